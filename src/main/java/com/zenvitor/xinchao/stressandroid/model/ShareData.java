/*
 * Holds four share settings with getters and setters and no checks; each field is null or 0 until
 * set.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class ShareData {
    /**
     * The field names begin with Set, which is why the accessors come out as getSetShareType and
     * setSetShareType. Renaming a field means renaming its pair of accessors too.
     */
    private int SetShareType;
    private String SetShareMessage;  //上传图片的路径/分享文本内容
    private String SetShareTitle;//分享链接 type为2、3、5时必填/分享标题
    private String SetShareUseMainURL;//网络分享图片的路径

    public int getSetShareType() {
        return SetShareType;
    }

    public void setSetShareType(int setShareType) {
        SetShareType = setShareType;
    }

    public String getSetShareMessage() {
        return SetShareMessage;
    }

    public void setSetShareMessage(String setShareMessage) {
        SetShareMessage = setShareMessage;
    }

    public String getSetShareTitle() {
        return SetShareTitle;
    }

    public void setSetShareTitle(String setShareTitle) {
        SetShareTitle = setShareTitle;
    }

    public String getSetShareUseMainURL() {
        return SetShareUseMainURL;
    }

    public void setSetShareUseMainURL(String setShareUseMainURL) {
        SetShareUseMainURL = setShareUseMainURL;
    }
}
