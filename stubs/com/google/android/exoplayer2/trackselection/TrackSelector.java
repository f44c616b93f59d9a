// Stand-in for ExoPlayer r2.4's TrackSelector: the type ExoPlayerFactory takes (the stand-in player has
// no tracks to select).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
