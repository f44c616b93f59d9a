// Stand-in for ExoPlayer r2.4's TrackSelectionArray: handed to onTracksChanged (the stand-in has no tracks).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
