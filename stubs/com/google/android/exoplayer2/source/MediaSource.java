// Stand-in for ExoPlayer r2.4's MediaSource. The stand-in player asks a source only two things: the
// media's duration, read from the media itself, and how often it plays through.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Opens the media and returns its duration in milliseconds. */
    long readDurationMs() throws IOException;

    /** How many times the media plays through; Integer.MAX_VALUE for ever. */
    int getLoopCount();
}
