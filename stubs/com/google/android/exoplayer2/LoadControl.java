// Stand-in for ExoPlayer r2.4's LoadControl: the type ExoPlayerFactory takes (the stand-in player buffers nothing).
package com.google.android.exoplayer2;

public interface LoadControl {
}
