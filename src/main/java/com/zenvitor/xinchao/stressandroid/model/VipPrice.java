/*
 * Describes one purchasable VIP option: an id, a name, several prices, display texts, a store
 * product id and two 1/0 flags. Prices are kept as strings exactly as set, so nothing here parses,
 * compares or formats amounts. There is no logic beyond the accessors.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class VipPrice {
    private int goods_id;
    private String goods_name;
    private String goods_price_first_month;//今日原价
    private String goods_price;//现价
    private String goods_price_origin;//原价
    private int goods_recommend;
    private String goods_tips;//显示文字
    private String goods_product_id;//用于google支付的商品ID
    private int goods_default;//是否为默认标识1==true;0==false;只有一个
    private String goods_badge_text;//标签文字描述
    private int goods_auto_renew;//1==开启自动续费；0==只支持单次付费

    /**
     * Returns the raw stored int rather than a boolean, so callers compare it with 1 themselves.
     * Nothing here keeps the flag unique across options.
     */
    public int getGoods_default() {
        return goods_default;
    }

    public void setGoods_default(int goods_default) {
        this.goods_default = goods_default;
    }

    public String getGoods_badge_text() {
        return goods_badge_text;
    }

    public void setGoods_badge_text(String goods_badge_text) {
        this.goods_badge_text = goods_badge_text;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price_origin() {
        return goods_price_origin;
    }

    public void setGoods_price_origin(String goods_price_origin) {
        this.goods_price_origin = goods_price_origin;
    }

    /**
     * Only the getter is marked deprecated. The setter below still writes the field, so data can
     * be filled in while reads draw a compiler warning.
     */
    @Deprecated
    public int getGoods_recommend() {
        return goods_recommend;
    }

    public void setGoods_recommend(int goods_recommend) {
        this.goods_recommend = goods_recommend;
    }

    public String getGoods_tips() {
        return goods_tips;
    }

    public void setGoods_tips(String goods_tips) {
        this.goods_tips = goods_tips;
    }

    public String getGoods_product_id() {
        return goods_product_id;
    }

    public void setGoods_product_id(String goods_product_id) {
        this.goods_product_id = goods_product_id;
    }

    public String getGoods_price_first_month() {
        return goods_price_first_month;
    }

    public void setGoods_price_first_month(String goods_price_first_month) {
        this.goods_price_first_month = goods_price_first_month;
    }

    /**
     * Also a raw int: any value other than 1 or 0 is stored unchanged.
     */
    public int getGoods_auto_renew() {
        return goods_auto_renew;
    }

    public void setGoods_auto_renew(int goods_auto_renew) {
        this.goods_auto_renew = goods_auto_renew;
    }
}
