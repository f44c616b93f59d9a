/*
 * Plain holder for one track entry: its name, whether its audio was found, an int vip marker, a
 * resolved path and a nonce.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MeditationClassItem {

    private String musicName;
    /**
     * Defaults are "not found" and item_vip 0, and realPath and nonce are empty strings, so their
     * getters return an empty string rather than null before being set. Only musicName starts
     * null.
     */
    private boolean isMusicExit = false;
    private int item_vip = 0;
    private String realPath = "";
    private String nonce = "";

    public boolean isMusicExit() {
        return isMusicExit;
    }

    public void setMusicExit(boolean musicExit) {
        isMusicExit = musicExit;
    }

    public int getItem_vip() {
        return item_vip;
    }

    public void setItem_vip(int item_vip) {
        this.item_vip = item_vip;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
