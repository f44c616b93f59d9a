// Stand-in for ExoPlayer r2.4's DefaultTrackSelector, as the app builds it (no arguments).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }
}
