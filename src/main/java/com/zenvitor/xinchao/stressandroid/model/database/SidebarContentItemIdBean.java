/*
 * Plain bean for one linking entry of a page: a title and type, an int have_func with a function's
 * type and id, a url and a coin count. Each is set and read through its own getter and setter with
 * no checks.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

/**
 * An entry of an introduce page that links to a function or a page.
 */
public class SidebarContentItemIdBean {
    private String title;
    private int type;
    /**
     * have_func is an int, not a boolean, so any non-zero value reaches the reader as is;
     * func_type and func_id stay 0 until set.
     */
    private int have_func;
    private int func_type;
    private int func_id;
    private String url;
    private int needcoin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }
}
