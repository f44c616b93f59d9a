package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * An image a web page asks the app to share, and where.
 */
public class ShareImageModel {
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
