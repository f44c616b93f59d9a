/*
 * Holds the extra data of one news item (an image, a web link, a function type, id and link, and
 * footer text), each stored and returned exactly as given.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class NewsJsondata {
    private String img;
    private String web_link;
    /**
     * func_type and func_id are ints that start at 0, so an unset value cannot be told apart from
     * one set to 0.
     */
    private int func_type;
    private int func_id;
    private String text_footer;
    private String func_link;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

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

    public String getText_footer() {
        return text_footer;
    }

    public void setText_footer(String text_footer) {
        this.text_footer = text_footer;
    }

    public String getFunc_link() {
        return func_link;
    }

    public void setFunc_link(String func_link) {
        this.func_link = func_link;
    }
}
