/*
 * Describes one purchasable goods entry: an id, a name, three prices, an auto-renew flag, tips, a
 * product id, an index, a default flag and badge text. SubscribeStatus holds one of these, and
 * every accessor simply stores or returns its field.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class XcGoods{

    private int goods_id;
    private String goods_name;
    /**
     * All three prices are strings, so no arithmetic or comparison is done here, and any currency
     * text in them is kept as given.
     */
    private String goods_price_origin;
    private String goods_price;
    private String goods_price_first_month;
    /**
     * goods_auto_renew, goods_index and goods_default are ints that start at 0, so an unset value
     * cannot be told apart from one sent as 0.
     */
    private int goods_auto_renew;
    private String goods_tips;
    /**
     * goods_product_id is a separate string from the numeric goods_id, and nothing here links the
     * two.
     */
    private String goods_product_id;
    private int goods_index;
    private int goods_default;
    private String goods_badge_text;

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

    public String getGoods_price_origin() {
        return goods_price_origin;
    }

    public void setGoods_price_origin(String goods_price_origin) {
        this.goods_price_origin = goods_price_origin;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price_first_month() {
        return goods_price_first_month;
    }

    public void setGoods_price_first_month(String goods_price_first_month) {
        this.goods_price_first_month = goods_price_first_month;
    }

    public int getGoods_auto_renew() {
        return goods_auto_renew;
    }

    public void setGoods_auto_renew(int goods_auto_renew) {
        this.goods_auto_renew = goods_auto_renew;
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

    public int getGoods_index() {
        return goods_index;
    }

    public void setGoods_index(int goods_index) {
        this.goods_index = goods_index;
    }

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
}
