/*
 * Holds seven strings for one entry: source_name, func_name, coupon_name, coupon_notice and three
 * func prices (now, origin and coupon). Only the default constructor exists, so every field starts
 * null and is filled through setters.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class ItemGetFree {
    private String source_name;
    private String func_name;
    private String coupon_name;
    private String coupon_notice;
    /**
     * Prices are kept as String, not numbers, so any arithmetic or comparison needs parsing first.
     * Their text, including any decimal places, stays exactly as it was set, and a null field
     * makes such parsing fail.
     */
    private String func_now_price;
    private String func_origin_price;
    private String func_coupon_price;

    public String getFunc_origin_price() {
        return func_origin_price;
    }

    public void setFunc_origin_price(String func_origin_price) {
        this.func_origin_price = func_origin_price;
    }

    public String getFunc_coupon_price() {
        return func_coupon_price;
    }

    public void setFunc_coupon_price(String func_coupon_price) {
        this.func_coupon_price = func_coupon_price;
    }

    public String getFunc_name() {
        return func_name;
    }

    public void setFunc_name(String func_name) {
        this.func_name = func_name;
    }

    public String getFunc_now_price() {
        return func_now_price;
    }

    public void setFunc_now_price(String func_now_price) {
        this.func_now_price = func_now_price;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_notice() {
        return coupon_notice;
    }

    public void setCoupon_notice(String coupon_notice) {
        this.coupon_notice = coupon_notice;
    }
}
