/*
 * Realm-stored timeline entry holding display text (type, title, color, cover, tags, default time)
 * and integer settings (function type and id, class hour, have-func flag, needed coins). Every
 * field is a plain value with a matching getter and setter, and nothing is validated, defaulted or
 * converted on the way in or out.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend;

import io.realm.RealmObject;

/**
 * No field is marked as a primary key, so Realm never matches two entries by any value; each saved
 * TimeLine is a separate row even when all its fields are equal.
 */
public class TimeLine extends RealmObject {
    private String type;
    private String title;
    private String color;
    private String cover;
    /**
     * The int fields default to 0 and the String fields to null until their setters run, so
     * readers must handle both on a freshly created or partly filled entry.
     */
    private int func_type;
    private String tags;
    private int class_hour;
    private int have_func;
    private String default_time;
    private int needcoin;
    private int func_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public int getClass_hour() {
        return class_hour;
    }

    public void setClass_hour(int class_hour) {
        this.class_hour = class_hour;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getDefault_time() {
        return default_time;
    }

    public void setDefault_time(String default_time) {
        this.default_time = default_time;
    }
}
