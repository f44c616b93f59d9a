package com.zenvitor.xinchao.stressandroid.model;

/**
 * Event asking the main screen to switch to a tab (target), optionally to a sub-tab (tag).
 */
public class SmoothToTabModel {
    private int target;
    private String tag;

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
