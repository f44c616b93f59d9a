package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Bus event of the avatar pages: the page to show, with the WeChat picture and name that the
 * page got (both null when there are none).
 */
public class AvatarPagerChangeModel {
    private int page;
    private String imgUrl;
    private String userName;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
