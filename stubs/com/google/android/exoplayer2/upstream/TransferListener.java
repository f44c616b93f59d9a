// Stand-in for ExoPlayer r2.4's TransferListener: told when a DataSource starts, moves bytes and ends.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
