/*
 * Shows a feedback web page inside a ProgressWebView and passes the user's identity and device
 * details to it. initBusinessLogic reads the address from the intent and adds reward parameters
 * when the address contains rotate-award. It then calls loadWebView, which configures the view and
 * POSTs a form body built from the logged-in member or from guest values. The title bar's back
 * button and the hardware back key walk the web history before leaving the activity. Long-pressing
 * an image offers a save item, and file-chooser results reaching onActivityResult are turned into
 * Uris and handed back to the upload callbacks held by the web view.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.ShareModel;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils;
import com.zenvitor.xinchao.stressandroid.utils.UriPathUtils;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 吐个槽
 */
public class XCFeedBackActivity extends BaseHandlerFragmentActivity {
    /**
     * The matching view binding class fills these fields and sets them back to null on unbind.
     */
    @BindView(R.id.web_stress_buluo)
    ProgressWebView webView;
    @BindView(R.id.tv_title_close)
    ImageView tvClose;
    @BindView(R.id.tv_title_title)
    TextView tvTitle;
    //吐槽内容
    private String url = ServerConfig.getWebsite();

    /**
     * 这个标志用于保存或删除图片时识别handler的一个参数
     */
    private static final int MSG_SAVE_IMAGE = 0x21e;
    /**
     * 这个标志用于webview中长按的唯一识别标志   也就是长按后出来的菜单item你可以使用该标志随意处理
     */
    private static final int ID_SAVEIMAGE = 607;

    /**
     * Address of the image last chosen for saving, taken from the web view's hit result when the
     * save item is clicked.
     */
    private String imgUrl;

    /**
     * 标题栏
     */
    @OnClick(R.id.tv_title_title)
    void onClickTitle() {
        // Tapping the title scrolls the page back to its top-left corner.
        webView.scrollTo(0, 0);
    }

