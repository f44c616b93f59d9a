/*
 * Plain bean for one order record: title, price, order number, status and creation time, each with
 * a getter and setter.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

/**
 * One VIP or heart-coin order of records/member and records/heart; order_status 1 = paid.
 */
public class PurchaseModel {
    private String title;
    /**
     * Price, number and time are kept as text; nothing here parses them into numbers or dates.
     */
    private String order_price;
    private String order_number;
    /**
     * The only int field. No value, 1 included, gets special handling here; the class just holds
     * it.
     */
    private int order_status;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
