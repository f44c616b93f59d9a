/*
 * Stores a share's four values as Strings with plain getters and setters and no checks; any field
 * left unset stays null, and nothing here supplies a default title, text, link or image.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * What a share shows: title, text, link and image.
 */
public class ShareInfo {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
