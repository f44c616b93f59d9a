/*
 * Describes one card as a Realm-persisted object: Realm stores each non-static field as a column
 * and identifies the row by id, and callers read or change it only through the getters and
 * setters. Lists of these cards are carried by EncyclopediaModel and EncyclopediaModel2.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CardModel extends RealmObject {
    /**
     * Realm primary key, so ids must be unique among stored cards; an id that was never set holds
     * the int default 0.
     */
    @PrimaryKey
    private int id;

    private String desc;
    private String imgurl;
    private String detail;
    private String remark;
    /**
     * class_id, index, fav and is_new are ints, so they read 0 until set and are never null.
     */
    private int class_id;
    private int index;
    private int fav;
    private int is_new;
    private String mtype;
    private String mid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    /**
     * Boxes the int field into an Integer, so the result is never null and unboxing it cannot
     * throw.
     */
    public Integer getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
