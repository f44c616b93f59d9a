package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * One banner of the old home page, as the online parameters' slidebar list gives it: its picture
 * and the page it opens.
 */
public class SlidebarModel {
    private String imgurl;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
