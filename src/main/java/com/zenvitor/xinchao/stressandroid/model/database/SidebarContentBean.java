/*
 * Plain holder for a page title and a list of PageBean entries; the getter returns the stored list
 * itself, and both fields stay null until set.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import java.util.List;

/**
 * 引导页面
 */

public class SidebarContentBean {

    private String page_title;
    private List<PageBean> page_list;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public List<PageBean> getPage_list() {
        return page_list;
    }

    public void setPage_list(List<PageBean> page_list) {
        this.page_list = page_list;
    }
}
