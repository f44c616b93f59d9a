/*
 * Runs an about screen that loads a logo and background image, shows the installed version name,
 * and asks the server whether a newer build exists. Taps route to closing the screen, opening an
 * app market, opening two web pages, showing a dialog, or copying a string to the clipboard. Five
 * quick taps on the logo flip the stored "isApiRelease" preference and sign the user out. The
 * needUpdate flag is set only when the version response arrives, and it gates the market jump. The
 * isPauseView flag, kept by onPause and onResume, stops the dialog from being shown while the
 * screen is paused.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.about;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.VersionModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.about.JoinQQDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.ClipboardUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.Objects;

public class AboutStressActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_about_content)
    TextView tvContent;

    @BindView(R.id.tv_about_stress_version_name)
    TextView tvVersionName;

    @BindView(R.id.tv_test)
    TextView testTextView;

    @BindView(R.id.tv_version)
    TextView versionTextView;

    @BindView(R.id.img_about_logo)
    UIImageView logoImageView;

    @BindView(R.id.rl_bg)
    RelativeLayout mBackgroundRelativeLayout;

    /**
     * Stays false until getCurrentVer gets a status-1 response reporting a higher latest_version,
     * so taps on the version text do nothing before that, or when the request fails.
     */
    private boolean needUpdate = false;

    /**
     * True from onPause until the next onResume; jump2QQ returns early while it is set, because
     * showing a DialogFragment after state is saved can throw.
     */
    private boolean isPauseView = false;

    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_version)
    void onClickAboutEvaluation() {
        if (needUpdate) {
            CommonUtils.jumpToMarket(this);
        }
    }

    @OnClick(R.id.ll_service_agreement)
    void jump2Service() {
        startActivity(new Intent(this, CleanWebViewActivity.class)
                .putExtra("webViewUrl", "https://help.app.example/doc#/xcwarn"));
    }

    @OnClick(R.id.ll_private)
    void jump2Private() {
        startActivity(new Intent(this, CleanWebViewActivity.class)
                .putExtra("webViewUrl", "https://help.app.example/doc#/fa7abd0"));
    }

    /**
     * Sliding window of the uptime of the last five logo taps, oldest at index 0; zero entries
     * mean fewer than five taps since the last reset.
     */
    private long[] mHits = new long[5];

    /**
     * One dialog instance is reused for every tap, so jump2QQ must check whether it is already
     * added before calling show again.
     */
    private JoinQQDialogFragment joinQQDialogFragment = new JoinQQDialogFragment();

    @OnClick(R.id.tv_qq)
    void jump2QQ() {
        // Flushes a show still pending from an earlier tap so that isAdded and findFragmentByTag
        // see it; without this, a fast second tap could add a second copy.
        getSupportFragmentManager().executePendingTransactions();
        if (joinQQDialogFragment.isAdded() || getSupportFragmentManager().findFragmentByTag("about") != null || isPauseView) {
            return;
        }
        // 显示弹窗
        joinQQDialogFragment.show(getSupportFragmentManager(), "about");
    }

    @OnClick(R.id.tv_wechat)
    void jump2Wechat() {
        ClipboardUtils.copy(this, getStringRes(R.string.str_stress_wechat_name));
        CommonUtils.showToast(this, getStringRes(R.string.str_setting_copy));
    }

    @OnClick(R.id.img_about_logo)
    void onClickAboutLogo() {
        // Shifts every entry one slot left, dropping the oldest tap so the newest can be written
        // at the end.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间相差不超过1000毫秒，即连续5次点击
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Example: taps at 5000, 5200, 5400, 5600 and 5800 ms leave mHits[0] = 5000, and 5000 >=
        // 5800 - 1000 toggles; if the first tap was at 4700, 4700 >= 4800 fails and nothing
        // happens.
        if (mHits[0] >= (SystemClock.uptimeMillis() - 1000)) {
            /* 切换生产环境和测试环境 */
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isApiRelease", true)) {
                BaseApplicationLike.getInstance().appPreferences.put("isApiRelease", false);
                // A fresh zeroed window means five new taps are needed before the next toggle, so
                // the same burst cannot flip the setting back.
                mHits = new long[5];
                CommonUtils.showToast(this, "已经切换到测试服务器");
                testTextView.setVisibility(View.VISIBLE);
            } else {
                BaseApplicationLike.getInstance().appPreferences.put("isApiRelease", true);
                mHits = new long[5];
                CommonUtils.showToast(this, "已经切换到正式服务器");
                testTextView.setVisibility(View.INVISIBLE);
            }
            // Runs after either branch, so every switch of server also signs the user out.
            CommonUtils.signOut(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_stress);
    }

    @Override
    protected void initView() {
        CommonUtils.setTranslucent(this);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.login_logo), logoImageView);
        // The background is decoded at a third of the screen's width and height; the version name
        // and test label are set only in loadSuccess, so they keep their layout defaults if the
        // load fails.
        ImageLoader.loadImageByListener(this, R.mipmap.about_bg, new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                mBackgroundRelativeLayout.setBackground(drawable);
                try {
                    // A failure to read the version name is printed and swallowed, leaving the
                    // text as it was.
                    tvVersionName.setText("v" + CommonUtils.getVersionName(AboutStressActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // GONE here removes the label from layout, while the logo toggle uses INVISIBLE,
                // which keeps its space.
                if (BaseApplicationLike.getInstance().isApiRelease()) {
                    testTextView.setVisibility(View.GONE);
                } else {
                    testTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void loadFail() {

            }
        }, ScreenUtils.getScreenWidth(this) / 3, ScreenUtils.getScreenHeight(this) / 3);
    }

    @Override
    protected void initBusinessLogic() {
        getCurrentVer();
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {

    }

    private void getCurrentVer() {
        // Passes no params or headers; only onNext does real work, while onCompleted and onError
        // just defer to AuthCheckSubscriber.
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "apk/latest/version", null, null, new AuthCheckSubscriber(this) {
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
                // Only status 1 goes on; any other status returns with needUpdate and the version
                // text unchanged.
                switch (jsonResult.getStatus()) {
                    case 1:
                        break;
                    default:
                        return;
                }
                VersionModel versionModel = JSON.parseObject(jsonResult.getData().toString(), VersionModel.class);
                int versionCode = CommonUtils.getAppVersionCode(AboutStressActivity.this);
                // Example: latest_version 42 against installed code 41 sets needUpdate, shows the
                // update prompt in the highlight colour, and enables the market jump; 41 against
                // 41 shows the up-to-date text.
                needUpdate = versionModel.getLatest_version() > versionCode;
                if (!needUpdate) {
                    versionTextView.setText("当前为最新版本");
                    versionTextView.setTextColor(Color.parseColor("#4DFFFFFF"));
                } else {
                    versionTextView.setText("更新到最新版本");
                    versionTextView.setTextColor(Color.parseColor("#FFFFCB6D"));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }
}
