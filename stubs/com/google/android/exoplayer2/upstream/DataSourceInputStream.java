// Stand-in for ExoPlayer r2.4's DataSourceInputStream: an InputStream over a DataSource, opened at the
// first read; closing it closes the source.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    private final DataSource dataSource;
    private final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public int read() throws IOException {
        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reading after close throws an IOException in this stub, where ExoPlayer's class fails
        // its checkState with an IllegalStateException.
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
        int n = dataSource.read(buffer, offset, length);
        return n == C.RESULT_END_OF_INPUT ? -1 : n;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
