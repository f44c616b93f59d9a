/*
 * Wraps a single int seek position, given in the constructor and readable or replaceable
 * afterward.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MusicPlusSeek {

    private int seekTo;

    public MusicPlusSeek(int seekTo) {
        this.seekTo = seekTo;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }
}
