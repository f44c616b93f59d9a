/*
 * Builds and runs OkHttp requests for the app through one shared client. The signed calls,
 * getByMap and postFormDataAndSig, add common headers (version, channel, device id, token) and a
 * sig from CommonUtils.getSig over the parameters. Their async variants run the blocking call on
 * the Rx io scheduler and deliver one parsed JsonResult on the main thread, null after an
 * IOException. It also downloads files with progress, fetches file-hash JSON, and caches the app's
 * version code.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.FileInfoCallback;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.QiNiuFileHash;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HttpUtils {

    private static final String JSON_MEDIA_TYPE = "application/json";
    private static final String CHARSET_UTF8 = "UTF-8";

    /**
     * One client serves every call here, so connections are reused; a call fails with an
     * IOException after 10 s trying to connect or send, or 30 s waiting between reads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * -1 means not looked up yet; getVersionCode fills it on first use, with 0 when the package
     * lookup fails.
     */
    private static int cachedVersionCode = -1;

    /**
     * Blocking GET behind the signed getByMap path. Offline it returns an empty string and sends
     * nothing. Otherwise it writes the common headers into the caller's map (a new one when null),
     * overwriting same-named entries, and returns the body text.
     */
    private static String httpGetWithHeaders(Context context, String url, Map<String, String> headers) throws IOException {
        //1.判断网络
        if (!NetworkUtils.isConnected(context)) {
            return "";
        }

        CacheControl cacheControl = new CacheControl.Builder().maxAge(
                3, TimeUnit.SECONDS).build();

        //添加统一Header. token添加;
        //append the token in headers.
        if (headers == null) {
            headers = new HashMap<>();
        }
        // A thrown lookup ends this block early: headers put before it stay, later ones are left
        // out, and the request is still sent.
        try {
            headers.put("ver", "1");
            headers.put("version", String.valueOf(getVersionCode(context)));
            headers.put("verCode", String.valueOf(getVersionCode(context)));
            headers.put("appChannel", CommonUtils.getChannelName(context));
            headers.put("appid", "3");
            headers.put("platformid", String.valueOf(2));
            headers.put("packageid", String.valueOf(3));
            headers.put("sourceid", String.valueOf(CommonUtils.getChannelId(context)));
            headers.put("mac-code", CommonUtils.getAndroidId(context));
            headers.put("token", BaseApplicationLike.getInstance().getMember() == null ? "" : BaseApplicationLike.getInstance().getMember().getToken());
            headers.put("htid", BaseApplicationLike.getInstance().getMember().getHtid());
        } catch (Exception e) {
        }

        Request.Builder requestBuilder2 = new Request.Builder();
        for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
            requestBuilder2.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        Request request = requestBuilder2.url(url).cacheControl(cacheControl).build();

        // The status code is not checked, so an error response's body is returned just like a
        // success.
        String getResult = HTTP_CLIENT.newCall(request).execute().body().string();

        System.out.println("HTTP GET - Request Url:" + url + "   ----Result:" + getResult);

        return getResult;
    }

    @Deprecated
    public static String post(String url, String params) throws IOException {
        // Sends params as the raw JSON body with no common headers or signature, blocking until
        // the body is read.
        RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE)
                , params);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        return HTTP_CLIENT.newCall(request).execute().body().string();
    }

    /**
     * The call runs on the io scheduler and listener receives one JsonResult on the main thread,
     * then completion. Only the caller's headers are sent; none are added here.
     */
    public static void post(String url, String params, @NonNull final Map<String, String> headers, AuthCheckSubscriber listener) throws IOException {
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {
                postJsonInBackground(headers, params, url, subscriber);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Emits exactly one value, the parsed JsonResult or null when the request threw an
     * IOException, then completes.
     */
    private static void postJsonInBackground(@NonNull Map headers, String params, String url, Subscriber subscriber) {
        JsonResult jsonResult = null;
        try {
            Request.Builder requestBuilder2 = new Request.Builder();
            for (Map.Entry element : (Set<Map.Entry>) headers.entrySet()) {
                requestBuilder2.addHeader((String) element.getKey(), (String) element.getValue());
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE)
                    , params);
            Request request = requestBuilder2
                    .url(url)
                    .post(requestBody)
                    .build();
            String result = HTTP_CLIENT.newCall(request).execute().body().string();
            jsonResult = JSON.parseObject(result, JsonResult.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        subscriber.onNext(jsonResult);
        subscriber.onCompleted();
    }

    @Deprecated
    public static String delete(String url, String params) throws IOException {
        RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE)
                , params);
        Request request = new Request.Builder()
                .url(url)
                .delete(requestBody)
                .build();

        return HTTP_CLIENT.newCall(request).execute().body().string();
    }

    public static String getByMap(Context context, String fullUrl, Map<String, String> params, @NonNull Map<String, String> headers) throws IOException {
        // Builds base?query&sig=…: params {id=A1} give base?id=A1&sig=<signature>, and null params
        // give base?sig=<signature>, with the signature computed over null.
        fullUrl += "?";
        if (params != null) {
            fullUrl += buildQueryString(params);
            fullUrl += "&";
        }

        String ver = "1";
        // ver is read from the caller's headers before httpGetWithHeaders sets ver to 1 in them,
        // so the signature uses the caller's value, or null when the key is absent. Only a null
        // headers map makes get throw, which leaves ver at 1.
        try {
            ver = headers.get("ver");
        } catch (Exception e) {
        }
        fullUrl += "sig=" + CommonUtils.getSig(params, ver);

        return httpGetWithHeaders(context, fullUrl, headers);
    }

    //多线程方式;
    public static void getByMap(Context context, String fullUrl, Map<String, String> params, Map<String, String> headers, AuthCheckSubscriber listener) {
        // Adds a Unix-seconds timestamp and a random nonce before signing, writing into the
        // caller's map when one is given, so each call's query and signature differ.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("nonce", UUID.randomUUID().toString());
        final Map<String, String> signedParams = params;

        Observable
                .create(new Observable.OnSubscribe<JsonResult>() {

                    @Override
                    public void call(Subscriber<? super JsonResult> subscriber) {
                        getByMapInBackground(context, fullUrl, signedParams, headers, subscriber);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Emits one value, null after an IOException, then completes. fullUrl is reused to hold the
     * response body before it is parsed.
     */
    private static void getByMapInBackground(Context context, String fullUrl, Map params, Map headers, Subscriber subscriber) {
        JsonResult jsonResult = null;
        try {
            fullUrl = HttpUtils.getByMap(context, fullUrl, params, headers);
            jsonResult = JSON.parseObject(fullUrl, JsonResult.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        subscriber.onNext(jsonResult);
        subscriber.onCompleted();
    }

    /**
     * Unsigned GET whose JSON body is parsed as QiNiuFileHash and delivered to listener on the
     * main thread, null after an IOException.
     */
    public static void getFileInfo(Context context, String fullUrl, FileInfoCallback listener) {
        Observable
                .create(new Observable.OnSubscribe<QiNiuFileHash>() {
                    @Override
                    public void call(Subscriber<? super QiNiuFileHash> subscriber) {
                        getFileInfoInBackground(context, fullUrl, subscriber);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    private static void getFileInfoInBackground(Context context, String fullUrl, Subscriber subscriber) {
        QiNiuFileHash jsonResult = null;
        try {
            String result = HttpUtils.httpGetRaw(context, fullUrl);
            jsonResult = JSON.parseObject(result, QiNiuFileHash.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        subscriber.onNext(jsonResult);
        subscriber.onCompleted();
    }

    /**
     * Offline it returns an empty string; otherwise it sends no extra headers and returns the body
     * text.
     */
    private static String httpGetRaw(Context context, String fullUrl) throws IOException {
        //1.判断网络
        if (!NetworkUtils.isConnected(context)) {
            return "";
        }

        Request request = new Request.Builder()
                .url(fullUrl)
                .build();

        String result = HTTP_CLIENT.newCall(request).execute().body().string();

        System.out.println("HTTP GET - Request Url:" + fullUrl + "   ----Result:" + result);

        return result;
    }

    /**
     * Looks the version code up once and returns the cached value afterwards; a failed lookup
     * caches 0, which is then what the version headers carry.
     */
    public static int getVersionCode(Context context) {
        if (cachedVersionCode == -1) {
            try {
                cachedVersionCode = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                cachedVersionCode = 0;
            }
        }
        return cachedVersionCode;
    }

    /**
     * @examples
     * <li>id=A1234&time=4567</li>
     * <li>id=xxx&time=yyy</li>
     */
    private static String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        // Keys are appended as given and values URL-encoded as UTF-8, so {id=A 1, time=} gives
        // id=A+1&time=, in the map's iteration order. The trailing & is removed, and an empty map
        // gives an empty string. Values must be non-null, because equals is called on each one.
        StringBuilder urlParamSb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlParamSb.append(entry.getKey());
                urlParamSb.append("=");
                if (entry.getValue().equals("")) {
                    urlParamSb.append("");
                } else {
                    urlParamSb.append(URLEncoder.encode(entry.getValue(),
                            HttpUtils.CHARSET_UTF8));
                }
                urlParamSb.append("&");
            }
            if (urlParamSb.length() > 0) {
                urlParamSb.deleteCharAt(urlParamSb.length() - 1);
            }
        }
        return urlParamSb.toString();
    }

    /**
     * Blocking signed form POST. Offline it returns an empty string. Otherwise it writes the
     * common headers into the caller's map (or a new one), adds timestamp, nonce and sig to the
     * caller's params (or a new map), sends every parameter as a form field, and returns the body
     * text.
     */
    public static String postFormDataAndSig(Context context, String fullUrl, Map<String, String> params, Map<String, String> headers) throws IOException {
        //1.判断网络
        if (!NetworkUtils.isConnected(context)) {
            return "";
        }

        CacheControl cacheControl = new CacheControl.Builder().maxAge(
                5, TimeUnit.SECONDS).build();

        //添加统一Header. token添加;
        //append the token in headers.
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("ver", "1");
        headers.put("verCode", String.valueOf(getVersionCode(context)));
        headers.put("version", String.valueOf(getVersionCode(context)));
        headers.put("appChannel", CommonUtils.getChannelName(context));
        headers.put("appid", "3");
        headers.put("platformid", String.valueOf(2));
        headers.put("packageid", String.valueOf(3));
        headers.put("sourceid", String.valueOf(CommonUtils.getChannelId(context)));
        headers.put("mac-code", CommonUtils.getAndroidId(context));
        headers.put("token", BaseApplicationLike.getInstance().getMember() == null ? "" : BaseApplicationLike.getInstance().getMember().getToken());
        headers.put("htid", BaseApplicationLike.getInstance().getMember() == null ? "" : BaseApplicationLike.getInstance().getMember().getHtid());

        // ver is read after it was set to 1 above, so this signature is always computed with
        // version 1.
        String ver = "";
        try {
            ver = headers.get("ver");
        } catch (Exception e) {
        }
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("nonce", UUID.randomUUID().toString());
        // sig is computed over the parameters including timestamp and nonce and is added only
        // afterwards, so it never covers itself.
        params.put("sig", CommonUtils.getSig(params, ver));

        System.out.println(JSON.toJSONString(params));

        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            formBodyBuilder.add(stringStringEntry.getKey(), String.valueOf(stringStringEntry.getValue()));
        }

        Request.Builder requestBuilder2 = new Request.Builder();
        for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
            requestBuilder2.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        Request request = requestBuilder2
                .url(fullUrl)
                .cacheControl(cacheControl)
                .post(formBodyBuilder.build())
                .build();

        String postResult = HTTP_CLIENT.newCall(request).execute().body().string();

        System.out.println("HTTP POST - Request Url:" + fullUrl + "   ----Result:" + postResult);

        return postResult;
    }

    /**
     * The old form post: path is under the API server's base; each value is sent as its text, signed as
     * postFormDataAndSig signs. Answers the response body.
     */
    public static String postFormData(Context context, String path, Map<String, Object> form, Map<String, String> headers) throws IOException {
        // String.valueOf turns a null value into the text null and any other object into its
        // toString.
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : form.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return postFormDataAndSig(context, ServerConfig.getReleaseServer() + path, params, headers);
    }

    //多线程方式;
    public static void postFormDataAndSig(Context context, String fullUrl, Map<String, String> params, Map<String, String> headers, AuthCheckSubscriber listener) {
        // Runs the blocking postFormDataAndSig on the io scheduler; listener gets one JsonResult
        // on the main thread, null when the post threw an IOException.
        Observable
                .create(new Observable.OnSubscribe<JsonResult>() {
                    @Override
                    public void call(Subscriber<? super JsonResult> subscriber) {
                        postFormDataInBackground(context, fullUrl, params, headers, subscriber);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    private static void postFormDataInBackground(Context context, String fullUrl, Map params, Map headers, Subscriber subscriber) {
        JsonResult jsonResult = null;
        try {
            String result = HttpUtils.postFormDataAndSig(context, fullUrl, params, headers);
            jsonResult = JSON.parseObject(result, JsonResult.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        subscriber.onNext(jsonResult);
        subscriber.onCompleted();
    }

    /** Told of a download's progress: bytes so far, the length (-1 when unknown), and whether it is done. */
    public interface DownloadListener {
        void update(long progress, long length, boolean done);
    }

    /** Blocking: fetches url into the app's files folder under its file name. */
    public static void downLoadFile(String url, DownloadListener listener) throws IOException {
        downLoadFile(url, new File(BaseApplicationLike.getInstance().getFilesDir(), CommonUtils.url2FileName(url)), listener);
    }

    private static void downLoadFile(String url, File file, DownloadListener listener) throws IOException {
        // The response is closed when this block ends, whether the copy succeeds or throws. A
        // non-2xx status fails before the file is opened, so an existing file is left as it was.
        try (Response response = HTTP_CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // -1 when the server sends no length; the listener receives it unchanged.
            long length = response.body().contentLength();
            long soFar = 0;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The file is written from the start. The listener is called after each read of up to
            // 8 KB with done false, then once with done true after both streams are closed.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    listener.update(soFar, length, false);
                }
            }
            listener.update(soFar, length, true);
        }
    }

    /**
     * Fetches url into path on the io scheduler. progress gets the file's DownLoadModel with its percent on
     * the main thread as it grows; subscriber then gets the path and completes, or gets the error.
     */
    public static void downloadFile(String path, String url, Subscriber<String> subscriber, Action1<DownLoadModel> progress) {
        // onBackpressureLatest lets a slow main thread skip intermediate percents. takeLast(1)
        // passes only the final model on to map, so subscriber gets one value and never sees
        // progress. An IOException reaches subscriber as onError with no value.
        Observable.<DownLoadModel>create(emitter -> {
            try {
                downLoadFile(url, new File(path), (soFar, length, done) -> {
                    // Reports only when a percent can be computed: with an unknown (-1) or zero
                    // length, mid-download updates are skipped and only the final 100 is sent. The
                    // multiplication is done in long before dividing, so 512 of 2048 bytes gives
                    // 51200 / 2048 = 25 without overflow on large files.
                    if (done || length > 0) {
                        DownLoadModel model = new DownLoadModel(url, path, null, false);
                        model.setPercent(done ? 100 : (int) (soFar * 100 / length));
                        emitter.onNext(model);
                    }
                });
                // Completion follows the done update, so the last model emitted carries 100.
                emitter.onCompleted();
            } catch (IOException e) {
                emitter.onError(e);
            }
        }).onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(progress)
                .takeLast(1)
                .map(DownLoadModel::getFileName)
                .subscribe(subscriber);
    }

    /**
     * Joins the stored external files folder, Pictures/stress and the name derived from url; it is
     * the folder createImageFile writes into. Nothing is created or checked here.
     */
    public static String getImageSavePath(String url) {
        String appExternalFilesDir = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "");
        String file_name = CommonUtils.url2FileName(url);

        return appExternalFilesDir + "/Pictures/stress/" + file_name;
    }
}
