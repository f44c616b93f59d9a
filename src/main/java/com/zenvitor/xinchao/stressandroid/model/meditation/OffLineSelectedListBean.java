/*
 * Stores one tag entry as a Realm object: its id, name, a selected index kept as a String, and a
 * small icon value. Each public getter and setter passes through a realmGet$/realmSet$ method that
 * reads or assigns the matching field directly.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import io.realm.RealmObject;

public class OffLineSelectedListBean extends RealmObject {

    private int tag_id;
    private String tag_name;
    /**
     * Kept as a String, not as a number, so callers must parse it themselves if they need an int.
     */
    private String selected_index;
    private String tag_small_icon;

    public int getTag_id() {
        return realmGet$tag_id();
    }

    public void setTag_id(int tag_id) {
        realmSet$tag_id(tag_id);
    }

    public String getTag_name() {
        return realmGet$tag_name();
    }

    public void setTag_name(String tag_name) {
        realmSet$tag_name(tag_name);
    }

    public String getSelected_index() {
        return realmGet$selected_index();
    }

    public void setSelected_index(String selected_index) {
        realmSet$selected_index(selected_index);
    }

    public String getTag_small_icon() {
        return realmGet$tag_small_icon();
    }

    public void setTag_small_icon(String tag_small_icon) {
        realmSet$tag_small_icon(tag_small_icon);
    }

    /**
     * These accessor methods touch only the fields and do no checking or conversion.
     */
    public String realmGet$selected_index() {
        return selected_index;
    }

    public int realmGet$tag_id() {
        return tag_id;
    }

    public String realmGet$tag_name() {
        return tag_name;
    }

    public String realmGet$tag_small_icon() {
        return tag_small_icon;
    }

    public void realmSet$selected_index(String value) {
        this.selected_index = value;
    }

    public void realmSet$tag_id(int value) {
        this.tag_id = value;
    }

    public void realmSet$tag_name(String value) {
        this.tag_name = value;
    }

    public void realmSet$tag_small_icon(String value) {
        this.tag_small_icon = value;
    }
}
