// Stand-in for ExoPlayer r2.4's DataSpec: the URI a DataSource is opened at.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
