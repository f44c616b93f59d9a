package com.zenvitor.xinchao.stressandroid.model.web;

/**
 * The app functions a web page may call.
 */
public class ApiListModel {
    private java.util.List<String> apiList;

    public java.util.List<String> getApiList() {
        return apiList;
    }

    public void setApiList(java.util.List<String> apiList) {
        this.apiList = apiList;
    }
}
