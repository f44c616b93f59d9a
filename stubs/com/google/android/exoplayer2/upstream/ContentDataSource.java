// Stand-in for ExoPlayer r2.4's ContentDataSource: reads a content:// URI through the ContentResolver.
package com.google.android.exoplayer2.upstream;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ContentDataSource extends StreamDataSource {
    private final ContentResolver resolver;

    public ContentDataSource(Context context, TransferListener<? super DataSource> listener) {
        super(listener);
        resolver = context.getContentResolver();
    }

    @Override
    long openStream(Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Could not open input stream for: " + uri);
        }
        setStream(in);
        // Length stays unknown here; ExoPlayer's source returns the opened file descriptor's
        // length.
        return C.LENGTH_UNSET;
    }
}
