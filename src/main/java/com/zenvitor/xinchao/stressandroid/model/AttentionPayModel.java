/*
 * Pairs a paymusicid string with a musicdesc string. The constructor sets both and setters can
 * replace them. Nothing is validated, so null values are stored as given.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class AttentionPayModel {
    private String paymusicid;
    private String musicdesc;

    public AttentionPayModel(String paymusicid, String musicdesc) {
        this.paymusicid = paymusicid;
        this.musicdesc = musicdesc;
    }

    public String getPaymusicid() {
        return paymusicid;
    }

    public void setPaymusicid(String paymusicid) {
        this.paymusicid = paymusicid;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }
}
