/*
 * Realm record holding, for each integer id, a position value and an elapsed-time value as longs.
 * Accessors route through realmGet$/realmSet$ methods that read and write the fields directly.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 当前历史音乐的位置和时间
 */
public class HealMusicPos extends RealmObject {

    /**
     * id is the primary key, so there is one stored row per id.
     */
    @PrimaryKey
    private int id;
    private long currentPos;
    private long pastTime;

    /**
     * Zeroes both values through the Realm setters, so a new record starts with position 0 and
     * time 0.
     */
    public HealMusicPos() {
        realmSet$currentPos(0L);
        realmSet$pastTime(0L);
    }

    public long getCurrentPos() {
        return realmGet$currentPos();
    }

    public void setCurrentPos(long currentPos) {
        realmSet$currentPos(currentPos);
    }

    public long getPastTime() {
        return realmGet$pastTime();
    }

    public void setPastTime(long pastTime) {
        realmSet$pastTime(pastTime);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public long realmGet$currentPos() {
        return currentPos;
    }

    public int realmGet$id() {
        return id;
    }

    public long realmGet$pastTime() {
        return pastTime;
    }

    public void realmSet$currentPos(long currentPos) {
        this.currentPos = currentPos;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$pastTime(long pastTime) {
        this.pastTime = pastTime;
    }
}
