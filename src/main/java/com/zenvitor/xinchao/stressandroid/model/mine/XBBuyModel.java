package com.zenvitor.xinchao.stressandroid.model.mine;

/**
 * An item the member bought with coins; func_type and func_id name the content.
 */
public class XBBuyModel {
    private String title;
    private String type;
    private String price;
    private String cover;
    private String color;
    private int func_type;
    private int func_id;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public String getColor() {
        return color;
    }

    public int getFunc_type() {
        return func_type;
    }

    public int getFunc_id() {
        return func_id;
    }

    public String getCreate_time() {
        return create_time;
    }
}
