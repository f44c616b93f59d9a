/*
 * Base activity that ties view setup, a one-time deferred start-up step, a shared loading dialog
 * and fade helpers to the activity lifecycle. setContentView binds ButterKnife views, tints the
 * status bar, then calls initView and setListener. The first onResume posts a message that, about
 * 20 ms later on the main thread, builds the loading dialog and runs initBusinessLogic. The dialog
 * exists only from then on, so the show and dismiss methods do nothing before that message runs.
 * Umeng analytics and share-result handling run only once the hasReadNote preference is true, and
 * onDestroy drops the pending message, closes the dialog and clears the share callback.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.noober.background.BackgroundLibrary;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public abstract class BaseFragmentActivity extends RxFragmentActivity {
    /**
     * Wall-clock millis taken in onCreate; the first onResume logs how long has passed since then.
     */
    private long time = 0L;

    /**
     * Set on the first onResume, so the start-up message is posted once per instance and not on
     * every return to the foreground.
     */
    private boolean isInit = false;

    /**
     * Kept so onDestroy can clear its callback; each shareLocalImage call replaces it.
     */
    private ShareAction shareAction;

    private Dialog loadingDialog;//加载dialog
    /**
     * Frame animation of the dialog's iv_anim_waiting image; the show methods that display the
     * spinner start it and dismissLoadingDialog stops it.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper and
     * handleMessage runs there; the message's what is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long startTime = System.currentTimeMillis();
            // The dialog is built before initBusinessLogic, so a subclass may call the show
            // methods from inside it.
            initLoadingDialog();
            initBusinessLogic();
            LogUtils.logv("TAG", "handleMessage: " + (System.currentTimeMillis() - startTime));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        time = System.currentTimeMillis();
        // Injected before super.onCreate, so it is in place before any layout of this activity is
        // inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs right after inflation, so initView and setListener can use the bound
        // fields.
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session calls run only once the hasReadNote preference is true; with the
        // default false they are skipped.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
            MobclickAgent.onResume(this);
        }
        if (!isInit) {
            // Deferred by 20 ms rather than run inline, so the first onResume returns before the
            // dialog is built and initBusinessLogic runs.
            handler.sendEmptyMessageDelayed(0, 20);
            isInit = true;
            LogUtils.logv("TAG", "onResume: " + (System.currentTimeMillis() - time));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
            MobclickAgent.onPause(this);
        }
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initBusinessLogic();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    public String getStringRes(@StringRes int res) {
        return getResources().getString(res);
    }

    /**
     * Formats the string with objs as format arguments, e.g. a resource "%1$d items" with 3 gives
     * "3 items".
     */
    @NonNull
    public String getStringRes(@StringRes int res, Object... objs) {
        return getResources().getString(res, objs);
    }


    /**
     * Builds the single loading dialog that every show and dismiss method shares; the layout must
     * hold iv_anim_waiting with an AnimationDrawable as its drawable, or the cast throws.
     */
    private void initLoadingDialog() {
        View v = View.inflate(this, R.layout.dialog_loading, null);
        loadingDialog = new Dialog(this, R.style.loading_dialog2);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
        // Wrap-content params keep the dialog only as large as its layout, centred by the window
        // gravity set above.
        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView imageView = loadingDialog.findViewById(R.id.iv_anim_waiting);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
    }

    /**
     * Shows a dialog that a touch outside closes; it is a no-op before initLoadingDialog has run
     * or while the dialog is already showing, and any exception from show is printed and
     * swallowed.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.show();
                if (animationDrawable != null) {
                    animationDrawable.start();//开启动画
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog that outside touches cannot close, with rl_dialog hidden and no animation
     * started, so only the blocking dialog window appears.
     */
    public void showCanNotCancelLoadingDialog2() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.findViewById(R.id.rl_dialog).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same blocking dialog, but with rl_dialog shown and the spinner started; showLoadingDialog
     * does not touch rl_dialog, so its visibility stays as the last of these two methods left it.
     */
    public void showCanNotCancelLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.findViewById(R.id.rl_dialog).setVisibility(View.VISIBLE);
            if (animationDrawable != null) {
                animationDrawable.start();//开启动画
            }

        }
    }

    /**
     * Stops the animation even when no dialog is showing; once the activity is destroyed it
     * returns without calling dismiss.
     */
    public void dismissLoadingDialog() {
        if (animationDrawable != null) {
            animationDrawable.stop();//停止动画
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (isDestroyed()) {
                return;
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Shares the file at path as an image to the given platform; the listener receives the result
     * until onDestroy detaches it.
     */
    public void shareLocalImage(SHARE_MEDIA action, String path, UMShareListener umShareListener) {
        UMImage image = new UMImage(this, new File(path));
        shareAction = new ShareAction(this);
        shareAction.setPlatform(action)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Makes the view visible at once, then fades it from transparent to opaque over time
     * milliseconds at a linear rate.
     */
    public void showView(final View view, int time) {
        view.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(time);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始
            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Fades the view out over time milliseconds and sets it GONE only when the animation ends, so
     * it keeps its layout space during the fade.
     */
    public void hideView(final View view, int time) {
        Animation animation = new AlphaAnimation(1f, 0f);//两个参数分别表示透明度开始和结束值
        animation.setDuration(time);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始

            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }
    //GONE 和INVISIBLE

    public void invisibleView(final View view, int time) {
        // Like hideView, but ends at INVISIBLE, so the view keeps its layout space after fading.
        Animation animation = new AlphaAnimation(1f, 0f);//两个参数分别表示透明度开始和结束值
        animation.setDuration(time);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始

            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending start-up message, so initBusinessLogic does not run when the
        // activity is closed within the 20 ms delay.
        handler.removeCallbacksAndMessages(null);
        // Dismissed before super.onDestroy, while the window the dialog belongs to still exists.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // The callback is cleared after super, so the share action no longer holds the caller's
        // listener.
        if (shareAction != null) {
            shareAction.setCallback(null);
            shareAction = null;
        }
    }
}
