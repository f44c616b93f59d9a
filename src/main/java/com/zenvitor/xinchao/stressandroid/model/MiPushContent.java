/*
 * Holds two strings, kmode and kcontent, initialized to empty strings so reads before any set
 * never return null, though the setters accept null.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MiPushContent {

    private String kmode = "";

    private String kcontent = "";

    public String getKmode() {
        return kmode;
    }

    public void setKmode(String kmode) {
        this.kmode = kmode;
    }

    public String getKcontent() {
        return kcontent;
    }

    public void setKcontent(String kcontent) {
        this.kcontent = kcontent;
    }
}
