package com.zenvitor.xcpaysdklibrary.model;

import java.util.Map;

/**
 * The order payload the server's "order" answer carries for the app's own channel: the price
 * shown on the pay sheet, the Alipay order ({"result": order string}) and the WeChat Pay request
 * fields (appid, partnerid, prepayid, noncestr, timestamp, sign).
 */
public class OrderInfo {
    private String price;
    private String alipay;
    private Map<String, String> wxpay;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public Map<String, String> getWxpay() {
        return wxpay;
    }

    public void setWxpay(Map<String, String> wxpay) {
        this.wxpay = wxpay;
    }
}
