// Stand-in for ExoPlayer r2.4's TrackGroupArray: handed to onTracksChanged (the stand-in has no tracks).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
