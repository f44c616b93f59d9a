package com.zenvitor.xinchao.stressandroid.model.web;

/**
 * An image a web page asks the app to save.
 */
public class WebSavePic {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
