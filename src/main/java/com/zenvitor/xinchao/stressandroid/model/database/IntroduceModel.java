/*
 * Plain data holder for a sidebar entry with one int id and four text fields, each read and
 * written only through its own getter and setter. It does not extend RealmObject, so unlike
 * SidebarModel it is not stored as a Realm table.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

public class IntroduceModel{

    /**
     * Starts at 0 until set, and has the same name and type as SidebarModel's primary key.
     */
    private int sidebar_id;
    private String sidebar_intro;
    private String sidebar_content_img;
    /**
     * Held as a String despite the id name; nothing here checks or parses it.
     */
    private String sidebar_content_item_id;

    private String sidebar_content;

    public int getSidebar_id() {
        return sidebar_id;
    }

    public void setSidebar_id(int sidebar_id) {
        this.sidebar_id = sidebar_id;
    }

    public String getSidebar_intro() {
        return sidebar_intro;
    }

    public void setSidebar_intro(String sidebar_intro) {
        this.sidebar_intro = sidebar_intro;
    }

    public String getSidebar_content_img() {
        return sidebar_content_img;
    }

    public void setSidebar_content_img(String sidebar_content_img) {
        this.sidebar_content_img = sidebar_content_img;
    }

    public String getSidebar_content_item_id() {
        return sidebar_content_item_id;
    }

    public void setSidebar_content_item_id(String sidebar_content_item_id) {
        this.sidebar_content_item_id = sidebar_content_item_id;
    }

    public String getSidebar_content() {
        return sidebar_content;
    }

    public void setSidebar_content(String sidebar_content) {
        this.sidebar_content = sidebar_content;
    }
}
