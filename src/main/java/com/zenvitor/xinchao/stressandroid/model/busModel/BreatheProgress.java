/*
 * Serializable record of a playback moment: the total duration, the current position and the path
 * of the file being played, each set through its own setter.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.Serializable;

/**
 * There is no constructor with arguments, so both times are 0 and filePath is null until the
 * setters run, and nothing here checks that the position stays within the duration.
 */
public class BreatheProgress implements Serializable {
    private static final long serialVersionUID = 2730082054205058715L;
    private long playerDuration;
    private long playerCurrentPosition;
    private String filePath;

    public long getPlayerDuration() {
        return playerDuration;
    }

    public void setPlayerDuration(long playerDuration) {
        this.playerDuration = playerDuration;
    }

    public long getPlayerCurrentPosition() {
        return playerCurrentPosition;
    }

    public void setPlayerCurrentPosition(long playerCurrentPosition) {
        this.playerCurrentPosition = playerCurrentPosition;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
