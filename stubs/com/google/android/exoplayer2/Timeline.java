// Stand-in for ExoPlayer r2.4's Timeline: handed to onTimelineChanged once the media is read; holds
// the media's duration.
package com.google.android.exoplayer2;

public final class Timeline {
    private final long durationMs;

    Timeline(long durationMs) {
        this.durationMs = durationMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
