package com.zenvitor.xinchao.stressandroid.model.mine;

/**
 * An order of the member (VIP or coins).
 */
public class PurchaseModel {
    private String title;
    private String order_number;
    private String order_price;
    private int order_status;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_price() {
        return order_price;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
