package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.aa;

/**
 * Realm object wrapping one int, so lists of ints can be stored, as in MusicPlusModel.music_tag.
 */
public class RealmInt extends RealmObject implements aa {

    private int val;

    /**
     * Realm requires a public no-arg constructor.
     */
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

    @Override
    public int realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(int val) {
        this.val = val;
    }
}
