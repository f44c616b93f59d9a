package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Bus event with the WeChat picture and name that the avatar editor takes over.
 */
public class GetWechatAvatarModel {
    private String imgUrl;
    private String userName;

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
