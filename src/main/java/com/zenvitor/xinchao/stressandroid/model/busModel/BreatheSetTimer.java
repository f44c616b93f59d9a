package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Asks NewBreatheService for a sleep timer of the given minutes; a negative value cancels it.
 */
public class BreatheSetTimer {
    private final int minute;

    public BreatheSetTimer(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
