/*
 * Runs the launch screen: it records startup preferences and will not continue until the user has
 * agreed to the user notice, which is shown in a RequestPowerGuideDialogFragment. Once the
 * hasReadNote preference is true, onResume either forwards a push or deep-link payload to
 * MainActivity or schedules a message that opens MainActivity plainly. The splash finishes in both
 * cases. Messages scheduled through handle come back to handler, which opens MainActivity, shows
 * the agreement dialog, or finishes. The dialog's close listener reruns initialisation and
 * onResume, so the agreed path follows in the same activity instance.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.github.sahasbhop.apngview.ApngImageLoader;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestPowerGuideDialogFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Objects;

public class SplashActivity extends BaseHandlerFragmentActivity {


    /**
     * Message id that asks handler to show the agreement dialog.
     */
    private static final int SHOW_REQUEST_NOTE = 100004;
    /**
     * One dialog instance is shared by the message scheduled in onCreate and by onResume; both
     * check isAdded so it is shown at most once at a time.
     */
    private RequestPowerGuideDialogFragment requestPowerGuideDialogFragment = new RequestPowerGuideDialogFragment();

    private static final int MSG_CLOSE_ACTIVITY = 490;
    /**
     * Base value for handle's second argument: 100 when closing, 200 for the exit request, and 300
     * for the first dialog display.
     */
    private static final int SPLASH_FINISH_DELAYED = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached first because the dialog can appear through the message scheduled
        // below or from onResume.
        setListener();
        // Failures here are swallowed so the splash still proceeds, including a null external
        // files directory rejected by requireNonNull; in that case the directory preference is not
        // written.
        try {
            ApngImageLoader.getInstance().init(getApplicationContext());
            BaseApplicationLike.getInstance().saveSharePreference("appExternalFilesDir", Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_MUSIC)).getAbsolutePath());
        } catch (Exception ignored) {
        }

        //启动页判断数据恢复初始状态
        BaseApplicationLike.getInstance().saveSharePreference("isRestore", false);
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);

        //记录读写权限是否已授予
        RxPermissions rxPermission = new RxPermissions(this);
        // Only records whether write-storage permission is already granted; nothing is requested
        // here.
        BaseApplicationLike.getInstance().saveSharePreference("isGetStorage", rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        //杀掉后台标记
        BaseApplicationLike.getInstance().setAppKilled(false);
        //判断是否同意过用户协议，没同意则弹出Dialog
        if (!BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
            // Without agreement, the dialog is scheduled here rather than shown at once.
            handle(SHOW_REQUEST_NOTE, SPLASH_FINISH_DELAYED * 3);
        }
    }

    /**
     * 处理推送跳转
     */
    private boolean getScheme() {
        // Returns true when it started MainActivity with LINK, TYPE and ID extras, which makes
        // onResume finish the splash; false lets the normal path continue.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Deep-link case: the query values link, func_type and func_id are forwarded. A missing or
        // non-numeric number stays -1, so func_type=3&func_id=x gives TYPE 3 and ID -1.
        if (uri != null && "xinchao".equals(intent.getScheme())) {
            String strLink = uri.getQueryParameter("link");
            int type = -1;
            if (uri.getQueryParameter("func_type") != null) {
                try {
                    type = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("func_type")));
                } catch (NumberFormatException ignored) {
                }
            }
            int id = -1;
            if (uri.getQueryParameter("func_id") != null) {
                try {
                    id = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("func_id")));
                } catch (NumberFormatException ignored) {
                }
            }
            startActivity(new Intent(SplashActivity.this, MainActivity.class)
                    .putExtra("LINK", strLink)
                    .putExtra("TYPE", type)
                    .putExtra("ID", id)

            );
            return true;
        }

        //OPPO推送跳转
        if (intent.getExtras() != null) {
            // For the three brands listed first, the payload carries string extras that are parsed
            // to ints. The ints stay -1 when an extra is absent, or on SDK levels below KITKAT.
            if (Build.BRAND.toLowerCase().equals("oppo")
                    || Build.BRAND.toLowerCase().equals("oneplus")
                    || Build.BRAND.toLowerCase().equals("realme")) {
                String strLink = intent.getExtras().getString("link");
                int funcType = -1;
                int funcId = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (intent.getExtras().getString("func_type") != null) {
                        funcType = Integer.parseInt(Objects.requireNonNull(intent.getExtras().getString("func_type")));
                    }
                    if (intent.getExtras().getString("func_id") != null) {
                        funcId = Integer.parseInt(Objects.requireNonNull(intent.getExtras().getString("func_id")));
                    }
                }
                Log.e("TAG", "getScheme OPPO link: " + strLink + "/func_type:" + funcType + "/func_id:" + funcId);
                startActivity(new Intent(SplashActivity.this, MainActivity.class)
                        .putExtra("LINK", strLink)
                        .putExtra("TYPE", funcType)
                        .putExtra("ID", funcId)

                );
                return true;
            } else if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                try {
                    String strLink = intent.getStringExtra("LINK");
                    int funcType = intent.getIntExtra("TYPE", -1);
                    int funcId = intent.getIntExtra("ID", -1);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class)
                            .putExtra("LINK", strLink)
                            .putExtra("TYPE", funcType)
                            .putExtra("ID", funcId));
                    return true;
                } catch (Exception ignored) {
                    return false;
                }
            }
        }
        // No matching data, no extras, or an unlisted brand means no routing.
        return false;
    }

    @Override
    protected void handler(int msgID) {
        // Opens MainActivity with no transition animation and closes the splash.
        if (msgID == MSG_CLOSE_ACTIVITY) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_activity_no_anim);//设置无动画过渡
            finish();
        } else if (msgID == SHOW_REQUEST_NOTE) {
            // Pending fragment transactions run first so that isAdded reflects a show committed
            // earlier, for example from onResume, and the dialog is not added twice.
            getSupportFragmentManager().executePendingTransactions();
            if (!requestPowerGuideDialogFragment.isAdded()) {
                requestPowerGuideDialogFragment.show(getSupportFragmentManager(), "guide");
            }
        } else if (msgID == 2) {
            finish();
        }
    }

    /**
     * 隐私数据回调监听
     */
    @Override
    protected void setListener() {
        SplashActivity activity = this;
        requestPowerGuideDialogFragment.setCloseListener(() -> {
            // After the dialog closes, initialisation continues and onResume is called directly to
            // rerun the agreement check without waiting for a lifecycle event.
            BaseApplicationLike.getInstance().initSecStep();
            BaseApplicationLike.getInstance().getXcIniter().mainInit(activity);
            activity.onResume();
        });
        requestPowerGuideDialogFragment.setExitAppListener(new RequestPowerGuideDialogFragment.ExitAppListener() {
            @Override
            public void exitApp() {
                // Exiting schedules message 2, which finishes the activity.
                handle(2, SPLASH_FINISH_DELAYED * 2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否同意过用户协议，没同意则弹出Dialog，同意则走正常流程
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
            // Push and deep-link routing takes priority over the plain path.
            if (getScheme()) {
                finish();
                return;
            }
            // A splash that is not the root of its task finishes without opening another
            // MainActivity.
            if (!isTaskRoot()) {
                finish();
                return;
            }
            setStatusBarHeight();
            handle(MSG_CLOSE_ACTIVITY, SPLASH_FINISH_DELAYED);
        } else {
            getSupportFragmentManager().executePendingTransactions();
            if (!requestPowerGuideDialogFragment.isAdded()) {
                requestPowerGuideDialogFragment.show(getSupportFragmentManager(), "guide");
            }
        }
    }

    //保存系统状态栏高度
    private void setStatusBarHeight() {
        // getIdentifier returns 0 when the system dimension is not found, and then nothing is
        // stored.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(identifier);
            BaseApplicationLike.getInstance().appPreferences.put("statusBarHeight", dimensionPixelSize);
        }
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void initView() {

    }

}
