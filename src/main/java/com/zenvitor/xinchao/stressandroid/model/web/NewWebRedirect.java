package com.zenvitor.xinchao.stressandroid.model.web;

/**
 * A jump a web page asks for: code picks the screen, cbName is the page callback.
 */
public class NewWebRedirect {
    private int code;
    private int goods_id;
    private int sidebar_id;
    private String cbName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getSidebar_id() {
        return sidebar_id;
    }

    public void setSidebar_id(int sidebar_id) {
        this.sidebar_id = sidebar_id;
    }

    public String getCbName() {
        return cbName;
    }

    public void setCbName(String cbName) {
        this.cbName = cbName;
    }
}
