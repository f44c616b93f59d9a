/*
 * Stores an integer status and a long position as a Realm object, one row per primary-key id; each
 * getter and setter passes through a realmGet$/realmSet$ method that reads or writes the plain
 * field.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MeditationPlayStatus extends RealmObject {
    @PrimaryKey
    private int id;
    private int status;
    //记录当前目录播放的进度
    private long currentPos;

    /**
     * New rows start with status 2 and position 0, so an object saved without calling the setters
     * still carries 2 rather than the int default of 0.
     */
    public MeditationPlayStatus(){
        realmSet$status(2);
        realmSet$currentPos(0);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public long getCurrentPos() {
        return realmGet$currentPos();
    }

    public void setCurrentPos(long currentPos) {
        realmSet$currentPos(currentPos);
    }

    /**
     * Accessors the public getters and setters route through; each touches only its own field.
     */
    public long realmGet$currentPos() {
        return currentPos;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$currentPos(long currentPos) {
        this.currentPos = currentPos;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }
}
