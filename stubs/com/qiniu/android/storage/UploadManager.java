// Stand-in for the Qiniu SDK's UploadManager (com.qiniu.android.storage): puts a file with Qiniu's
// form upload (multipart POST of token, key and file to the zone's upload host) on a background
// thread, and reports the outcome on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The options argument is ignored, so there is no progress or cancel signal; the library
     * reports progress and checks cancellation through UploadOptions.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                RequestBody form = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("token", token)
                        .addFormDataPart("key", key)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                Request request = new Request.Builder().url(config.zone.upHost() + "/").post(form).build();
                // Sent once with no retry; by default the library retries a failed request up to
                // three times.
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        body = new JSONObject(text);
                        info = new ResponseInfo(response.code(), null);
                    } else {
                        info = new ResponseInfo(response.code(), text);
                    }
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            ResponseInfo result = info;
            JSONObject response = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }, "qiniu-upload").start();
    }
}
