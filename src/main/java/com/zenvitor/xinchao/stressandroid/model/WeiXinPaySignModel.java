/*
 * Carries the six values of a signed pay request from the server to the code that builds the pay
 * call. Each field is set and read only through its getter and setter, with no checks and no
 * derived values.
 */
package com.zenvitor.xinchao.stressandroid.model;

/**
 * The server's signed WeChat Pay request for an order, as the pay request (PayReq) takes it.
 */
public class WeiXinPaySignModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Held as a long while the other five are strings, so a caller that needs it as text must
     * convert it.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
