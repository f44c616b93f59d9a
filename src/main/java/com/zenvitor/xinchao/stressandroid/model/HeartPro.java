/*
 * Realm record for an item identified by id, with a name, a coin count, original and current
 * prices held as strings, an int have_func value, a cover and a description. Each public getter
 * and setter calls its realmGet$ or realmSet$ counterpart, which reads or writes the plain field.
 * No field gets a default here, so strings start null and ints start at 0.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HeartPro extends RealmObject {

    /**
     * Primary key: saving another object with the same id addresses the same stored row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private int needcoin;
    /**
     * Both prices are strings rather than numbers, so any comparison or sum needs parsing first.
     */
    private String price_origin;
    private String price;
    private int have_func;
    private String cover;
    private String desc;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(int needcoin) {
        realmSet$needcoin(needcoin);
    }

    public String getPrice_origin() {
        return realmGet$price_origin();
    }

    public void setPrice_origin(String price_origin) {
        realmSet$price_origin(price_origin);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public int getHave_func() {
        return realmGet$have_func();
    }

    public void setHave_func(int have_func) {
        realmSet$have_func(have_func);
    }

    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    /**
     * These accessors do the actual field access and are the methods the public getters and
     * setters above depend on.
     */
    public String realmGet$cover() {
        return cover;
    }

    public String realmGet$desc() {
        return desc;
    }

    public int realmGet$have_func() {
        return have_func;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$needcoin() {
        return needcoin;
    }

    public String realmGet$price() {
        return price;
    }

    public String realmGet$price_origin() {
        return price_origin;
    }

    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public void realmSet$have_func(int have_func) {
        this.have_func = have_func;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$needcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    public void realmSet$price(String price) {
        this.price = price;
    }

    public void realmSet$price_origin(String price_origin) {
        this.price_origin = price_origin;
    }
}
