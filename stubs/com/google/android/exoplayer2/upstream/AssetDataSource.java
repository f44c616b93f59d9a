// Stand-in for ExoPlayer r2.4's AssetDataSource: reads a file from the app's assets
// (asset:///path or file:///android_asset/path).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public final class AssetDataSource extends StreamDataSource {
    private final AssetManager assetManager;

    public AssetDataSource(Context context, TransferListener<? super DataSource> listener) {
        super(listener);
        assetManager = context.getAssets();
    }

    @Override
    long openStream(Uri uri) throws IOException {
        String path = uri.getPath();
        if (path.startsWith("/android_asset/")) {
            path = path.substring(15);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        setStream(assetManager.open(path, AssetManager.ACCESS_RANDOM));
        // Length is reported as unknown here; ExoPlayer's asset source returns the bytes left to
        // read.
        return C.LENGTH_UNSET;
    }
}
