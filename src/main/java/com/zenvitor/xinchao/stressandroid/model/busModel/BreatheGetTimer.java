package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * NewBreatheService's sleep timer tick: the minutes left (rounded up), -1 once it has ended.
 */
public class BreatheGetTimer {
    private final int minute;

    public BreatheGetTimer(int minute) {
        this.minute = minute;
    }

    /** The milliseconds left are given too; the minute count is what is shown. */
    public BreatheGetTimer(int minute, long time) {
        this(minute);
    }

    public int getMinute() {
        return minute;
    }
}
