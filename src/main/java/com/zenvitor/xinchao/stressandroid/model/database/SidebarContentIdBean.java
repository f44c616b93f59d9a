/*
 * Plain holder pairing a title with a list of SidebarContentItemIdBean entries; the list is handed
 * out by reference, so edits made through the getter change this object.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import java.util.List;

/**
 * 引导页的内容
 */

public class SidebarContentIdBean {

    private String func_title;
    private List<SidebarContentItemIdBean> func_list;

    public String getFunc_title() {
        return func_title;
    }

    public void setFunc_title(String func_title) {
        this.func_title = func_title;
    }

    public List<SidebarContentItemIdBean> getFunc_list() {
        return func_list;
    }

    public void setFunc_list(List<SidebarContentItemIdBean> func_list) {
        this.func_list = func_list;
    }

}
