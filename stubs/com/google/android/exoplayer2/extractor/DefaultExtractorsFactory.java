// Stand-in for ExoPlayer r2.4's DefaultExtractorsFactory. The stand-in's ExtractorMediaSource reads MP3
// and WAV headers itself.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
