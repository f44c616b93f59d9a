/*
 * Wraps a WebView with a thin progress bar, a JavaScript bridge named local_obj, and a picture
 * chooser launched through a host activity. After each page finishes, injected script passes the
 * page's meta description to the bridge, which stores it for getDesc. Share info comes from page
 * script into checkShareInfo and showShareInfo, which post to the main thread before calling the
 * TitleListener. onShowFileChooser keeps the page's callback and starts a chooser for a result;
 * that callback and the camera photo path are exposed through getters so the result can be
 * handled.
 */
package com.zenvitor.xinchao.stressandroid.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.model.result.ShareModel;

import java.io.File;

/**
 * A WebView with a loading bar on top. It reports the page title and the page's share info
 * (the value of its "xinchao_share" element, read through the "local_obj" bridge), keeps the
 * page description for shares, and opens a picture chooser for file inputs; the activity set by
 * setActivity gets the chooser's result with request code 1.
 */
public class ProgressWebView extends WebView {

    private static final int FILECHOOSER_RESULTCODE = 1;

    private ProgressBar progressBar;
    private boolean progressEnable = true;
    private boolean onlyPic = false;
    private Activity activity;
    private TitleListener titleListener;
    private String desc = "";
    private String mCameraPhotoPath;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Bridge methods are called on a WebView background thread, so loadUrl and listener calls are
     * posted through this main-thread handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface TitleListener {
        void handleTitle(String title);

        void onReceiveShareInfo(ShareModel shareModel);
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar spans the full width, is 8px tall, and is added as a child at the top of the
        // WebView.
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8));
        addJavascriptInterface(new LocalBridge(), "local_obj");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reads the description meta tag, or an empty string if there is none, and passes
                // it to setDesc.
                view.loadUrl("javascript:(function(){var m=document.querySelector('meta[name=description]');"
                        + "window.local_obj.setDesc(m?m.content:'');})();");
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is visible only while loading (below 100) and only when enabled.
                progressBar.setVisibility(progressEnable && newProgress < 100 ? VISIBLE : GONE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleListener != null) {
                    titleListener.handleTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A request that is still pending is answered with null first, so the page is not
                // left waiting, before the new callback is kept.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                mUploadCallbackAboveL = filePathCallback;
                // With no activity set this returns false, telling WebView that no chooser was
                // opened.
                return openChooser();
            }
        });
    }

    /**
     * Opens the gallery, with the camera offered too unless only pictures are wanted.
     */
    private boolean openChooser() {
        if (activity == null) {
            return false;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (!onlyPic) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The camera file name carries the current time in milliseconds so each shot gets a
            // new file; its absolute path is kept so the photo can be read later.
            File photo = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
            mCameraPhotoPath = photo.getAbsolutePath();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            // The camera is offered as an extra entry beside the gallery pickers.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        // The result comes back to the activity with request code 1.
        activity.startActivityForResult(chooser, FILECHOOSER_RESULTCODE);
        return true;
    }

    private class LocalBridge {
        @JavascriptInterface
        public void checkShareInfo(boolean hasShareInfo) {
            // With share info present, script runs again to read the value of the first
            // xinchao_share element into showShareInfo; otherwise the listener receives null.
            if (hasShareInfo) {
                mainHandler.post(() -> loadUrl("javascript:window.local_obj.showShareInfo("
                        + "document.getElementsByName('xinchao_share')[0].value);"));
            } else {
                mainHandler.post(() -> {
                    if (titleListener != null) {
                        titleListener.onReceiveShareInfo(null);
                    }
                });
            }
        }

        @JavascriptInterface
        public void showShareInfo(String json) {
            ShareModel shareModel = null;
            try {
                // If the JSON cannot be parsed, the model stays null, so the listener gets null
                // exactly as when there is no share info.
                shareModel = JSON.parseObject(json, ShareModel.class);
            } catch (Exception ignored) {
            }
            // An effectively final copy is needed so the lambda can capture it.
            ShareModel model = shareModel;
            mainHandler.post(() -> {
                if (titleListener != null) {
                    titleListener.onReceiveShareInfo(model);
                }
            });
        }

        @JavascriptInterface
        public void setDesc(String description) {
            // Null becomes an empty string; with the initial "" as well, getDesc never returns
            // null.
            desc = description == null ? "" : description;
        }
    }

    public void setOnTitleReceiveHandler(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnlyPic(boolean onlyPic) {
        this.onlyPic = onlyPic;
    }

    public void setProgressEnable(boolean progressEnable) {
        this.progressEnable = progressEnable;
        // Applies the change at once; once enabled, the bar stays visible until the next progress
        // event of 100 hides it.
        progressBar.setVisibility(progressEnable ? VISIBLE : GONE);
    }

    public String getDesc() {
        return desc;
    }

    public String getmCameraPhotoPath() {
        return mCameraPhotoPath;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.mUploadCallbackAboveL = mUploadCallbackAboveL;
    }
}
