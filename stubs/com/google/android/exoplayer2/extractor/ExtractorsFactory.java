// Stand-in for ExoPlayer r2.4's ExtractorsFactory: what ExtractorMediaSource is built with.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
