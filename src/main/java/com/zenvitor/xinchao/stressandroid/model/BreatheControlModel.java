/*
 * Mutable holder of three values set together at construction: an int player, a play flag and an
 * imgRes string.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class BreatheControlModel {
    private int player;
    private boolean isPlay;
    private String imgRes;

    public BreatheControlModel(int player, boolean isPlay, String imgRes) {
        this.player = player;
        this.isPlay = isPlay;
        this.imgRes = imgRes;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * The parameter is named play but writes the isPlay field, which isPlay() reads back.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getImgRes() {
        return imgRes;
    }

    public void setImgRes(String imgRes) {
        this.imgRes = imgRes;
    }
}
