/*
 * Wraps one int as a Realm object, which lets MusicPlusModel keep its music_tag values in a
 * RealmList. The accessors and the constructor go through the realmGet$val/realmSet$val pair.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {

    private int val;

    public RealmInt() {
    }

    public RealmInt(int val) {
        realmSet$val(val);
    }

    public int getVal() {
        return realmGet$val();
    }

    public void setVal(int val) {
        realmSet$val(val);
    }

    public int realmGet$val() {
        return val;
    }

    public void realmSet$val(int val) {
        this.val = val;
    }
}
