/*
 * Keeps a current position and a pastTime value as a Realm object, one row per primary-key id;
 * each getter and setter passes through a realmGet$/realmSet$ method that touches only its own
 * field.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MeditationPos extends RealmObject {
    @PrimaryKey
    private int id;
    private long currentPos;
    private long pastTime;

    /**
     * Both values start at 0, set explicitly although that matches the long default.
     */
    public MeditationPos(){
        realmSet$pastTime(0);
        realmSet$currentPos(0);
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

    /**
     * Accessors behind the public getters and setters; none of them checks or converts its value.
     */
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
