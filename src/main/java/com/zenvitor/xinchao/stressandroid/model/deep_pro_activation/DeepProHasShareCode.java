/*
 * One share-code entry that holds a payfuncid, a paymusicid, a desc, a picurl and an int status,
 * with plain accessors and no validation.
 */
package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

public class DeepProHasShareCode {

    /**
     * Named status values: compare getStatus() with these constants and not with bare literals.
     * setStatus accepts any int without checking it.
     */
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_UNAVAILABLE = 0;

    /**
     * payfuncid and paymusicid are stored separately, and this class never links one to the other.
     */
    private int payfuncid;
    // 分享码
    private String sharecode;
    // 分享码状态 (1 可用 0 不可用)
    private int status;
    private String desc;
    private String picurl;
    private int paymusicid;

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
