/*
 * Hosts a web page in a ProgressWebView and bridges it to the app's login, payment, sharing, image
 * saving and native navigation. Page scripts call the two Java objects registered in
 * initBusinessLogic. Those calls store their input in activity fields such as redirect, imgUrl,
 * shareImageUrl, loadUrl and newWebRedirect, then pass a message code to handle, and handler acts
 * on the code by its value. Replies go back to the page as "javascript:" URLs loaded into the same
 * WebView, usually shaped as Xinchao.Web.<callback>(errorText, jsonResult). File-chooser results,
 * login results and share-platform callbacks come back through onActivityResult and the
 * UMShareListener methods.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.general;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ShareCallBackModel;
import com.zenvitor.xinchao.stressandroid.model.WebRedirect;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.ShareModel;
import com.zenvitor.xinchao.stressandroid.model.web.ApiListModel;
import com.zenvitor.xinchao.stressandroid.model.web.NewWebRedirect;
import com.zenvitor.xinchao.stressandroid.model.web.WebHeader;
import com.zenvitor.xinchao.stressandroid.model.web.WebJson;
import com.zenvitor.xinchao.stressandroid.model.web.WebSavePic;
import com.zenvitor.xinchao.stressandroid.model.web.WebShare;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PayBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils;
import com.zenvitor.xinchao.stressandroid.utils.UriPathUtils;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * web浏览界面
 */
public class WebViewActivity extends BasePayFragmentActivity implements UMShareListener {

    /**
     * Bound by ButterKnife from the layout. It is set to null in onDestroy, so any code that runs
     * after that point cannot use it.
     */
    @BindView(R.id.web_stress_buluo)
    ProgressWebView webView;
    @BindView(R.id.tv_title_close)
    TextView tvClose;
    @BindView(R.id.tv_title_title)
    TextView tvTitle;
    /**
     * Shows the start value instead of a page when that value does not begin with "http".
     */
    @BindView(R.id.tv_string)
    TextView tvString;

    /**
     * True between onPause and onResume. handler checks it before showing any dialog fragment,
     * because showing a fragment after the state is saved throws IllegalStateException.
     */
    private boolean isPauseView = false;
    private String title = "";
    /**
     * The javascript: URL that handler's WEB_LOAD case loads. Each bridge reply writes this field
     * first and then posts WEB_LOAD, so a second reply written before the first is loaded replaces
     * it.
     */
    private String loadUrl="";
    /**
     * The page URL passed to a userLogin bridge call. After login it is reloaded with "&htid=<id>"
     * added, so the page must already contain a query string for that suffix to form a valid
     * query.
     */
    private String redirect="";
    /**
     * Sent as share_to in the share statistics. share() sets it to 1 before every share.
     */
    private int share_to;
    private int share_type;//1，普通分享2，自定义图片分享
    private String share_link;//分享链接
    /**
     * Set by handler just before shareCallBack reports the result. A cancelled share never reaches
     * shareCallBack, so this field keeps the value from the last share that finished.
     */
    private int share_state;//1成功，2失败
    private final int share_source = 1;
    private final int share_platform = 1;
    /**
     * The image URL from the last AppJsBridge.share call with shareType 3. MSG_SHARE_IMAGE reads
     * it.
     */
    private String shareImageUrl = "";
    private WebRedirect webRedirect;
    /**
     * Parsed from a Redirect router call, with the page's callback name added. REDIRECT chooses a
     * screen from its code, and onActivityResult uses its callback name to report a login.
     */
    private NewWebRedirect newWebRedirect;
    /**
     * Starts as an empty ShareModel in initBusinessLogic and is replaced by whatever the title
     * listener receives, which may be null. share() builds its web card from the page URL when
     * this is null, and from getType1() when it is not.
     */
    private ShareModel shareModel;//分享内容对象
    /**
     * The image to save. It is set from a long-press hit test, from the savePic router method or
     * from the savePic bridge call, and MSG_SAVE_IMAGE reads it.
     */
    private String imgUrl;
    /**
     * The start URL. initBusinessLogic replaces it with the "webViewUrl" intent extra, so this
     * default is not used once that method runs.
     */
    private String url = ServerConfig.getWebsite();

