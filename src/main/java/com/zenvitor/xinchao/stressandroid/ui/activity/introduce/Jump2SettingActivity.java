/*
 * Shows a guide page in a web view and, for some guide types, a bottom panel whose button opens a
 * matching system settings screen. The launching intent supplies the type, page URL and title,
 * which initView reads once. The panel slides by an ObjectAnimator driving the translation
 * property. A finished page load or reaching the bottom of the page posts UP_TIP, and scrolling
 * away posts DOWN_TIP; the Handler runs a slide only when the panel is visible and no slide is
 * running. isDown records which slide last completed, so the scroll listener posts only the
 * opposite one.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.introduce;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.view.MyWebView;

public class Jump2SettingActivity extends BaseHandlerFragmentActivity {

    /**
     * Values of the TYPE intent extra; each one decides whether the panel stays and what jump2set
     * opens.
     */
    private static final int SAVE_POWER_STRATEGY = 1;
    private static final int IGNORE_BATTERY_OPTIMIZATION = 2;
    private static final int LOCK_BACKGROUND_TASKS = 3;
    private static final int SET_CLEAN_CLASS = 4;
    /**
     * Handler message codes: UP_TIP slides the panel into view, DOWN_TIP slides it out.
     */
    private static final int UP_TIP = 1;
    private static final int DOWN_TIP = 2;
    @BindView(R.id.rl_knowledge)
    RelativeLayout knowledgeRelativeLayout;
    @BindView(R.id.mwv)
    MyWebView webView;
    @BindView(R.id.tv_title)
    TextView titleTextView;

    private RoundCornerProgressBar progressbar;
    private ObjectAnimator objectAnimator;
    /**
     * Fraction of the panel's height it is shifted down by, from 0 (fully shown) to 1 (fully
     * shifted); written only through setTranslation.
     */
    private float translation = 0;

    private int type;
    /**
     * Flips only when a slide ends, so while a slide runs the scroll listener can keep posting the
     * same message, which the handler then drops.
     */
    private boolean isDown = false;
    private String showUrl = "";
    /**
     * Created on the thread that builds the activity, so messages posted from scroll and page
     * callbacks start their animations on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // upTip sets the panel VISIBLE itself, so the visibility check only blocks panels
            // hidden in initView. Messages arriving while a slide is still running are dropped.
            if (knowledgeRelativeLayout.getVisibility() == View.VISIBLE
                    && (objectAnimator == null || !objectAnimator.isRunning())) {
                switch (msg.what) {
                    case UP_TIP:
                        upTip();
                        break;
                    case DOWN_TIP:
                        downTip();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_setting);
    }

    @Override
    protected void initView() {
        // In immersive mode the title bar is pushed down by the saved status bar height (50 if
        // none is stored), so it is not drawn under the status bar.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout generalTitleRelativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            generalTitleRelativeLayout.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);
        // A missing TYPE gives 0, which matches no case here or in jump2set, so the panel keeps
        // its layout visibility and the button does nothing.
        type = getIntent().getIntExtra("TYPE", 0);
        showUrl = getIntent().getStringExtra("SHOWURL");
        titleTextView.setText(getIntent().getStringExtra("TITLE"));

        webView.setNeedClip(false);
        // 创建进度条
        progressbar = new RoundCornerProgressBar(this, null);
        // 设置进度条布局
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dimen5px), 0, 0));
        // 设置进度默认颜色
        progressbar.setProgressBackgroundColor(getResources().getColor(R.color.white));
        // 设置进度颜色
        progressbar.setProgressColor(getResources().getColor(R.color.colorAccent));
        // 设置进度圆角弧度
        progressbar.setRadius(0);
        // The bar is a child of the web view, placed at its top-left with a height of dimen5px, so
        // it overlays the top of the page.
        webView.addView(progressbar);
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new PageLoadClient());
        webView.loadUrl(showUrl);

        // The panel is hidden for the two types jump2set takes no action on, and for battery
        // optimization below API 23, where ignoreBatteryOptimization does nothing.
        switch (type) {
            case SAVE_POWER_STRATEGY:

                break;
            case IGNORE_BATTERY_OPTIMIZATION:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    knowledgeRelativeLayout.setVisibility(View.GONE);
                break;
            case LOCK_BACKGROUND_TASKS:
            case SET_CLEAN_CLASS:
                knowledgeRelativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void handler(int handlerWhat) {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        webView.setOnCustomScroolChangeListener((l, t, oldl, oldt) -> {
            // Remaining scroll distance in pixels. For example, content height 1000 at scale 2
            // gives 2000; with view height 800 and scrollY 1198 the result is 2, which is at most
            // 3, so the page counts as at the bottom.
            if (webView.getContentHeight() * webView.getScale() - webView.getHeight() - webView.getScrollY() <= 3) {
                if (isDown)
                    handler.sendEmptyMessage(UP_TIP);
            } else {
                if (!isDown)
                    handler.sendEmptyMessage(DOWN_TIP);
            }
        });
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @OnClick(R.id.tv_know)
    void jump2set() {
        Intent intent = null;
        switch (type) {
            case SAVE_POWER_STRATEGY:
                // The brand is uppercased so matching ignores case. Each branch starts an explicit
                // system activity, and any exception from the launch, such as the activity not
                // existing, shows a toast asking for manual setup.
                switch (Build.BRAND.toUpperCase()) {
                    case "XIAOMI":
                        // A long toast is shown when toConfigApp reports that its launch threw.
                        if (!toConfigApp()) {
                            CommonUtils.showLongToast("该MIUI版本无神隐模式");
                        }
                        break;
                    case "HUAWEI":
                        try {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(
                                    "com.huawei.systemmanager/.power.ui.HwPowerManagerActivity");
                            // A null component leaves the brand switch with no launch and no
                            // toast.
                            if (componentName == null) break;
                            intent.setComponent(componentName);
                            startActivity(intent);
                        } catch (Exception e) {
                            CommonUtils.showToast(this, "系统不支持跳转，请手动设置！");
                        }
                        break;
                    case "OPPO":
                    case "REALME":
                        try {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(
                                    "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                            if (componentName == null) break;
                            intent.setComponent(componentName);
                            startActivity(intent);
                        } catch (Exception e) {
                            CommonUtils.showToast(this, "系统不支持跳转，请手动设置！");
                        }
                        break;
                    case "VIVO":
                        try {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(
                                    "com.iqoo.powersaving/.PowerSavingManagerActivity");
                            if (componentName == null) break;
                            intent.setComponent(componentName);
                            startActivity(intent);
                        } catch (Exception e) {
                            CommonUtils.showToast(this, "系统不支持跳转，请手动设置！");
                        }
                        break;
                    // Any other brand gets the stock settings power usage screen.
                    default:
                        try {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(
                                    "com.android.settings/.Settings$PowerUsageSummaryActivity");
                            if (componentName == null) break;
                            intent.setComponent(componentName);
                            startActivity(intent);
                        } catch (Exception e) {
                            CommonUtils.showToast(this, "系统不支持跳转，请手动设置！");
                        }
                        break;
                }
                break;
            case IGNORE_BATTERY_OPTIMIZATION:
                ignoreBatteryOptimization();
                break;
            case LOCK_BACKGROUND_TASKS:

                break;
            case SET_CLEAN_CLASS:
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished load posts a slide-in; upTip animates from 1 to 0, so the panel
            // appears to rise from below.
            if (knowledgeRelativeLayout.getVisibility() == View.VISIBLE)
                handler.sendEmptyMessage(UP_TIP);

        }

    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden rather than filled; every other value just updates it.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * On API 23 and later, if the app is not already exempt, opens the system request to exempt
     * this package from battery optimization; otherwise it does nothing.
     */
    public void ignoreBatteryOptimization() {
        PowerManager powerManager = (PowerManager) this.getSystemService(Activity.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
            if (!hasIgnored) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true when startActivity did not throw. Returns false when it threw, for example when
     * no activity handles the action, after printing the stack trace.
     */
    public boolean toConfigApp() {
        Intent intent;
        try {
            intent = new Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY");
            intent.putExtra("package_name", getPackageName());
            intent.putExtra("package_label", "心潮");
            startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void downTip() {
        // Animates translation from 0 to 1 over 500 ms to slide the panel out; storing the
        // animator lets the handler check whether a slide is still running.
        objectAnimator = ObjectAnimator.ofFloat(this, "translation", 0, 1);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isDown = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private void upTip() {
        // Reverse slide from 1 to 0. The same field is overwritten, so the handler always checks
        // the latest animator.
        objectAnimator = ObjectAnimator.ofFloat(this, "translation", 1, 0);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                knowledgeRelativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isDown = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    public float getTranslation() {
        return translation;
    }

    @Keep
    public void setTranslation(float translation) {
        this.translation = translation;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) knowledgeRelativeLayout.getLayoutParams();
        // A 200 px high panel at translation 0.5 gets a bottom margin of -100; at 1 the margin
        // equals its full height.
        layoutParams.bottomMargin = (int) (-knowledgeRelativeLayout.getHeight() * translation);
        // Setting the params again requests a new layout, so each animation frame moves the panel.
        knowledgeRelativeLayout.setLayoutParams(layoutParams);
    }

}
