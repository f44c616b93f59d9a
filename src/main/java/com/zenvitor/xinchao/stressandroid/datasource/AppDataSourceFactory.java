package com.zenvitor.xinchao.stressandroid.datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * An {@link DataSource.Factory} for {@link AppDataSource} instances.
 */
public class AppDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final TransferListener<? super DataSource> listener;
    private final DataSource.Factory upstreamFactory;

    /**
     * AES secret key
     */
    private String secret;
    /**
     * AES initialization vector, 16 bytes
     */
    private String iv;

    /**
     * @param context A context.
     * @param userAgent The user agent that will be used when requesting remote data over HTTP.
     */
    public AppDataSourceFactory(Context context, String userAgent, String secret, String iv) {
        // Builds sources with no transfer listener.
        this(context, userAgent, null, secret, iv);
    }

    /**
     * @param context A context.
     * @param userAgent The user agent that will be used when requesting remote data over HTTP.
     * @param listener An optional listener.
     */
    public AppDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener, String secret, String iv) {
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener), secret, iv);
    }

    /**
     * @param context A context.
     * @param listener An optional listener.
     * @param baseDataSourceFactory A {@link DataSource.Factory} to be used to create a non-file based
     *     {@link DataSource} for URIs with http(s) or other such scheme.
     */
    public AppDataSourceFactory(Context context, TransferListener<? super DataSource> listener,
                                 DataSource.Factory baseDataSourceFactory, String secret, String iv) {
        // Only the application context is kept; each AppDataSource narrows it again.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = baseDataSourceFactory;
        this.secret = secret;
        this.iv = iv;
    }

    @Override
    public AppDataSource createDataSource() {
        // Each call takes a fresh upstream from the factory and passes the same secret and iv.
        // Every source made here therefore decrypts local files with one key pair, or with none
        // when either value is empty.
        return new AppDataSource(context, listener, upstreamFactory.createDataSource(), secret, iv);
    }

}
