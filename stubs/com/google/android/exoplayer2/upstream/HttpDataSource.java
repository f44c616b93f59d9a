// Stand-in for ExoPlayer r2.4's HttpDataSource: only its RequestProperties type, which
// DefaultHttpDataSource's constructor takes (the app passes none).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    final class RequestProperties {
    }
}
