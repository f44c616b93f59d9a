/*
 * Runs a timed heart-rate session screen as a chain of steps. handler() is a message state machine
 * in which each step does its work and then schedules the next step with a delay. The full run
 * goes from INITIAL_STEP through STEP1, a scripted level demo, STEP2, STEP3 and FINAL_STEP, and
 * the launch intent can start at step 2, 3 or 4 instead. Sound is requested by posting
 * ImmMusicModel and ImmMusicListener objects on RxBus, using channel 0 for background tracks and
 * channel 1 for guidance tracks, and their ExoPlayer STATE_ENDED callbacks move the flow forward.
 * Band readings arrive through receivedBandHbr and are graded by sumState into three statuses that
 * set sanLevel, the gear colour and the guidance track series. A DropTickThread reads the volatile
 * sanLevel to post falling drops, and the volatile isFinish flag ends that loop and blocks every
 * later handler message.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.BandImmStandard;
import com.zenvitor.xinchao.stressandroid.model.busModel.BandRateModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmMusicListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmMusicModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImmPlayService;
import com.zenvitor.xinchao.stressandroid.ui.adapter.panel.PanelPagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.zenvitor.xinchao.stressandroid.view.GearView;
import com.zenvitor.xcuilibrary.view.RotateAnimationImageView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.view.char_view.ChartView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xcuilibrary.view.snow.SnowView;
import com.zenvitor.xinchao.stressandroid.view.waveview.WaveView;
import com.zenvitor.xinchao.stressandroid.view.waveview.WaveView2;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.IconPageIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ImmediatelyBandActivity extends BaseHandlerFragmentActivity {

    /**
     * Status A guidance numbering used by nextStep3: tracks a1 to a12 play in order, then each
     * later pick is random in a13..a23, because nextInt(23 - 12) yields 0..10 and 13 is added.
     */
    private static final int A_ALL_MAX = 23;//总共
    private static final int A_NORMAL_MAX = 12;//和普通的数量一样
    /**
     * Status B numbering: b1 to b12 play in order, then each pick is random in b13..b25, because
     * nextInt(13) yields 0..12 and 13 is added.
     */
    private static final int B_ALL_MAX = 25;//总共
    private static final int B_NORMAL_MAX = 12;//和普通的数量一样
    /**
     * Status C numbering: c1 to c6 play in order, then each pick is random in c7..c37, because
     * nextInt(31) yields 0..30 and 7 is added.
     */
    private static final int C_ALL_MAX = 37;//总共
    private static final int C_NORMAL_MAX = 6;//和普通的数量一样
    @Bind(R.id.frame_detector_surface)
    RelativeLayout frameSurface;
    @Bind(R.id.layout_immediately_drop)
    RelativeLayout layoutDrop;
    @Bind(R.id.layout_immediately_drop_sum)
    RelativeLayout layoutDropSum;
    @Bind(R.id.snow_view)
    SnowView snowView;
    @Bind(R.id.img_cloud)
    SimpleDraweeView imgCloud;
    @Bind(R.id.img_cloud_mid)
    SimpleDraweeView imgCloudmid;
    @Bind(R.id.img_cloud_mid2)
    SimpleDraweeView imgCloudmid2;
    @Bind(R.id.img_imm_hourglass)
    SimpleDraweeView imgHourGlass;
    /**
     * The four *_finish and *_finish_bg pairs are the stage progress icons. onEventBusMessage is
     * the only method that changes them, reacting to the strings posted by the event* methods.
     */
    @Bind(R.id.img_guancha_finish)
    SimpleDraweeView imgGuanchaFinish;
    @Bind(R.id.img_guancha_finish_bg)
    SimpleDraweeView imgGuanchaFinishBg;
    @Bind(R.id.img_jianmo_finish)
    SimpleDraweeView imgJianmoFinish;
    @Bind(R.id.img_jianmo_finish_bg)
    SimpleDraweeView imgJianmoFinishBg;
    @Bind(R.id.img_tiaojie_finish)
    SimpleDraweeView imgTiaojieFinish;
    @Bind(R.id.img_tiaojie_finish_bg)
    SimpleDraweeView imgTiaojieFinishBg;
    @Bind(R.id.img_tuozhan_finish)
    SimpleDraweeView imgTuozhanFinish;
    @Bind(R.id.img_tuozhan_finish_bg)
    SimpleDraweeView imgTuozhanFinishBg;

    /**
     * Moves the gear to CLASS_1 only when classs is not already 1. Repeated high readings in
     * sumState therefore do not restart the 500 ms colour animation or the rotation. classs and
     * sanLevel change together, and DropTickThread reads sanLevel, so CLASS_1 means no drops are
     * posted.
     */
    private void class1() {
        if (classs != 1) {
            this.classs = 1;
            gearView.startColorAnimation(Color.parseColor("#EC574B"), 500);
            sanLevel = SanLevel.CLASS_1;
            gearView.rotate(sanLevel);
        }
    }

    /**
     * Same guard as class1, for level 2. While sanLevel is CLASS_2, DropTickThread posts one
     * REFRESH drop per second.
     */
    private void class2() {
        if (classs != 2) {
            this.classs = 2;
            gearView.startColorAnimation(Color.parseColor("#3E9EE4"), 500);
            sanLevel = SanLevel.CLASS_2;
            gearView.rotate(sanLevel);
        }
    }

    /**
     * Level 3 is the fastest drop rate: DropTickThread posts REFRESH every 500 ms, which is two
     * drops a second.
     */
    private void class3() {
        if (classs != 3) {
            this.classs = 3;
            gearView.startColorAnimation(Color.parseColor("#41E85E"), 500);
            sanLevel = SanLevel.CLASS_3;
            gearView.rotate(sanLevel);

        }
    }

    /**
     * classR does not check classs but clears it to 0. After TEST_DROP_RESET calls class1 and then
     * classR, a later class1(), class2() or class3() switches the level again.
     */
    private void classR() {
        this.classs = 0;
        this.sanLevel = SanLevel.CLASS_R;
        gearView.rotate(sanLevel);
        // Both wave views are reset here. Afterwards dropStep lowers waveView by one per drop, and
        // each finished drop raises waveView2 while it is at 70 or less.
        waveView2.resetProgress();
        waveView.resetProgress();
    }

    /**
     * Comes from the ImmStartStep intent extra and defaults to 1. initView maps 1, 2, 3 and 4 to
     * INITIAL_STEP, INITIAL_AT_STEP2, INITIAL_AT_STEP3 and INITIAL_AT_STEP4.
     */
    int startAt;//开始的步骤
    @Bind(R.id.sv_breath_face)
    SimpleDraweeView svBreathFace;
    /**
     * Message codes for handle() and handler(). Every code used as a case label in handler() must
     * stay distinct, because two equal constants would be duplicate case labels and the class
     * would not compile.
     */
    private static final int REFRESH = 206;
    private static final int OPEN_PANEL1_BUTTON = 621;
    private static final int CLOSE_PANEL1_BUTTON = 362;
    private static final int LOAD_DELAY = 1500;
    private static final int CHAR_VIEW_START = 332;
    private static final int STEP_SHOW_DETECTOR = 328;
    private static final int STEP3 = 855;
    private static final int STEP2 = 836;
    private static final int STEP1 = 570;
    private static final int NEXT_SCENE = 648;
    private static final int SHOW_TIPS1 = 675;
    private static final int SHOW_TIPS2 = 89;
    private static final int SHOW_TIPS3 = 903;
    private static final int HIDE_TIPS = 904;
    private static final int HIDE_DETECT = 868;
    private static final int TEST_DROP1 = 998;
    private static final int TEST_DROP2 = 790;
    private static final int TEST_DROP_RESET = 160;
    private static final int RESTART_BALLOON_YELLOW = 137;
    private static final int RESTART_BALLOON_BLUE = 814;
    private static final int RESTART_BALLOON_RED = 608;
    private static final int RESTART_CLOUD1 = 329;
    private static final int RESTART_CLOUD2 = 185;
    private static final int RESTART_CLOUD3 = 193;
    private static final int START_PLANE = 186;
    private static final int INITIAL_STEP = 292;
    private static final int INITIAL_AT_STEP2 = 479;//从第二步启动
    private static final int CALCULATE_MODEL = 453;//开始执行第三部骤判断
    private static final int INITIAL_AT_STEP3 = 233;//从第三步启动
    private static final int INITIAL_AT_STEP4 = 356;//从第4步微调界面直接启动
    private static final int FINAL_STEP = 497;
    private static final int OPEN_COVER = 643;
    private static final int PROGRESS_MAX = 600;
    @Bind(R.id.gear_immediately)
    GearView gearView;
    @Bind(R.id.tv_imm_tips)
    FangZhengTextView tvTips;
    @Bind(R.id.tv_finish_tips)
    TextView tvFinishTips;
    @Bind(R.id.char_view_imm)
    ChartView charView;
    @Bind(R.id.tv_imm_tips1)
    FangZhengTextView tvImmTips1;
    @Bind(R.id.tv_imm_tips2)
    FangZhengTextView tvImmTips2;
    @Bind(R.id.tv_imm_tips3)
    FangZhengTextView tvImmTips3;
    @Bind(R.id.include_imm_sliding)
    LinearLayout layoutDrag;
    @Bind(R.id.indicator_breathe_panel)
    IconPageIndicator indicatorBreathePanel;
    @Bind(R.id.pager_breathe_bottom)
    ViewPager pagerBottom;
    @Bind(R.id.plane_parent)
    LinearLayout layoutPlane;
    @Bind(R.id.img_plane)
    RotateImageView imgPlane;
    @Bind(R.id.img_imm_start_logo)
    SimpleDraweeView imgStartLogo;
    @Bind(R.id.img_scene_sky)
    SimpleDraweeView imgSky;
    @Bind(R.id.layout_winnower)
    RelativeLayout layoutBridge;
    @Bind(R.id.img_scence_bridge)
    SimpleDraweeView imgBridge;
    @Bind(R.id.img_ground)
    SimpleDraweeView imgGround;
    @Bind(R.id.img_winnower2)
    RotateAnimationImageView imgWinnower2;
    @Bind(R.id.layout_ground)
    RelativeLayout layoutGround;
    @Bind(R.id.img_cloud1)
    SimpleDraweeView imgCloud1;
    @Bind(R.id.img_cloud2)
    SimpleDraweeView imgCloud2;
    @Bind(R.id.img_cloud3)
    SimpleDraweeView imgCloud3;
    @Bind(R.id.wave_view)
    WaveView waveView;
    @Bind(R.id.wave_view2)
    WaveView2 waveView2;
    /**
     * Cover animations are loaded once by initOpenAnim and initCloseAnim. An Android Animation
     * holds a single listener, so openDoor and closeDoor replace the listeners on each call and
     * only the latest one fires.
     */
    private Animation animationCloseDown;
    private Animation animationCloseUp;
    private Animation animationOpenDown;
    private Animation animationOpenUp;
    private int panelHeight;
    ValueAnimator pausePersonAnimator;
    /**
     * Used by START_PLANE and the no-argument startScene. It is created near the end of initView,
     * after the first step has been scheduled.
     */
    Random random;
    @Bind(R.id.iv_breath_menu_down)
    ImageView ivBreathMenuDown;
    @Bind(R.id.iv_breath_menu_up)
    ImageView ivBreathMenuUp;
    @Bind(R.id.img_breathe_panel_button_icon)
    ImageView imgBreathePanelButtonIcon;
    @Bind(R.id.layout_detector_number)
    LinearLayout layoutNumber;// 分数  number  rate
    @Bind(R.id.layout_detector_main)
    RelativeLayout layoutDetector;// 闹钟
    @Bind(R.id.layout_imm_start_tips)
    LinearLayout layoutTipsStart;// 开始指导
    @Bind(R.id.tv_imm_heart_rate)
    FangZhengTextView tvHeartDetectorHeartRate;// 心率测试数字
    @Bind(R.id.layout_panel)
    LinearLayout layoutPanel;
    @Bind(R.id.layout_imm_panel1_buttons)
    LinearLayout layoutPanel1Buttons;
    @Bind(R.id.layout_iceberg)
    RelativeLayout layoutIceberg;
    @Bind(R.id.img_iceberg)
    SimpleDraweeView imgIce;
    @Bind(R.id.layout_immediately_drop_main)
    RelativeLayout layoutDropMain;
    boolean isBand = false;
    @Bind(R.id.iv_breath_heart)
    SimpleDraweeView imgBreathHerat;
    @Bind(R.id.img_balloon_b)
    SimpleDraweeView imgBalloonB;
    @Bind(R.id.img_balloon_r)
    SimpleDraweeView imgBalloonR;
    @Bind(R.id.img_balloon_y)
    SimpleDraweeView imgBalloonY;
    @Bind(R.id.layout_sea)
    RelativeLayout layoutSea;
    @Bind(R.id.img_sea)
    SimpleDraweeView imgSea;
    @Bind(R.id.layout_sea_fish)
    LinearLayout layoutSeaFish;
    @Bind(R.id.layout_sea_fish2)
    LinearLayout layoutSeaFish2;

    @Bind(R.id.layout_city_background)
    RelativeLayout layoutCityBackground;
    @Bind(R.id.img_city_background)
    SimpleDraweeView imgCityBackground;
    @Bind(R.id.layout_city_midground)
    RelativeLayout layoutCityMidGround;
    @Bind(R.id.img_city_midground)
    SimpleDraweeView imgCityMidground;
    @Bind(R.id.layout_city_foreground)
    RelativeLayout layoutCityForground;
    @Bind(R.id.img_city_foreground)
    SimpleDraweeView imgCityForeground;
    @Bind(R.id.img_sea_boat)
    SimpleDraweeView imgBoat;
    @Bind(R.id.img_city_wheel)
    RotateAnimationImageView imgCityWheel;
    /**
     * Debug controls start hidden and appear when isDebug is toggled by a long press on
     * img_compose_cloud or on layoutDetector. The buttons only edit debugBr and debugHbr and their
     * labels, and the radio group only sets debugHrv.
     */
    @Bind(R.id.rg_imm_debug_hrv)
    RadioGroup rgDebugHrv;
    @Bind(R.id.layout_imm_debug_hrv)
    LinearLayout layoutDebugHrv;
    @Bind(R.id.bt_imm_debug_br_minus_5)
    Button btImmDebugBrMinus5;
    @Bind(R.id.bt_imm_debug_br_plus_5)
    Button btImmDebugBrPlus5;
    @Bind(R.id.bt_imm_debug_br_minus_1)
    Button btImmDebugBrMinus1;
    @Bind(R.id.et_imm_debug_br)
    TextView etImmDebugBr;
    @Bind(R.id.bt_imm_debug_br_plus_1)
    Button btImmDebugBrPlus1;
    @Bind(R.id.layout_imm_debug_br)
    LinearLayout layoutDebugBr;
    @Bind(R.id.bt_imm_debug_hbr_minus_5)
    Button btImmDebugHbrMinus5;
    @Bind(R.id.bt_imm_debug_hbr_plus_5)
    Button btImmDebugHbrPlus5;
    @Bind(R.id.bt_imm_debug_hbr_minus_1)
    Button btImmDebugHbrMinus1;
    @Bind(R.id.et_imm_debug_hbr)
    TextView etImmDebugHbr;
    @Bind(R.id.bt_imm_debug_hbr_plus_1)
    Button btImmDebugHbrPlus1;
    @Bind(R.id.layout_imm_debug_hbr)
    LinearLayout layoutDebugHbr;

    /**
     * Marks that step 2 has been entered. receivedBandHbr checks it so that only the first band
     * reading while it is false jumps into step 2. The bg-track-end listener from TEST_DROP_RESET,
     * STEP2 and INITIAL_AT_STEP3 also set it to true.
     */
    boolean stepDetectorRunning = false;
    /**
     * volatile because DropTickThread reads it on its own thread. Once it is true the drop loop
     * exits and handler() returns at once for every message, including ones already queued.
     */
    private volatile boolean isFinish = false;
    /**
     * Set to true only in STEP3 and never cleared in this class. Before that, sumState updates the
     * chart and personalStatus but leaves the gear level, and so the drop rate, alone.
     */
    private boolean isSTEP3 = false;
    /**
     * Last gear level applied by class1, class2 or class3, and 0 after classR. It serves only to
     * skip reapplying the level that is already showing.
     */
    private int classs = 0;
    private boolean isDebug = false;

    /**
     * In task mode, set when the "x" intent extra is non-empty, the back icon opens the cancel
     * dialog. Otherwise finishStep sets isFinish and releases the players before the activity
     * finishes. The start button in showSuccessDialog also routes through here.
     */
    @OnClick(R.id.iv_back)
    void onClickBack() {
        if (this.isTask) {
            showTaskCancelDialog();
        } else {
            finishStep();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //常亮
        // With sanLevel set to CLASS_1, a DropTickThread started before any level change sleeps in
        // one-second passes and posts no drops.
        sanLevel = SanLevel.CLASS_1;
        setContentView(R.layout.activity_immediately_band);
        // ButterKnife needs the inflated layout, so bind must come after setContentView. All @Bind
        // views can be used only from this point on.
        ButterKnife.bind(this);
    }

    /**
     * Runs every message scheduled with handle(). Each case either draws a step or schedules the
     * next one, and the delays add up to the session timeline.
     */
    @Override
    protected void handler(int _what) {
        // This also drops the REFRESH posts from DropTickThread and the delayed balloon, cloud and
        // scene restarts that animation listeners schedule after exit.
        if (isFinish) return;//没有结束测试，才进行后续的操作
        switch (_what) {
            // Posted 2000 ms after FINAL_STEP. It shows the plane, starts a random scene and gives
            // each balloon and cloud loop its own random first delay: blue 7000 to 7499 ms, red
            // 1500 to 11499 ms, yellow 6500 to 8499 ms, and clouds 500 to 999, 3000 to 3499 and
            // 5000 to 5499 ms.
            case START_PLANE:
                layoutPlane.setVisibility(View.VISIBLE);
                animPlane();
                startScene();
                handle(RESTART_BALLOON_BLUE, random.nextInt(500) + 7000);
                handle(RESTART_BALLOON_RED, random.nextInt(10000) + 1500);
                handle(RESTART_BALLOON_YELLOW, random.nextInt(2000) + 6500);
                handle(RESTART_CLOUD1, random.nextInt(500) + 500);
                handle(RESTART_CLOUD2, random.nextInt(500) + 3000);
                handle(RESTART_CLOUD3, random.nextInt(500) + 5000);
                break;
            // Each RESTART_* case runs one crossing. That crossing's onAnimationEnd schedules the
            // same message again, so each balloon and cloud keeps looping until isFinish stops
            // handler().
            case RESTART_BALLOON_BLUE:
                runBalloon();

                break;
            case RESTART_BALLOON_YELLOW:
                runBalloonY();
                break;
            case RESTART_BALLOON_RED:
                runBalloonR();

                break;
            case RESTART_CLOUD1:
                runCloud1();
                break;
            case RESTART_CLOUD2:
                runCloud2();
                break;
            case RESTART_CLOUD3:
                runCloud3();
                break;
            // Scheduled 2000 ms after the first scene ends. startScene(int) avoids repeating
            // nowScene and starts its pick with next=false, so the scene chosen here does not
            // schedule another one.
            case NEXT_SCENE:
                startScene(nowScene);
                break;
            // Timeline for a full start, measured from this message: start tips fade at 12 s,
            // STEP1 and tip 1 both arrive at 15 s, tip 2 at 28 s and tip 3 at 38 s. The drop
            // thread starts now but posts nothing while sanLevel is CLASS_1.
            case INITIAL_STEP://第一步
                showView(layoutTipsStart, 1000);
                playBgMusic("music_immediately_bg1");
                playPersonMusic("music_immediately_guide1");
                handle(HIDE_TIPS, 12000);
                handle(STEP1, 15000);
                new DropTickThread().start();
                break;
            case HIDE_TIPS:
                invisibleView(layoutTipsStart, 1000);
                handle(SHOW_TIPS1, 3000);
                break;
            case SHOW_TIPS1:
                showView(tvImmTips1, 1000);
                handle(SHOW_TIPS2, 13000);
                break;
            case SHOW_TIPS2:
                invisibleView(tvImmTips1, 1000);
                showView(tvImmTips2, 2000);
                handle(SHOW_TIPS3, 10000);
                break;
            case SHOW_TIPS3:
                invisibleView(tvImmTips2, 1000);
                showView(tvImmTips3, 2000);
                break;
            // Runs 15 s into a full start. It clears the large clouds and runs a scripted level
            // demo: class2 at 25 s (one drop a second), class3 at 40 s (two a second) and
            // TEST_DROP_RESET at 43 s, which stops the drops.
            case STEP1:
                showView(tvImmTips1, 4000);
                invisibleView(imgCloud, 1000);
                invisibleView(imgCloudmid, 1000);
                invisibleView(imgCloudmid2, 1000);
                handle(OPEN_PANEL1_BUTTON);
                eventGuanChaStart();
                handle(TEST_DROP1, 10000);
                break;
            case TEST_DROP1:
                class2();
                handle(TEST_DROP2, 15000);
                break;
            case TEST_DROP2:
                class3();
                handle(TEST_DROP_RESET, 3000);
                break;
            // Ends the demo and brings in the detector. Calling class1 before classR gives the
            // gear CLASS_1's colour animation even though sanLevel ends up as CLASS_R.
            case TEST_DROP_RESET:

                class1();
                classR();
                invisibleView(tvImmTips3, 1000);
                showView(layoutDetector, 1000);

                handle(STEP_SHOW_DETECTOR, 1500);
                // Registers a channel 0 listener, the channel playBgMusic uses. When the current
                // background track ends, it enters step 2 exactly as the first band reading would
                // in receivedBandHbr. The other callbacks are empty.
                RxBus.getDefault().post(new ImmMusicListener(0, new ExoPlayer.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {
                            case ExoPlayer.STATE_ENDED:
                                stepDetectorRunning = true;
                                playBgMusic("music_immediately_bg2");
                                handle(OPEN_PANEL1_BUTTON);
                                eventGuanChaFinish();
                                eventJianMoStart();
                                handle(STEP2);

                                break;
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity() {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }
                }));
                break;
            // Runs 1500 ms after the detector layout starts fading in. It opens the covers with
            // long detection only when cameraPermission is set.
            case STEP_SHOW_DETECTOR:
                startStepDetector();
                break;
            // Pauses both ImmPlayService players, posts a null channel 0 listener, then plays
            // guide2 on channel 1. CALCULATE_MODEL follows when guide2 ends.
            // ImmPlayService.instance is dereferenced without a check, so the service must already
            // be running when this step is reached.
            case STEP2:
                stepDetectorRunning = true;

                ImmPlayService.instance.pause2();
                ImmPlayService.instance.pause();
                RxBus.getDefault().post(new ImmMusicListener(0, null));
                playPersonMusic("music_immediately_guide2");
                RxBus.getDefault().post(new ImmMusicListener(1, new ExoPlayer.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {
                            case ExoPlayer.STATE_ENDED:
                                handle(CALCULATE_MODEL);//执行判断立即去呼吸阶段
                                System.out.println("STEP2 COMPLETE");
                                break;
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity() {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }
                }));

                break;
            // Skips the start tips and the level demo. STEP2 is posted with no delay while the
            // detector fades in, and the drop thread is started here because INITIAL_STEP did not
            // run on this path.
            case INITIAL_AT_STEP2://从第二步启动
                playBgMusic("music_immediately_bg2");
                invisibleView(tvImmTips3, 1000);
                showView(layoutDetector, 1000);
                handle(STEP_SHOW_DETECTOR, 1500);
                handle(STEP2);

                invisibleView(imgCloud, 1000);
                invisibleView(imgCloudmid, 1000);
                invisibleView(imgCloudmid2, 1000);
                eventJianMoStart();
                new DropTickThread().start();
                break;
            // Relays to STEP3 once guide2 has ended.
            case CALCULATE_MODEL:
                System.out.println("CALCULATE_MODEL");
                handle(STEP3);
                break;
            // Starts directly at step 3 with the detector shown. stepDetectorRunning is set first
            // so that the first band reading does not pull the flow back into STEP2.
            case INITIAL_AT_STEP3://直接从第3步启动
                stepDetectorRunning = true;
                playBgMusic("music_immediately_bg2");
                invisibleView(tvTips, 1000);
                invisibleView(tvImmTips3, 1000);
                showView(layoutDetector, 1000);
                handle(STEP_SHOW_DETECTOR, 1500);
                invisibleView(imgCloud, 1000);
                invisibleView(imgCloudmid, 1000);
                invisibleView(imgCloudmid2, 1000);
                handle(STEP3);
                new DropTickThread().start();
                break;
            // Goes straight to FINAL_STEP. STEP3 never runs on this path, so isSTEP3 stays false
            // and sanLevel stays CLASS_1, and the drop thread started here posts no drops.
            case INITIAL_AT_STEP4://直接从第4步启动
                handle(FINAL_STEP);
                new DropTickThread().start();
                break;
            case STEP3:
                // hbrLastAvg becomes the rounded mean of the last three readings. For example, 78,
                // 80 and 83 give 241 / 3 = 80.33, which rounds to 80. With fewer than three
                // readings the default 75 is kept.
                if (hbrList.size() >= 3) {
                    int hbr1 = hbrList.get(hbrList.size() - 1);
                    int hbr2 = hbrList.get(hbrList.size() - 2);
                    int hbr3 = hbrList.get(hbrList.size() - 3);
                    float f = (hbr1 + hbr2 + hbr3) / 3f;
                    this.hbrLastAvg = Math.round(f);
                }
                // From here on, sumState also moves the gear level and, after the waveView
                // empties, can reach FINAL_STEP.
                this.isSTEP3 = true;

                invisibleView(tvTips, 1000);
                showCharView();
                handle(OPEN_PANEL1_BUTTON);
                eventTiaoJieStart();
                eventJianMoFinish();
                // Setting initStep3 to false makes the next positive reading in sumState call
                // playStep3Initial once. That call picks the first guidance track from the status
                // computed from the same reading.
                initStep3 = false;
                // When the current channel 1 track ends, nextStep3 takes over. It registers itself
                // again each time, so status-based tracks keep chaining.
                RxBus.getDefault().post(new ImmMusicListener(1, new ExoPlayer.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {

                            case ExoPlayer.STATE_ENDED:
                                System.out.println("nextStep3");
                                nextStep3();
                                break;
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity() {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }
                }));
                break;
            case CHAR_VIEW_START:
                charView.start();
                break;
            // Slides the panel-1 buttons down by their own height over 500 ms and holds them there
            // with fillAfter. A TranslateAnimation only moves the drawing, so the layout position
            // does not change.
            case CLOSE_PANEL1_BUTTON:
                Animation animationClose = new TranslateAnimation(
                        0, 0, 0, layoutPanel1Buttons.getHeight());
                animationClose.setDuration(500);
                animationClose.setFillAfter(true);
                animationClose.setInterpolator(new LinearInterpolator());
                animationClose.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                layoutPanel1Buttons.startAnimation(animationClose);
                break;
            // Slides the buttons up from their own height to rest, then schedules
            // CLOSE_PANEL1_BUTTON 5000 ms after the slide ends. Each opening therefore shows the
            // buttons for about 5.5 s from its start.
            case OPEN_PANEL1_BUTTON:
                Animation animationOpen = new TranslateAnimation(
                        0, 0, layoutPanel1Buttons.getHeight(), 0);
                animationOpen.setDuration(500);
                animationOpen.setInterpolator(new LinearInterpolator());
                animationOpen.setFillAfter(true);
                animationOpen.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handle(CLOSE_PANEL1_BUTTON, 5000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                layoutPanel1Buttons.startAnimation(animationOpen);
                break;
            case REFRESH:
                dropStep();
                break;
            // Reached from sumState after more than 10 s of low readings in step 3, or directly
            // from INITIAL_AT_STEP4. It reports an analytics event, ends detection, marks the
            // fourth stage and hides the drop total. It resets playingPersonState to -1, so any
            // later nextStep3 restarts at track 1. The cover opens and the plane starts 2 s later.
            case FINAL_STEP:
                MobclickAgent.onEvent(this, "ImmediatelySuccess");

                finishDetect();
                handle(OPEN_PANEL1_BUTTON);
                eventTuoZhanStart();
                eventTiaoJieFinish();
                playingPersonState = -1;
                hideView(layoutDropSum, 1000);
                showView(ivBreathMenuUp, 500);
                showView(ivBreathMenuDown, 500);
                showView(imgSky, 1000);
                handle(OPEN_COVER, 2000);
                showView(imgCloud, 1000);
                showView(imgCloudmid, 1000);
                showView(imgCloudmid2, 1000);
                handle(START_PLANE, 2000);
                playPersonMusic("music_immediately_guide3");
                // Channel 1 listener: when guide3 ends, playFinalPersonMusic plays guide4 and
                // registers that track's own end listener.
                RxBus.getDefault().post(new ImmMusicListener(1, new ExoPlayer.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        if (ExoPlayer.STATE_ENDED == playbackState) {

                            playFinalPersonMusic();
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity() {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }
                }));

                playBgMusic("music_immediately_bg3");
                // Channel 0 listener: when bg3 ends, the service's second player is started with
                // play2, guarded against a null service instance.
                RxBus.getDefault().post(new ImmMusicListener(0, new ExoPlayer.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        if (ExoPlayer.STATE_ENDED == playbackState) {

                            if (ImmPlayService.instance != null) {
                                ImmPlayService.instance.play2();
                            }
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity() {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }
                }));
                break;


            // openDoor(false) schedules HIDE_DETECT 1 s after the upper cover finishes opening,
            // which fades out the camera surface.
            case OPEN_COVER:
                openDoor(false);
                svBreathFace.setVisibility(View.GONE);
                break;
            case HIDE_DETECT:
                hideView(frameSurface, 1000);
                break;
        }
    }

    /**
     * Shows the camera surface and opens the covers with longDetect set to true, which posts
     * startBandLongDetect when the upper cover animation ends. cameraPermission is never changed
     * in this class, so the check always passes here.
     */
    private void startStepDetector() {
        if (cameraPermission) {

            frameSurface.setVisibility(View.VISIBLE);
            openDoor(true);
        }
    }

    /**
     * Plays the first track for the current status using playingMusicNumber as it stands, 1 unless
     * nextStep3 has advanced it. For example, status B with number 1 plays b1. When personalStatus
     * is -1, nothing plays and playingPersonState is left as it was.
     */
    private void playStep3Initial() {
        switch (personalStatus) {
            case STATUS_A:
                playingPersonState = STATUS_A;
                playPersonMusic("a" + playingMusicNumber);
                System.out.println("Playing:a" + playingMusicNumber);
                break;
            case STATUS_B:
                playingPersonState = STATUS_B;
                playPersonMusic("b" + playingMusicNumber);
                System.out.println("Playing:b" + playingMusicNumber);
                break;
            case STATUS_C:
                playingPersonState = STATUS_C;
                playPersonMusic("c" + playingMusicNumber);
                System.out.println("Playing:c" + playingMusicNumber);
                break;
        }
    }

    /**
     * Called at the end of each channel 1 track in step 3, and registers itself as the next end
     * listener, forming a loop. While the status stays the same the number advances: 1 to 12, then
     * random, for A. A status change restarts at 1; for example, A at track 12 followed by a low
     * reading plays c1. With personalStatus -1 no track is posted, but the listener is still
     * registered.
     */
    private synchronized void nextStep3() {
        switch (personalStatus) {
            case STATUS_A:
                if (playingPersonState == STATUS_A) {
                    if (playingMusicNumber < A_NORMAL_MAX) {
                        playingMusicNumber++;
                    } else {
                        // nextInt(11) yields 0 to 10, so the random track falls in a13..a23 and
                        // never repeats one of the ordered tracks.
                        playingMusicNumber = new Random().nextInt(A_ALL_MAX - A_NORMAL_MAX) + A_NORMAL_MAX + 1;
                    }
                    playPersonMusic("a" + playingMusicNumber);
                    System.out.println("Playing:a" + playingMusicNumber);
                } else {
                    playingMusicNumber = 1;
                    playPersonMusic("a" + 1);
                    System.out.println("Playing:a1");

                }
                playingPersonState = STATUS_A;
                break;
            case STATUS_B:
                if (playingPersonState == STATUS_B) {
                    if (playingMusicNumber < B_NORMAL_MAX) {
                        playingMusicNumber++;
                    } else {
                        // nextInt(13) yields 0 to 12, so the random pick falls in b13..b25.
                        playingMusicNumber = new Random().nextInt(B_ALL_MAX - B_NORMAL_MAX) + B_NORMAL_MAX + 1;
                    }
                    playPersonMusic("b" + playingMusicNumber);
                    System.out.println("Playing:b" + playingMusicNumber);

                } else {
                    playingMusicNumber = 1;
                    playPersonMusic("b" + 1);
                    System.out.println("Playing:b1");

                }
                playingPersonState = STATUS_B;
                break;
            case STATUS_C:
                if (playingPersonState == STATUS_C) {
                    if (playingMusicNumber < C_NORMAL_MAX) {
                        playingMusicNumber++;
                    } else {
                        // nextInt(31) yields 0 to 30, so the random pick falls in c7..c37.
                        playingMusicNumber = new Random().nextInt(C_ALL_MAX - C_NORMAL_MAX) + C_NORMAL_MAX + 1;
                    }
                    playPersonMusic("c" + playingMusicNumber);
                    System.out.println("Playing:c" + playingMusicNumber);
                } else {
                    playingMusicNumber = 1;
                    playPersonMusic("c" + 1);
                    System.out.println("Playing:c1");
                }
                playingPersonState = STATUS_C;
                break;
        }
        // Registers the same kind of channel 1 listener again, so the end of the track just posted
        // calls nextStep3 once more.
        RxBus.getDefault().post(new ImmMusicListener(1, new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {

                    case ExoPlayer.STATE_ENDED:
                        System.out.println("nextStep3");
                        nextStep3();
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        }));
    }

    /**
     * One drop per REFRESH. waveView drops by 1 unless it is already 0, and a frame-animated drop
     * falls from the top centre of layoutDrop over 1.5 s, accelerating. When waveView reports 0,
     * the listener in setListener sets isFinalState. For example, at CLASS_3 a waveView at 10
     * empties after 10 drops, about 5 s.
     */
    private void dropStep() {
        if (waveView.getmProgress() > 0) {
            int nowProgress = waveView.getmProgress();
            nowProgress--;
            waveView.setProgress(nowProgress);
        }
        final ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.anim_drawable_immediately_drop);
        final AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.dimen20px),
                getResources().getDimensionPixelOffset(R.dimen.dimen20px));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        img.setLayoutParams(params);

        layoutDrop.addView(img);
        Animation animationDrop = new TranslateAnimation(
                0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen360px));
        animationDrop.setDuration(1500);
        animationDrop.setInterpolator(new AccelerateInterpolator(1));
        animationDrop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The temporary drop view is removed when its fall ends, so layoutDrop does not
                // fill up with finished drops.
                layoutDrop.removeView(img);
                // waveView2 grows only while its progress is 70 or less.
                if (waveView2.getmProgress() <= 70) {
                    waveView2.addProgress();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        img.startAnimation(animationDrop);
        frameAnimation.start();
    }

    /**
     * Toggles the debug controls. The long-click listener on layoutDetector set in initView
     * performs the same toggle. Returning true consumes the long press.
     */
    @OnLongClick(R.id.img_compose_cloud)
    boolean onLongClickDebug() {
        if (this.isDebug) {
            CommonUtils.showToast(this, "关闭Debug模式");
            this.isDebug = false;
            layoutDebugBr.setVisibility(View.GONE);
            layoutDebugHbr.setVisibility(View.GONE);
            layoutDebugHrv.setVisibility(View.GONE);
        } else {
            CommonUtils.showToast(this, "开启Debug模式");

            this.isDebug = true;
            layoutDebugBr.setVisibility(View.VISIBLE);
            layoutDebugHbr.setVisibility(View.VISIBLE);
            layoutDebugHrv.setVisibility(View.VISIBLE);

        }
        return true;
    }

    /**
     * Order of work: bus registrations and the server threshold request come first, then task mode
     * and start step from the intent, then hbrStandard from the stored member. Listeners, the
     * pager and the first step are scheduled after that. Wave values, the cover animations, random
     * and the plane tilt are set last.
     */
    @Override
    protected void initView() {
        CommonUtils.setStatusBarColor(this, Color.parseColor("#AACECD"));
        MainThreadBus.getInstance().register(this);
        // Only this request's onNext changes basehbr and range. Readings handled before a
        // successful reply use the defaults 80 and 5.
        getRankClearStandard();

        try {
            // Any non-empty "x" extra switches on task mode, in which both back paths show the
            // cancel dialog instead of finishing.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("x"))) {
                this.isTask = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A missing extra gives 1, the full run. A value outside 1 to 4 matches no case below,
            // and no step is scheduled.
            startAt = getIntent().getIntExtra("ImmStartStep", 1);
        } catch (Exception e) {
            e.printStackTrace();
            startAt = 1;
        }
        if (CommonUtils.isLogin()) {
            SharedPreferences sp = BaseApplicationLike.getInstance().sp;
            String memberStr = sp.getString("member", "");
            member = JSON.parseObject(memberStr, Member.class);
            // If the stored member string parses to null, initView returns here, before the
            // listeners, pager, first step, wave values and random are set up.
            if (member == null) {
                return;
            }
            int age = member.getAge();
            System.out.println("age:" + age);
            // hbrStandard depends on the sex code and age. For example, sex "2" aged 13 gets 95,
            // and sex "1" aged 40 gets 75. The age bands do not overlap, so at most one assignment
            // applies. Ages of 6 or less, negatives included, take the first band, and a code
            // other than "1" or "2" keeps 85.
            switch (member.getSex()) {
                case "1":
                    if (age <= 6) {
                        hbrStandard = 105;
                    }
                    if (age >= 7 && age <= 11) {
                        hbrStandard = 85;
                    }
                    if (age >= 12 && age <= 14) {
                        hbrStandard = 85;
                    }
                    if (age >= 15 && age <= 17) {
                        hbrStandard = 85;
                    }
                    if (age >= 18 && age <= 59) {
                        hbrStandard = 75;
                    } else if (age >= 60) {
                        hbrStandard = 70;
                    }
                    break;
                case "2":
                    if (age <= 6) {
                        hbrStandard = 110;
                    }
                    if (age >= 7 && age <= 11) {
                        hbrStandard = 90;
                    }
                    if (age >= 12 && age <= 14) {
                        hbrStandard = 95;
                    }
                    if (age >= 15 && age <= 17) {
                        hbrStandard = 88;
                    }
                    if (age >= 18 && age <= 59) {
                        hbrStandard = 80;
                    } else if (age >= 60) {
                        hbrStandard = 75;
                    }
                    break;
            }
        } else {
            // A user who is not logged in gets 85.
            hbrStandard = 85;
        }
        System.out.println("当前Hbr标准是" + hbrStandard);
        // Same debug toggle as onLongClickDebug, reachable from the detector layout.
        layoutDetector.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ImmediatelyBandActivity.this.isDebug) {
                    CommonUtils.showToast(ImmediatelyBandActivity.this, "关闭Debug模式");
                    ImmediatelyBandActivity.this.isDebug = false;
                    layoutDebugBr.setVisibility(View.GONE);
                    layoutDebugHbr.setVisibility(View.GONE);
                    layoutDebugHrv.setVisibility(View.GONE);
                } else {

                    CommonUtils.showToast(ImmediatelyBandActivity.this, "开启Debug模式");
                    ImmediatelyBandActivity.this.isDebug = true;
                    layoutDebugBr.setVisibility(View.VISIBLE);
                    layoutDebugHbr.setVisibility(View.VISIBLE);
                    layoutDebugHrv.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // debugHrv follows the checked radio button as 0, 1 or 2. Any other id leaves it
        // unchanged.
        rgDebugHrv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_imm_debug_hrv_0:
                        ImmediatelyBandActivity.this.debugHrv = 0;
                        break;
                    case R.id.rb_imm_debug_hrv_1:
                        ImmediatelyBandActivity.this.debugHrv = 1;
                        break;
                    case R.id.rb_imm_debug_hrv_2:
                        ImmediatelyBandActivity.this.debugHrv = 2;
                        break;
                }
            }
        });


        // The progress icons react only to strings posted after this subscription exists. The step
        // events come from the steps scheduled further down.
        initEventBus();
        initImageView();


        showView(layoutDropSum, 2500);
        panelHeight = getPanelHeight();
        FragmentManager fragmentManager = getSupportFragmentManager();
        PanelPagerAdapter adapter = new PanelPagerAdapter(fragmentManager);
        pagerBottom.setAdapter(adapter);
        // ViewPager keeps up to three pages on each side of the current page alive.
        pagerBottom.setOffscreenPageLimit(3);
        indicatorBreathePanel.setViewPager(pagerBottom);
        switch (startAt) {
            case 1:
                handle(INITIAL_STEP, 1000);

                break;
            case 2:
                handle(INITIAL_AT_STEP2, 1000);

                break;
            case 3:
                handle(INITIAL_AT_STEP3, 1000);

                break;
            case 4:

                handle(INITIAL_AT_STEP4, 1000);

                break;
        }
        // Starting levels: waveView begins at 70 and drains by one per drop, and waveView2 begins
        // at 15 and fills as drops land.
        waveView.setProgress(70);
        waveView2.setProgress(15);
        initOpenAnim();
        initCloseAnim();
        random = new Random();
        // The plane starts tilted to -45. planeFlyCircle later animates it to 0.
        initialPlane();
    }

    @Override
    protected void initBusinessLogic() {
    }

    @Override
    protected void setListener() {
        // When waveView reports 0, the cleared tip appears and isFinalState turns true. That
        // enables the 10 s low-reading timer in sumState that leads to FINAL_STEP.
        waveView.setProgressListener(progress -> {
            if (progress == 0) {
                tvTips.setText(getStringRes(R.string.str_imm_check_face_cleared));
                isFinalState = true;
                showView(tvTips, 1000);
            }
        });
        // The panel toggles on each touch event the icon receives. A negative bottom margin means
        // the panel is closed. Returning false leaves the event unconsumed.
        imgBreathePanelButtonIcon.setOnTouchListener((v, event) -> {
            if (((FrameLayout.LayoutParams) layoutDrag.getLayoutParams()).bottomMargin < 0) {
                openPanel();
            } else {
                closePanel();
            }
            return false;
        });
    }

    /**
     * ImmMusicModel carries the channel and the track name. This activity uses channel 0 for
     * background tracks and channel 1 for guidance tracks.
     */
    private void playBgMusic(String musicName) {
        RxBus.getDefault().post(new ImmMusicModel(0, musicName));

    }

    private void playPersonMusic(String musicName) {
        RxBus.getDefault().post(new ImmMusicModel(1, musicName));

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // isFinish is set first so DropTickThread and any queued messages stop. Then the RxBus
        // subscription is dropped, ImmPlayService is stopped, finishBandDetect is posted and the
        // activity unregisters from MainThreadBus before the base class runs.
        isFinish = true;
        if (eventBusSubscription != null) {
            eventBusSubscription.unsubscribe();
        }
        stopService(new Intent(this, ImmPlayService.class));
        MainThreadBus.getInstance().post("finishBandDetect");
        MainThreadBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * ImmPlayService.instance may be null when the service is not running. The catch absorbs that,
     * and since isFinish is already set, the session stops either way.
     */
    private void finishStep() {
        isFinish = true;
        try {
            ImmPlayService.instance.releaseAll();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private synchronized void pausePerson() {
        tvHeartDetectorHeartRate.setNumber(0);
        if (ImmPlayService.instance.isPlay()) {
            if (!(pausePersonAnimator != null) || !pausePersonAnimator.isRunning()) {
                System.out.println("pausePerson");
                PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("degree", 0.3f, 0f);
                ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(p1);
                animator.addUpdateListener(animation -> {
                    float degree = (float) animation.getAnimatedValue("degree");
                    ImmPlayService.instance.setVolume(degree);
                    if (degree == 0) {
                        ImmPlayService.instance.pause();
                        ImmPlayService.instance.seekTo(0);
                    }
                });
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(500);
                animator.setTarget(this);
                animator.start();
            }
        }
    }


    private synchronized void volumeDown() {
        System.out.println("volumeDown");
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("degree", 1f, 0.3f);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(p1);
        animator.addUpdateListener(animation -> {
            float degree = (float) animation.getAnimatedValue("degree");
            ImmPlayService.instance.setVolume(degree);
            ImmPlayService.instance.setVolume2(degree);
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        animator.setTarget(this);
        animator.start();
    }

    private synchronized void volumeUp() {
        if (!ImmPlayService.instance.isPlay2()) {
            ImmPlayService.instance.play2();
        }
        if (!ImmPlayService.instance.isPlay()) {
            ImmPlayService.instance.play();
        }

        System.out.println("volumeUp");
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("degree", 0.3f, 1f);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(p1);
        animator.addUpdateListener(animation -> {
            float degree = (float) animation.getAnimatedValue("degree");
            ImmPlayService.instance.setVolume(degree);
            ImmPlayService.instance.setVolume2(degree);
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        animator.setTarget(this);
        animator.start();
    }

    private void initOpenAnim() {
        animationOpenUp = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_open_up);
        animationOpenDown = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_open_down);

    }

    private void initCloseAnim() {
        animationCloseUp = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_close_up);
        animationCloseDown = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_close_down);
        animationCloseDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    int hbr;

    /**
     * Otto delivers band readings here after the register call in initView. Every reading, zeros
     * included, is appended to hbrList, which STEP3 averages. The first reading while
     * stepDetectorRunning is false enters step 2 directly. Readings of 0 or less are ignored by
     * sumState and are not displayed.
     */
    @Subscribe
    public void receivedBandHbr(BandRateModel model) {
        this.hbr = model.getHbr();

        this.hbrList.add(hbr);
        if (!stepDetectorRunning) {
            System.out.println("stepDetectorRunning:false");
            stepDetectorRunning = true;
            playBgMusic("music_immediately_bg2");
            handle(OPEN_PANEL1_BUTTON);
            eventGuanChaFinish();
            eventJianMoStart();
            handle(STEP2);

        }
        sumState(hbr);
        if (hbr > 0) {

            showNumber();
            tvHeartDetectorHeartRate.setNumber(hbr);
        }
    }

    /**
     * 稳定状态触发一次即可
     */
    private boolean isFinalState = false;
    /**
     * Grows by one entry per reading for the whole session. Only STEP3 reads it, and only its last
     * three entries.
     */
    List<Integer> hbrList = new ArrayList<>();

    int hbrStandard = 85;

    /**
     * Latest status from sumState: STATUS_A above exerciseHbr + range, STATUS_B above exerciseHbr,
     * STATUS_C otherwise. It is -1 until the first positive reading arrives.
     */
    private int personalStatus = -1;
    private static final int STATUS_A = 1;
    private static final int STATUS_B = 2;
    private static final int STATUS_C = 3;
    private int playingMusicNumber = 1;// 播放到第几个音乐
    /**
     * true means the first step-3 track has been handled. STEP3 sets it to false, and sumState
     * sets it back to true when it plays that track.
     */
    boolean initStep3 = true;
    /**
     * Start time of the current run of low readings in step 3 after isFinalState is set. Any A or
     * B reading in step 3 resets it to 0.
     */
    private long finalCTime = 0;

    /**
     * exerciseHbr is the integer mean of basehbr and hbrLastAvg; with the defaults, (80 + 75) / 2
     * = 77. With range 5, a reading of 83 is A (above 82), 80 is B (above 77) and 77 is C. Only
     * positive readings are graded.
     */
    private void sumState(int hbr) {
        if (hbr > 0) {
            int exerciseHbr = (basehbr + hbrLastAvg) / 2;
            if (hbr > exerciseHbr + range) {//高
                personalStatus = STATUS_A;
                charView.setData(90, 1.0f);
                if (this.isSTEP3) {
                    class1();
                    finalCTime = 0;
                }

            } else if (hbr > exerciseHbr) {//中
                charView.setData(60, 0.5f);
                personalStatus = STATUS_B;
                if (this.isSTEP3) {
                    finalCTime = 0;
                    class2();
                }
            } else {//低
                charView.setData(30, 0.2f);
                personalStatus = STATUS_C;
                if (this.isSTEP3) {
                    class3();
                    if (this.isFinalState) {

                        // The first low reading after isFinalState only records the time. A later
                        // low reading more than 10 s after that posts FINAL_STEP. With one reading
                        // every 3 s, for example, that is the fifth low reading, 12 s after the
                        // first.
                        if (finalCTime <= 0) {
                            finalCTime = System.currentTimeMillis();
                        } else {
                            if (System.currentTimeMillis() - finalCTime > 10000) {
                                handle(FINAL_STEP);
                            }
                        }
                    }
                }
            }
            // Plays the first step-3 track once, after this same reading has updated
            // personalStatus.
            if (!initStep3) {
                initStep3 = true;
                playStep3Initial();
            }
        }
    }

    /**
     * Status whose series nextStep3 is currently playing. A value of -1 forces the next call to
     * restart at track 1.
     */
    private int playingPersonState = -1;
    int debugHrv = 0;// 0不稳定   1稳定   2第三个稳定度  预留



    /**
     * Set in initView when the "x" extra is non-empty. It decides whether the back paths show the
     * cancel dialog or finish.
     */
    boolean isTask = false;

    private boolean cameraPermission = true;


    /**
     * Thresholds used by sumState. getRankClearStandard replaces basehbr and range only with
     * positive values from the server, and STEP3 replaces hbrLastAvg.
     */
    int basehbr = 80;
    int range = 5;
    int hbrLastAvg = 75;

    /**
     * Plays guide4 on channel 1. When it ends, onStopClick closes the covers, and the reset event
     * returns the Jianmo and Tiaojie icons to their unfinished look.
     */
    private void playFinalPersonMusic() {
        System.out.println("playPersonMusic1");
        playPersonMusic("music_immediately_guide4");
        System.out.println("playPersonMusic2");

        RxBus.getDefault().post(new ImmMusicListener(1, new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case ExoPlayer.STATE_ENDED:
                        onStopClick(isBand);
                        eventResetToJianMo();
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        }));
    }

    /**
     * Restores the cover images, posts finishBandDetect and plays the closing animations through
     * closeDoor.
     */
    private void onStopClick(boolean withDetect) {
        ivBreathMenuDown.setImageResource(R.mipmap.main_menu_anim_logo_down);
        ivBreathMenuUp.setImageResource(R.mipmap.main_menu_anim_logo_up);
        finishDetect();
        closeDoor(withDetect);
    }

    /**
     * Posts finishBandDetect before animating, so any running detection is told to stop first.
     * Both listeners are replaced on each call. When the upper cover finishes, longDetect true
     * posts startBandLongDetect, and false schedules HIDE_DETECT 1 s later. Each cover image is
     * set to GONE when its animation ends.
     */
    public void openDoor(boolean longDetect) {
        finishDetect();

        animationOpenUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivBreathMenuUp.setVisibility(View.GONE);
                if (longDetect) {
                    MainThreadBus.getInstance().post("startBandLongDetect");
                } else {
                    handle(HIDE_DETECT, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationOpenDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivBreathMenuDown.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivBreathMenuUp.startAnimation(animationOpenUp);
        ivBreathMenuDown.startAnimation(animationOpenDown);
    }

    /**
     * Posted on MainThreadBus from onDestroy, openDoor, onStopClick and FINAL_STEP, so it can be
     * sent several times in one session.
     */
    public void finishDetect() {

        MainThreadBus.getInstance().post("finishBandDetect");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Makes both cover images visible again, since openDoor's listeners left them GONE, and then
     * plays the close animations.
     */
    public void closeDoor(boolean withDetect) {
        ivBreathMenuUp.setVisibility(View.VISIBLE);
        ivBreathMenuDown.setVisibility(View.VISIBLE);
        animationCloseDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivBreathMenuUp.startAnimation(animationCloseDown);
        ivBreathMenuDown.startAnimation(animationCloseUp);
    }

    /**
     * Plays the entry animation only on the first switch to visible. Later readings just update
     * the number.
     */
    private void showNumber() {
        if (layoutNumber.getVisibility() != View.VISIBLE) {
            Animation detectorAnim = AnimationUtils.loadAnimation(this, R.anim.anim_immediately_number);
            detectorAnim.setDuration(500);
            layoutNumber.setVisibility(View.VISIBLE);
            layoutNumber.startAnimation(detectorAnim);
        }
    }

    /**
     * The chart becomes VISIBLE only after its entry animation ends, and CHAR_VIEW_START starts it
     * 1 s after that. The visibility check stops a second STEP3 from replaying the entry.
     */
    private void showCharView() {
        if (charView.getVisibility() != View.VISIBLE) {
            Animation detectorAnim = AnimationUtils.loadAnimation(this, R.anim.anim_immediately_number);
            detectorAnim.setDuration(1000);
            detectorAnim.setInterpolator(new LinearInterpolator());
            detectorAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    charView.setVisibility(View.VISIBLE);
                    handle(CHAR_VIEW_START, 1000);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            charView.startAnimation(detectorAnim);
        }
    }


    /**
     * 打开onClick 动画
     */
    private void openPanel() {
        // Animates the bottom margin from R.dimen.negative_dimen550px to 0 over 300 ms. The params
        // are set again on each frame, so the panel really moves in the layout instead of only
        // being drawn elsewhere.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutDrag.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.negative_dimen550px), 0));
        animator.addUpdateListener(animation -> {
            params.setMargins(0, 0, 0, (int) (animation.getAnimatedValue("degree")));
            layoutDrag.setLayoutParams(params);
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Animation btnAnim = AnimationUtils.loadAnimation(ImmediatelyBandActivity.this, R.anim.anim_breathe_panel_button_open);
                btnAnim.setFillEnabled(false);
                btnAnim.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(btnAnim);
                btnAnim.setInterpolator(new OvershootInterpolator(5f));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setTarget(layoutDrag);
        animator.start();
    }

    private void closePanel() {
        // Reverse of openPanel: the margin goes from 0 down to R.dimen.negative_dimen550px over
        // 300 ms, and the icon's close animation plays when it ends.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutDrag.getLayoutParams();
        System.out.println("startBottomMargin:" + params.bottomMargin);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("margin", 0, getResources().getDimensionPixelOffset(R.dimen.negative_dimen550px)));
        animator.addUpdateListener(animation -> {
            params.setMargins(0, 0, 0, (int) (animation.getAnimatedValue("margin")));
            layoutDrag.setLayoutParams(params);
            System.out.println("BottomMargin:" + params.bottomMargin);
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Animation btnAnim = AnimationUtils.loadAnimation(ImmediatelyBandActivity.this, R.anim.anim_breathe_panel_button_close);
                btnAnim.setFillEnabled(false);
                btnAnim.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(btnAnim);
                btnAnim.setInterpolator(new OvershootInterpolator(5f));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setTarget(layoutDrag);
        animator.start();
    }

    /**
     * Measures layoutPanel with UNSPECIFIED specs, so the result is the height the panel asks for
     * with no parent limit, and it is available before the first layout pass.
     */
    private int getPanelHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        layoutPanel.measure(w, h);
        return layoutPanel.getMeasuredHeight();
    }

    private void initialPlane() {
        imgPlane.setDegree(-45);
    }

    /**
     * Flies the plane in from 800 px left of and 700 px below its resting place over 1 s. On
     * arrival the drop area fades out over 2 s and the circling loop starts.
     */
    private void animPlane() {
        Animation animationPlane = new TranslateAnimation(
                -800, 0, 700, 0);
        animationPlane.setDuration(1000);
        animationPlane.setFillAfter(true);
        animationPlane.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideView(layoutDropMain, 2000);
                planeFlyCircle();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        imgPlane.startAnimation(animationPlane);


    }

    /**
     * Picks one of five scenes with equal chance, since nextInt(5) + 1 gives 1 to 5, and starts it
     * with next=true. When it ends, nowScene records the scene and NEXT_SCENE follows 2 s later.
     */
    private void startScene() {
        int scene = random.nextInt(5) + 1;
        switch (scene) {
            case 1:
                startBridge(true);

                break;
            case 2:
                startGround(true);
                break;
            case 3:
                startCity(true);

                break;
            case 4:
                startIceberg(true);

                break;
            case 5:
                startSea(true);

                break;
        }
    }

    /**
     * 0 until the first chained scene ends. startScene(int) then uses it to avoid showing the same
     * scene twice in a row.
     */
    private int nowScene = 0;

    /**
     * Draws again, by recursion, until the pick differs from nowScene. Each draw repeats the scene
     * with a 1 in 5 chance, so on average 1.25 draws are needed. The parameter shadows the field
     * of the same name.
     */
    private void startScene(int nowScene) {
        int scene = random.nextInt(5) + 1;
        switch (scene) {
            case 1:
                if (scene == nowScene) {
                    startScene(nowScene);
                } else {
                    startBridge(false);
                }

                break;
            case 2:
                if (scene == nowScene) {
                    startScene(nowScene);
                } else {
                    startGround(false);
                }
                break;
            case 3:
                if (scene == nowScene) {
                    startScene(nowScene);
                } else {
                    startCity(false);
                }

                break;
            case 4:
                if (scene == nowScene) {
                    startScene(nowScene);
                } else {
                    startIceberg(false);
                }

                break;
            case 5:
                if (scene == nowScene) {
                    startScene(nowScene);
                } else {
                    startSea(false);
                }

                break;
        }
    }

    /**
     * Levels the plane from -45 to 0 and runs the 7 s circle on its parent layout. The cast
     * requires the plane's drawable to be an AnimationDrawable.
     */
    private void planeFlyCircle() {
        imgPlane.setDegreeAnim(0);

        Animation flyAnim = AnimationUtils.loadAnimation(this, R.anim.anim_plane_circle);
        flyAnim.setDuration(7000);
        flyAnim.setFillAfter(true);
        layoutPlane.startAnimation(flyAnim);
        AnimationDrawable planeDrawable = (AnimationDrawable) imgPlane.getDrawable();
        planeDrawable.start();
    }

    /**
     * Slides the bridge layer from the right screen edge until it is fully off the left edge over
     * 60 s. The end point uses layoutBridge's width as it is at this moment.
     */
    private void startBridge(boolean next) {
        imgBridge.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_bridge));
        findViewById(R.id.layout_include_bridge).setVisibility(View.VISIBLE);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutBridge.getWidth());
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutBridge.getWidth(), 0, 0);
        anim.setDuration(60000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutBridge.setVisibility(View.GONE);
                // Only a scene started with next=true schedules another one. nowScene 1 tells the
                // next pick to avoid the bridge.
                if (next) {
                    nowScene = 1;
                    handle(NEXT_SCENE, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
        layoutBridge.startAnimation(anim);

    }

    /**
     * Same sweep as startBridge but lasting 45 s, and the winnower turns while the ground layer is
     * moving. nowScene 2 marks this scene.
     */
    private void startGround(boolean next) {
        imgGround.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_prairie_ground));
        findViewById(R.id.layout_include_ground).setVisibility(View.VISIBLE);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutGround.getWidth());
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutGround.getWidth(), 0, 0);
        anim.setDuration(45000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutGround.setVisibility(View.GONE);
                if (next) {
                    nowScene = 2;
                    handle(NEXT_SCENE, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
        layoutGround.startAnimation(anim);
        imgWinnower2.rotate(10000);
    }

    /**
     * Sweeps the three city layers from the right edge, each to minus its own width, and turns the
     * wheel. nowScene 3 marks this scene.
     */
    private void startCity(boolean next) {
        imgCityForeground.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_city_foreground));
        imgCityMidground.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_city_midground));
        imgCityBackground.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_city_background));
        findViewById(R.id.layout_include_city).setVisibility(View.VISIBLE);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutGround.getWidth());
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityForground.getWidth(), 0, 0);
        TranslateAnimation anim2 = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityMidGround.getWidth(), 0, 0);
        TranslateAnimation anim3 = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityBackground.getWidth(), 0, 0);
        // The three city layers each cross the screen but take 35, 45 and 60 s, giving a layered depth
        // effect.
        anim.setDuration(35000);
        anim2.setDuration(45000);
        anim3.setDuration(60000);
        anim.setInterpolator(new LinearInterpolator());
        anim2.setInterpolator(new LinearInterpolator());
        anim3.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
        anim2.setFillAfter(true);
        anim3.setFillAfter(true);
        // Only the slowest layer's end hides all three layers and chains the next scene. The
        // faster layers have already finished by then and stay at their end position because of
        // fillAfter.
        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutCityForground.setVisibility(View.GONE);
                layoutCityMidGround.setVisibility(View.GONE);
                layoutCityBackground.setVisibility(View.GONE);
                if (next) {
                    nowScene = 3;
                    handle(NEXT_SCENE, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutCityForground.startAnimation(anim);
        layoutCityMidGround.startAnimation(anim2);
        layoutCityBackground.startAnimation(anim3);
        imgCityWheel.rotate(10000);
    }

    /**
     * Fades the snow in over 2 s, sweeps the iceberg for 45 s, then fades the snow out when the
     * sweep ends. nowScene 4 marks this scene.
     */
    private void startIceberg(boolean next) {
        imgIce.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_iceberg));
        findViewById(R.id.layout_include_iceberg).setVisibility(View.VISIBLE);
        showView(snowView, 2000);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutIceberg.getWidth());
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutIceberg.getWidth(), 0, 0);
        anim.setDuration(45000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutIceberg.setVisibility(View.GONE);
                if (next) {
                    nowScene = 4;
                    handle(NEXT_SCENE, 2000);
                }
                hideView(snowView, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutIceberg.startAnimation(anim);

    }

    /**
     * Unlike the other scenes, the sea layer starts at its own position (x offset 0) and slides
     * left by its width over 45 s. Both fish layouts share one 3 s animation, and the boat bobs 80
     * px down and back every second with no end.
     */
    private void startSea(boolean next) {
        imgSea.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_sea_water));
        showView(findViewById(R.id.layout_include_sea), 1000);
        System.out.println("Seafrom:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutSea.getWidth());
        TranslateAnimation anim = new TranslateAnimation(0, -layoutSea.getWidth(), 0, 0);
        anim.setDuration(45000);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                layoutSea.setVisibility(View.GONE);
                if (next) {
                    nowScene = 5;
                    handle(NEXT_SCENE, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setInterpolator(new LinearInterpolator());
        layoutSea.startAnimation(anim);
        Animation fishAnim = AnimationUtils.loadAnimation(this, R.anim.anim_sea_fish);
        fishAnim.setDuration(3000);
        fishAnim.setInterpolator(new LinearInterpolator());
        layoutSeaFish.startAnimation(fishAnim);
        layoutSeaFish2.startAnimation(fishAnim);
        TranslateAnimation boatAnim = new TranslateAnimation(0, 0, 0, 80);
        boatAnim.setDuration(1000);
        boatAnim.setRepeatMode(Animation.REVERSE);
        boatAnim.setRepeatCount(Animation.INFINITE);
        imgBoat.startAnimation(boatAnim);

    }

    /**
     * Crosses from just past the right edge to just past the left edge in 20 s, starting at a
     * random y offset topY and ending at bottomY. Each offset falls between 0 and half the screen
     * height minus one. The next blue run starts 1500 to 3499 ms after this one ends.
     */
    private void runBalloon() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgBalloonB.getWidth(), -imgBalloonB.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_BALLOON_BLUE, ra.nextInt(2000) + 1500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgBalloonB.setVisibility(View.VISIBLE);
        imgBalloonB.startAnimation(anim);

    }

    /**
     * Same crossing as runBalloon. The red balloon waits 1500 to 11499 ms before its next run, the
     * widest gap of the loops.
     */
    private void runBalloonR() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgBalloonR.getWidth(), -imgBalloonR.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_BALLOON_RED, ra.nextInt(10000) + 1500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgBalloonR.setVisibility(View.VISIBLE);
        imgBalloonR.startAnimation(anim);

    }

    /**
     * Same crossing again. The yellow balloon's next run starts 6500 to 8499 ms after this one
     * ends.
     */
    private void runBalloonY() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgBalloonY.getWidth(), -imgBalloonY.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_BALLOON_YELLOW, ra.nextInt(2000) + 6500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgBalloonY.setVisibility(View.VISIBLE);
        imgBalloonY.startAnimation(anim);

    }

    /**
     * The three cloud runs use the same 20 s crossing. Each cloud restarts 1500 to 3499 ms after
     * its previous crossing ends.
     */
    private void runCloud1() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud1.getWidth(), -imgCloud1.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD1, ra.nextInt(2000) + 1500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgCloud1.setVisibility(View.VISIBLE);
        imgCloud1.startAnimation(anim);

    }

    private void runCloud2() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud2.getWidth(), -imgCloud2.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD2, ra.nextInt(2000) + 1500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgCloud2.setVisibility(View.VISIBLE);
        imgCloud2.startAnimation(anim);

    }

    private void runCloud3() {
        Random ra = new Random();
        int bottomY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int topY = ra.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        System.out.println(bottomY);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud3.getWidth(), -imgCloud3.getWidth(), topY, bottomY);
        anim.setDuration(20000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD3, ra.nextInt(2000) + 1500);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim.setFillAfter(true);
        imgCloud3.setVisibility(View.VISIBLE);
        imgCloud3.startAnimation(anim);

    }

    /**
     * Builds a MediaPlayer for a raw resource on the music stream and prepares it synchronously.
     * It returns null when the descriptor is null or when one of the caught exceptions is thrown,
     * so callers must check for null and release any player they get.
     */
    public static MediaPlayer create(Context context, int resid) {
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(
                    resid);
            if (file == null)
                return null;
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Closing the descriptor here is allowed because MediaPlayer.setDataSource keeps its
            // own reference once it returns.
            file.close();
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("", "create failed:", ex);
        } catch (IllegalArgumentException ex) {
            Log.d("", "create failed:", ex);
        } catch (SecurityException ex) {
            Log.d("", "create failed:", ex);
        }

        return null;
    }

    /**
     * Same as create, except that stream type 9 is passed directly instead of STREAM_MUSIC.
     */
    public static MediaPlayer create2(Context context, int resid) {
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(
                    resid);
            if (file == null)
                return null;
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            mp.setAudioStreamType(9);
            file.close();
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("", "create failed:", ex);
        } catch (IllegalArgumentException ex) {
            Log.d("", "create failed:", ex);
        } catch (SecurityException ex) {
            Log.d("", "create failed:", ex);
        }
        return null;
    }

    /**
     * Edited only by the debug buttons in onClick and shown in their labels.
     */
    private int debugHbr = 75;
    private int debugBr = 20;

    /**
     * Background loop that posts REFRESH (one falling drop) at a pace set by sanLevel: CLASS_2
     * posts one a second, CLASS_3 one every 500 ms, and CLASS_1, CLASS_R or any other value post
     * none. The loop ends once isFinish is set, and handler() ignores REFRESH from then, so drops stop
     * appearing.
     */
    class DropTickThread extends Thread {
        /**
         * Each pass reads sanLevel again, so a level change takes effect within one sleep, which
         * is at most 1 s.
         */
        @Override
        public void run() {
            // Thread.run does nothing here, because no Runnable was passed to the constructor.
            super.run();
            while (!isFinish) {
                try {
                    switch (sanLevel) {
                        case CLASS_R:
                            Thread.sleep(1000);
                            break;
                        case CLASS_1:
                            Thread.sleep(1000);
                            break;
                        case CLASS_2:
                            handle(REFRESH);
                            Thread.sleep(1000);
                            break;
                        case CLASS_3:
                            handle(REFRESH);
                            Thread.sleep(500);
                            break;
                        default:
                            Thread.sleep(1000);
                            break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The minus buttons never push a value below 0: with br at 3, minus 5 is ignored but minus 1
     * gives 2. The plus buttons have no upper limit.
     */
    @OnClick({R.id.bt_imm_debug_br_minus_5, R.id.bt_imm_debug_br_plus_5, R.id.bt_imm_debug_br_minus_1, R.id.bt_imm_debug_br_plus_1, R.id.bt_imm_debug_hbr_minus_5, R.id.bt_imm_debug_hbr_plus_5, R.id.bt_imm_debug_hbr_minus_1, R.id.bt_imm_debug_hbr_plus_1})
    public synchronized void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_imm_debug_br_minus_5:
                if (this.debugBr >= 5) {

                    this.debugBr -= 5;
                    etImmDebugBr.setText("br:" + this.debugBr);
                }
                break;

            case R.id.bt_imm_debug_br_minus_1: {

                if (this.debugBr >= 1) {
                    this.debugBr -= 1;
                    etImmDebugBr.setText("br:" + this.debugBr);
                }
            }
            break;
            case R.id.bt_imm_debug_br_plus_5: {


                this.debugBr += 5;
                etImmDebugBr.setText("br:" + this.debugBr);
            }

            break;
            case R.id.bt_imm_debug_br_plus_1:
                this.debugBr += 1;
                etImmDebugBr.setText("br:" + this.debugBr);
                break;
            case R.id.bt_imm_debug_hbr_minus_5:
                if (this.debugHbr >= 5) {

                    this.debugHbr -= 5;
                    etImmDebugHbr.setText("hbr:" + this.debugHbr);
                }
                break;

            case R.id.bt_imm_debug_hbr_minus_1:
                if (this.debugHbr >= 1) {

                    this.debugHbr -= 1;
                    etImmDebugHbr.setText("hbr:" + this.debugHbr);
                }

                break;
            case R.id.bt_imm_debug_hbr_plus_5:
                this.debugHbr += 5;
                etImmDebugHbr.setText("hbr:" + this.debugHbr);


                break;
            case R.id.bt_imm_debug_hbr_plus_1:
                this.debugHbr += 1;
                etImmDebugHbr.setText("hbr:" + this.debugHbr);

                break;
        }

    }


    /**
     * Written on the main thread by class1, class2, class3 and classR, and read by DropTickThread,
     * which is why it is volatile. onCreate sets it to CLASS_1.
     */
    private volatile SanLevel sanLevel;

    /**
     * Same split as onClickBack: task mode shows the cancel dialog, otherwise finishStep releases
     * the players before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (this.isTask) {
            showTaskCancelDialog();
        } else {
            this.finishStep();
            super.onBackPressed();
        }
    }

    ValueAnimator mAnimator;

    /**
     * The dialog's start button goes through onClickBack, so in task mode it opens the cancel
     * dialog instead of finishing. Tapping outside the dialog closes it.
     */
    final void showSuccessDialog() {
        View view = View.inflate(this, R.layout.dialog_task_success, null);
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgDialogClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);
        imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The close and start buttons only dismiss the dialog, and the session continues. The cancel
     * button finishes the activity without finishStep, leaving onDestroy to set isFinish and stop
     * the service.
     */
    private void showTaskCancelDialog() {
        View view = View.inflate(this, R.layout.dialog_task_cancel, null);
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgDialogClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_task_start_cancel);
        imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Requests basehbr and range from the server. If the token lookup throws, the error is caught
     * and the request is sent without a token. onNext turns the data field back into JSON and
     * parses it as BandImmStandard. A status other than 1, a null result or non-positive values
     * leave the defaults in place.
     */
    private void getRankClearStandard() {
        String url = ServerConfig.getReleaseServer() + "migrate/user/GetFITHBrRange";
        Map<String, String> params = new HashMap<>();
        params.put("ver", "1");
        try {
            params.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, null, params, new AuthCheckSubscriber(this) {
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
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    BandImmStandard result = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), BandImmStandard.class);
                    if (result != null) {
                        if (result.getBasehbr() > 0) {
                            basehbr = result.getBasehbr();
                        }
                        if (result.getRange() > 0) {
                            range = result.getRange();
                        }

                    }
                }
            }
        });
    }

    Member member;

    /**
     * Created in initEventBus and unsubscribed in onDestroy.
     */
    private Subscription eventBusSubscription;

    /**
     * 事件发布方法：
     * 采用RxBus订阅发布消息方式
     */
    private void eventGuanChaStart() {
        RxBus.getDefault().post("eventGuanChaStart");
    }

    private void eventGuanChaFinish() {
        RxBus.getDefault().post("eventGuanChaFinish");
    }

    private void eventJianMoStart() {
        RxBus.getDefault().post("eventJianMoStart");
    }

    private void eventJianMoFinish() {
        RxBus.getDefault().post("eventJianMoFinish");
    }

    private void eventTiaoJieStart() {
        RxBus.getDefault().post("eventTiaoJieStart");
    }

    private void eventTiaoJieFinish() {
        RxBus.getDefault().post("eventTiaoJieFinish");
    }

    private void eventTuoZhanStart() {
        RxBus.getDefault().post("eventTuoZhanStart");
    }

    private void eventTuoZhanFinish() {
        RxBus.getDefault().post("eventTuoZhanFinish");
    }

    /**
     * 重置到建模阶段的事件
     */
    private void eventResetToJianMo() {
        RxBus.getDefault().post("eventResetToJianMo");

    }


    /**
     * 初始化订阅者，可订阅多个主题
     */
    private void initEventBus() {
        // The event* methods post strings on the same RxBus that this subscription reads with
        // toObserverable(String.class). observeOn moves their handling to the main thread, where
        // onEventBusMessage changes views. Errors go to the empty onEventBusError.
        eventBusSubscription = RxBus.getDefault().toObserverable(String.class)
                .observeOn(AndroidSchedulers.mainThread())//在主线程下处理任务
                .subscribe(
                        this::onEventBusMessage, ImmediatelyBandActivity::onEventBusError);
    }


    /**
     * 事件动态改变view
     */
    private void onEventBusMessage(String s) {
        // Each of the four stage icons has a start look (hollow ring and in-progress image) and a
        // finish look (finished image with its *_bg view shown). eventResetToJianMo returns only
        // the second and third icons to the unfinished look. Empty or unknown strings are ignored.
        if (!TextUtils.isEmpty(s)) {
            switch (s) {
                case "eventGuanChaStart":
                    imgGuanchaFinish.setBackgroundResource(R.drawable.shape_circle_hollow_1);
                    imgGuanchaFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_jc_ing));
                    break;
                case "eventGuanChaFinish":
                    imgGuanchaFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_jc_finish));
                    imgGuanchaFinishBg.setVisibility(View.VISIBLE);
                    break;
                case "eventJianMoStart":
                    imgJianmoFinish.setBackgroundResource(R.drawable.shape_circle_hollow_2);
                    imgJianmoFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_jm_ing));
                    break;
                case "eventJianMoFinish":
                    imgJianmoFinishBg.setVisibility(View.VISIBLE);
                    imgJianmoFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_jm_finish));
                    break;

                case "eventTiaoJieStart":
                    imgTiaojieFinish.setBackgroundResource(R.drawable.shape_circle_hollow_3);
                    imgTiaojieFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_tj_ing));
                    break;
                case "eventTiaoJieFinish":
                    imgTiaojieFinishBg.setVisibility(View.VISIBLE);
                    imgTiaojieFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_tj_finish));
                    break;


                case "eventTuoZhanStart":
                    imgTuozhanFinish.setBackgroundResource(R.drawable.shape_circle_hollow_4);
                    imgTuozhanFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_tz_ing));
                    break;
                case "eventTuoZhanFinish":
                    imgTuozhanFinishBg.setVisibility(View.VISIBLE);
                    imgTuozhanFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_tz_finish));
                    break;


                case "eventResetToJianMo":
                    imgJianmoFinishBg.setVisibility(View.INVISIBLE);
                    imgJianmoFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_jm_unfinished));
                    imgJianmoFinish.setBackgroundResource(R.drawable.shape_circle_hollow);

                    imgTiaojieFinishBg.setVisibility(View.INVISIBLE);
                    imgTiaojieFinish.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_more_plan_tj_unfinished));
                    imgTiaojieFinish.setBackgroundResource(R.drawable.shape_circle_hollow);
                    break;

            }
        }
    }

    static void onEventBusError(Throwable throwable) {

    }

    /**
     * Loads the scene images through resource URIs. The three large clouds share one image, and
     * only imgCloud is set to 30% opacity.
     */
    private void initImageView() {
        imgCloud1.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud1));
        imgCloud2.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud2));
        imgCloud3.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud3));
        imgStartLogo.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_start_logo));
        imgSky.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_sky));
        imgBreathHerat.setImageURI(CommonUtils.resourceToUri(R.mipmap.breath_img_hrpm));
        imgBalloonB.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_random_balloon_b));
        imgBalloonR.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_random_balloon_r));
        imgBalloonY.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_random_balloon_y));
        imgCloud.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud));
        imgCloud.setAlpha(0.3f);
        imgCloudmid.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud));
        imgCloudmid2.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_scene_cloud));
        imgHourGlass.setImageURI(CommonUtils.resourceToUri(R.mipmap.rapid_dec_hourglass));
    }
}
