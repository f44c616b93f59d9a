/*
 * Holds the state of one play task: its type and id, whether a task is active, and a play time
 * kept as a string.
 */
package com.zenvitor.xinchao.stressandroid.model.task;

import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

public class PlayTaskModel {

    private int playTaskType;

    private int playTaskId;

    private boolean isPlayTask = false;

    private String playTime;

    public int getPlayTaskType() {
        return playTaskType;
    }

    public void setPlayTaskType(int playTaskType) {
        this.playTaskType = playTaskType;
    }

    public int getPlayTaskId() {
        return playTaskId;
    }

    public void setPlayTaskId(int playTaskId) {
        this.playTaskId = playTaskId;
    }

    public boolean isPlayTask() {
        return isPlayTask;
    }

    public void setPlayTask(boolean playTask) {
        isPlayTask = playTask;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    /**
     * Takes milliseconds and stores the CommonUtils.getTimeString result in playTime, the same
     * field setPlayTime writes directly, so whichever setter runs last decides what getPlayTime
     * returns.
     */
    public void setPlayLongTime(long timeMil) {
        this.playTime = CommonUtils.getTimeString(timeMil);
    }
}
