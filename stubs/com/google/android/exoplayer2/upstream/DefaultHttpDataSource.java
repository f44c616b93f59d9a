// Stand-in for ExoPlayer r2.4's DefaultHttpDataSource: reads an http(s) URI with HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.util.Predicate;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource extends StreamDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;

    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private HttpURLConnection connection;

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate,
                                 TransferListener<? super DataSource> listener, int connectTimeoutMillis,
                                 int readTimeoutMillis, boolean allowCrossProtocolRedirects,
                                 RequestProperties defaultRequestProperties) {
        // defaultRequestProperties is ignored here, so only User-Agent is sent; ExoPlayer adds
        // those properties to each request.
        super(listener);
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    long openStream(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        for (int redirects = 0; ; redirects++) {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null && redirects < 20) {
                URL next = new URL(url, location);
                connection.disconnect();
                if (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                    throw new IOException("Disallowed cross-protocol redirect to " + next);
                }
                url = next;
                continue;
            }
            if (code < 200 || code > 299) {
                connection.disconnect();
                // A plain IOException here; ExoPlayer throws its InvalidResponseCodeException,
                // which carries the code and headers.
                throw new IOException("Response code: " + code + " for " + uri);
            }
            String contentType = connection.getContentType();
            if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
                connection.disconnect();
                // Plain here too, where ExoPlayer throws InvalidContentTypeException carrying the
                // content type.
                throw new IOException("Invalid content type: " + contentType);
            }
            setStream(connection.getInputStream());
            return connection.getContentLengthLong();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
