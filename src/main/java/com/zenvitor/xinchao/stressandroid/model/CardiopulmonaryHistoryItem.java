package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Describe :心肺检测数据
 */
public class CardiopulmonaryHistoryItem extends RealmObject {
    /**
     * id is the primary key, so a second row with the same id replaces the first on
     * insertOrUpdate.
     */
    @PrimaryKey
    private int id;
    private long created_at;
    /**
     * The test data is stored as one string, and this class does not parse it.
     */
    private String savedata;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getSavedata() {
        return savedata;
    }

    public void setSavedata(String savedata) {
        this.savedata = savedata;
    }
}