    //返回键
    @OnClick(R.id.tv_title_back)
    void back() {
        // Steps back through the web history first. The close button is made visible at that point
        // so the user can still leave the whole page in one tap.
        if (webView.canGoBack()) {
            webView.goBack();
            tvClose.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    //关闭
    @OnClick(R.id.tv_title_close)
    void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initView() {
        // In immersive mode the title bar is pushed down by the status bar height saved in
        // preferences, with 50 used if none was saved, so it does not sit under the status bar.
        if (CommonUtils.setImmersiveMode(this)) {
            //沉浸式
            RelativeLayout layoutGeneralTitleBg = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layoutGeneralTitleBg.setLayoutParams(lp2);
        }
        CommonUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        CommonUtils.changeStatusLightTextColor(this, true);
        // The title is fixed text, not taken from the page.
        tvTitle.setText("吐个槽");
    }


    @Override
    protected void setListener() {
        // Page title and share callbacks are ignored, so the title set in initView is kept.
        webView.setOnTitleReceiveHandler(new ProgressWebView.TitleListener() {
            @Override
            public void handleTitle(String title) {
            }

            @Override
            public void onReceiveShareInfo(ShareModel shareModel) {

            }
        });
    }

    @Override
    protected void handler(int what) {

    }


    /**
     * Builds the query fragment of device id, channel and platform values that is appended to
     * reward and download addresses. It starts with '&', so it follows existing parameters. htid
     * is added only when a user is logged in and the member lookup gives a non-empty id. A failure
     * while reading the member is logged and treated as not logged in.
     */
    private String getAward() {
        String htid = null;
        if (CommonUtils.isLogin()) {
            try {
                htid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(htid)) {
            return "&awarder_mac=" + CommonUtils.getAndroidId(this) +
                    "&awarder_secure=" + CommonUtils.getAndroidSecure(this) +
                    "&apk_source=" + CommonUtils.getChannelName(this) +
                    "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this) +
                    "&htid=" + htid;
        } else {
            return "&awarder_mac=" + CommonUtils.getAndroidId(this) +
                    "&awarder_secure=" + CommonUtils.getAndroidSecure(this) +
                    "&apk_source=" + CommonUtils.getChannelName(this) +
                    "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers and layout for every WebView in the process, not
        // only this one. onResume must call resumeTimers, or the other web views stay frozen too.
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is swapped for a blank one and its children are removed before destroy.
        // setActivity(null) and unregisterForContextMenu detach this activity from the web view
        // first.
        webView.loadUrl("about:blank");
        webView.removeAllViews();
        webView.setActivity(null);
        unregisterForContextMenu(webView);
        webView.destroy();
        // webView is null from here on, so nothing may use it after onDestroy.
        webView = null;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // From Android 5.0 mixed content is blocked by default; this lets a secure page load
        // plain-HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //只显示图片
        webView.setOnlyPic(true);
        // JavaScript and DOM storage are on for the page's scripts. Zoom is off and text zoom is
        // fixed at 100, so the system font-size setting does not rescale the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDefaultFontSize(18);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setTextZoom(100);
        webView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> {
            if (url != null && url.startsWith("http://")) {
                String downUrl;
                if (StringUtils.isHave(url, "?")) {
                    downUrl = url + "&" + getAward();
                } else {
                    downUrl = url + "?" + getAward();
                }
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(downUrl)));
            }
        });

        // A missing or empty address stops here, after the settings and download listener are in
        // place, so the page stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only addresses starting with http, which includes https, are loaded, and only as a POST
        // with a form body. Anything else is not loaded at all.
        if (url.startsWith("http")) {
            Member member = BaseApplicationLike.getInstance().getMember();
            // Without a member, guest values are sent: a fixed nickname, the Android id as openid
            // and a default avatar image.
            if (member == null) {
                String postUrl = "nickname";
                // Values that may hold spaces or non-ASCII text go through formEncode. For
                // example, 游客 becomes %E6%B8%B8%E5%AE%A2, and brand plus model such as "Brand
                // Model" becomes "Brand+Model".
                postUrl += "=" + formEncode("游客");
                postUrl += "&openid=" + CommonUtils.getAndroidId(this);
                postUrl += "&avatar=https://tucao.qq.com/static/desktop/img/products/def-product-logo.png";
                postUrl += "&clientInfo=" + formEncode(Build.BRAND + " " + Build.MODEL);
                // If reading the version name fails, the failure is logged and clientVersion is
                // left out of the body.
                try {
                    postUrl += "&clientVersion=" + CommonUtils.getVersionName(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postUrl += "&os=Android";
                postUrl += "&osVersion=" + Build.VERSION.RELEASE;
                postUrl += "&imei=" + CommonUtils.getAndroidId(this);
                Log.e("TAG", "loadWebView: " + postUrl);
                webView.postUrl(url, postUrl.getBytes());
            } else {
                // For a logged-in member, the member's name, htid and avatar address are sent. An
                // empty avatar falls back to the same default image used for guests.
                String postUrl = "nickname";
                postUrl += "=" + formEncode(member.getMemberName());
                postUrl += "&openid=" + formEncode(member.getHtid());
                if (TextUtils.isEmpty(member.getImgurl())) {
                    postUrl += "&avatar=https://tucao.qq.com/static/desktop/img/products/def-product-logo.png";
                } else {
                    postUrl += "&avatar=" + formEncode(member.getImgurl());
                }
                postUrl += "&clientInfo=" + formEncode(Build.BRAND + " " + Build.MODEL);
                try {
                    postUrl += "&clientVersion=" + CommonUtils.getVersionName(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postUrl += "&os=Android";
                postUrl += "&osVersion=" + Build.VERSION.RELEASE;
                postUrl += "&imei=" + CommonUtils.getAndroidId(this);
                Log.e("TAG", "loadWebView: " + postUrl);

                webView.postUrl(url, postUrl.getBytes());

            }
        }


    }

    /**
     * Percent-encodes in UTF-8 for a form body. String.valueOf turns a null value into the text
     * "null", which is then encoded. The raw value would be returned only if UTF-8 were
     * unavailable, which every Java platform must support.
     */
    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    protected void initBusinessLogic() {
        try {
            // The intent extra always replaces the default website address, even when the extra is
            // absent and url becomes null. A NullPointerException from the checks below is caught,
            // so loading still goes on.
            url = getIntent().getStringExtra("webViewUrl");
            // Only addresses containing rotate-award get the reward parameters. For example, x?a=1
            // becomes x?a=1&awarder_mac=... with the rest of getAward's values after it.
            if (StringUtils.isHave(url, "rotate-award")) {
                if (StringUtils.isHave(url, "?")) {
                    url = url + getAward();
                } else {
                    url = url + "?" + getAward();
                }
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        loadWebView();
        webView.setActivity(this);
        // Registering the web view is what makes long presses reach onCreateContextMenu. onDestroy
        // undoes both this and setActivity.
        this.registerForContextMenu(webView);
    }

    /**
     * 这是一个监听用于显示webview中的图片的长按菜单
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v instanceof WebView) {
            // The hit result is read when the menu is built and kept final, so the click handler
            // uses the element that was long-pressed, not whatever lies under the finger later.
            final WebView.HitTestResult  webViewHitTestResult = ((WebView)v).getHitTestResult();
            MenuItem.OnMenuItemClickListener handler = new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    if (ID_SAVEIMAGE == item.getItemId()) {
                        //获得图片的路径
                        imgUrl = webViewHitTestResult.getExtra();
                        // imgUrl is stored before MSG_SAVE_IMAGE is passed to handle, so the
                        // address is already in place when that message is dealt with.
                        handle(MSG_SAVE_IMAGE);
                    }
                    return true;
                }
            };
            //判断被点击的类型为图片
            if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                menu.setHeaderTitle("图片选项");
                menu.add(0, ID_SAVEIMAGE, 0, "保存图片").setOnMenuItemClickListener(handler);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // For a cancelled result, another request code or no array-style callback, both callbacks
        // get null and are cleared, so the pending file request is still answered.
        if (requestCode != 1 || webView.getmUploadCallbackAboveL() == null || resultCode != RESULT_OK) {
            if (webView.getmUploadMessage() != null)
                webView.getmUploadMessage().onReceiveValue(null);
            if (webView.getmUploadCallbackAboveL() != null)
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
            webView.setmUploadMessage(null);
            webView.setmUploadCallbackAboveL(null);
            return;
        }
        Uri[] results = null;
        if (webView.getmUploadCallbackAboveL() != null) {
            // A non-null data string means a gallery or file pick. Any photo file prepared for the
            // camera is then deleted as unused.
            if (intent != null && intent.getDataString() != null) {
                //调用选取相册/文件返回结果
                if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                    try {
                        new File(webView.getmCameraPhotoPath()).delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                //此时返回的结果要转换从绝对地址为Uri格式
                String dataString = intent.getDataString();
                File file = new File(dataString);
                String absolutePath = file.getAbsolutePath();
                if (!TextUtils.isEmpty(dataString)) {
                    try {
                        // The picked address is turned into a file path. An empty path, or an
                        // IOException from ImageUtils.getsaveimage, leaves results null.
                        String filePath = getRealPathFromURI(dataString);
                        if (TextUtils.isEmpty(filePath)) {
                            results = null;
                        } else {
                            results = new Uri[]{ImageUtils.getsaveimage(false, filePath)};
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        results = null;
                    }
                }
            } else if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                //调用照相机返回结果
                try {
                    // With no data string, the camera photo path is resolved instead and passed to
                    // getsaveimage with true rather than false.
                    if (TextUtils.isEmpty(getRealPathFromURI(webView.getmCameraPhotoPath()))) {
                        results = null;
                    } else {
                        results = new Uri[]{ImageUtils.getsaveimage(true, getRealPathFromURI(webView.getmCameraPhotoPath()))};
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    results = null;
                }
            }
        }
        // The callback is answered even when nothing could be resolved, then cleared so a later
        // chooser starts fresh.
        webView.getmUploadCallbackAboveL().onReceiveValue(results);
        webView.setmUploadCallbackAboveL(null);
    }

    private String getRealPathFromURI(String contentUri) {
        String path = null;
        // Content addresses go through UriPathUtils. Below KitKat the API 11 to 18 helper is used.
        // Otherwise the API 19 helper runs, with the older helper as fallback, and the path is
        // null if both throw.
        if (contentUri.startsWith("content")) {
            Uri uri = Uri.parse(contentUri);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                path = UriPathUtils.getRealPathFromURI_API11to18(this, uri);
            } else {
                try {
                    path = UriPathUtils.getRealPathFromURI_API19(this, uri);
                } catch (Exception e) {
                    try {
                        path = UriPathUtils.getRealPathFromURI_API11to18(this, uri);
                    } catch (Exception ex) {
                        path = null;
                    }
                }
            }
        } else {
            // Anything else, such as a file: address, is looked up through the content resolver.
            path = getRealPathFromURIFile(contentUri);
        }
        return path;
    }

    private String getRealPathFromURIFile(String dataString) {
        Uri uri = Uri.parse(dataString);
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            cursor.close();
        }
        return path;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK is handled. Any other result answers both callbacks
        // with null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null == webView.getmUploadMessage() && null == webView.getmUploadCallbackAboveL()) {
                return;
            }
            // The array-style callback takes precedence and is handled fully by
            // onActivityResultAboveL. That call returns before the shared clearing below.
            if (webView.getmUploadCallbackAboveL() != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
                return;
            }
            Uri result = null;
            if (webView.getmUploadMessage() != null) {
                // For the single-Uri callback, a picked item's address is passed as is. Otherwise
                // the camera photo path is parsed as a Uri, with no path conversion.
                if (intent != null && intent.getDataString() != null) {//调用选取相册/文件返回结果
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        result = Uri.parse(dataString);
                    }
                } else if (webView.getmCameraPhotoPath() != null) {//调用照相机返回结果
                    result = Uri.parse(webView.getmCameraPhotoPath());
                }
            }
            webView.getmUploadMessage().onReceiveValue(result);
        } else {
            if (webView.getmUploadMessage() != null)
                webView.getmUploadMessage().onReceiveValue(null);
            if (webView.getmUploadCallbackAboveL() != null)
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
        }
        // Both callbacks are cleared on every path that reaches here, so the same request is not
        // answered a second time.
        webView.setmUploadMessage(null);
        webView.setmUploadCallbackAboveL(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key also walks the web history first and is consumed when it does.
        // Unlike back(), it leaves the close button's visibility unchanged.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the pauseTimers call made in onPause. These timers are shared by all web views in
        // the process.
        webView.resumeTimers();
    }


}
