package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * A campaign the server advertises (ad/GetAd): its id, the page it links to and its picture.
 */
public class Advertising {
    private String adid;
    private String linkurl;
    private String imageurl;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
