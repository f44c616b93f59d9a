package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * A music-plus sleep timer's tick: the minutes left (rounded up), -1 once it has ended, and the
 * milliseconds left.
 */
public class MusicPlusGetTimer {
    private final int minute;
    private final long time;

    public MusicPlusGetTimer(int minute) {
        this(minute, 0);
    }

    public MusicPlusGetTimer(int minute, long time) {
        this.minute = minute;
        this.time = time;
    }

    public int getMinute() {
        return minute;
    }

    public long getTime() {
        return time;
    }
}
