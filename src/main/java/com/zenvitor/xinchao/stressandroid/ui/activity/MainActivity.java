/*
 * Runs the app's main screen: three fragments in a ViewPager driven by a custom bottom bar, with a
 * launch-screen layer that can cover them at startup. initView builds the pager, a screen on/off
 * listener and a connectivity receiver; setListener wires playback callbacks; initBusinessLogic
 * restores the last playback state from preferences, starts the music service, schedules delayed
 * work and decides whether the launch layer shows. One Handler drives the launch-layer timeline:
 * runnableSplash fades the layer out and then routes the launch intent, while runAdTimerNextSecond
 * counts down the skip label. isPauseView, flipped in onPause and onResume, decides whether
 * dialogs may appear now or are deferred. simpleExit saves playback position and releases every
 * listener, service, receiver and pending callback set up here.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.callback.ScreenStateListener;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.config.PreferenceKeys;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.service.ScreenManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.NoTitleWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.splash.SplashActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.PushTipDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.RequestRunPowerDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.main.HomeFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.main.ImmFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.main.MineFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenStatusController;
import com.jaeger.library.StatusBarUtil;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;

/**
 * Message codes passed to handle() with a delay come back through the handler(int) override below,
 * so delayed UI work runs on this activity.
 */
public class MainActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.vp_main)
    ViewPager viewPager;  //用于放置Fragment的ViewPager

    /**
     * Bottom tab bar; initBusinessLogic raises its height to 65dp on screens where
     * CommonUtils.isMaxAspect2 is true.
     */
    @BindView(R.id.tl_1)
    LinearLayout segmentTabLayout;

    @BindView(R.id.lav_home)
    LottieAnimationView mHomeLottieAnimationView;

    @BindView(R.id.tv_home)
    TextView mHomeTextView;

    @BindView(R.id.lav_imm)
    LottieAnimationView mImmLottieAnimationView;

    @BindView(R.id.tv_imm)
    TextView mImmTextView;

    @BindView(R.id.lav_me)
    LottieAnimationView mMeLottieAnimationView;

    @BindView(R.id.tv_me)
    TextView mMeTextView;

    @BindView(R.id.ll_tip)
    LinearLayout tipLinearLayout;

    private FixedFragmentPagerAdapter pagerAdapter; //ViewPager的适配器

    /**
     * Not a handler message; only stored in showDialogType so onResume knows which deferred dialog
     * to request.
     */
    private static final int SHOW_RUN_PERFECT_DIALOG = 1001; //跑步信息完善弹窗

    private static final int SHOW_GUIDE_DIALOG = 1002; //提示使用引导

    /**
     * HAS_NETWORK and NOT_NETWORK are only used as values of lastNetStatus, never sent as
     * messages.
     */
    private static final int HAS_NETWORK = 1003; //有网络

    private static final int NOT_NETWORK = 1004; //无网络

    private static final int REFRESH_PLAY_VIEW = 100001;

    private static final int SHOW_REQUEST_DIALOGFRAGMENT = 100003;  //请求DialogFragment

    private static final int SHOW_REQUEST_PUSH = 100006;
    /**
     * Assigned in initView after the screen listener starts; the listener callbacks read this
     * field when they fire.
     */
    private ScreenManager mScreenManager;

    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * leaves the screen.
     */
    private long mExitTime;
    /**
     * Starts as HAS_NETWORK, so a "connected" broadcast only posts NET_CONNECT after a disconnect
     * has been seen.
     */
    private int lastNetStatus = HAS_NETWORK;
    /**
     * Holds SHOW_RUN_PERFECT_DIALOG while needShowDialog is true; 0 otherwise.
     */
    private int showDialogType = 0;  //显示的dialog类型
    /**
     * Index of the tab last styled by selectItem; it changes only when selectItem finishes without
     * an exception.
     */
    private int lastBottomPosition = 0;
    /**
     * True between onPause and onResume; dialogs check it because showing a DialogFragment while
     * paused is not allowed.
     */
    private boolean isPauseView = false;
    private boolean isInterceptApp = false; //是否拦截应用退出方法
    private boolean needShowDialog = false; // 是否需要显示Dialog
    /**
     * Set when the fade-out of the launch layer begins; later ad results and image loads check it
     * and do nothing.
     */
    private boolean splashIsClose = false;  //ad是否已经关闭

    /**
     * The default branch handles ll_home. selectItem is called directly because onPageSelected
     * only fires when the page actually changes, so tapping the current tab would not restyle it.
     */
    @OnClick({R.id.ll_home, R.id.ll_imm, R.id.ll_me})
    void select(View view) {
        switch (view.getId()) {
            case R.id.ll_imm:
                viewPager.setCurrentItem(1, false);
                selectItem(1);
                break;
            case R.id.ll_me:
                viewPager.setCurrentItem(2, false);
                selectItem(2);
                break;
            default:
                viewPager.setCurrentItem(0, false);
                selectItem(0);
                break;
        }
    }

    @Override
    protected void handler(int msg) {
        // The only codes handled here are the ones posted through handle(); any other value is
        // ignored.
        switch (msg) {
            case REFRESH_PLAY_VIEW:
                // Pages listening on the bus for this string refresh their playing animation.
                MainThreadBus.getInstance().post("PLAY_MUSIC_ANIM");
                break;
            case SHOW_REQUEST_DIALOGFRAGMENT:
                if (!isPauseView) {
                    // Runs queued fragment transactions first so isAdded() is accurate; otherwise
                    // a show() still pending could be issued a second time.
                    getSupportFragmentManager().executePendingTransactions();
                    if (!requestRunPowerDialogFragment.isAdded()) {
                        requestRunPowerDialogFragment.show(getSupportFragmentManager(), "run");
                    }

                } else {
                    // While paused, the request is only recorded; onResume sees needShowDialog and
                    // posts this message again after 300 ms.
                    if (!requestRunPowerDialogFragment.isAdded()) {
                        needShowDialog = true;
                        showDialogType = SHOW_RUN_PERFECT_DIALOG;
                    }
                }
                break;
            case SHOW_REQUEST_PUSH:
                checkNotifySetting();
                break;
            default:
                break;

        }
    }

    @Override
    protected void initView() {
        // Interception stays false when no XcIniter exists, which makes onDestroy and the back key
        // use the normal paths.
        if (null != BaseApplicationLike.getInstance().getXcIniter()) {
            isInterceptApp = BaseApplicationLike.getInstance().getXcIniter().interceptExitApp();
        }
        // Matched by unregister in simpleExit; the @Subscribe method getSmoothTab receives events
        // only while registered.
        MainThreadBus.getInstance().register(this);
        mHomeTextView.setText("晴岚");
        mImmTextView.setText("减压");
        mMeTextView.setText("我的");
        // lastBottomPosition is still 0 here, so the home tab starts styled as selected.
        selectItem(lastBottomPosition);
        //初始化选项卡和ViewPager
        //初始化Fragment
        final List<Fragment> fragments = new ArrayList<>();
        // List order fixes the page indexes used everywhere else: 0 home, 1 decompress, 2 mine.
        fragments.add(HomeFragment.newInstance());//定义Fragment加进来
        fragments.add(ImmFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        //初始化ViewPager及其适配器
        pagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive, so fragments.get(2).onResume() below acts on a
        // created fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // isHomeOnClick is false while the launch layer is up, set in initSplash and reset
                // after the fade, so any swipe in that time snaps back to page 0.
                if (CommonUtils.isHomeOnClick()) {
                    selectItem(i);
                    CommonUtils.changeStatusLightTextColor(MainActivity.this, true);
                    switch (i) {
                        case 0:
                            // The chosen page is stored as a long under "mainCurrentItem" together
                            // with a per-page status bar colour.
                            BaseApplicationLike.getInstance().saveSharePreference("mainCurrentItem", 0L);
                            CommonUtils.setStatusBarColor(MainActivity.this, Color.parseColor("#F7F7F7"));
                            break;
                        case 1: //减压
                            BaseApplicationLike.getInstance().saveSharePreference("mainCurrentItem", 1L);
                            CommonUtils.setStatusBarColor(MainActivity.this, Color.parseColor("#73AEF2"));
                            break;
                        case 2:  //我的
                            // Opening the mine page fades out the tip that onResume may have
                            // shown.
                            if (View.VISIBLE == tipLinearLayout.getVisibility()) {
                                hideView(tipLinearLayout, 500);
                            }
                            BaseApplicationLike.getInstance().saveSharePreference("mainCurrentItem", 2L);
                            CommonUtils.setStatusBarColor(MainActivity.this, Color.parseColor("#FFF8F8F8"));
                            // isUpdateUser is written by refreshUserInfo; calling the fragment's
                            // onResume directly makes it reread the refreshed member data.
                            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isUpdateUser", false)) {
                                fragments.get(2).onResume();
                            }

                            break;
                        default:

                            break;
                    }
                } else {
                    viewPager.setCurrentItem(0, false);
                }

            }

        });

        mScreenStatusController = new ScreenStatusController(this);
        // Screen off starts the ScreenManager's activity and screen on finishes it; both go
        // through mScreenManager when the event arrives.
        mScreenStatusController.setScreenStatusListener(new ScreenStateListener() {
            @Override
            public void onScreenOn() {
                mScreenManager.finishActivity();
            }

            @Override
            public void onScreenOff() {
                mScreenManager.startActivity();
            }
        });

        mScreenStatusController.startListen();
        mScreenManager = ScreenManager.getScreenManagerInstance(this);
        // Matched by unregisterReceiver in simpleExit.
        registerNetBroadcast();
    }

    @Override
    protected void setListener() {
        // The exit listener only calls simpleExit when one of two named SDK classes can be found
        // at runtime; otherwise teardown does not run through it.
        if (isInterceptApp) {
            MainActivity activity = this;
            BaseApplicationLike.getInstance().getXcIniter().setXcExitListener(() -> {
                if (CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")) {
                    activity.simpleExit();
                } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
                    activity.simpleExit();
                }
            });
        }
        // These callbacks save per-page list positions and keep the playback notification in step
        // with the shared notification model.
        CoreMusicServiceManager.getInstance().setPlayCallBackListener(new CoreMusicServiceManager.PlayCallBack() {
            @Override
            public void toDoSTH(int tabPage, int pos) {
                // Key is built from the page index, e.g. tabPage 1 and pos 3 store 3 under
                // "meditation_1_item_pos".
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + tabPage + "_item_pos", pos);
            }

            @Override
            public void pauseMusic() {
                // The model is changed first, and then all five of its fields are pushed again so
                // the notification is redrawn with the paused state.
                CommonUtils.getNotificationMusicModel().setPlay(false);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            }

            @Override
            public void changeMusic(String musicName) {
                // Same pattern as pauseMusic: update the name in the shared model, then redraw the
                // notification from the whole model.
                CommonUtils.getNotificationMusicModel().setMusicName(musicName);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // isPauseView is passed by value, so the task manager sees its value at this moment only.
        IntegralTaskManager.getInstance().initTasks(this, isPauseView);
        // Restores the playback state that simpleExit saved under the same four keys; defaults are
        // -1, PLAY_NONE, 0 and 0 when nothing was saved.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(BaseApplicationLike.getInstance().appPreferences.getInt("last_play_id", -1));
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(BaseApplicationLike.getInstance().appPreferences.getInt("last_play_type", PlayMusicModel.PLAY_NONE));
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setCurrentPastTime(BaseApplicationLike.getInstance().appPreferences.getLong("last_play_past_time", 0));
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setClassSelectPosition(BaseApplicationLike.getInstance().appPreferences.getInt("last_play_class_pos", 0));
        CommonUtils.initDirectory();
        // Bound to releaseAIDLService in simpleExit.
        CoreMusicServiceManager.getInstance().startAIDLService(getApplication());
        CommonUtils.initData();
        System.out.println("手机品牌：" + android.os.Build.BRAND);
        // Loads a native library by name; if it is missing, System.loadLibrary throws
        // UnsatisfiedLinkError and startup stops here.
        System.loadLibrary("HBCalc");
        if (null != BaseApplicationLike.getInstance().getXcIniter()) {
            BaseApplicationLike.getInstance().getXcIniter().mainInit(this);
        }
        CommonUtils.saveCrashReportID(MainActivity.this);
        // On tall-aspect screens the tab bar is made 65dp high.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) segmentTabLayout.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(this, 65);

            segmentTabLayout.setLayoutParams(layoutParams);
        }
        // 刷新播放View
        handle(REFRESH_PLAY_VIEW, 2500);
        // isRestore is set in onSaveInstanceState, so a recreated activity reopens the page saved
        // under "mainCurrentItem".
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isRestore", false)) {
            viewPager.setCurrentItem(BaseApplicationLike.getInstance().appPreferences.getInt("mainCurrentItem", 0));
        }
        // Runs after a 1000 ms delay; any exception in these three steps is logged and swallowed,
        // so a failure skips the remaining steps but does not crash.
        CommonUtils.delayLoad(1000, new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                try {
                    CommonUtils.removeFileExtension();
                    CommonUtils.updateTopicMsg(MainActivity.this);
                    refreshUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAG", "onNext: " + e.getMessage());
                }

            }
        });

        // isShowAd false means the launch layer is shown. The ad is fetched and the fade scheduled
        // only when hasReadNote is true, and isShowAd is then set so later launches hide the layer
        // at once.
        if (!BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowAd", false)) {
            initSplash();
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false)) {
                getAD();
                // Fallback close: the layer fades after 3 s even if the ad request never answers.
                handler.postDelayed(runnableSplash, 3000);
                BaseApplicationLike.getInstance().saveSharePreference("isShowAd", true);
            }
        } else {
            splashView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches online parameters and, if their launch-screen entry passes the filters below,
     * replaces the 3 s fallback with the ad display.
     */
    private void getAD() {
        String url = ServerConfig.getReleaseServer() + "GetOnlinePara";

        HttpUtils.getByMap(getApplication(), url, null, null, new AuthCheckSubscriber(getApplication()) {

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
                OnlineParaModel onlineParaModel = null;
                try {
                    // The data is turned into a JSON string and parsed again to map it onto
                    // OnlineParaModel; parse errors are swallowed and mLaunchScreen keeps its
                    // previous value.
                    onlineParaModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);
                    mLaunchScreen = onlineParaModel.getLaunch_screen();
                } catch (Exception e) {
                }
                // Continue only if a launch screen exists and audit_mode is 0. A non-empty
                // sourceid list must also contain this build's channel id, e.g. list ["a","b"]
                // with channel "c" returns, while a null or empty list allows every channel.
                if (mLaunchScreen != null) {
                    if (onlineParaModel == null || onlineParaModel.getAudit_mode() == 0) {
                        if (mLaunchScreen.getSourceid() != null && mLaunchScreen.getSourceid().size() != 0) {
                            if (!mLaunchScreen.getSourceid().contains(CommonUtils.getChannelId(getApplication()))) {
                                return;
                            }
                        }

                    } else {
                        return;
                    }
                } else {
                    return;
                }
                // The fallback is restarted at 3 s so the image has time to load; a successful
                // load cancels it and hands closing to the countdown.
                if (!splashIsClose && !mLaunchScreen.getImg().isEmpty()) {
                    handler.removeCallbacks(runnableSplash);
                    handler.postDelayed(runnableSplash, 3000);//开屏广告关闭延迟
                    onLoadSplashAD(mLaunchScreen);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When the app process was killed, this instance is finished and the flow restarts at
        // SplashActivity in a fresh task that clears the old one.
        if (BaseApplicationLike.getInstance().isAppKilled()) {
            finish();
            Intent it = new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The restore flag goes into preferences, not only into the bundle, so initBusinessLogic
        // and onResume can read it.
        BaseApplicationLike.getInstance().saveSharePreference("isRestore", true);
        outState.putInt("BOTTOM_POS", lastBottomPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the tab styling after a restore, since the Lottie views are recreated in their
        // default state.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isRestore", false)) {
            selectItem(lastBottomPosition);
        }

        // The tip is shown once: hasShowQuestionnaire is set before showing it, so later resumes
        // skip it.
        if (PreferenceKeys.restoreFlag && !BaseApplicationLike.getInstance().appPreferences.getBoolean("hasShowQuestionnaire", false)) {
            BaseApplicationLike.getInstance().saveSharePreference("hasShowQuestionnaire", true);
            showView(tipLinearLayout, 1000);
        }

        // Registered on every resume and cleared in simpleExit.
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListenerInterface);
        //播放Music
        MainThreadBus.getInstance().post("PLAY_MUSIC_ANIM");
        // Cleared before the deferred check because SHOW_REQUEST_DIALOGFRAGMENT, handled 300 ms
        // later, tests this flag again.
        isPauseView = false;
        if (needShowDialog) {
            needShowDialog = false;
            if (showDialogType == SHOW_RUN_PERFECT_DIALOG) {
                handle(SHOW_REQUEST_DIALOGFRAGMENT, 300);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With interception on, teardown is left to the exit listener set in setListener.
        if (isInterceptApp) return;
        simpleExit();
    }

    /**
     * Releases everything acquired in initView, setListener and initBusinessLogic; the four
     * preference keys written here are the ones read back in initBusinessLogic.
     */
    private void simpleExit() {
        CommonUtils.vipPayDialog = null;
        mScreenManager.release();
        BaseApplicationLike.getInstance().appPreferences.put("last_play_id", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId());
        BaseApplicationLike.getInstance().appPreferences.put("last_play_type", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType());
        BaseApplicationLike.getInstance().appPreferences.put("last_play_past_time", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
        BaseApplicationLike.getInstance().appPreferences.put("last_play_class_pos", CoreMusicServiceManager.getInstance().getPlayMusicModel().getClassSelectPosition());
        // The same position is also recorded through Realm's default instance.
        CommonUtils.recordMusicPos(Realm.getDefaultInstance(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType(),
                CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getClassSelectPosition(),
                CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
        MainThreadBus.getInstance().unregister(this);
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        CoreMusicServiceManager.getInstance().setPlayCallBackListener(null);
        CoreMusicServiceManager.getInstance().releaseAIDLService();
        IntegralTaskManager.getInstance().saveTasks();
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);//取消注册
        }
        // Drops pending splash and countdown runnables so they cannot touch views after exit.
        handler.removeCallbacks(runnableSplash);
        handler.removeCallbacks(runAdTimerNextSecond);
        // Listeners are removed before cancel because cancel also ends the set, and the end
        // listener would otherwise hide views and route intents during teardown.
        if (null != animatorSet) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While intercepted, the back key is handed to the exit handler and consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isInterceptApp && null != BaseApplicationLike.getInstance().getXcIniter()) {
            BaseApplicationLike.getInstance().getXcIniter().exitApp(MainActivity.this);
            return true;
        }
        // Double press to leave: a press at 10000 ms with mExitTime 0 shows the toast and records
        // the time; a press at 11500 ms (1500 ms later) finishes the activity. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                CommonUtils.showBottomToast(this, this.getString(R.string.str_finish_app_tips));
                mExitTime = System.currentTimeMillis();
                // The first press also notifies the exit handler when an XcIniter exists.
                if (null != BaseApplicationLike.getInstance().getXcIniter()) {
                    BaseApplicationLike.getInstance().getXcIniter().exitApp(MainActivity.this);
                }
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {

        // Same 2000 ms rule as onKeyDown, but the second press goes to the default back handling
        // and the first press does not notify the exit handler.
        if (isInterceptApp && null != BaseApplicationLike.getInstance().getXcIniter()) {
            BaseApplicationLike.getInstance().getXcIniter().exitApp(MainActivity.this);
            return;
        }
        if (System.currentTimeMillis() - mExitTime > 2000) {
            CommonUtils.showBottomToast(this, this.getString(R.string.str_finish_app_tips));
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Full-screen launch layer over the pager; faded out by runnableSplash.
     */
    @BindView(R.id.rl_splash)
    RelativeLayout splashView;


    /**
     * Countdown state for the skip label. From 4 the ticks show 3, 2, 1 and 0; the tick that
     * starts at 1 posts the fade, and the next tick sees 0 and stops.
     */
    private int adSecond = 4;

    /**
     * Created with the activity, so it posts to the main thread, the only thread allowed to touch
     * these views.
     */
    private Handler handler = new Handler();

    /**
     * Shared by runnableSplash and cancelled in simpleExit.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    private Runnable runnableSplash = new Runnable() {
        @Override
        public void run() {
            // Set before the animation starts so getAD and the image loader stop competing with
            // the close.
            splashIsClose = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(splashView, "alpha", 1f, 0f);
            animatorSet.setDuration(800);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    splashView.setVisibility(View.GONE);
                    CommonUtils.setHomeOnClick(true);
                    CommonUtils.changeStatusLightTextColor(MainActivity.this, true);
                    CommonUtils.initDirectory();
                    // The launch intent is routed only after the layer is gone, so the screens it
                    // opens appear above the main screen.
                    jump2target(getIntent());
                    // isShowReqForRun takes priority; the notification check runs only when it is
                    // false.
                    if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowReqForRun", false)) {
                        handle(SHOW_REQUEST_DIALOGFRAGMENT, 300);
                    } else {
                        // Compares a day string in yyyy.MM.dd form with the stored one, so the
                        // notification prompt is requested at most once per calendar day.
                        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis()));
                        if (!Objects.requireNonNull(BaseApplicationLike.getInstance().appPreferences.getString("push_tip_time", "")).equals(today)) {
                            handle(SHOW_REQUEST_PUSH, 300);
                            BaseApplicationLike.getInstance().appPreferences.put("push_tip_time", today);
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet.playTogether(animator);
            animatorSet.start();
        }
    };
    private OnlineParaModel.LaunchScreenBean mLaunchScreen;
    /**
     * One countdown tick per second; see adSecond for the sequence.
     */
    private Runnable runAdTimerNextSecond = new Runnable() {
        @Override
        public void run() {
            if (adSecond == 1) {
                // The fade is posted one tick before the label reaches 0, so the label's last
                // value may show while fading.
                handler.post(runnableSplash);
            }
            if (adSecond == 0) {
                return;
            }
            tvSplashAdSkip.setVisibility(View.VISIBLE);
            adSecond--;
            tvSplashAdSkip.setText(getStringRes(R.string.str_ad_jump_time, adSecond));

            handler.postDelayed(runAdTimerNextSecond, 1000);
        }
    };

    @BindView(R.id.img_splash_ad)
    UIImageView imgAD;

    @BindView(R.id.tv_skip_timer)
    TextView tvSplashAdSkip;

    @BindView(R.id.rl_bottom)
    RelativeLayout bottomRelativeLayout;

    /**
     * Blocks page switching until the fade ends, enlarges the bottom area to 140dp on tall screens
     * and, from API 21, makes the status bar translucent over the image.
     */
    private void initSplash() {
        CommonUtils.setHomeOnClick(false);
        splashView.setVisibility(View.VISIBLE);
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomRelativeLayout.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(this, 140);
            bottomRelativeLayout.setLayoutParams(layoutParams);
        }
        if (Build.VERSION.SDK_INT > 20) {
            StatusBarUtil.setTranslucentForImageView(this, 0, tvSplashAdSkip);
        }
    }

    /**
     * Only progress updates and controlPlay react; the other callbacks are empty.
     */
    private MusicPlayerListener musicListenerInterface = new MusicPlayerListener() {
        @Override
        public void onMusicPlayerError(String playerName, int error) {

        }

        @Override
        public void onInsertHeadphones() {

        }

        @Override
        public void onPullHeadphones() {

        }

        @Override
        public void onMusicCurrentProgress(long currentDuration, long allDuration, int position) {

            // The animation refresh is only sent while this screen is in the foreground.
            if (!isPauseView)
                MainThreadBus.getInstance().post("PLAY_MUSIC_ANIM");
        }

        @Override
        public void onSingPlayMusicCurrentProgress(long currentDuration, long allDuration, int position) {

        }

        @Override
        public void onXCTimerTick(long millisUntilFinished, long stage, int position) {

        }

        @Override
        public void onXCTimerFinish(int position) {

        }

        @Override
        public void onMusicPlayerStateChanged(boolean isPlaying, int playerState, int position) {

        }

        @Override
        public void onBlueToothStateChange() {

        }

        @Override
        public void controlPlay(int control, int position) {
            // Only positions 201, 202 and 101 react; for these, CLIENT_PAUSE calls startDowmMusic
            // and CLIENT_START calls startUpMusic, and other controls do nothing.
            if (position == 201 || position == 202
                    || position == 101) {
                switch (control) {
                    case ExoMusicService.CLIENT_PAUSE:
                        CoreMusicServiceManager.getInstance().startDowmMusic(position);
                        break;

                    case ExoMusicService.CLIENT_START:

                        CoreMusicServiceManager.getInstance().startUpMusic(position);
                        break;

                }
            }
        }
    };
    /**
     * Each dialog is created once and reused; the isAdded and tag checks keep a single copy on
     * screen.
     */
    private RequestRunPowerDialogFragment requestRunPowerDialogFragment = new RequestRunPowerDialogFragment();
    private PushTipDialogFragment pushTipDialogFragment = new PushTipDialogFragment();
    private ScreenStatusController mScreenStatusController = null;

    /**
     * The skip label cancels the countdown and posts the fade at once.
     */
    private void onLoadSplashAD(OnlineParaModel.LaunchScreenBean launchScreen) {
        MainActivity activity = this;
        tvSplashAdSkip.setOnClickListener((view) -> {
            activity.handler.removeCallbacks(activity.runAdTimerNextSecond);
            activity.handler.post(activity.runnableSplash);
        });
        ImageLoader.loadImageWithCenterCropByListener(this, mLaunchScreen.getImg(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                // On success the 3 s fallback is dropped; closing now waits for the fade-in plus
                // the countdown. On failure the fallback stays and closes the layer.
                handler.removeCallbacks(runnableSplash);
                // An image that arrives after closing has begun is ignored.
                if (splashIsClose) return;
                if (null != imgAD) {
                    bottomRelativeLayout.setVisibility(View.VISIBLE);
                    // Image and bottom bar fade in together over 1500 ms; the countdown starts
                    // only when that ends.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration(1500);
                    animator.addUpdateListener(valueAnimator -> updateAlpha(valueAnimator));
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            handler.post(runAdTimerNextSecond);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    imgAD.setAlpha(0.0f);
                    imgAD.setImageDrawable(drawable);
                    imgAD.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    imgAD.setOnClickListener(view -> onSplashClick(launchScreen, view));
                    HashMap<String, Object> map = new HashMap<>();

                    map.put("launch_screen_id", String.valueOf(launchScreen.getId()));
                    map.put("desc", launchScreen.getDesc());
                    // A show event with the launch screen id and description is reported before
                    // the fade-in starts.
                    MobclickAgent.onEventObject(MainActivity.this, "launch_screen_show_count", map);
                    animator.start();
                }
            }

            private void updateAlpha(ValueAnimator valueAnimator) {
                bottomRelativeLayout.setAlpha((float) valueAnimator.getAnimatedValue());
                imgAD.setAlpha((float) valueAnimator.getAnimatedValue());
            }

            private void onSplashClick(OnlineParaModel.LaunchScreenBean launchScreen, View view) {
                // A tap with no URL is only reported and the ad stays up; with a URL, the tap is
                // reported, the target opened and the layer closed.
                if (TextUtils.isEmpty(launchScreen.getUrl())) {
                    HashMap<String, Object> map = new HashMap<>();

                    map.put("launch_screen_id", String.valueOf(launchScreen.getId()));
                    map.put("desc", launchScreen.getDesc());
                    map.put("urlEmpty", "1");
                    MobclickAgent.onEventObject(MainActivity.this, "launch_screen_click_count", map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();

                    map.put("launch_screen_id", String.valueOf(launchScreen.getId()));
                    map.put("desc", launchScreen.getDesc());
                    map.put("urlEmpty", "0");
                    MobclickAgent.onEventObject(MainActivity.this, "launch_screen_click_count", map);
                    jump2target(launchScreen.getUrl());
                    handler.removeCallbacks(runAdTimerNextSecond);
                    handler.post(runnableSplash);
                }
            }

            @Override
            public void loadFail() {

            }
        }, imgAD);
    }


    /**
     * Refreshes the cached member from the server; on status 1, four member fields are updated and
     * isUpdateUser is set for the mine page.
     */
    private void refreshUserInfo() {

        String url = ServerConfig.getReleaseServer() + "user/flushUserInfo";
        HttpUtils.getByMap(this, url, null, null, new AuthCheckSubscriber(this) {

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
                if (null == jsonResult) {
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    // The payload is parsed from its toString(), unlike getAD, which goes through
                    // JSON.toJSONString.
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    member.setNewmsg(flushInfo.getNewmsg());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("isUpdateUser", true);
                }
            }
        });

    }

    /**
     * Routes an ad URL by matching fixed prefixes in order; anything that matches none opens in
     * NoTitleWebViewActivity.
     */
    private void jump2target(String jumpUrl) {
        if (jumpUrl.startsWith("2c1c8d7b7947423b948449541fc46bd7")) {

            startActivity(new Intent(this, VipCenterActivity.class)
                    .putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(jumpUrl)));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else if (jumpUrl.startsWith("787803d6280493cd2f05e851499d1c37")) {
            startActivity(new Intent(this, RechargeActivity.class)
                    .putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(jumpUrl)));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else if (jumpUrl.startsWith("a35d832c9e6299871c75ece68b58d20e")) {
            SidebarModel sidebarModel = new SidebarModel();
            // Reads func_id and func_type from the query part, e.g. "?func_id=5&func_type=2" gives
            // id 5 and type 2; without a '?' both keep their defaults.
            String[] array = jumpUrl.split("\\?");
            if (array.length > 1) {
                String[] content = array[1].split("&");
                for (String str : content) {
                    if (str.startsWith("func_id")) {
                        sidebarModel.setSidebar_func_id(Integer.parseInt(str.split("=")[1]));
                    }
                    if (str.startsWith("func_type")) {
                        sidebarModel.setSidebar_func_type(Integer.parseInt(str.split("=")[1]));
                    }
                }
            }
            // The last argument tells jump2Activity whether this screen is currently in the
            // foreground.
            CommonUtils.jump2Activity(this, sidebarModel, !isPauseView);

        } else if (jumpUrl.startsWith("46ba8632cc30f8e4db5b8b56710f5aed")) {
            startActivity(new Intent(this, QuestionnaireActivity.class));
        } else if (jumpUrl.startsWith("2d05b2b06ebb8a748d330e9e3ffe0660")) {
            startActivity(new Intent(this, IntroduceActivity.class).putExtra("sidebar_id", CommonUtils.getJumpIntroduce(jumpUrl)));
        } else if (jumpUrl.startsWith("8bdea99f083245ec55e94ef4cd08cef0")) {

            // Without camera permission a dialog explains the need, and confirming it asks for
            // CAMERA with request code 10001; onRequestPermissionsResult then opens the heart
            // detector.
            if (!new RxPermissions(Objects.requireNonNull(this)).isGranted(Manifest.permission.CAMERA)) {
                CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void sureRequest() {

                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 10001);
                    }
                });
            } else {
                startActivity(new Intent(this, HeartDetectorActivity.class));
            }
        } else {
            startActivity(new Intent(this, NoTitleWebViewActivity.class)
                    .putExtra("webViewUrl", jumpUrl));
        }
    }

    /**
     * Acts only when both the mobile and Wi-Fi NetworkInfo exist; getNetworkInfo returns null for
     * an unsupported type, so a device without one of them never updates lastNetStatus.
     */
    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mobileNetInfo != null && wifiNetInfo != null) {
                if (!mobileNetInfo.isConnected() && !wifiNetInfo.isConnected()) {
                    // 未连接网络
                    Log.d("TAG", "onReceive: unconnect network");
                    lastNetStatus = NOT_NETWORK;

                } else {
                    Log.d("TAG", "onReceive: connect network");
                    // 已连接网络
                    if (lastNetStatus != HAS_NETWORK) {
                        MainThreadBus.getInstance().post("NET_CONNECT");
                    }
                    lastNetStatus = HAS_NETWORK;
                }
            }
        }
    };

    private void registerNetBroadcast() {
        IntentFilter filter = new IntentFilter();
        //如果传入的action在系统中有正常对应的广播，那么其对应的广播就会被调用
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
    }


    /**
     * Bus subscriber: the three listed tags return the pager to the home page; a null tag or a
     * finishing activity is ignored.
     */
    @Subscribe
    public void getSmoothTab(SmoothToTabModel model) {
        if (isFinishing()) return;
        if (null == model.getTag()) return;
        if (model.getTag().equals("HOME") || model.getTag().equals("XCQUESTIONNAIRE") || model.getTag().equals("CANCEL_ACCOUNT")) {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is routed directly; getIntent() still returns the launching intent, which
        // runnableSplash routes.
        jump2target(intent);
    }

    /**
     * Routes a notification or launch intent whose LINK extra holds the target; without LINK
     * nothing happens.
     */
    private void jump2target(Intent intent) {
        String url = intent.getStringExtra("LINK");
        if (null == url) {
            return;
        }
        // TYPE and ID default to -1; the function branch below uses them, unlike the String
        // overload, which reads them from the query.
        int type = intent.getIntExtra("TYPE", -1);
        int id = intent.getIntExtra("ID", -1);
        if (url.startsWith("787803d6280493cd2f05e851499d1c37")) {
            startActivity(new Intent(this, RechargeActivity.class)
                    .putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(url)));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else if (url.startsWith("2c1c8d7b7947423b948449541fc46bd7")) {
            startActivity(new Intent(this, VipCenterActivity.class)
                    .putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(url)));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else if (url.startsWith("a35d832c9e6299871c75ece68b58d20e")) {
            SidebarModel sidebarModel = new SidebarModel();
            sidebarModel.setSidebar_func_type(type);
            sidebarModel.setSidebar_func_id(id);
            CommonUtils.jump2Activity(this, sidebarModel, !isPauseView);

        } else if (url.startsWith("46ba8632cc30f8e4db5b8b56710f5aed")) {
            startActivity(new Intent(this, QuestionnaireActivity.class));
        } else if (url.startsWith("2d05b2b06ebb8a748d330e9e3ffe0660")) {
            startActivity(new Intent(this, IntroduceActivity.class).putExtra("sidebar_id", CommonUtils.getJumpIntroduce(url)));
        } else if (url.startsWith("8bdea99f083245ec55e94ef4cd08cef0")) {

            if (!new RxPermissions(Objects.requireNonNull(this)).isGranted(Manifest.permission.CAMERA)) {
                CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void sureRequest() {

                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 10001);
                    }
                });
            } else {
                startActivity(new Intent(this, HeartDetectorActivity.class));
            }
        } else if (type != -1) {  //功能跳转，带type和id参数
            SidebarModel sidebarModel = new SidebarModel();
            sidebarModel.setSidebar_func_type(type);
            sidebarModel.setSidebar_func_id(id);
            CommonUtils.jump2Activity(this, sidebarModel, !isPauseView);
        } else {  //跳转普通webview
            startActivity(new Intent(getApplication(), WebViewActivity.class).putExtra("webViewUrl", url));
        }

    }


    /**
     * Shows the push prompt only when notifications are off, no copy is added or tagged "push",
     * and the screen is in the foreground; unlike the run dialog, a skipped prompt is not
     * deferred, and exceptions are swallowed.
     */
    private void checkNotifySetting() {
        try {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                if (!pushTipDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("push") == null) {
                    if (!isPauseView) {
                        pushTipDialogFragment.show(getSupportFragmentManager(), "push");
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The selected tab plays its Lottie animation and takes the highlight colour, and the other
     * two show static images in grey; values other than 1 and 2 style the home tab.
     */
    private void selectItem(int position) {
        try {
            switch (position) {
                case 1:
                    mImmLottieAnimationView.setAnimation("decompress.json");
                    mImmLottieAnimationView.playAnimation();
                    mHomeLottieAnimationView.setImageResource(R.mipmap.home);
                    mMeLottieAnimationView.setImageResource(R.mipmap.me);
                    mHomeTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    mImmTextView.setTextColor(Color.parseColor("#FF499BF8"));
                    mMeTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    break;
                case 2:
                    mMeLottieAnimationView.setAnimation("me.json");
                    mMeLottieAnimationView.playAnimation();
                    mImmLottieAnimationView.setImageResource(R.mipmap.decompress);
                    mHomeLottieAnimationView.setImageResource(R.mipmap.home);
                    mHomeTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    mImmTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    mMeTextView.setTextColor(Color.parseColor("#FF499BF8"));

                    break;
                default:
                    mHomeLottieAnimationView.setAnimation("home.json");
                    mHomeLottieAnimationView.playAnimation();
                    mImmLottieAnimationView.setImageResource(R.mipmap.decompress);
                    mMeLottieAnimationView.setImageResource(R.mipmap.me);
                    mHomeTextView.setTextColor(Color.parseColor("#FF499BF8"));
                    mImmTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    mMeTextView.setTextColor(Color.parseColor("#FF9B9B9B"));
                    break;
            }
            lastBottomPosition = position;
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length == 0) return;
        // A denial shows the failure dialog whatever the request code; a grant opens the heart
        // detector only for request code 10001.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.permissionFailDialog(MainActivity.this, true);
        } else {
            if (requestCode == 10001) {
                startActivity(new Intent(this, HeartDetectorActivity.class));
            }
        }
    }
}
