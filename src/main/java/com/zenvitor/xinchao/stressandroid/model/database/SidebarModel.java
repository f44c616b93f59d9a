/*
 * Realm table of sidebar entries keyed by sidebar_id, each with a cover, a URL, several int codes
 * and an is_dynamic flag. Fields are touched only through getters and setters, and the constructor
 * sets one non-zero default.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SidebarModel extends RealmObject {

    /**
     * The two values used for is_dynamic; the setter accepts any other int as well.
     */
    public static final int STATIC_PNG = 0;
    public static final int DYNAMIC_PNG = 1;

    /**
     * Realm primary key, so saving another object with the same id through insertOrUpdate or
     * copyToRealmOrUpdate replaces the stored row instead of adding one.
     */
    @PrimaryKey
    private int sidebar_id;

    private String sidebar_cover;
    private String sidebar_url;

    private int sidebar_func_type;  //功效类型
    private int sidebar_func_id;    //功效id
    private int sidebar_type;
    private int have_func;   //是否有下属功效
    private int is_dynamic;

    /**
     * Without this line is_dynamic would default to 0 (STATIC_PNG); new objects start as
     * DYNAMIC_PNG (1) until the setter changes it.
     */
    public SidebarModel() {
        this.is_dynamic = DYNAMIC_PNG;
    }

    public int getSidebar_id() {
        return sidebar_id;
    }

    public void setSidebar_id(int sidebar_id) {
        this.sidebar_id = sidebar_id;
    }

    public String getSidebar_cover() {
        return sidebar_cover;
    }

    public void setSidebar_cover(String sidebar_cover) {
        this.sidebar_cover = sidebar_cover;
    }

    public String getSidebar_url() {
        return sidebar_url;
    }

    public void setSidebar_url(String sidebar_url) {
        this.sidebar_url = sidebar_url;
    }

    public int getSidebar_func_type() {
        return sidebar_func_type;
    }

    public void setSidebar_func_type(int sidebar_func_type) {
        this.sidebar_func_type = sidebar_func_type;
    }

    public int getSidebar_func_id() {
        return sidebar_func_id;
    }

    public void setSidebar_func_id(int sidebar_func_id) {
        this.sidebar_func_id = sidebar_func_id;
    }

    public int getSidebar_type() {
        return sidebar_type;
    }

    public void setSidebar_type(int sidebar_type) {
        this.sidebar_type = sidebar_type;
    }

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public int getIs_dynamic() {
        return is_dynamic;
    }

    public void setIs_dynamic(int is_dynamic) {
        this.is_dynamic = is_dynamic;
    }


}
