/*
 * Plain holder for four strings for breath rest, breath list, background music and sidebar, each
 * with a getter and setter and no checks. It is not a RealmObject, so Realm does not persist it.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

public class DeepBreatheStudyList {
    private String breath_rest;
    private String breath_list;
    private String breath_bgm;
    private String sidebar;

    public String getBreath_rest() {
        return breath_rest;
    }

    public void setBreath_rest(String breath_rest) {
        this.breath_rest = breath_rest;
    }

    public String getBreath_list() {
        return breath_list;
    }

    public void setBreath_list(String breath_list) {
        this.breath_list = breath_list;
    }

    public String getBreath_bgm() {
        return breath_bgm;
    }

    public void setBreath_bgm(String breath_bgm) {
        this.breath_bgm = breath_bgm;
    }

    public String getSidebar() {
        return sidebar;
    }

    public void setSidebar(String sidebar) {
        this.sidebar = sidebar;
    }
}
