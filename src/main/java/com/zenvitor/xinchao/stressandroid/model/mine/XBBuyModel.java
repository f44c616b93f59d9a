/*
 * Plain bean for one coin purchase record: two int ids naming the item and six text fields (type,
 * title, price, cover, color and time), each read and written through its own getter and setter.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

/**
 * One item bought with heart coins (records/content); func_type and func_id name the item.
 */
public class XBBuyModel {
    private int func_type;
    private int func_id;
    /**
     * type is a string while func_type is an int; both are kept, and neither is derived from the
     * other.
     */
    private String type;
    private String title;
    /**
     * price and color are strings, so a reader must parse them itself before using them as a
     * number or a color value.
     */
    private String price;
    private String cover;
    private String color;
    private String create_time;

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
