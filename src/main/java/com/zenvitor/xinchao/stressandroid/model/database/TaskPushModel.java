package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.RealmObject;
import io.realm.ah;
import io.realm.annotations.d;

/**
 * Realm model. The public getters and setters go through the realmGet$/realmSet$ methods rather
 * than the fields. A managed proxy overrides those methods, so reads and writes then reach the
 * database.
 */
public class TaskPushModel extends RealmObject implements ah {
    private int indexDay;

    private int funid;

    @d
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

    /**
     * These bodies serve unmanaged instances only. A new persisted field needs its own
     * realmGet$/realmSet$ pair plus a public accessor routed through it.
     */
    @Override
    public int realmGet$funid() {
        return funid;
    }

    @Override
    public String realmGet$htid() {
        return htid;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$indexDay() {
        return indexDay;
    }

    @Override
    public void realmSet$funid(int funid) {
        this.funid = funid;
    }

    @Override
    public void realmSet$htid(String htid) {
        this.htid = htid;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$indexDay(int indexDay) {
        this.indexDay = indexDay;
    }
}
