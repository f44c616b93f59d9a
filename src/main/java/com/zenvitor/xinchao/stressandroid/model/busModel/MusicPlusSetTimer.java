package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Asks the music-plus services for a sleep timer of the given minutes; a negative value cancels it.
 */
public class MusicPlusSetTimer {
    private final int minute;

    public MusicPlusSetTimer(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
