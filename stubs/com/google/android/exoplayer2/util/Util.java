// Stand-in for ExoPlayer r2.4's util.Util: the URI test the app's data source makes.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.text.TextUtils;

public final class Util {
    private Util() {
    }

    /** True for a URI without a scheme or with the file scheme. */
    public static boolean isLocalFileUri(Uri uri) {
        String scheme = uri.getScheme();
        return TextUtils.isEmpty(scheme) || "file".equals(scheme);
    }
}
