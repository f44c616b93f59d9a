package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * The activity centre as the online parameters name it: the page its entry opens.
 */
public class ActivityCenterModel {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
