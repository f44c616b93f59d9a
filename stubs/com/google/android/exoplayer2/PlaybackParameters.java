// Stand-in for ExoPlayer r2.4's PlaybackParameters: the playback speed (which the stand-in player's
// clock follows) and pitch.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
