/*
 * Stores one Realm record per item_id, holding meditationId and two long values, pastTime and
 * currentPos. Each getter and setter passes through a realmGet$ or realmSet$ method that reads or
 * writes the field directly.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MeditationClassPos extends RealmObject {

    /**
     * Primary key: storing another record with the same item_id replaces this one rather than
     * adding a second.
     */
    @PrimaryKey
    private int item_id;
    private int meditationId;
    private long pastTime;
    private long currentPos;

    /**
     * A new record starts with pastTime and currentPos at 0; item_id and meditationId stay 0 until
     * set.
     */
    public MeditationClassPos() {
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

    public int getItem_id() {
        return realmGet$item_id();
    }

    public void setItem_id(int item_id) {
        realmSet$item_id(item_id);
    }

    public int getMeditationId() {
        return realmGet$meditationId();
    }

    public void setMeditationId(int meditationId) {
        realmSet$meditationId(meditationId);
    }

    public long realmGet$currentPos() {
        return currentPos;
    }

    public int realmGet$item_id() {
        return item_id;
    }

    public int realmGet$meditationId() {
        return meditationId;
    }

    public long realmGet$pastTime() {
        return pastTime;
    }

    public void realmSet$currentPos(long currentPos) {
        this.currentPos = currentPos;
    }

    public void realmSet$item_id(int item_id) {
        this.item_id = item_id;
    }

    public void realmSet$meditationId(int meditationId) {
        this.meditationId = meditationId;
    }

    public void realmSet$pastTime(long pastTime) {
        this.pastTime = pastTime;
    }
}
