// Stand-in for ExoPlayer r2.4's LoopingMediaSource: plays its child source again and again.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;
    private final int loopCount;

    public LoopingMediaSource(MediaSource childSource) {
        this(childSource, Integer.MAX_VALUE);
    }

    public LoopingMediaSource(MediaSource childSource, int loopCount) {
        this.childSource = childSource;
        this.loopCount = loopCount;
    }

    @Override
    public long readDurationMs() throws IOException {
        return childSource.readDurationMs();
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }
}
