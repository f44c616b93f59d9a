/*
 * Holds a single share image string with a getter and setter; it is null until set.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class ShareImageUrlModel {
    private String share_img;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
