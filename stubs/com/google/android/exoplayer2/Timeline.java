// Stand-in for ExoPlayer r2.4's Timeline: handed to onTimelineChanged once the media is read.
package com.google.android.exoplayer2;

public final class Timeline {
    Timeline() {
    }
}
