package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * Upload token for a new avatar: the file name to store it under and the address it is served from.
 */
public class HeadImgToken {
    private String filename;
    private String upToken;
    private String url;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUpToken() {
        return upToken;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
