/*
 * Plain holder for five strings (three share texts, a jump URL and a buy bonus value), each with a
 * getter and setter. Every field stays null until it is set.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class XinChaoPayResult {

    private String sharetitle;
    private String sharebody;
    private String sharemoments;
    private String jumpurl;
    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    private String buybonus;

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharebody() {
        return sharebody;
    }

    public void setSharebody(String sharebody) {
        this.sharebody = sharebody;
    }

    public String getSharemoments() {
        return sharemoments;
    }

    public void setSharemoments(String sharemoments) {
        this.sharemoments = sharemoments;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getBuybonus() {
        return buybonus;
    }

    public void setBuybonus(String buybonus) {
        this.buybonus = buybonus;
    }
}
