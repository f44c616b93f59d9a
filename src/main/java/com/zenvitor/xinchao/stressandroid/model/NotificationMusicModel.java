/*
 * Serializable holder for a track name, a playing flag, two button flags, an int musicTag and a
 * play id, with plain getters and setters.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.io.Serializable;

public class NotificationMusicModel implements Serializable {

    private String musicName;
    /**
     * The booleans start false and musicTag starts at 0 by Java default. playId is set to 0
     * explicitly, the same value.
     */
    private boolean isPlay;
    private boolean isStartButtonVisible;
    private boolean isNextButtonGone;
    private int musicTag;
    private int playId = 0;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isStartButtonVisible() {
        return isStartButtonVisible;
    }

    public void setStartButtonVisible(boolean startButtonVisible) {
        isStartButtonVisible = startButtonVisible;
    }

    public boolean isNextButtonGone() {
        return isNextButtonGone;
    }

    public void setNextButtonGone(boolean nextButtonGone) {
        isNextButtonGone = nextButtonGone;
    }

    public int getMusicTag() {
        return musicTag;
    }

    public void setMusicTag(int musicTag) {
        this.musicTag = musicTag;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }
}
