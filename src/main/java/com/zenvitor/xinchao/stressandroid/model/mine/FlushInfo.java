/*
 * Holds one set of account status values: a VIP flag, a renew flag, two expiry values, a heart
 * count and a new-message count. Each has a plain getter and setter, with no checks or derived
 * values.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class FlushInfo {
    /**
     * The flags and the heart count are strings, not booleans or numbers. Until set they stay
     * null, while the long and int fields start at 0.
     */
    private String is_vip;
    private long auto_renew_expires;
    private String heart_num;
    private long vip_expires;
    private int newmsg;
    private String is_renew;

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public long getAuto_renew_expires() {
        return auto_renew_expires;
    }

    public void setAuto_renew_expires(long auto_renew_expires) {
        this.auto_renew_expires = auto_renew_expires;
    }

    public String getHeart_num() {
        return heart_num;
    }

    public void setHeart_num(String heart_num) {
        this.heart_num = heart_num;
    }

    public long getVip_expires() {
        return vip_expires;
    }

    public void setVip_expires(long vip_expires) {
        this.vip_expires = vip_expires;
    }

    public int getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(int newmsg) {
        this.newmsg = newmsg;
    }

    public String getIs_renew() {
        return is_renew;
    }

    public void setIs_renew(String is_renew) {
        this.is_renew = is_renew;
    }
}