    /**
     * Tapping the title scrolls the page back to the top.
     */
    @OnClick(R.id.tv_title_title) void onClickTitle() {
        webView.scrollTo(0, 0);
    }
    /**
     * 返回按钮被点击
     */
    @OnClick(R.id.tv_title_back) void back() {
        // Goes back in the WebView's history before leaving the activity. After going back it
        // shows the close button, so the user can still leave in one tap from deep in the history.
        if (webView.canGoBack()) {
            webView.goBack();
            tvClose.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * 关闭按钮被点击
     */
    @OnClick(R.id.tv_title_close) void close() {
        finish();
    }

    /**
     * 分享按钮被点击
     */
    @OnClick(R.id.iv_title_share) void onClickShare() {
        // Evaluates in the page whether any element is named xinchao_share, then passes that
        // boolean to window.local_obj.checkShareInfo.
        webView.loadUrl("javascript:window.local_obj.checkShareInfo(document.getElementsByName('xinchao_share').length>0);");
    }

    /**
     * FILECHOOSER_RESULTCODE and REQUEST_LOGIN are activity request codes, and ID_SAVEIMAGE is a
     * context-menu item id. The other constants are codes passed to handle and matched in handler.
     * Every value here differs from the others, and the handler codes must stay distinct because
     * one switch selects on them.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;  //取图片的Request Code
    private static final int ID_SAVEIMAGE = 607;
    private static final int MSG_SAVE_IMAGE = 542;
    private static final int MSG_SHARE_CANCEL = 440;
    private static final int MSG_SHARE_ERROR = 439;
    private static final int MSG_SHARE_IMAGE = 142;
    private static final int MSG_SHARE_SUCCESS = 438;
    private static final int MSG_WEB_SHARE = 294;
    private static final int PAY_FAIL = 461;
    private static final int PAY_SUCCESS = 18;
    private static final int REDIRECT = 241;
    private static final int REFRESH_USER = 544;
    private static final int REQUEST_LOGIN = 240;
    private static final int SHARE_DIALOG = 513;
    private static final int SHOW_PAY_DIALOG = 331;
    private static final int USER_LOGIN = 771;
    private static final int USER_LOGIN_PHONE = 604;
    private static final int WEB_LOAD = 543;
    private static final int WEB_REDIRECT = 721;

    /**
     * Both dialog fragments are created once in initView and shown again as needed. Before each
     * show, handler checks isAdded and the fragment tag so that a fragment already shown is not
     * shown twice.
     */
    private PayBottomDialogFragment payBottomDialogFragment;
    private PhoneLoginDialogFragment phoneLoginDialogFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"}) @Override protected void initView() {
        CommonUtils.setStatusBarColor(this, Color.parseColor("#31ABF1"));
        payBottomDialogFragment = new PayBottomDialogFragment();
        phoneLoginDialogFragment = new PhoneLoginDialogFragment();
        // When phone login or binding finishes and the user is logged in, reloads redirect with
        // the member's htid. Any failure while reading the member is only printed.
        phoneLoginDialogFragment.setLoginStatusListener(status -> {
            if (!CommonUtils.isLogin()) {
                return;
            }
            try {
                String loadUrl = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                webView.loadUrl(loadUrl);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only a WebView can report what was long-pressed. For any other view the menu gets no
        // items.
        WebView.HitTestResult hitTestResult;
        if(v instanceof WebView) {
            hitTestResult = ((WebView) v).getHitTestResult();
        } else {
            return;
        }
        // Reads the hit-test extra only when the item is chosen. For an image hit this is the
        // image's source URL, and MSG_SAVE_IMAGE then saves it.
        MenuItem.OnMenuItemClickListener listener = item -> {
            switch (item.getItemId()) {
                case ID_SAVEIMAGE:
                    imgUrl = hitTestResult.getExtra();//获取图片路径
                    handle(MSG_SAVE_IMAGE);
                    break;
                default:
                    break;
            }
            return true;
        };

        // Types 5 and 8 are WebView.HitTestResult.IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE, a plain
        // image and an image inside a link. Only these add the save-image item.
        if (hitTestResult.getType() == 5 || hitTestResult.getType() == 8) {
            menu.setHeaderTitle("图片选项");
            MenuItem saveImage = menu.add(0, ID_SAVEIMAGE, 0, "保存图片");
            saveImage.setOnMenuItemClickListener(listener);
        }
    }

    /**
     * 根据URL获取图片的byte[]
     *
     * @param path 图片URL
     * @return byte[]
     */
    private byte[] getImageByteArray(String path) {
        try {
            URL url = new URL(path);
            InputStream inputStream = (InputStream) url.getContent();

            byte[] temp = new byte[1024 * 8];
            int length = 0;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((length = inputStream.read(temp)) != -1) {
                bos.write(temp, 0, length);
            }

            return bos.toByteArray();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * ************************************************************************
     * Base64 To Bitmap
     * ***********************************************************************
     */
    private void base64ToBitmap(String base64) {
        // Expects a data URI such as "data:image/png;base64,AAAA". The part after "base64," is
        // decoded. If that marker is missing, argArray[1] throws, and the catch below shows the
        // failure toast.
        String[] argArray = base64.split("base64,");
        try {
            // If the bytes are not a readable image, decodeByteArray returns null, and the
            // compress call throws into the same catch.
            byte[] bytes = Base64.decode(argArray[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            // Names the file after the local time to the second, such as yyyyMMddHHmmss.png. Two
            // saves within the same second write to the same file.
            String filename = dateFormat.format(calendar.getTime());
            File mediaFile = new File(BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                    + "/Pictures/stress/" + filename + ".png");
            //保存图片
            FileOutputStream fos = new FileOutputStream(mediaFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Asks the media scanner to scan the stress pictures folder so the new file can appear
            // in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                    new File(BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/Pictures/stress/"))));
            CommonUtils.showToast(this, "图片已保存至:" + BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/Pictures/stress/" + filename + ".png");
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast(this, "保存失败");
        }
    }

    private void saveImage(String url) {
        Log.e("PIC","saveImage: " + url);
        String filePath = HttpUtils.getImageSavePath(url);
        // Of all the listener callbacks, only completed and error give feedback. The others are
        // left empty.
        if (url.startsWith("https://") || url.startsWith("http://")) {
            FileDownloader.getImpl().create(url).setPath(filePath).setListener(new FileDownloadListener() {
                @Override protected void completed(BaseDownloadTask task) {
                    CommonUtils.showToast(WebViewActivity.this, "图片已保存至:" + filePath);
                }

                @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                }

                @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override protected void blockComplete(BaseDownloadTask task) {

                }

                @Override protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                }

                @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override protected void error(BaseDownloadTask task, Throwable e) {
                    e.printStackTrace();
                    CommonUtils.showToast(WebViewActivity.this, "保存失败");
                }

                @Override protected void warn(BaseDownloadTask task) {

                }
            }).start();
        } else {
            // Anything that is not an http(s) link takes this branch, including a plain path,
            // which then fails inside base64ToBitmap and shows "保存失败".
            base64ToBitmap(url);
        }
    }

    @Override protected void setListener() {
        payBottomDialogFragment
                .setOnPayWayListener(this::choosePos);
        webView.setOnTitleReceiveHandler(new ProgressWebView.TitleListener() {
            @Override public void handleTitle(String title) {
                tvTitle.setText(title);
                WebViewActivity.this.title = title;
            }

            @Override public void onReceiveShareInfo(ShareModel shareModel) {
                WebViewActivity.this.shareModel = shareModel;
                // Opens the share dialog when the page supplied share data or a title is known. A
                // null model with a title still shares, using the page URL.
                if (WebViewActivity.this.shareModel != null || !StringUtils.isEmpty(WebViewActivity.this.title)) {
                    handle(SHARE_DIALOG);
                }
            }
        });
    }

    @Override protected void initBusinessLogic() {
        // Share data starts non-null, so share() takes the getType1() branch until the title
        // listener replaces this value.
        shareModel = new ShareModel();
        try {
            // If the extra is missing, url becomes null and the contains call throws. The catch
            // absorbs this, and loadWebView then returns before loading anything.
            url = getIntent().getStringExtra("webViewUrl");
            String anchor="";
            // Moves the fragment aside so query parameters can be added before it. Only the text
            // between the first and second "#" is kept as the anchor.
            if(url.contains("#")){
                String [] url_anchor=url.split("#");
                anchor="#"+url_anchor[1];
                url=url_anchor[0];
            }
            String awardUrl;
            if(StringUtils.isHave(url,"rotate-award")){
                if(StringUtils.isHave(url, "?")) {
                    awardUrl = url + getAward();
                }
                else{
                    awardUrl = url + "?" + getAward();
                }
                url=awardUrl;
            }
            url=url+anchor;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // WebView settings and the download listener are applied before anything is loaded. The
        // bridges are registered after loadUrl is called, and both exist before the page's scripts
        // are likely to call them.
        loadWebView();
        // Page scripts reach AppJsBridge as window.xinchao_app and RouterJsBridge as
        // window.XinchaoApp. Only methods marked @JavascriptInterface can be seen from the page.
        webView.addJavascriptInterface(new AppJsBridge(), "xinchao_app");//h5调用应用
        webView.addJavascriptInterface(new RouterJsBridge(), "XinchaoApp");//h5调用应用
        webView.setActivity(this);
        // Lets a long-press on the WebView build the menu in onCreateContextMenu.
        registerForContextMenu(webView);//注册菜单，长按保存图片
    }

    @Override protected void onPause() {
        super.onPause();
        isPauseView = true;
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not just this one. onResume resumes them.
        webView.pauseTimers();
    }

    @SuppressLint({"SetJavaScriptEnabled"}) private void loadWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an https page may not load http sub-resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDefaultFontSize(18);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕
        // DOM storage and script-opened windows are enabled because the pages run JavaScript that
        // calls the two bridges.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);//用于设置webview中内容视图访问Content URL
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);//用于设置webview对插件使用的支持
        // Downloads are not handled in the app. http(s) links get the getAward parameters added
        // and are handed to any app that handles ACTION_VIEW. Other schemes are ignored.
        webView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> {
            if (url != null) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    String downloadUrl = url;
                    // getAward begins with "&", so a URL that already has a query gets
                    // "&&awarder_mac=...", and one without a query gets "?&awarder_mac=...".
                    if(StringUtils.isHave(downloadUrl, "?")) {
                        downloadUrl = downloadUrl + "&" + getAward();
                    }
                    else{
                        downloadUrl = downloadUrl + "?" + getAward();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    startActivity(intent);
                }
            }
        });
        //加载数据
        if (TextUtils.isEmpty(url)) {
            // An empty or null url leaves both the WebView and tvString blank.
            return;
        }
        // Any value that starts with "http", including "https", is loaded as a page. Other text is
        // shown as plain text in tvString.
        if (url.startsWith("http")) {//url
            webView.loadUrl(url);
        } else {//url是普通文字
            tvString.setText(url);
        }
    }

    /**
     * The hardware back key walks the WebView history first, like the title back button, but it
     * does not reveal the close button.
     */
    @Override public boolean onKeyDown(int keyCoder, KeyEvent event) {
        //按返回键，webview返回
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCoder, event);
    }

    //分享弹窗
    private void showShareDialog(String shareImageUrl){
        // Builds a dialog with four share targets. Each option shares only when its client app is
        // installed, and otherwise shows a toast while leaving the dialog open. A null
        // shareImageUrl means a web-page share, and a non-empty one means an image share.
        View dialogView=View.inflate(this,R.layout.dialog_webview_share,null);
        Dialog builder = new Dialog(this, R.style.loading_dialog);
        Window window = builder.getWindow();
        if(window ==null){
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        builder.setContentView(dialogView);
        LinearLayout tv_share_wechat=(LinearLayout) dialogView.findViewById(R.id.tv_webview_share_wechat);
        LinearLayout tv_share_friend=(LinearLayout) dialogView.findViewById(R.id.tv_webview_share_friend);
        LinearLayout tv_share_qq=(LinearLayout) dialogView.findViewById(R.id.tv_webview_share_qq);
        LinearLayout tv_share_qzone=(LinearLayout) dialogView.findViewById(R.id.tv_webview_share_qzone);
        tv_share_wechat.setOnClickListener(v -> {
            // WEIXIN and WEIXIN_CIRCLE depend on the same client check, and QQ and QZONE depend on
            // the other.
            if(CommonUtils.isWeixinAvilible(this)){
                share(SHARE_MEDIA.WEIXIN, shareImageUrl);
                builder.dismiss();
            }else{
                CommonUtils.showToast(BaseApplicationLike.getInstance(),"您的手机尚未安装微信");
            }
        });
        tv_share_friend.setOnClickListener(v -> {
            if(CommonUtils.isWeixinAvilible(this)){
                share(SHARE_MEDIA.WEIXIN_CIRCLE, shareImageUrl);
                builder.dismiss();
            }else{
                CommonUtils.showToast(BaseApplicationLike.getInstance(),"您的手机尚未安装微信");
            }
        });
        tv_share_qq.setOnClickListener(v -> {
            if(CommonUtils.isQQClientAvailable(this)){
                share(SHARE_MEDIA.QQ, shareImageUrl);
                builder.dismiss();
            }else{
                CommonUtils.showToast(BaseApplicationLike.getInstance(),"您的手机尚未安装QQ");
            }
        });
        tv_share_qzone.setOnClickListener(v -> {
            if(CommonUtils.isQQClientAvailable(this)){
                share(SHARE_MEDIA.QZONE, shareImageUrl);
                builder.dismiss();
            }else{
                CommonUtils.showToast(BaseApplicationLike.getInstance(),"您的手机尚未安装QQ");
            }
        });
        builder.setCanceledOnTouchOutside(true);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = builder.getWindow().getAttributes();  //获取对话框当前的参数值
        // Widens the dialog window to the full screen width. Display.getWidth is deprecated, but
        // it still returns the display width in pixels.
        p.width = d.getWidth();  //宽度设置为屏幕的
        builder.getWindow().setAttributes(p);     //设置生效
        builder.show();
    }

    //图片分享
    private void share(SHARE_MEDIA shareType, String shareImageUrl){
        // Sets the statistics fields that shareCallBack later reports. share_type is 2 for an
        // image share and 1 for a web-page share, and share_link is set only on web-page shares.
        share_to=1;
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(shareType);
        shareAction.setCallback(this);
        // An image URL takes priority over the page. The image is shared alone, with no link,
        // title or description.
        if(!TextUtils.isEmpty(shareImageUrl)){
            UMImage umImage = new UMImage(this, shareImageUrl);
            shareAction.withMedia(umImage);
            share_type=2;
        }else{
            share_type=1;
            // Without page-supplied data, the card uses the current page URL, the title and
            // ProgressWebView's description. It also uses a fixed default thumbnail. On SINA the
            // description gets "@" and the app name added.
            if(shareModel==null){
                UMImage thumb = new UMImage(this, "https://webres.psy-1.com/images/common/photo.png");
                UMWeb web = new UMWeb(webView.getUrl());
                web.setTitle(title);// 标题
                if(shareType == SHARE_MEDIA.SINA) {
                    web.setDescription(webView.getDesc()+"@"+getString(R.string.app_name));// 描述
                }else{
                    web.setDescription(webView.getDesc());// 描述
                }
                web.setThumb(thumb);  //缩略图
                shareAction.withMedia(web);
                share_link = webView.getUrl();
            }else{
                // When the model exists but getType1() is null, no media is attached. share_link
                // then keeps its last value, and the share is still started.
                if(shareModel.getType1()!=null){
                    UMImage thumb = TextUtils.isEmpty(shareModel.getType1().getImgUrl()) ?
                            new UMImage(this, "https://webres.psy-1.com/images/common/photo.png") : new UMImage(this, shareModel.getType1().getImgUrl());
                    UMWeb web = new UMWeb(shareModel.getType1().getLink());
                    web.setTitle(shareModel.getType1().getTitle());// 标题
                    web.setDescription(shareModel.getType1().getDesc() + (shareType == SHARE_MEDIA.SINA ? " @"+ getString(R.string.app_name) : ""));// 描述
                    web.setThumb(thumb);  //缩略图
                    shareAction.withMedia(web);
                    share_link = shareModel.getType1().getLink();
                }
            }
        }

        shareAction.share();
    }

    //获取激励传参
    private String getAward(){
        // Builds the query parameters that identify this device and its channel, which are added
        // to reward pages and download links. htid is added only when the user is logged in and
        // the member has a non-empty htid. Both results begin with "&".
        String  htid = null;
        if (CommonUtils.isLogin()) {
            try {
                htid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(htid)) {
            return "&awarder_mac=" + CommonUtils.getAndroidId(this) + "&awarder_secure=" + CommonUtils.getAndroidSecure(this)
                    + "&apk_source=" + CommonUtils.getChannelName(this) + "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this);
        }
        return "&awarder_mac=" + CommonUtils.getAndroidId(this) + "&awarder_secure=" + CommonUtils.getAndroidSecure(this) + "&apk_source=" + CommonUtils.getChannelName(this)
                + "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this) + "&htid=" + htid;
    }

    //分享回调
    private void shareCallBack(){
        // "unknown" stays when the user is logged out or reading the member throws. If getHtid
        // returns null, htid becomes null instead.
        String htid="unknown";
        if (CommonUtils.isLogin()) {
            try {
                htid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ShareCallBackModel shareCallBackModel=new ShareCallBackModel(htid,share_to,share_type,share_link
                ,share_source,share_platform,share_state);
        // Reports the share outcome to the page as JSON. The object holds htid, share_to,
        // share_type, share_link, the fixed source and platform values of 1, and share_state.
        String shareCallBackload = "javascript:Xinchao.Web.shareStatics(" + JSON.toJSONString(shareCallBackModel) + ");";
        webView.loadUrl(shareCallBackload);
    }

    /**
     * Acts on the message codes passed to handle. Each case reads the activity fields that its
     * sender set just before posting: loadUrl, redirect, imgUrl, shareImageUrl or newWebRedirect.
     */
    @Override protected void handler(int msg) {
        switch (msg) {
            case PAY_SUCCESS://支付成功
                dismissLoadingDialog();
                CommonUtils.showToast(this, "支付成功");
                refreshUserInfo();
                break;
            case PAY_FAIL://支付失败
                dismissLoadingDialog();
                CommonUtils.showToast(this, "支付失败");
                break;
            case SHOW_PAY_DIALOG://弹出支付窗口
                // When either of these two SDK classes is on the classpath, this activity shows no
                // payment sheet.
                if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")
                        || CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("PRICE", getPrice());
                bundle.putInt("NavigationBarHeight",CommonUtils.getNavigationBarHeight(this));
                bundle.putBoolean("HasNavigationBar",CommonUtils.checkHasNavigationBar(this));
                // Executes pending fragment transactions so that isAdded and findFragmentByTag
                // reflect any show still queued. A second quick Pay call is then skipped instead
                // of adding the sheet twice.
                getSupportFragmentManager().executePendingTransactions();
                // getPrice depends on the data passed to initPay by the same bridge call. The
                // sheet opens only when it is not already shown and the activity is not paused.
                if (payBottomDialogFragment.isAdded() ||
                        getSupportFragmentManager().findFragmentByTag("web_pay") != null || isPauseView) break;
                payBottomDialogFragment.setArguments(bundle);
                payBottomDialogFragment.show(getSupportFragmentManager(), "web_pay");
                break;
            case MSG_WEB_SHARE://app分享给H5
                onClickShare();
                break;
            case MSG_SHARE_IMAGE://图片分享
                showShareDialog(shareImageUrl);
                break;
            case USER_LOGIN_PHONE://手机登录
                // There are three outcomes. A logged-out user gets the phone-login dialog. A
                // logged-in user without a mobile number gets the same dialog with isBindPhone
                // set. A user with a number loads redirect with the htid at once.
                if (!CommonUtils.isLogin()) {
                    getSupportFragmentManager().executePendingTransactions();
                    if (phoneLoginDialogFragment.isAdded() ||
                            getSupportFragmentManager().findFragmentByTag("phone") != null || isPauseView) break;
                    phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                } else {
                    Member member = null;
                    try {
                        member = BaseApplicationLike.getInstance().getMember();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (member == null) {
                        break;
                    } else {
                        // After binding, the dialog's listener in initView reloads redirect.
                        if (TextUtils.isEmpty(member.getMobile())) {
                            getSupportFragmentManager().executePendingTransactions();
                            Bundle bundle1=new Bundle();
                            bundle1.putBoolean("isBindPhone",true);
                            if (phoneLoginDialogFragment.isAdded() ||
                                    getSupportFragmentManager().findFragmentByTag("phone") != null || isPauseView) break;
                            phoneLoginDialogFragment.setArguments(bundle1);
                            phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                        } else {
                            try {
                                String loadUrl = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                                webView.loadUrl(loadUrl);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case USER_LOGIN://用户登录
                // A logged-out user is sent to LoginActivity under REQUEST_LOGIN. onActivityResult
                // only answers a Redirect callback, so this path does not reload redirect when
                // login returns.
                if (CommonUtils.isLogin()) {
                    try {
                        String loadUrl = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                        webView.loadUrl(loadUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    overridePendingTransition(R.anim.login_push_up_in,R.anim.anim_activity_no_anim);
                }
                break;
            case SHARE_DIALOG://分享框
                showShareDialog(null);
                break;
            case MSG_SHARE_SUCCESS://分享成功
                CommonUtils.showToast(this, getStringRes(R.string.str_share_success));
                // Success and error both report statistics to the page. Cancel below only shows a
                // toast.
                share_state=1;
                shareCallBack();
                break;
            case MSG_SHARE_ERROR://分享失败
                CommonUtils.showToast(this, getStringRes(R.string.str_share_error));
                share_state=2;
                shareCallBack();
                break;
            case MSG_SHARE_CANCEL://分享取消
                CommonUtils.showToast(this, getStringRes(R.string.str_share_cancel));
                break;
            case MSG_SAVE_IMAGE:
                // An empty or null imgUrl is ignored without a message.
                if (!TextUtils.isEmpty(imgUrl))
                    saveImage(imgUrl);
                break;
            case REDIRECT:
                // Codes 10001 to 10006 each open one screen, and some pass ids from the page. The
                // activity then finishes, and an unknown code also finishes it. Code 1024 opens
                // login and returns early, so this page stays and can get the login result.
                switch (newWebRedirect.getCode()) {
                    case 10001:
                        startActivity(new Intent(this, VipCenterActivity.class)
                        .putExtra("position", newWebRedirect.getGoods_id()));
                        break;
                    case 10002:
                        startActivity(new Intent(this, RechargeActivity.class)
                        .putExtra("position", newWebRedirect.getGoods_id()));
                        break;
                    case 10003:
                        startActivity(new Intent(this, QuestionnaireActivity.class));
                        break;
                    case 10004:
                        startActivity(new Intent(this, ImmLoadingActivity.class)
                        .putExtra("type", 1).putExtra("battle_id", 1));
                        break;
                    case 10005:
                        startActivity(new Intent(this, HeartDetectorActivity.class));
                        break;
                    case 10006:
                        startActivity(new Intent(this, IntroduceActivity.class)
                                                .putExtra("sidebar_id",newWebRedirect.getSidebar_id()));
                        break;
                    case 1024://登录
                        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                        overridePendingTransition(R.anim.login_push_up_in,R.anim.anim_activity_no_anim);
                        return;//留在本页，登录结果回到页面
                    default:
                        break;
                }
                // Reached by every code except 1024.
                finish();
                break;
            case WEB_LOAD:
                // The one place where bridge replies are run in the page. Loading a javascript:
                // URL runs the script in the current page instead of navigating away.
                webView.loadUrl(loadUrl);
                break;
            case REFRESH_USER:
                refreshUserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Detaches the activity from the view, blanks the page and unregisters the menu. It then drops
     * the reference, so any later message that touches webView would find it null.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        webView.setActivity(null);
        webView.loadUrl("about:blank");
        unregisterForContextMenu(webView);
        webView = null;
    }

    @Override protected void onResume() {
        super.onResume();
        isPauseView = false;
        // Resumes the process-wide WebView timers paused in onPause.
        webView.resumeTimers();
    }

    @Override protected void payResult(int code) {
        // 200 and 500 post delayed success or failure messages. Success also refreshes the member
        // info. Any other code only hides the loading dialog.
        switch (code) {
            case 200://购买成功
                handle(PAY_SUCCESS, 1000);
                break;
            case 500://购买失败
                handle(PAY_FAIL, 1000);
                break;
            default:
                dismissLoadingDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Login results are handled first and return, so they never reach the file-chooser cleanup
        // below.
        if (requestCode == REQUEST_LOGIN) {
            // 登录可能由userLogin发起，此时没有回调名
            if (newWebRedirect != null && CommonUtils.isLogin()) {
                JsonResult jsonResult=new JsonResult();
                jsonResult.setStatus(1);
                jsonResult.setMsg("已登录");
                // For example, a callback name "onLogin" gives
                // javascript:Xinchao.Web.onLogin("",{"msg":"已登录","status":1}) once fastjson
                // serialises the result.
                loadUrl = "javascript:Xinchao.Web." + newWebRedirect.getCbName() +
                        "(\"\"," + JSON.toJSONString(jsonResult) + ");";
                handle(WEB_LOAD);
            }
            return;
        }
        // WebView file-upload results. The page passes its callback to ProgressWebView, either as
        // the single-Uri form used before API 21 or as the Uri-array form used after. Each
        // callback must receive exactly one value, even null, or the page's file input stays
        // waiting.
        if (requestCode == FILECHOOSER_RESULTCODE && resultCode == Activity.RESULT_OK) {
            // Nothing is waiting, so there is nothing to answer or clear.
            if (webView.getmUploadMessage() == null && webView.getmUploadCallbackAboveL() == null) {
                return;
            }
            // The array callback is handled in onActivityResultAboveL, which clears the callbacks
            // itself.
            if (webView.getmUploadCallbackAboveL() != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
                return;
            }
            Uri result = null;
            if (webView.getmUploadMessage() != null) {
                // If the picker returned data, the image was chosen from the gallery, so the
                // unused camera temp file is deleted. With no data, the camera photo path is used
                // instead.
                if(intent != null && intent.getDataString() != null){
                    // Deletes the prepared camera file, because a gallery pick was made instead.
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            File photograph = new File(webView.getmCameraPhotoPath());
                            photograph.delete();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String dataString = intent.getDataString();
                    if (!TextUtils.isEmpty(dataString)) {
                        try {
                            if (!TextUtils.isEmpty(getRealPathFromURI(dataString))) {
                                result = ImageUtils.getsaveimage(false,getRealPathFromURI(dataString));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    // The boolean passed to getsaveimage is true for a camera photo and false for
                    // a gallery pick.
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            if (!TextUtils.isEmpty(getRealPathFromURI(webView.getmCameraPhotoPath()))) {
                                result = ImageUtils.getsaveimage(true,getRealPathFromURI(webView.getmCameraPhotoPath()));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // result is null when path resolution or getsaveimage failed. The page then gets null,
            // as if nothing had been chosen.
            webView.getmUploadMessage().onReceiveValue(result);
        }else {
            // Cancelled or for another request. The camera temp file is deleted, and both
            // callbacks get null so the page's file input is released.
            if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                try {
                    File photograph = new File(webView.getmCameraPhotoPath());
                    photograph.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (webView.getmUploadMessage() != null) {
                webView.getmUploadMessage().onReceiveValue(null);
            }
            if (webView.getmUploadCallbackAboveL() !=null ) {
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
            }
        }
        // Clears both callbacks so the next chooser request starts fresh.
        webView.setmUploadMessage(null);
        webView.setmUploadCallbackAboveL(null);
    }

    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Guards against a call made for another request or with no array callback. In that case
        // both callbacks are answered with null and cleared.
        if (requestCode != FILECHOOSER_RESULTCODE
                || webView.getmUploadCallbackAboveL() == null) {
            if (webView.getmUploadMessage() != null) {
                webView.getmUploadMessage().onReceiveValue(null);
            }
            if (webView.getmUploadCallbackAboveL() != null) {
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
            }
            webView.setmUploadMessage(null);
            webView.setmUploadCallbackAboveL(null);
            return;
        }
        // On success the result holds one Uri at most. It stays null when nothing resolved, and
        // the page treats that as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            Uri[] results = null;
            Uri uri;
            if (webView.getmUploadCallbackAboveL() != null) {
                // Follows the same gallery-or-camera choice as the single-Uri path, deleting the
                // camera temp file when a gallery item is used.
                if(intent != null && intent.getDataString() != null){
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            File photograph = new File(webView.getmCameraPhotoPath());
                            photograph.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String dataString = intent.getDataString();
                    File localFile = new File(dataString);
                    String path = localFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(dataString)) {
                        try {
                            String realPath = getRealPathFromURI(dataString);
                            if (!TextUtils.isEmpty(realPath)) {
                                uri = ImageUtils.getsaveimage(false,realPath);
                                results = new Uri[]{uri};
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            if (!TextUtils.isEmpty(getRealPathFromURI(webView.getmCameraPhotoPath()))) {
                                uri = ImageUtils.getsaveimage(true,getRealPathFromURI(webView.getmCameraPhotoPath()));
                                results = new Uri[]{uri};
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Only the array callback is cleared here. The single-Uri callback is not used on this
            // path.
            webView.getmUploadCallbackAboveL().onReceiveValue(results);
            webView.setmUploadCallbackAboveL(null);
        }else {
            // On cancel, both forms get null and both are cleared.
            if (webView.getmUploadMessage() != null) {
                webView.getmUploadMessage().onReceiveValue(null);
            }
            if (webView.getmUploadCallbackAboveL() != null) {
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
            }
            webView.setmUploadMessage(null);
            webView.setmUploadCallbackAboveL(null);
        }
    }

    private String getRealPathFromURI(String contentUri) {
        if (contentUri.startsWith("content")) {
            Uri uri = Uri.parse(contentUri);
            String path = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                path = UriPathUtils.getRealPathFromURI_API11to18(this, uri);
            } else {
                try {
                    path = UriPathUtils.getRealPathFromURI_API19(this, uri);
                } catch (Exception e) {
                    try {
                        path = UriPathUtils.getRealPathFromURI_API11to18(this, uri);
                    } catch (Exception e1) {
                        return null;
                    }
                }
            }
            return path;
        } else {
            // A camera path such as "/sdcard/x.jpg" takes this branch.
            return getRealPathFromURIFile(contentUri);
        }
    }

    private String getRealPathFromURIFile(String contentUri) {
        Uri uri = Uri.parse(contentUri);
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // The cursor is closed in finally whether or not getString succeeds.
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * The share library calls these four methods on this activity, because share() registers it as
     * the callback.
     */
    @Override public void onStart(SHARE_MEDIA share_media) {}

    /**
     * A finished share posts MSG_SHARE_SUCCESS, which shows a toast and reports share_state 1 to
     * the page.
     */
    @Override public void onResult(SHARE_MEDIA share_media) {
        handle(MSG_SHARE_SUCCESS);
    }

    @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        throwable.printStackTrace();
        handle(MSG_SHARE_ERROR);
    }

    /**
     * Cancellation is handled straight away through handler instead of through handle. It shows a
     * toast and sends no statistics.
     */
    @Override public void onCancel(SHARE_MEDIA share_media) {
        handler(MSG_SHARE_CANCEL);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Fetches fresh account flags after a purchase. On status 1 it updates the cached member's
        // VIP expiry, VIP flag and heart count, then saves the member. It also sets "isUpdateUser"
        // so other screens can notice the change.
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "user/flushUserInfo", null, null, new AuthCheckSubscriber(this) {
            @Override public void onCompleted() {
                super.onCompleted();
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }

            @Override public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    Log.e("TAG", "data: " + jsonResult.getData());
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    // is_vip comes back as text and must hold an integer, or parseInt throws in
                    // this callback.
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    // Saves the same Member object that BaseApplicationLike returned, with the
                    // three new values applied, rather than a copy.
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                }
            }
        });
    }

    /**
     * 路由调佣
     */
     final class RouterJsBridge {
        /**
         * params is JSON with a method name and a data string, and cbName is the page function
         * that receives the reply. Each reply is written into loadUrl as
         * Xinchao.Web.<cbName>(errorText, result) and run by handler's WEB_LOAD case.
         */
        @JavascriptInterface public void callRouter(String params,String cbName){
            WebJson webJson= com.alibaba.fastjson.JSON.parseObject(params,WebJson.class);
            // The method names match exactly and are case-sensitive. An unknown name falls to
            // default and gets no reply.
            switch (webJson.getMethod()){
                case "Login":
                    JsonResult jsonResult=new JsonResult();
                    jsonResult.setMsg("");
                    jsonResult.setStatus(1);
                    jsonResult.setData(BaseApplicationLike.getInstance().getMember());
                    // Replies with status 1 and the cached member, whatever the login state. The
                    // member may be null when nobody is logged in.
                    loadUrl = "javascript:Xinchao.Web." + cbName + "(\"\","
                            + JSON.toJSONString(jsonResult)+");";
                    handle(WEB_LOAD);
                    break;
                case "Share":
                    WebShare webShare= com.alibaba.fastjson.JSON.parseObject(webJson.getData(),WebShare.class);
                    break;
                case "Redirect":
                    // Stores the callback name with the redirect so that a login opened by code
                    // 1024 can report back in onActivityResult.
                    newWebRedirect=JSON.parseObject(webJson.getData(),NewWebRedirect.class);
                    newWebRedirect.setCbName(cbName);
                    handle(REDIRECT);
                    break;
                case "Pay":
                    // initPay receives the page's data first, so that the SHOW_PAY_DIALOG case can
                    // read the price through getPrice.
                    initPay(webJson.getData());
                    handle(SHOW_PAY_DIALOG, 1000);
                    break;
                case "savePic":
                    WebSavePic webSavePic= JSON.parseObject(webJson.getData(),WebSavePic.class);
                    imgUrl=webSavePic.getImgUrl();
                    handle(MSG_SAVE_IMAGE);
                    break;
                case "closeWindow":
                    finish();
                    break;
                case "updateApp":
                    CommonUtils.jumpToMarket(WebViewActivity.this);
                    break;
                case "isLogin":
                    JsonResult jsonResult1=new JsonResult();
                    // Status 1 means logged in and status 2 means logged out. The reply is sent
                    // through WEB_LOAD.
                    if (CommonUtils.isLogin()) {
                        jsonResult1.setStatus(1);
                        jsonResult1.setMsg("已登录");
                    }else{
                        jsonResult1.setStatus(2);
                        jsonResult1.setMsg("未登录");
                    }
                    loadUrl = "javascript:Xinchao.Web." + cbName + "(\"\","
                            + JSON.toJSONString(jsonResult1)+");";
                    handle(WEB_LOAD);
                    break;
                case "getApiList":
                    JsonResult jsonResult2=new JsonResult();
                    ApiListModel apiListModel=new ApiListModel();

                    // The list sent back holds five names. It is a fixed list, separate from the
                    // switch above.
                    List<String> apiList=new ArrayList<String>();
                    apiList.add("Login");
                    apiList.add("Share");
                    apiList.add("Redirect");
                    apiList.add("savePic");
                    apiList.add("isLogin");
                    apiListModel.setApiList(apiList);
                    jsonResult2.setStatus(1);
                    jsonResult2.setMsg("成功");
                    jsonResult2.setData(apiList);
                    loadUrl = "javascript:Xinchao.Web." + cbName + "(\"\","
                            + JSON.toJSONString(jsonResult2)+");";
                    handle(WEB_LOAD);
                    break;
                case "getEnv":
                    String errMsg="";
                    JsonResult jsonResult3=new JsonResult();
                    try {
                        WebHeader webHeader=new WebHeader();
                        webHeader.setPlatformid(2);
                        webHeader.setAppChannel(CommonUtils.getChannelName(WebViewActivity.this));
                        webHeader.setPackageid(3);
                        webHeader.setSourceid(CommonUtils.getChannelId(WebViewActivity.this));
                        webHeader.setAppid("3");
                        // Sends an empty htid and token when no member is cached. Any exception
                        // while gathering these values sets status 2 and passes the exception
                        // message as the first callback argument.
                        webHeader.setHtid(BaseApplicationLike.getInstance().getMember()==null?"":BaseApplicationLike.getInstance().getMember().getHtid());
                        webHeader.setMaccode(CommonUtils.getAndroidId(WebViewActivity.this));
                        webHeader.setVer(1);
                        webHeader.setToken(BaseApplicationLike.getInstance().getMember()==null?"":BaseApplicationLike.getInstance().getMember().getToken());
                        webHeader.setVerCode(HttpUtils.getVersionCode(WebViewActivity.this));
                        webHeader.setVersion(HttpUtils.getVersionCode(WebViewActivity.this));

                        jsonResult3.setStatus(1);
                        jsonResult3.setMsg("成功");
                        jsonResult3.setData(webHeader);
                    }catch (Exception e){
                        errMsg=e.getMessage();
                        jsonResult3.setStatus(2);
                        jsonResult3.setMsg("失败");
                    }
                    // errMsg goes into a double-quoted JavaScript string as it is. It is empty on
                    // success.
                    loadUrl = "javascript:Xinchao.Web." + cbName + "(\""+errMsg+"\","
                            + JSON.toJSONString(jsonResult3)+");";
                    handle(WEB_LOAD);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Js调用应用
     */
    final class AppJsBridge {

        /**
         * Share request from the page. shareType 3 with an image URL opens the share dialog for
         * that image. Any other input, including JSON that parses to null, falls back to the
         * page-share check in onClickShare.
         */
        @JavascriptInterface public void share(String model) {
            Log.e("TAG", "share: " + model);
            WebShare shareImageModel = JSON.parseObject(model, WebShare.class);
            if (shareImageModel == null) {
                handle(MSG_WEB_SHARE);
                return;
            }
            // A shareType of 3 with an empty imgUrl is treated as a page share.
            if (shareImageModel.getShareType() == 3 && !TextUtils.isEmpty(shareImageModel.getImgUrl())) {
                shareImageUrl = shareImageModel.getImgUrl();
                handle(MSG_SHARE_IMAGE);
            } else {
                handle(MSG_WEB_SHARE);
            }
        }

        @JavascriptInterface public void share() {
            handle(MSG_WEB_SHARE);
        }

        //保存图片
        @JavascriptInterface public void savePic(String url){
            imgUrl=url;
            handle(MSG_SAVE_IMAGE);
        }

        /**
         * Stores the return URL and logs in, or reloads that URL with the htid at once when the
         * user is already logged in.
         */
        @JavascriptInterface public void userLogin(String url) {
            redirect = url;
            handle(USER_LOGIN);
        }

        /**
         * isNeedBindPhone true uses the phone-login dialog path, which also asks a logged-in user
         * without a mobile number to bind one.
         */
        @JavascriptInterface public void userLogin(String url, boolean isNeedBindPhone) {
            redirect = url;
            if (isNeedBindPhone) {
                handle(USER_LOGIN_PHONE);
            } else {
                handle(USER_LOGIN);
            }
        }

        /**
         * Null input is only printed. Otherwise the parsed redirect is stored in webRedirect and
         * WEB_REDIRECT is posted. This is separate from the newWebRedirect that the router's
         * REDIRECT case reads.
         */
        @JavascriptInterface public void redirect(String model) {
            WebRedirect webRedirect1 = JSON.parseObject(model, WebRedirect.class);
            if (webRedirect1 == null) {
                System.out.println("redirect:null");
                return;
            }
            webRedirect = webRedirect1;
            handle(WEB_REDIRECT);
        }

        /**
         * The same flow as the router's Pay method: initPay first, then the payment sheet is
         * posted with 1000 as the second argument.
         */
        @JavascriptInterface public void pay(String model) {
            initPay(model);
            handle(SHOW_PAY_DIALOG, 1000);
        }
    }

}
