/*
 * Groups a renewal flag, an auto-renew expiry and the XcGoods entry it refers to, and passes all
 * three through unchanged.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class SubscribeStatus{
    private int is_renew;
    /**
     * Unlike FlushInfo, is_renew here is an int rather than a string, and the expiry is an int
     * rather than a long.
     */
    private int auto_renew_expires;
    private XcGoods goods;

    public int getIs_renew() {
        return is_renew;
    }

    public void setIs_renew(int is_renew) {
        this.is_renew = is_renew;
    }

    public int getAuto_renew_expires() {
        return auto_renew_expires;
    }

    public void setAuto_renew_expires(int auto_renew_expires) {
        this.auto_renew_expires = auto_renew_expires;
    }

    public XcGoods getGoods() {
        return goods;
    }

    public void setGoods(XcGoods goods) {
        this.goods = goods;
    }
}
