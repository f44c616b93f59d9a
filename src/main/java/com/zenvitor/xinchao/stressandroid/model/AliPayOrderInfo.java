/*
 * Holds a single result string, set and read through its accessors.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class AliPayOrderInfo {
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
