package com.zenvitor.xinchao.stressandroid.model.web;

/**
 * Share request with an image URL and an int share type. Neither is checked; the URL is null and
 * the type 0 until set.
 */
public class WebShare {
    private String imgUrl;
    private int shareType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
