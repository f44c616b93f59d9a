package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * Event: the duration of the relief session music, in ms.
 */
public class ImmDuration {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public ImmDuration(long duration) {
        this.duration = duration;
    }
}
