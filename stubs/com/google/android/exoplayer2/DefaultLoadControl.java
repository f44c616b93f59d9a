// Stand-in for ExoPlayer r2.4's DefaultLoadControl, as the app builds it (no arguments).
package com.google.android.exoplayer2;

public final class DefaultLoadControl implements LoadControl {
    public DefaultLoadControl() {
    }
}
