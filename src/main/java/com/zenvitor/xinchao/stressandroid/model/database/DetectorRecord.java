/*
 * Realm entity for one detection result, keyed by a long id and tied to a user through the
 * userHtid string. It stores mon_time as a long, hbr and br as ints, hrv and peace as floats, and
 * a duration, a mode and a remark. Accessors pass values straight through with no range checks.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * <p>心脏实时瞬时压力检测结果数据库实体</p>
 */
public class DetectorRecord extends RealmObject {
    /*主键ID*/
    @PrimaryKey
    private long id;
    private long mon_time;
    private int hbr;
    private int br;
    private float hrv;
    /*检测时长*/
    private int duration;
    private String remark;
    /*关联user:htid*/
    private String userHtid;
    private int mode;
    private float peace;

    public String getUserHtid() {
        return userHtid;
    }

    public void setUserHtid(String userHtid) {
        this.userHtid = userHtid;
    }

    public long getId() {
        return id;
    }

    /**
     * The id is the primary key, so set it before the record is saved. Realm refuses to change the
     * key of an object it already manages, and insertOrUpdate replaces any record with the same
     * id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getMon_time() {
        return mon_time;
    }

    public void setMon_time(long mon_time) {
        this.mon_time = mon_time;
    }

    public int getHbr() {
        return hbr;
    }

    public void setHbr(int hbr) {
        this.hbr = hbr;
    }

    public int getBr() {
        return br;
    }

    public void setBr(int br) {
        this.br = br;
    }

    public float getHrv() {
        return hrv;
    }

    public void setHrv(float hrv) {
        this.hrv = hrv;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getPeace() {
        return peace;
    }

    public void setPeace(float peace) {
        this.peace = peace;
    }
}
