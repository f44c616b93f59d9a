package com.zenvitor.xinchao.stressandroid.datasource;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A {@link DataSource} for reading data from either a file in a local filesystem, query content, an asset or an
 * {@link android.net.Uri}. Local files are decrypted when a secret and an IV are set.
 */
public class AppDataSource implements DataSource {

    private static final String LOG_TAG = "DefaultDataSource";

    private static final String ASSET_SCHEME = "asset";
    private static final String CONTENT_SCHEME = "content";
    private static final String RTMP_SCHEME = "rtmp";

    private final Context context;
    private final TransferListener<? super DataSource> listener;
    private final DataSource upstream;

    private DataSource fileSource, assetSource, contentSource, rtmpSource;
    private DataSource currentSource;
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
     * @param listener An optional listener.
     * @param userAgent The user agent that will be used when requesting remote data over HTTP.
     * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
     *     to HTTPS and vice versa) are enabled when fetching remote data.
     */
    public AppDataSource(Context context, TransferListener<? super DataSource> listener, String userAgent, boolean allowCrossProtocolRedirects, String secret, String iv) {
        this(context, listener, userAgent, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, allowCrossProtocolRedirects, secret, iv);
    }

    /**
     * @param context A context.
     * @param listener An optional listener.
     * @param userAgent The user agent that will be used when requesting remote data over HTTP.
     * @param connectTimeoutMillis The connection timeout that should be used when requesting remote
     *     data over HTTP.
     * @param readTimeoutMillis The read timeout that should be used when requesting remote data over
     *     HTTP.
     * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
     *     to HTTPS and vice versa) are enabled when fetching remote data.
     */
    public AppDataSource(Context context, TransferListener<? super DataSource> listener, String userAgent,
                         int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, String secret, String iv) {
        this(context, listener, new DefaultHttpDataSource(userAgent, null, listener, connectTimeoutMillis,
                readTimeoutMillis, allowCrossProtocolRedirects, null), secret, iv);
    }

    /**
     * Constructs a new instance, wrapping {@code baseDataSource} to read data from URIs with scheme
     * other than file, asset and content.
     *
     * @param context A context.
     * @param listener An optional listener.
     * @param baseDataSource A {@link DataSource} to use for URIs with non-file schemes (e.g. http).
     *     This {@link DataSource} should normally support at least http(s).
     */
    public AppDataSource(Context context, TransferListener<? super DataSource> listener, DataSource baseDataSource, String secret, String iv) {
        // Only the application context is kept, so this source never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.upstream =  Assertions.checkNotNull(baseDataSource);
        this.secret = secret;
        this.iv = iv;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // An open source must be closed before it is opened again. close() resets currentSource
        // even when the inner close throws, so a failed close does not block the next open.
        Assertions.checkState(currentSource == null);
        // Choose the correct source for the scheme.
        String scheme = dataSpec.uri.getScheme();
        // Covers file URIs and URIs with no scheme. /android_asset/ paths are read from the assets;
        // other local files are decrypted when both secret and iv are non-empty.
        if (Util.isLocalFileUri(dataSpec.uri)) {
            if (dataSpec.uri.getPath().startsWith("/android_asset/")) {
                currentSource = createAssetSource();
            } else if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(iv)) {
                // getBytes() uses the platform charset (UTF-8 on Android), so a 16-character ASCII
                // secret gives a 16-byte AES-128 key, and iv must also yield exactly 16 bytes. A
                // new decrypting wrapper is made on each open around the shared file source.
                currentSource = new DecryptingDataSource(createFileSource(),secret.getBytes(),iv.getBytes());
            } else {
                currentSource = createFileSource();
            }
        } else if (ASSET_SCHEME.equals(scheme)) {
            currentSource = createAssetSource();
        } else if (CONTENT_SCHEME.equals(scheme)) {
            currentSource = createContentSource();
        } else if (RTMP_SCHEME.equals(scheme)) {
            currentSource = createRtmpSource();
        } else {
            currentSource = upstream;
        }
        // Open the source and return.
        return currentSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only between open and close; at any other time currentSource is null.
        return currentSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        // Returns null whenever no source is open.
        return currentSource == null ? null : currentSource.getUri();
    }

    @Override
    public void close() throws IOException {
        if (currentSource != null) {
            try {
                currentSource.close();
            } finally {
                currentSource = null;
            }
        }
    }

    /**
     * Each source is created on first need and reused across later opens of this instance.
     */
    private DataSource createFileSource() {
        if (fileSource == null) {
            fileSource = new FileDataSource(listener);
        }
        return fileSource;
    }

    private DataSource createAssetSource() {
        if (assetSource == null) {
            assetSource = new AssetDataSource(context, listener);
        }
        return assetSource;
    }

    private DataSource createContentSource() {
        if (contentSource == null) {
            contentSource = new ContentDataSource(context, listener);
        }
        return contentSource;
    }

    private DataSource createRtmpSource() {
        if (rtmpSource == null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends DataSource> clazz = (Class<? extends DataSource>)
                        Class.forName("com.google.android.exoplayer2.ext.rtmp.RtmpDataSource");
                rtmpSource = clazz.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // RTMP extension not found. Ignore.
                Log.w(LOG_TAG, "Attempting to play RTMP stream without depending on the RTMP extension");
            } catch (InstantiationException e) {
                Log.e(LOG_TAG, "Error instantiating RtmpDataSource", e);
            } catch (IllegalAccessException e) {
                Log.e(LOG_TAG, "Error instantiating RtmpDataSource", e);
            } catch (NoSuchMethodException e) {
                Log.e(LOG_TAG, "Error instantiating RtmpDataSource", e);
            } catch (InvocationTargetException e) {
                Log.e(LOG_TAG, "Error instantiating RtmpDataSource", e);
            }
            // The fallback is stored, so a missing or failing extension is tried only once. From
            // then on RTMP URIs go to the base source.
            if (rtmpSource == null) {
                // Fall back to the preconfigured base data source.
                rtmpSource = upstream;
            }
        }
        return rtmpSource;
    }

}
