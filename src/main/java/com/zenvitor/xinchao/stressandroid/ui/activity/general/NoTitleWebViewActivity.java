/*
 * Shows a web page full-screen in a ProgressWebView and lets that page drive native features
 * through two JavaScript bridges, registered as "xinchao_app" (WebAppBridge) and "XinchaoApp"
 * (WebRouterBridge): sharing, saving images, login, payment, opening native screens and reading
 * app environment data. Bridge methods and SDK callbacks store their inputs in fields such as
 * redirect, imgUrl, shareImageUrl, newWebRedirect and loadUrl, then pass a message code to handle;
 * the cases in handler read those fields back, so a field has to be written before its code is
 * passed. Replies to the page are built as "javascript:Xinchao.Web.<callback>(error, result)"
 * strings in loadUrl and loaded through the WEB_LOAD case. initView creates the two dialog
 * fragments that setListener and handler use, and initBusinessLogic builds the start URL, loads it
 * and attaches the bridges. onActivityResult finishes web file-chooser uploads and reports a
 * completed login back to the page.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ShareCallBackModel;
import com.zenvitor.xinchao.stressandroid.model.WebPayModel;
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
import com.zenvitor.xinchao.stressandroid.ui.activity.news.NewsActivity;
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

public class NoTitleWebViewActivity extends BasePayFragmentActivity implements UMShareListener {
    /**
     * Item id of the save-image entry that onCreateContextMenu adds; that entry's click listener
     * matches on this id.
     */
    private static final int ID_SAVEIMAGE = 607;
    @BindView(R.id.tv_msg)
    TextView msgTextView;
    /**
     * Used as the web share title when no ShareModel is set, and checked in setListener before the
     * share dialog opens.
     */
    private String title = "";
    @BindView(R.id.web_stress_buluo)
    ProgressWebView webView;
    /**
     * Starts as the configured website, then initBusinessLogic replaces it with the "webViewUrl"
     * intent extra plus any award parameters.
     */
    private String url = ServerConfig.getWebsite();
    /**
     * Starts true and is set false in onResume and true again in onPause; the pay and phone-login
     * dialogs open only while it is false, so a request that arrives while the activity is paused
     * shows no dialog.
     */
    private boolean isPauseView = true;
    private final int share_platform = 1;
    private String debug = "";
    @BindView(R.id.tv_title_close)
    TextView tvClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * A "javascript:" reply string for the page, written just before handle(WEB_LOAD), which loads
     * it into the web view.
     */
    private String loadUrl = "";
    private String redirect = "";
    /**
     * Image URL from share(String) with share type 3, read by the MSG_SHARE_IMAGE case.
     */
    private String shareImageUrl = "";
    private PhoneLoginDialogFragment phoneLoginDialogFragment;
    /**
     * Set by the "Redirect" router call. Its code picks the target in the REDIRECT case, and its
     * callback name is used in onActivityResult to tell the page that login finished.
     */
    private NewWebRedirect newWebRedirect;
    /**
     * onActivityResult treats results with this request code as file-chooser results for the web
     * view's pending upload callbacks.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Share content sent by the page through onReceiveShareInfo. When it is null, share() builds
     * the web share from the current page URL, title and description instead.
     */
    private ShareModel shareModel;
    /**
     * Image to save: an http(s) URL is downloaded, and anything else is decoded as a "base64,"
     * data URI by saveImage.
     */
    private String imgUrl;
    private final int share_source = 1;

    /**
     * share_link, share_type (1 for a web page, 2 for an image), share_state (1 success, 2 error)
     * and share_to are filled in by share() and the share result cases, then sent to the page by
     * shareCallBack.
     */
    private String share_link;
    private int share_type;
    private int share_state;
    private int share_to;
    /**
     * Created once in initView and reused. handler checks isAdded and the "web_pay" tag before
     * showing it again.
     */
    private PayBottomDialogFragment payBottomDialogFragment;

    private WebPayModel payModel;
    private WebRedirect webRedirect;

    @OnClick(R.id.img_back)
    void back() {
        if (webView.canGoBack()) {
            webView.goBack();
            tvClose.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_title_close)
    void close() {
        finish();
    }


    /**
     * Message codes passed to handle and matched by the switch in handler; the values must stay
     * distinct for that switch.
     */
    private static final int MSG_SHARE_SUCCESS = 438;
    private static final int MSG_SHARE_ERROR = 439;
    private static final int MSG_SHARE_CANCEL = 440;
    private static final int MSG_LOGIN = 441;
    private static final int MSG_DEBUG = 442;
    private static final int MSG_SHARE_IMAGE = 142;
    private static final int MSG_WEB_SHARE = 294;
    private static final int SHOW_PAY_DIALOG = 331;
    private static final int PAY_SUCCESS = 18;
    private static final int MSG_SAVE_IMAGE = 542;
    private static final int WEB_LOAD = 543;
    private static final int REQUEST_LOGIN = 240;
    private static final int REDIRECT = 241;
    private static final int SHARE_DIALOG = 513;

    private static final int WEB_REDIRECT = 721;
    private static final int PAY_FAIL = 461;
    private static final int USER_LOGIN = 771;
    private static final int USER_LOGIN_PHONE = 604;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_no_title);
    }

    @Override
    protected void handler(int what) {
        switch (what) {
            case MSG_SHARE_IMAGE: {
                showShareDialog(shareImageUrl);
                break;
            }
            case PAY_SUCCESS: {
                dismissLoadingDialog();
                CommonUtils.showToast(this, "支付成功");
                break;
            }
            case PAY_FAIL: {
                dismissLoadingDialog();
                CommonUtils.showToast(this, "支付失败");
                break;
            }
            case MSG_LOGIN: {
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                break;
            }
            case SHOW_PAY_DIALOG: {
                boolean hasChannelPaySdk = false;
                // Looks up either of two channel payment SDK classes by name, so the check depends
                // on which SDKs are packaged in the build.
                if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil") || CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
                    hasChannelPaySdk = true;
                }

                // the web pay dialog is only shown when no channel pay SDK is bundled
                if (hasChannelPaySdk) {
                    return;
                }

                String price = getPrice();

                // Arguments for PayBottomDialogFragment: the price from getPrice plus
                // navigation-bar height and presence, which the dialog gets for its layout.
                Bundle bundle = new Bundle();
                bundle.putString("PRICE", price);
                bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this));
                bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                // Runs pending fragment transactions so isAdded and findFragmentByTag reflect a
                // show() that is still queued; otherwise a second pay request could try to add the
                // same fragment again, and FragmentManager throws when a fragment is already
                // added.
                getSupportFragmentManager().executePendingTransactions();

                if (!payBottomDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("web_pay") == null && !isPauseView) {
                    payBottomDialogFragment.setArguments(bundle);
                    payBottomDialogFragment.show(getSupportFragmentManager(), "web_pay");
                }
                break;
            }
            case MSG_DEBUG: {
                msgTextView.setText(debug);
                break;
            }
            case USER_LOGIN: {
                // When logged in, the stored redirect is loaded with the user's htid appended. An
                // exception while reading the member is caught and leaves the page as it is.
                if (CommonUtils.isLogin()) {
                    try {
                        String share = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                        webView.loadUrl(share);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Login runs for a result; onActivityResult matches REQUEST_LOGIN and reports
                    // back to the page if a Redirect callback is waiting.
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                }
                break;
            }
            case WEB_LOAD: {
                webView.loadUrl(loadUrl);
                break;
            }
            case REDIRECT: {
                // The code comes from the page's Redirect data. Most codes open a native screen
                // with no transition animation and finish this activity. 10007 refreshes user info
                // and stays here. 1024 opens login for a result without finishing, so
                // onActivityResult can answer the page. Any other code does nothing.
                switch (newWebRedirect.getCode()) {
                    case 10001:{
                        // The page's goods_id is passed on as the "position" extra; 10002 below
                        // does the same for RechargeActivity.
                        startActivity(new Intent(this, VipCenterActivity.class).putExtra("position", newWebRedirect.getGoods_id()));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10002:{
                        startActivity(new Intent(this, RechargeActivity.class).putExtra("position", newWebRedirect.getGoods_id()));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10003:{
                        startActivity(new Intent(this, QuestionnaireActivity.class));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10004:{
                        // Passes fixed extras: type 1 and battle_id 1.
                        startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", 1).putExtra("battle_id", 1));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10005:{
                        startActivity(new Intent(this, HeartDetectorActivity.class));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10006:{
                        // Forwards the page's sidebar_id to the introduce screen.
                        startActivity(new Intent(this, IntroduceActivity.class).putExtra("sidebar_id",newWebRedirect.getSidebar_id()));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 10007:{
                        refreshUserInfo();
                        break;
                    }
                    case 10008:{
                        startActivity(new Intent(this, NewsActivity.class));
                        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);
                        finish();
                        break;
                    }
                    case 1024:{
                        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                        overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                        break;
                    }
                }
                break;
            }
            case SHARE_DIALOG: {
                // A null image path makes showShareDialog and share() build a web-page share
                // rather than an image share.
                showShareDialog(null);
                break;
            }
            case MSG_SAVE_IMAGE: {
                // Empty or null image URLs are ignored here, so saveImage always receives a
                // non-empty string.
                if (!TextUtils.isEmpty(imgUrl))
                    saveImage(imgUrl);
                break;
            }
            case MSG_SHARE_SUCCESS: {
                CommonUtils.showToast(this, getStringRes(R.string.str_share_success));
                // share_state must be set before shareCallBack, which reads it into the report
                // sent to the page; a cancelled share sends no report.
                share_state = 1;
                shareCallBack();
                break;
            }
            case MSG_SHARE_ERROR: {
                CommonUtils.showToast(this, getStringRes(R.string.str_share_error));
                share_state = 2;
                shareCallBack();
                break;
            }
            case MSG_SHARE_CANCEL: {
                CommonUtils.showToast(this, getStringRes(R.string.str_share_cancel));
                break;
            }
            case MSG_WEB_SHARE: {
                onClickShare();
                break;
            }
            case USER_LOGIN_PHONE: {
                // Three outcomes: not logged in shows the phone-login dialog; logged in without a
                // mobile number shows the same dialog with isBindPhone set; logged in with a
                // number loads the redirect URL. The dialog's listener set in initView loads that
                // URL once login succeeds.
                if (!CommonUtils.isLogin()) {
                    getSupportFragmentManager().executePendingTransactions();
                    if (!phoneLoginDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("phone") == null && !isPauseView) {
                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                    }
                    return;
                }

                Member member = BaseApplicationLike.getInstance().getMember();
                // With no cached member the request is dropped without showing anything.
                if (member == null) {
                    return;
                }
                if (TextUtils.isEmpty(member.getMobile())) {
                    getSupportFragmentManager().executePendingTransactions();
                    if (!phoneLoginDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("phone") == null && !isPauseView) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isBindPhone", true);
                        phoneLoginDialogFragment.setArguments(bundle);
                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                    }
                } else {
                    try {
                        String share = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                        webView.loadUrl(share);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        // In immersive mode the title bar is pushed below the status bar using the stored
        // "statusBarHeight" value (50 px if it was never stored); otherwise the status bar gets a
        // fixed tint instead.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout general_title = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            general_title.setLayoutParams(mLayoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#BDE7F9"));
        }
        // On screens where isMaxAspect2 is true these params replace the ones above, adding 8dp: a
        // stored height of 72 px gives a top margin of 72 px plus the pixel size of 8dp.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout general_title = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            general_title.setLayoutParams(mLayoutParams);
        }

        CommonUtils.changeStatusLightTextColor(this, true);

        // One phone-login dialog is created and reused. Its listener ignores the loginSuccess
        // flag, checks CommonUtils.isLogin itself, then loads redirect with the htid appended.
        phoneLoginDialogFragment = new PhoneLoginDialogFragment();
        phoneLoginDialogFragment.setLoginStatusListener(loginSuccess -> {
            if (!CommonUtils.isLogin()) {
                return;
            }

            try {
                String share = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getHtid();
                webView.loadUrl(share);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // setListener attaches a listener to this fragment, so it has to exist before setListener
        // runs.
        payBottomDialogFragment = new PayBottomDialogFragment();
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v instanceof WebView) {
            WebView webView = (WebView) v;
            final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            MenuItem.OnMenuItemClickListener mOnMenuItemClickListener1 = item -> {
                switch (item.getItemId()) {
                    case ID_SAVEIMAGE:
                        imgUrl = hitTestResult.getExtra();
                        handle(MSG_SAVE_IMAGE);
                        break;
                }
                return true;
            };
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                menu.setHeaderTitle("图片选项");
                menu.add(0, ID_SAVEIMAGE, 0, "保存图片").setOnMenuItemClickListener(mOnMenuItemClickListener1);
            }
        }
    }


    /**
     * Reads the whole response body into memory in 8 KB chunks and returns it; a malformed URL or
     * an I/O error is printed and null is returned.
     */
    private byte[] getImageByteArray(String src) {
        try {
            URL url = new URL(src);
            InputStream in = (InputStream) url.getContent();
            byte[] bytes = new byte[8192];
            ByteArrayOutputStream is = new ByteArrayOutputStream();
            int len = 0;
            while ((len = in.read(bytes)) != -1) {
                is.write(bytes, 0, len);
            }
            return is.toByteArray();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void base64ToBitmap(String imgUrl) {
        // Everything after "base64," is decoded: "data:image/png;base64,<data>" gives base[1] =
        // "<data>". A string without that marker has no base[1], and the exception falls into the
        // catch below, which shows the failure toast.
        String[] base = imgUrl.split("base64,");
        try {
            byte[] bytes = Base64.decode(base[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Calendar calendar = new GregorianCalendar();
            // The file name is a 14-digit yyyyMMddHHmmss timestamp, so two saves within the same
            // second write to the same file.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String strTime = mSimpleDateFormat.format(calendar.getTime());

            // The target folder is built from the "appExternalFilesDir" preference. If the folder
            // does not exist, FileOutputStream throws FileNotFoundException, which the outer catch
            // turns into the failure toast.
            File fileBitmap = new File(BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/Pictures/stress/" + strTime + ".png");
            FileOutputStream out = new FileOutputStream(fileBitmap);
            // The finally closes the stream even if compress or flush throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // Sends a media-scanner broadcast for the folder so gallery apps can pick up the new
            // picture.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.fromFile(new File(BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/Pictures/stress/"))));
            CommonUtils.showToast(this, "图片已保存至:" + BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/Pictures/stress/" + strTime + ".png");
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast(this, "保存失败");
        }
    }


    private void saveImage(final String url) {
        // http(s) URLs are downloaded by FileDownloader to the path HttpUtils.getImageSavePath
        // derives from the URL, and any other string goes to base64ToBitmap. Of the listener's
        // callbacks, only completed and error show anything, a toast with the path or a failure
        // toast.
        Log.e("PIC", "saveImage: " + url);
        final String path = HttpUtils.getImageSavePath(url);

        if (url.startsWith("https://") || url.startsWith("http://"))
            FileDownloader.getImpl().create(url)
                    .setPath(path)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            CommonUtils.showToast(NoTitleWebViewActivity.this, "图片已保存至:" + path);
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(NoTitleWebViewActivity.this, "保存失败");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes,
                                             final int soFarBytes) {
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                                 int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }
                    }).start();
        else
            base64ToBitmap(url);
    }


    @Override
    protected void setListener() {
        // The payment way picked in the bottom dialog goes to choosePos in the base activity.
        payBottomDialogFragment.setOnPayWayListener(position -> {
            choosePos(position);
        });

        // onReceiveShareInfo stores whatever the web view reports, including null, then opens the
        // web share dialog if the model is non-null or title is non-empty; a null model with an
        // empty title opens nothing.
        webView.setOnTitleReceiveHandler(new ProgressWebView.TitleListener() {
            @Override
            public void onReceiveShareInfo(ShareModel shareModel) {
                NoTitleWebViewActivity.this.shareModel = shareModel;
                if (NoTitleWebViewActivity.this.shareModel != null || !StringUtils.isEmpty(title))
                    handle(SHARE_DIALOG);
            }

            @Override
            public void handleTitle(String title) {

            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // shareModel starts non-null, so share() uses the ShareModel branch until
        // onReceiveShareInfo replaces it.
        shareModel = new ShareModel();
        try {
            // A missing "webViewUrl" extra makes url null; the NullPointerException from
            // url.contains is caught here and the URL edits below are skipped.
            url = getIntent().getStringExtra("webViewUrl");
            String subHrId = "";

            if (url.contains("#")) {
                String[] split = url.split("#");
                subHrId = "#" + split[1];
                url = split[0];
            }

            // Award parameters are added only to URLs containing "rotate-award".
            if (StringUtils.isHave(url, "rotate-award"))
                if (StringUtils.isHave(url, "?"))
                    url = url + getAward();
                else
                    url = url + "?" + getAward();

            url = url + subHrId;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // loadWebView applies the settings and starts loading before the bridges and context menu
        // are attached below.
        loadWebView();

        // Two bridge objects under two names: "xinchao_app" takes the direct calls (share,
        // savePic, userLogin, redirect, pay), and "XinchaoApp" takes callRouter with a method name
        // and a callback name.
        webView.addJavascriptInterface(new WebAppBridge(), "xinchao_app");
        webView.addJavascriptInterface(new WebRouterBridge(), "XinchaoApp");
        webView.setActivity(this);
        // Enables onCreateContextMenu for the web view; onDestroy undoes this registration.
        registerForContextMenu(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
        // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not just
        // this one; onResume calls resumeTimers to restart them.
        webView.pauseTimers();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // The mixed-content setting exists from Lollipop onward; with NEVER_ALLOW, an https page
        // cannot load http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDefaultFontSize(18);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Download links are not saved inside the app. http(s) links get the award parameters
        // appended and are opened by whatever app handles ACTION_VIEW for that URI; other schemes
        // are ignored.
        webView.setDownloadListener((String downloadUrl, String userAgent, String contentDisposition,
                                     String mimetype, long contentLength) -> {
            if (downloadUrl != null && (downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://"))) {
                if (StringUtils.isHave(downloadUrl, "?"))
                    downloadUrl = downloadUrl + "&" + getAward();
                else
                    downloadUrl = downloadUrl + "?" + getAward();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            }
        });

        // Only strings starting with "http" (which includes https) are loaded; anything else
        // leaves the web view empty.
        if (url.startsWith("http")) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks web history first and closes the activity only when there is
        // nothing to go back to; unlike back(), it does not reveal the close button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 分享
     */
    private void showShareDialog(String imagePath) {
        // Builds the share sheet. A non-empty imagePath shares that image, and null or empty
        // shares the web page. Each target first checks that its client app is installed; if it is
        // missing, a toast is shown and the dialog stays open.
        View view = View.inflate(this, R.layout.dialog_webview_share, null);
        final Dialog shareDialog = new Dialog(this, R.style.loading_dialog);
        Window mWindow = shareDialog.getWindow();

        // Without a window the dialog cannot be styled or sized, so nothing is shown.
        if (mWindow == null)
            return;

        mWindow.setBackgroundDrawableResource(R.color.transparent);
        shareDialog.setContentView(view);

        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.tv_webview_share_wechat);
        LinearLayout pyquan = (LinearLayout) view.findViewById(R.id.tv_webview_share_friend);
        LinearLayout qq = (LinearLayout) view.findViewById(R.id.tv_webview_share_qq);
        LinearLayout space = (LinearLayout) view.findViewById(R.id.tv_webview_share_qzone);

        wechat.setOnClickListener(view1 -> {
            if (!CommonUtils.isWeixinAvilible(NoTitleWebViewActivity.this)) {
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "您的手机尚未安装微信");
                return;
            }
            share(SHARE_MEDIA.WEIXIN, imagePath);
            shareDialog.dismiss();
        });

        pyquan.setOnClickListener(view13 -> {
            if (!CommonUtils.isWeixinAvilible(NoTitleWebViewActivity.this)) {
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "您的手机尚未安装微信");
                return;
            }
            share(SHARE_MEDIA.WEIXIN_CIRCLE, imagePath);
            shareDialog.dismiss();
        });

        qq.setOnClickListener(view12 -> {
            if (!CommonUtils.isQQClientAvailable(NoTitleWebViewActivity.this)) {
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "您的手机尚未安装QQ");
                return;
            }
            share(SHARE_MEDIA.QQ, imagePath);
            shareDialog.dismiss();
        });

        space.setOnClickListener(view14 -> {
            if (!CommonUtils.isQQClientAvailable(NoTitleWebViewActivity.this)) {
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "您的手机尚未安装QQ");
                return;
            }
            share(SHARE_MEDIA.QZONE, imagePath);
            shareDialog.dismiss();
        });

        shareDialog.setCanceledOnTouchOutside(true);

        // Sets the dialog width to the full display width.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
        attributes.width = d.getWidth();

        shareDialog.getWindow().setAttributes(attributes);
        shareDialog.show();
    }

    private void share(SHARE_MEDIA share_media, String imagePath) {
        // Records share_to and share_type for the later report to the page; the result comes back
        // through the UMShareListener methods this activity implements.
        share_to = 1;
        ShareAction mShareAction = new ShareAction(this);
        mShareAction.setPlatform(share_media);
        mShareAction.setCallback(this);

        // Three cases: an image path shares the image alone; no ShareModel shares the current page
        // with its title, the web view's description and a default thumbnail; a ShareModel with
        // type1 shares its link, title and description, using its image or the default thumbnail
        // when the image URL is empty.
        if (!TextUtils.isEmpty(imagePath)) {
            mShareAction.withMedia(new UMImage(this, imagePath));
            share_type = 2;
        } else {
            share_type = 1;
            if (shareModel == null) {
                UMImage image = new UMImage(this, "https://static.example/images/common/photo.png");
                UMWeb web = new UMWeb(webView.getUrl());
                web.setTitle(title);
                // SINA descriptions get "@" and the app name appended.
                if (share_media == SHARE_MEDIA.SINA) {
                    web.setDescription(webView.getDesc() + "@" + getString(R.string.app_name));
                } else {
                    web.setDescription(webView.getDesc());
                }
                web.setThumb(image);
                mShareAction.withMedia(web);
                share_link = webView.getUrl();
            } else if (shareModel.getType1() != null) {
                UMImage image;
                if (TextUtils.isEmpty(shareModel.getType1().getImgUrl()))
                    image = new UMImage(this, "https://static.example/images/common/photo.png");
                else
                    image = new UMImage(this, shareModel.getType1().getImgUrl());
                UMWeb web = new UMWeb(shareModel.getType1().getLink());
                web.setTitle(shareModel.getType1().getTitle());
                if (share_media == SHARE_MEDIA.SINA) {
                    web.setDescription(shareModel.getType1().getDesc() + " @" + getString(R.string.app_name));
                } else {
                    web.setDescription(shareModel.getType1().getDesc());
                }
                web.setThumb(image);
                mShareAction.withMedia(web);
                share_link = shareModel.getType1().getLink();
            }
        }
        mShareAction.share();
    }


    private void shareCallBack() {
        // Sends the share outcome to the page's Xinchao.Web.shareStatics as fastjson-serialized
        // ShareCallBackModel data. htid stays "unknown" when the user is not logged in or the
        // member cannot be read.
        String htid = "unknown";

        if (CommonUtils.isLogin()) {
            try {
                htid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String json = JSON.toJSONString(new ShareCallBackModel(htid, share_to, share_type, share_link, 1, 1, share_state));
        String js = "javascript:Xinchao.Web.shareStatics(" + json + ");";
        webView.loadUrl(js);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        handle(MSG_SHARE_SUCCESS);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        throwable.printStackTrace();
        handle(MSG_SHARE_ERROR);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Calls handler directly rather than handle, so the cancel toast runs within this
        // callback.
        handler(MSG_SHARE_CANCEL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Loading about:blank stops the current page before the reference is dropped; the
        // context-menu registration from initBusinessLogic is removed as well.
        webView.loadUrl("about:blank");
        unregisterForContextMenu(webView);
        webView = null;
    }

    /**
     * Methods of this class are called from page JavaScript on a WebView background thread, not
     * the UI thread. They only store data in fields and pass codes to handle, leaving UI work to
     * handler.
     */
    class WebAppBridge {
        /**
         * 分享组件
         */
        @JavascriptInterface
        public void share(String json) {
            // Share type 3 with a non-empty image URL shares that image; a null parse result, type
            // 3 without an image, or any other type falls back to the page-share check in
            // onClickShare.
            WebShare webShareModel = JSON.parseObject(json, WebShare.class);

            if (webShareModel == null) {
                handle(MSG_WEB_SHARE);
            } else {

                switch (webShareModel.getShareType()) {
                    case 3: { //图片
                        if (TextUtils.isEmpty(webShareModel.getImgUrl())) {
                            handle(MSG_WEB_SHARE);
                        } else {
                            shareImageUrl = webShareModel.getImgUrl();
                            handle(MSG_SHARE_IMAGE);
                        }
                        break;
                    }
                    default: {
                        handle(MSG_WEB_SHARE);
                        break;
                    }
                }
            }
        }


        @JavascriptInterface
        public void share() {
            handle(MSG_WEB_SHARE);
        }

        @JavascriptInterface
        public void savePic(String imgUrl) {
            // The field is written before the code is passed because the MSG_SAVE_IMAGE case reads
            // imgUrl.
            NoTitleWebViewActivity.this.imgUrl = imgUrl;
            handle(MSG_SAVE_IMAGE);
        }

        @JavascriptInterface
        public void userLogin(String url) {
            // Plain login: USER_LOGIN loads the URL with htid appended if logged in, or opens
            // LoginActivity otherwise.
            redirect = url;
            handle(USER_LOGIN);
        }

        @JavascriptInterface
        public void userLogin(String redirect, boolean check) {
            NoTitleWebViewActivity.this.redirect = redirect;
            // check=true uses the phone flow, which also asks a logged-in user without a mobile
            // number to bind one.
            if (check)
                handle(USER_LOGIN_PHONE);
            else
                handle(USER_LOGIN);
        }

        @JavascriptInterface
        public void redirect(String json) {
            // Stores the parsed redirect only when the JSON yields an object; otherwise a line is
            // printed and nothing else happens.
            WebRedirect data = JSON.parseObject(json, WebRedirect.class);
            if (data == null) {
                System.out.println("redirect:null");
                return;
            }

            webRedirect = data;
            handle(WEB_REDIRECT);
        }


        @JavascriptInterface
        public void pay(String json) {
            // The parsed model is stored and the pay dialog case runs, which opens the bottom
            // sheet unless a channel pay SDK class is present.
            payModel = JSON.parseObject(json, WebPayModel.class);
            handle(SHOW_PAY_DIALOG);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause: restarts the process-wide WebView timers and allows dialogs to show
        // again.
        webView.resumeTimers();
        isPauseView = false;
    }


    @Override
    protected void payResult(int status) {
        // 200 passes PAY_SUCCESS and 500 passes PAY_FAIL to handle with a second argument of 1000;
        // both cases dismiss the loading dialog and show a toast. Any other status only dismisses
        // the loading dialog.
        switch (status) {
            case 200: {
                handle(PAY_SUCCESS, 1000);
                break;
            }
            case 500: {
                handle(PAY_FAIL, 1000);
                break;
            }
            default: {
                dismissLoadingDialog();
                break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri = null;
        if (requestCode == FILECHOOSER_RESULTCODE && resultCode == Activity.RESULT_OK) {
            // No upload is pending, so there is nothing to answer.
            if (webView.getmUploadMessage() == null && webView.getmUploadCallbackAboveL() == null)
                return;

            // The Lollipop-style multi-file callback is handled separately and takes priority over
            // the single-URI one.
            if (webView.getmUploadCallbackAboveL() != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
                return;
            }
            if (webView.getmUploadMessage() != null) {
                // With no data URI, the result is taken as a camera capture saved at the web
                // view's camera photo path.
                if ((data == null || data.getDataString() == null)) {
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                                String path = getRealPathFromURI(webView.getmCameraPhotoPath());
                                if (!TextUtils.isEmpty(path)) {
                                    imageUri = ImageUtils.getsaveimage(true, path);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With a data URI the user picked an existing file, so the camera file
                    // prepared for this request is deleted and the picked file's path is used.
                    if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                        try {
                            File file = new File(webView.getmCameraPhotoPath());
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (data != null) {
                        String url = data.getDataString();
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                String path = getRealPathFromURI(url);
                                if (!TextUtils.isEmpty(path)) {
                                    imageUri = ImageUtils.getsaveimage(false, path);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // imageUri stays null when no path could be resolved, which tells the page nothing
                // was chosen.
                webView.getmUploadMessage().onReceiveValue(imageUri);
            }
        } else if (requestCode == REQUEST_LOGIN && CommonUtils.isLogin()) {
            JsonResult result = new JsonResult();
            result.setStatus(1);
            result.setMsg("已登录");
            if (newWebRedirect != null) {
                loadUrl = "javascript:Xinchao.Web." + newWebRedirect.getCbName() + "(\"\"," + JSON.toJSONString(result) + ");";
                handle(WEB_LOAD);
            }
            return;
        } else {
            if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                try {
                    File file = new File(webView.getmCameraPhotoPath());
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (webView.getmUploadMessage() != null)
                webView.getmUploadMessage().onReceiveValue(null);
            if (webView.getmUploadCallbackAboveL() != null)
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
        }
        webView.setmUploadMessage(null);
        webView.setmUploadCallbackAboveL(null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // A wrong request code, a missing callback or a non-OK result answers both callbacks with
        // null and clears them.
        if (requestCode != FILECHOOSER_RESULTCODE || webView.getmUploadCallbackAboveL() == null || resultCode != Activity.RESULT_OK) {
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
            // Same camera-versus-picked-file split as onActivityResult, but the result is wrapped
            // in a one-element array; it stays null if no path was resolved.
            if (data == null || data.getDataString() == null) {
                if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                    try {
                        if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                            String path = getRealPathFromURI(webView.getmCameraPhotoPath());
                            if (!TextUtils.isEmpty(path)) {
                                results = new Uri[]{ImageUtils.getsaveimage(true, path)};
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(webView.getmCameraPhotoPath())) {
                    try {
                        File file = new File(webView.getmCameraPhotoPath());
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String dataString = data.getDataString();
                File file = new File(dataString);
                String contentUri = file.getAbsolutePath();
                if (!TextUtils.isEmpty(dataString)) {
                    try {
                        String path = getRealPathFromURI(dataString);
                        if (!TextUtils.isEmpty(path)) {
                            results = new Uri[]{ImageUtils.getsaveimage(false, path)};
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        // Delivers the result, then clears the callback so a later chooser result is not sent to
        // it.
        webView.getmUploadCallbackAboveL().onReceiveValue(results);
        webView.setmUploadCallbackAboveL(null);
    }

    private String getRealPathFromURI(String mCameraPhotoPath) {
        if (mCameraPhotoPath.startsWith("content")) {
            Uri uri = Uri.parse(mCameraPhotoPath);
            try {
                return UriPathUtils.getRealPathFromURI_API19(this, uri);
            } catch (Exception e) {
                try {
                    return UriPathUtils.getRealPathFromURI_API11to18(this, uri);
                } catch (Exception ignored) {
                    return null;
                }
            }
        }
        return getRealPathFromURIFile(mCameraPhotoPath);
    }

    /**
     * Resolves a URI string to a file path through the content resolver.
     *
     * @return the file path or null
     */
    private String getRealPathFromURIFile(String contentUri_File) {
        Uri contentUri = Uri.parse(contentUri_File);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);

        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    private String getAward() {
        // Builds a query suffix that starts with "&": device id, secure value, channel name, fixed
        // platformid=2 and packageid=3, channel id, and htid when the user is logged in and it is
        // non-empty. Callers add it after "?" or after an existing query.
        String htid = null;
        if (CommonUtils.isLogin()) {
            try {
                htid = BaseApplicationLike.getInstance().getMember().getHtid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(htid))
            return "&awarder_mac=" + CommonUtils.getAndroidId(this) + "&awarder_secure=" + CommonUtils.getAndroidSecure(this) + "&apk_source=" + CommonUtils.getChannelName(this) + "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this) + "&htid=" + htid;
        else
            return "&awarder_mac=" + CommonUtils.getAndroidId(this) + "&awarder_secure=" + CommonUtils.getAndroidSecure(this) + "&apk_source=" + CommonUtils.getChannelName(this) + "&platformid=2&packageid=3&sourceid=" + CommonUtils.getChannelId(this);
    }

    private void onClickShare() {
        // Runs page JavaScript that calls window.local_obj.checkShareInfo with true if the page
        // has any element named "xinchao_share" and false if not.
        webView.loadUrl("javascript:window.local_obj.checkShareInfo(document.getElementsByName('xinchao_share').length>0);");
    }

    /**
     * Router-style bridge, also called on a WebView background thread. data is JSON whose method
     * field picks the case and whose data field holds that case's own JSON. Replies call
     * Xinchao.Web.<cbback>(error, result). Unknown methods are ignored.
     */
    class WebRouterBridge {
        @JavascriptInterface
        public void callRouter(String data, String cbback) {
            WebJson webJson = JSON.parseObject(data, WebJson.class);
            Log.e("TAG", "callRouter: " + webJson.getMethod());

            switch (webJson.getMethod()) {
                case "Login": {
                    // Returns the cached member as data with status 1, without checking login; the
                    // data is null when no member is cached.
                    JsonResult result = new JsonResult();
                    result.setMsg("");
                    result.setStatus(1);
                    result.setData(BaseApplicationLike.getInstance().getMember());
                    loadUrl = "javascript:Xinchao.Web." + cbback + "(\"\"," + JSON.toJSONString(result) + ");";
                    handle(WEB_LOAD);
                    break;
                }
                case "Share": {
                    WebShare webShare = JSON.parseObject(webJson.getData(), WebShare.class);
                    // Opens the web-page share dialog; the parsed share data is not passed on.
                    handle(SHARE_DIALOG);
                    break;
                }
                case "Redirect": {
                    newWebRedirect = JSON.parseObject(webJson.getData(), NewWebRedirect.class);
                    // The callback name is stored with the redirect so onActivityResult can answer
                    // the page after a 1024 login redirect.
                    newWebRedirect.setCbName(cbback);
                    handle(REDIRECT);
                    break;
                }
                case "Pay": {
                    // initPay in the base activity receives the raw pay data before the pay dialog
                    // request, which passes 1000 as the second argument to handle.
                    NoTitleWebViewActivity.this.initPay(webJson.getData());
                    handle(SHOW_PAY_DIALOG, 1000);
                    break;
                }
                case "savePic": {
                    WebSavePic webSavePic = JSON.parseObject(webJson.getData(), WebSavePic.class);
                    imgUrl = webSavePic.getImgUrl();
                    handle(MSG_SAVE_IMAGE);
                    break;
                }
                case "closeWindow": {
                    finish();
                    break;
                }
                case "updateApp": {
                    CommonUtils.jumpToMarket(NoTitleWebViewActivity.this);
                    break;
                }
                case "isLogin": {
                    JsonResult result = new JsonResult();
                    // Status 1 with a logged-in message, or status 2 with a not-logged-in message.
                    if (CommonUtils.isLogin()) {
                        result.setStatus(1);
                        result.setMsg("已登录");
                    } else {
                        result.setStatus(2);
                        result.setMsg("未登录");
                    }
                    loadUrl = "javascript:Xinchao.Web." + cbback + "(\"\"," + JSON.toJSONString(result) + ");";
                    handle(WEB_LOAD);
                    break;
                }
                case "getEnv": {
                    JsonResult result = new JsonResult();
                    String error = "";
                    // Collects the values the page needs to build API request headers. Any
                    // exception yields status 2 and puts the exception message in the callback's
                    // first (error) argument.
                    try {
                        WebHeader webHeader = new WebHeader();
                        webHeader.setPlatformid(2);
                        webHeader.setAppChannel(CommonUtils.getChannelName(NoTitleWebViewActivity.this));
                        webHeader.setPackageid(3);
                        webHeader.setSourceid(CommonUtils.getChannelId(NoTitleWebViewActivity.this));
                        webHeader.setAppid("3");
                        // Without a cached member, htid and token are sent as empty strings.
                        webHeader.setHtid(BaseApplicationLike.getInstance().getMember() == null ? "" : BaseApplicationLike.getInstance().getMember().getHtid());
                        webHeader.setMaccode(CommonUtils.getAndroidId(NoTitleWebViewActivity.this));
                        webHeader.setVer(1);
                        webHeader.setToken(BaseApplicationLike.getInstance().getMember() == null ? "" : BaseApplicationLike.getInstance().getMember().getToken());
                        webHeader.setVerCode(HttpUtils.getVersionCode(NoTitleWebViewActivity.this));
                        webHeader.setVersion(HttpUtils.getVersionCode(NoTitleWebViewActivity.this));
                        result.setStatus(1);
                        result.setMsg("成功");
                        result.setData(webHeader);
                    } catch (Exception e) {
                        error = e.getMessage();
                        result.setStatus(2);
                        result.setMsg("失败");
                    }

                    loadUrl = "javascript:Xinchao.Web." + cbback + "(\"" + error + "\"," + JSON.toJSONString(result) + ");";
                    handle(WEB_LOAD);
                    break;
                }
                case "getApiList": {
                    JsonResult result = new JsonResult();
                    ApiListModel apiListModel = new ApiListModel();
                    // Names the page can check before calling callRouter: Login, Share, Redirect,
                    // savePic and isLogin. The list is sent as the result data.
                    List<String> list = new ArrayList<>();
                    list.add("Login");
                    list.add("Share");
                    list.add("Redirect");
                    list.add("savePic");
                    list.add("isLogin");
                    apiListModel.setApiList(list);
                    result.setStatus(1);
                    result.setMsg("成功");
                    result.setData(list);
                    loadUrl = "javascript:Xinchao.Web." + cbback + "(\"\"," + JSON.toJSONString(result) + ");";
                    handle(WEB_LOAD);
                    break;
                }
            }
        }
    }

    public void refreshUserInfo() {
        // Fetches flushUserInfo. On status 1 it copies VIP expiry, VIP flag and heart count into
        // the cached member, saves it and sets "isUpdateUser" so other screens can reload user
        // data. Other statuses leave the member unchanged.
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "user/flushUserInfo", null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    Log.e("TAG", "data: " + jsonResult.getData());
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    // is_vip arrives as a string and is parsed here; a non-numeric value throws
                    // NumberFormatException inside onNext.
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                }
            }
        });
    }
}
