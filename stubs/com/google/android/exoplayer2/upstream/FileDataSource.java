// Stand-in for ExoPlayer r2.4's FileDataSource: reads a local file.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileDataSource extends StreamDataSource {
    public FileDataSource(TransferListener<? super DataSource> listener) {
        super(listener);
    }

    @Override
    long openStream(Uri uri) throws IOException {
        // Reads from byte 0; ExoPlayer seeks to DataSpec.position.
        File file = new File(uri.getPath());
        setStream(new FileInputStream(file));
        return file.length();
    }
}
