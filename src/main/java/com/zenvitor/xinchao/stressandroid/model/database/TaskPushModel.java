/*
 * Realm-persisted record that pairs an indexDay and a funid with an htid, keyed by a long id. The
 * public getters and setters go through the realmGet$/realmSet$ accessors, which read and write
 * the plain fields. On managed objects Realm's proxy overrides those accessors, so callers should
 * use the public methods and not the fields.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskPushModel extends RealmObject {
    private int indexDay;

    private int funid;

    /**
     * Primary key: copyToRealm with an id that already exists throws, while copyToRealmOrUpdate
     * replaces the stored row.
     */
    @PrimaryKey
    private long id;
    private String htid;

    public int getIndexDay() {
        return realmGet$indexDay();
    }

    public void setIndexDay(int indexDay) {
        realmSet$indexDay(indexDay);
    }

    public int getFunid() {
        return realmGet$funid();
    }

    public void setFunid(int funid) {
        realmSet$funid(funid);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getHtid() {
        return realmGet$htid();
    }

    public void setHtid(String htid) {
        realmSet$htid(htid);
    }

    public int realmGet$funid() {
        return funid;
    }

    public String realmGet$htid() {
        return htid;
    }

    public long realmGet$id() {
        return id;
    }

    public int realmGet$indexDay() {
        return indexDay;
    }

    public void realmSet$funid(int funid) {
        this.funid = funid;
    }

    public void realmSet$htid(String htid) {
        this.htid = htid;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$indexDay(int indexDay) {
        this.indexDay = indexDay;
    }
}
