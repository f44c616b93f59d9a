// Stand-in for ExoPlayer r2.4's LoopingMediaSource: plays its child source again and again, for ever.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public long readDurationMs() throws IOException {
        return childSource.readDurationMs();
    }

    @Override
    public int getLoopCount() {
        return Integer.MAX_VALUE;
    }
}
