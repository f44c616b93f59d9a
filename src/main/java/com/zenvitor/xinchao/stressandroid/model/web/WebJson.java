/*
 * Pairs a method name with its data, both strings. They start null and are only set and read
 * through the accessors.
 */
package com.zenvitor.xinchao.stressandroid.model.web;

public class WebJson {
    private String Method;
    private String Data;

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
