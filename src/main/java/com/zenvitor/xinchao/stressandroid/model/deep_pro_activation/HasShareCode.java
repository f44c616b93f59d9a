/*
 * Plain holder for a share code with its pay ids, status, description and picture URL. It is not a
 * Realm object and does no checks of its own.
 */
package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

public class HasShareCode {

    /**
     * Values for status; since an int field starts at 0, a fresh object reads as
     * STATUS_UNAVAILABLE until setStatus is called, and no setter rejects other values.
     */
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_UNAVAILABLE = 0;

    private int payfuncid;
    private String sharecode;
    private int status;
    private int paymusicid;
    private String desc;
    private String picurl;



    public int getPayfuncid() {
        return payfuncid;
    }

    public void setPayfuncid(int payfuncid) {
        this.payfuncid = payfuncid;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPaymusicid() {
        return paymusicid;
    }

    public void setPaymusicid(int paymusicid) {
        this.paymusicid = paymusicid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
