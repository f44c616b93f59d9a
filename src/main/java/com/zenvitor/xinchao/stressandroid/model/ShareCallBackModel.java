/*
 * Carries the result of one share action as seven fields, all set together through the
 * constructor, with setters to change them later. It is Serializable, so it can be passed whole
 * wherever Java serialization is used. It holds no logic beyond storing the codes given to it.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.io.Serializable;

/**
 * 分享成功后用于网络回调的东西
 */

public class ShareCallBackModel implements Serializable{

    /**
     * Fixed, so serialized instances stay readable as long as the fields stay compatible. Changing
     * this number breaks reading of data serialized earlier.
     */
    private static final long serialVersionUID = 5738840031150271278L;
    private String share_user;    //string  分享人的ID/用户的ID
    private int share_to;    //分享对象的ID/分享完成后的结果对象的id（0、用户，1、班级）
    private int share_type;      //分享类型（0、纯文字，1、文字+图片，2、文本+链接，3、链接，4、图片，5、文字+图片+链接）
    private String share_link;    //分享链接 type为2、3、5时必填
    private int share_platform;      //分享平台（0：微信；1：微信朋友圈；2：微信收藏；3：微信小程序；4：QQ空间；5：QQ；6：腾讯微博；7：微博）
    private int share_source;    //分享来源 type 1、习惯分享；2、日记分享；3、话题（班级）分享；4、模板分享；5、挑战分享 6、冥想分享
    private int share_state;    //type0、分享失败；1、分享成功；2、取消分享；3、分享跳转；

    /**
     * The parameters follow field order, and five of the seven are ints. Swapping two of them
     * still compiles and silently stores the wrong code. No value is checked against the ranges
     * listed on the fields.
     */
    public ShareCallBackModel(String share_user, int share_to, int share_type, String share_link, int share_platform, int share_source, int share_state) {
        this.share_user = share_user;
        this.share_to = share_to;
        this.share_type = share_type;
        this.share_link = share_link;
        this.share_platform = share_platform;
        this.share_source = share_source;
        this.share_state = share_state;
    }

    public String getShare_user() {
        return share_user;
    }

    public void setShare_user(String share_user) {
        this.share_user = share_user;
    }

    public int getShare_to() {
        return share_to;
    }

    public void setShare_to(int share_to) {
        this.share_to = share_to;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public int getShare_platform() {
        return share_platform;
    }

    public void setShare_platform(int share_platform) {
        this.share_platform = share_platform;
    }

    public int getShare_source() {
        return share_source;
    }

    public void setShare_source(int share_source) {
        this.share_source = share_source;
    }

    public int getShare_state() {
        return share_state;
    }

    public void setShare_state(int share_state) {
        this.share_state = share_state;
    }
}
