// Part of the ExoPlayer r2.4 stand-in (no such class in ExoPlayer): the common body of the stand-in's
// FileDataSource, AssetDataSource, ContentDataSource and DefaultHttpDataSource, which each open an
// InputStream and read from it, telling their TransferListener.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

abstract class StreamDataSource implements DataSource {
    private final TransferListener<? super DataSource> listener;
    private InputStream stream;
    private Uri uri;

    StreamDataSource(TransferListener<? super DataSource> listener) {
        this.listener = listener;
    }

    /** Opens the stream for the URI; returns its length or C.LENGTH_UNSET. */
    abstract long openStream(Uri uri) throws IOException;

    final void setStream(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        long length = openStream(dataSpec.uri);
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        int n = stream.read(buffer, offset, readLength);
        if (n < 0) {
            return C.RESULT_END_OF_INPUT;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, n);
        }
        return n;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (stream != null) {
            try {
                stream.close();
            } finally {
                stream = null;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }
}
