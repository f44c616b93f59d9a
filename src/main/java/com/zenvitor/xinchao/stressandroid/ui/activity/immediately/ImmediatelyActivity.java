/*
 * Runs a guided relief session in which a finger detector view reports JSON readings while
 * scenery, music and guide voices move through four stages. Timing goes through integer codes
 * passed to handle() and run in handler(int); the inner Handler only redraws the breathing
 * circles. initView loads the battle record and the detector, then posts INITIAL_STEP. After that,
 * detector state codes choose what the local ExoPlayer does at each track end: play the next
 * track, start breathing practice, start healing music or begin the closing flight. Fields such as
 * upRate, dropRate and sanLevel are shared by the detector callback, the message cases and the
 * ObjectAnimators that drive this activity's rate setters. releaseAllAnim sets isFinish, which
 * silences handler(int).
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.RotateAnimationImageView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xcuilibrary.view.imm.HeartbeatView;
import com.zenvitor.xcuilibrary.view.imm.PointProgressView;
import com.zenvitor.xcuilibrary.view.imm.RippleStateView;
import com.zenvitor.xcuilibrary.view.imm.WaterDropletsView;
import com.zenvitor.xcuilibrary.view.ripple.MagicCircle;
import com.zenvitor.xcuilibrary.view.ripple.RippleCircleView;
import com.zenvitor.xcuilibrary.view.snow.SnowView;
import com.zenvitor.xcuilibrary.view.waveview.WaveViewBySinCos;
import com.zenvitor.xcuilibrary.view.waveview.TiltSensorListener;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.model.ImmResource;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmDuration;
import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmData;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmResult;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.fragment.immediately.TypeDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.BlurTask;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.zenvitor.xinchao.stressandroid.view.GearView;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.mrwang.imageframe.ImageFrameHandler;
import com.nineoldandroids.view.ViewHelper;
import com.shuhao.uiimageview.UIImageView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import rx.Observer;

public class ImmediatelyActivity extends BaseHandlerFragmentActivity {
    // 水滴状态
    private static final int NO_WATERDROP = 30001;
    /**
     * Together with NO_WATERDROP, these codes are posted when detector readings carry gear 1, 2 or
     * 3; NO_WATERDROP is also posted for states 30, 40 and 60. Each case starts or stops the
     * droplet view and calls the matching method, which recolours and rotates the gear.
     */
    private static final int ONE_WATERDROP = 30002;
    private static final int TWO_WATERDROPS = 30003;

    //  枚举进入哪个阶段
    private static final int PERIOD1 = 1;
    /**
     * These step values only select audio in playPersonGuide and are never passed to handle(), so
     * values that overlap other constants in this class cause no clash.
     */
    private static final int PERIOD2 = 2;
    private static final int PERIOD4 = 3;

    /**
     * Stage codes for the four-step progress row. Each case repaints the row through awareness,
     * modeling, adjustment or expand, then posts HIDE_PROGRESS_VIEW so the row fades out 5 s
     * later.
     */
    private static final int STEP_SHOW_AWARENESS = 20001;
    private static final int STEP_SHOW_MODELING = 20002;
    private static final int STEP_SHOW_ADJUSTMENT = 20003;
    private static final int STEP_SHOW_EXPANDSION = 20004;

    private static final int HIDE_PROGRESS_VIEW = 20005;

    /**
     * Guide-text chain of the opening. showFirstStep posts SHOW_SEE_VIEW, which schedules
     * HIDE_SEE_VIEW. That posts SHOW_STARE_VIEW one second later, which in turn posts
     * SHOW_THAW_PRESSURE. Most delays are multiplied by getRatioTime so the text keeps pace with
     * the voice length.
     */
    private static final int SHOW_STARE_VIEW = 20006;
    private static final int HIDE_STARE_VIEW = 20007;
    private static final int SHOW_SEE_VIEW = 20008;
    private static final int HIDE_SEE_VIEW = 20009;
    private static final int SHOW_THAW_PRESSURE = 20010;

    /**
     * Hourglass sequence: SHOW_THAW_PRESSURE starts the zoom-out animator, whose setter posts
     * HIDE_WAVE near the end. HIDE_WAVE fades the opening scenery and posts SHOW_HOURGLASS after 2
     * s, and SHOW_HOURGLASS posts SHOW_KEEP_FINGER. ICE_DROP is a 100 ms tick that upWave keeps
     * re-posting.
     */
    private static final int SHOW_HOURGLASS = 20011;
    private static final int SHOW_KEEP_FINGER = 20012;
    private static final int HIDE_WAVE = 20013;
    private static final int ICE_DROP = 20014;

    /**
     * FINISH_STEP_3_1 is posted from the player listener on the finish jump; it posts
     * START_PLANE_FLY 500 ms later, which launches the plane and the scenes.
     */
    private static final int START_PLANE_FLY = 60001;
    private static final int FINISH_STEP_3_1 = 60000;

    /**
     * One-second ticks that re-post themselves while isStep1Finish is false. STEP_1 counts the
     * opening stage for the debug text; STEP_4 counts the flight and ends the session after 120
     * ticks.
     */
    private static final int STEP_1 = 10001;
    private static final int STEP_4 = 10004;

    /**
     * Posted from initView to load the breathing script into study before any breathing case reads
     * it.
     */
    private static final int DECRYPT_FILE = 10000;

    /**
     * Reference length in seconds for getRatioTime. targetTime starts at this value, so the ratio
     * is 1 until showFirstStep replaces targetTime with the measured voice length.
     */
    private static final int ORIGINAL_TIME = 42;
    /**
     * Countdown tick posted by START_PRE_BREATHE_MUSIC; it re-posts itself each second until
     * breatheNum reaches 0.
     */
    private static final int BREATHE_COUNT = 30009;

    /**
     * Breathing animation tick. Its own case re-posts it every 25 ms until the practice time
     * allTime has run out.
     */
    private static final int BREATHE_CYCLE = 400;
    /**
     * Codes for the inner Handler: NEXT_TASK announces a new breathing segment, and
     * UPDATE_CIRCLE_PIC carries the current fill rate.
     */
    private static final int BREATHE_TASK_UPDATE_CIRCLE_PIC = 50002;

    private static final int BREATHE_TASK_NEXT_TASK = 50001;

    /**
     * Posted from a finish cloud's end listener with a random 1500–3499 ms delay. The matching
     * case restarts that cloud only while isRestart is false, so the clouds keep cycling until the
     * screen closes.
     */
    private static final int RESTART_CLOUD1 = 329;
    private static final int RESTART_CLOUD2 = 185;
    private static final int RESTART_CLOUD3 = 193;

    /**
     * Breathing practice codes in the order they run: JUMP_TO_BREATHE_MUSIC prepares the circles,
     * and START_PRE_BREATHE_MUSIC plays the lead-in and starts BREATHE_COUNT. The count posts
     * TRAN_BREATHE_MUSIC, which posts START_BREATHE_MUSIC. BREATHE_CYCLE posts
     * FINISH_BREATHE_MUSIC when time runs out.
     */
    private static final int TRAN_BREATHE_MUSIC = 30008;

    private static final int FINISH_BREATHE_MUSIC = 30007;

    private static final int START_BREATHE_MUSIC = 30006;

    private static final int START_PRE_BREATHE_MUSIC = 30005;

    private static final int JUMP_TO_BREATHE_MUSIC = 30004;

    /**
     * Healing sequence: JUMP_TO_HEAL_MUSIC shows the heal layout and posts START_HEAL_MUSIC 2 s
     * later. START_HEAL_MUSIC schedules DOWN_HEAL_MUSIC at 90 s and FINISH_HEAL_MUSIC at 120 s.
     */
    private static final int FINISH_HEAL_MUSIC = 60005;
    private static final int START_HEAL_MUSIC = 60004;

    private static final int DOWN_HEAL_MUSIC = 60006;

    private static final int JUMP_TO_HEAL_MUSIC = 60003;


    /**
     * Posted 30 s after a volume fade starts, the same length as volumeDownObjectAnimator, so the
     * finish dialog appears as the sound reaches zero.
     */
    private static final int SHOW_FINISH_TIP = 60007;
    /**
     * 停止飞机的飞行
     */
    private static final int STOP_PLANE = 600011;
    /**
     * 继续飞机的飞行
     */
    private static final int CONTINUE_PLANE = 600012;
    /**
     * 发送关闭动画消息。
     */
    private static final int ANIM_EXIT = 60008;

    /**
     * Heartbeat display codes that swap the line view and the pulsing heart image.
     * HIDE_HEART_BEAT_LINE acts only while the line is visible, and then posts
     * SHOW_HEART_BEAT_IMAGE one second later.
     */
    private static final int SHOW_HEART_BEAT_LINE = 40001;

    private static final int HIDE_HEART_BEAT_LINE = 40002;

    private static final int SHOW_HEART_BEAT_IMAGE = 40003;

    private static final int HIDE_HEART_BEAT_IMAGE = 40004;

    // 控制下次切换场景
    private static final int NEXT_SCENE = 648;
    /**
     * START_SCENE starts a scene and raises playSceneNum. NEXT_SCENE, posted when a scene ends,
     * starts another only while playSceneNum is below 2. Trace: START_SCENE makes it 1 and the
     * next NEXT_SCENE makes it 2; later NEXT_SCENE messages do nothing, so one START_SCENE yields
     * two scenes.
     */
    private static final int START_SCENE = 649;

    private static final int START_JELLYFISH_ALPHA = 1;
    /**
     * Posted 15 s after initFishLayout. Its case runs the shared alphaObjectAnimator for 30 s,
     * which moves and fades the jellyfish while scene is 1.
     */
    private static final int START_JELLYFISH_ALPHA_ANIM = 650;

    private static final int START_FISH_TRAN1 = 0;
    private static final int START_SEA = 3;

    // 初始步骤阶段
    private static final int INITIAL_STEP = 292;

    /**
     * Values for duringStep3State. Detector state codes write them, and the player listener reads
     * them when the local player reaches the end of a track; JUMPTONEXT keeps playing
     * detector-chosen tracks.
     */
    private static final int JUMPTOFINISH = 31001;
    private static final int JUMPTOBREATHE = 31002;
    private static final int JUMPTOHEAL = 31003;
    private static final int JUMPTOSHOWERROR = 31004;
    private static final int JUMPTONEXT = 31000;

    @BindView(R.id.img_city_background_3_1)
    UIImageView back31SimpleDraweeView;
    @BindView(R.id.img_city_background_3_2)
    UIImageView back32SimpleDraweeView;
    @BindView(R.id.img_city_background_3_3)
    UIImageView back33SimpleDraweeView;
    @BindView(R.id.img_city_background_3_4)
    UIImageView back34SimpleDraweeView;
    @BindView(R.id.img_city_background_3_5)
    UIImageView back35SimpleDraweeView;
    @BindView(R.id.img_village_back_hillside)
    UIImageView backHillsideSimpleDraweeView;
    @BindView(R.id.iv_heal_back)
    UIImageView backImageView;
    @BindView(R.id.tv_big)
    TextView bigGuideTextView;
    @BindView(R.id.layout_include_bridge)
    RelativeLayout birdgeRelativeLayout;
    @BindView(R.id.img_scene_birdge)
    UIImageView birdgeSimpleDraweeView;
    @BindView(R.id.rl_bottom)
    RelativeLayout bottomWaveRelativeLayout;
    @BindView(R.id.imm_wave_view_1)
    WaveViewBySinCos bottomWaveViewBySinCos1;
    @BindView(R.id.imm_wave_view_2)
    WaveViewBySinCos bottomWaveViewBySinCos2;
    @BindView(R.id.rl_breathe)
    RelativeLayout breatheImageRelativeLayout;
    @BindView(R.id.rl_breathe_music)
    RelativeLayout breatheRelativeLayout;
    @BindView(R.id.tv_breathe_step)
    TextSwitcher breatheStepTextSwitcher;
    @BindView(R.id.tv_breathe_tip)
    TextSwitcher breatheTipTextSwitcher;
    @BindViews({R.id.imm_circle_image_cover, R.id.imm_circle_image1, R.id.imm_circle_image2, R.id.imm_circle_image3})
    List<CircleImageView> circleImageViewList;
    @BindView(R.id.img_city_cloud)
    UIImageView cityCloudimpleDraweeView;
    @BindView(R.id.layout_include_city)
    RelativeLayout cityRelativeLayout;
    @BindView(R.id.cibsv)
    ClipImageByShapeView clipImageByShapeView;
    @BindView(R.id.img_scence_cloud)
    UIImageView cloudSimpleDraweeView;
    @BindView(R.id.tv_count)
    TextView countTextView;
    @BindView(R.id.iv_quick_detect)
    UIImageView detectImageView;
    @BindView(R.id.rsiv_detect)
    RippleStateView detectRippleStateImageView;
    @BindView(R.id.sv_breath_hand)
    HBDetectorView detectorView;
    @BindView(R.id.tv_exit)
    TextSwitcher exitTextSwitcher;
    @BindView(R.id.iv_quick_expland)
    UIImageView explandImageView;
    @BindView(R.id.rsiv_expland)
    RippleStateView explandRippleStateImageView;
    @BindViews({R.id.iv_fish1, R.id.iv_fish2, R.id.iv_fish3, R.id.iv_fish4, R.id.iv_fish5})
    List<UIImageView> fishImageViews;
    @BindView(R.id.rl_fish)
    RelativeLayout fishRelativeLayout;
    @BindView(R.id.img_city_foreground_1_1)
    UIImageView fore11SimpleDraweeView;
    @BindView(R.id.img_city_foreground_1_2)
    UIImageView fore12SimpleDraweeView;
    @BindView(R.id.img_city_foreground_1_3)
    UIImageView fore13SimpleDraweeView;
    @BindView(R.id.img_city_foreground_1_4)
    UIImageView fore14SimpleDraweeView;
    @BindView(R.id.img_city_foreground_1_5)
    UIImageView fore15SimpleDraweeView;
    @BindView(R.id.gear_view)
    GearView gearView;
    @BindView(R.id.view_gradient)
    View gradientView;
    @BindView(R.id.img_scene_green_hillside)
    UIImageView greenHillsideSimpleDraweeView;
    @BindView(R.id.rl_music_heal)
    RelativeLayout healRelativeLayout;
    @BindView(R.id.clip_heart)
    ClipImageView heartClipImageView;
    @BindView(R.id.rl_heart_detect)
    RelativeLayout heartDetectRelativeLayout;
    @BindView(R.id.iv_heartbeat)
    UIImageView heartbeatImageView;
    @BindView(R.id.heartbeat)
    HeartbeatView heartbeatView;
    @BindView(R.id.rl_hourglass)
    RelativeLayout hourglassRelativeLayout;
    @BindView(R.id.img_scene_village_house)
    UIImageView houseSimpleDraweeView;
    @BindView(R.id.img_ice_cloud)
    UIImageView iceCloudSimpleDraweeView;
    @BindView(R.id.iv_ice)
    UIImageView iceImageView;
    @BindView(R.id.iv_ice_mountain)
    UIImageView iceMountainImageView;
    @BindView(R.id.img_sea_boat)
    UIImageView imgBoat;
    @BindView(R.id.img_sea_boat2)
    UIImageView imgBoat2;
    @BindView(R.id.img_city_wheel)
    RotateAnimationImageView imgCityWheel;
    @BindView(R.id.img_cloud1)
    UIImageView imgCloud1;
    @BindView(R.id.img_cloud2)
    UIImageView imgCloud2;
    @BindView(R.id.img_cloud3)
    UIImageView imgCloud3;
    @BindView(R.id.img_ice_cloud_1_1)
    UIImageView imgIce11;
    @BindView(R.id.img_ice_cloud_1_2)
    UIImageView imgIce12;
    @BindView(R.id.img_ice_cloud_1_3)
    UIImageView imgIce13;
    @BindView(R.id.img_plane)
    RotateImageView imgPlane;
    @BindView(R.id.img_imm_start_logo)
    UIImageView imgStartLogo;
    @BindView(R.id.img_windmill)
    RotateAnimationImageView imgVillageWindmill;
    @BindView(R.id.img_scence_windmill)
    RotateAnimationImageView imgwindmill;
    @BindViews({R.id.iv_jellyfish1, R.id.iv_jellyfish2, R.id.iv_jellyfish3})
    List<UIImageView> jellyfishImageViews;
    @BindView(R.id.rl_jellyfish)
    RelativeLayout jellyfishRelativeLayout;
    @BindView(R.id.layout_bridge)
    RelativeLayout layoutBridge;
    @BindView(R.id.layout_city_background)
    RelativeLayout layoutCityBackground;
    @BindView(R.id.layout_city_foreground)
    RelativeLayout layoutCityForground;
    @BindView(R.id.layout_city_midground)
    RelativeLayout layoutCityMidGround;
    @BindView(R.id.layout_iceberg)
    RelativeLayout layoutIceberg;
    @BindView(R.id.plane_parent)
    RelativeLayout layoutPlane;
    @BindView(R.id.layout_sea)
    RelativeLayout layoutSea;
    @BindView(R.id.layout_imm_start_tips)
    RelativeLayout layoutTipsStart;
    @BindView(R.id.layout_village)
    RelativeLayout layoutVillage;
    @BindView(R.id.iv_left_cloud)
    UIImageView leftCloudImageView;
    @BindView(R.id.img_scene_left_hillside)
    UIImageView leftHillsideSimpleDraweeView;
    @BindView(R.id.mc_1)
    MagicCircle magicCircle1;
    @BindView(R.id.mc_2)
    MagicCircle magicCircle2;
    @BindView(R.id.tv_mark)
    TextView markTextView;
    @BindView(R.id.img_city_midground_2_1)
    UIImageView mid21SimpleDraweeView;
    @BindView(R.id.img_city_midground_2_2)
    UIImageView mid22SimpleDraweeView;
    @BindView(R.id.img_city_midground_2_3)
    UIImageView mid23SimpleDraweeView;
    @BindView(R.id.img_city_midground_2_4)
    UIImageView mid24SimpleDraweeView;
    @BindView(R.id.img_city_midground_2_5)
    UIImageView mid25SimpleDraweeView;
    @BindView(R.id.iv_quick_modeling)
    UIImageView modelingImageView;
    @BindView(R.id.rsiv_modeling)
    RippleStateView modelingRippleStateImageView;
    @BindView(R.id.tv_msg)
    TextView msgTextView;
    @BindView(R.id.ppv_1)
    PointProgressView pointProgressView1;
    @BindView(R.id.ppv_2)
    PointProgressView pointProgressView2;
    @BindView(R.id.ppv_3)
    PointProgressView pointProgressView3;
    @BindView(R.id.pl)
    ProgressLine progressLine;
    @BindView(R.id.ll_progress)
    LinearLayout progressLinearLayout;
    @BindView(R.id.tv_time_progress)
    TextView progressTextView;
    @BindView(R.id.iv_quick_regulate)
    UIImageView regulateImageView;
    @BindView(R.id.rsiv_regulate)
    RippleStateView regulateRippleStateImageView;
    @BindView(R.id.iv_right_cloud)
    UIImageView rightCloudImageView;
    @BindView(R.id.img_scene_right_hillside)
    UIImageView rightHillsideSimpleDraweeView;
    @BindView(R.id.rcv)
    RippleCircleView rippleCircleView;
    @BindView(R.id.uiv_sandglass_bg)
    UIImageView sandglassBgImageView;
    @BindView(R.id.uiv_sandglass_up)
    UIImageView sandglassUpImageView;
    @BindView(R.id.sb)
    SeekBar seekBar;
    @BindView(R.id.ll_seek_bar)
    LinearLayout seekBarLinearLayout;
    @BindView(R.id.rl_sheep)
    RelativeLayout sheepRelativeLayout;
    @BindView(R.id.sdv_sheep)
    UIImageView sheepSimpleDraweeView;
    @BindView(R.id.tv_guide)
    TextView smallGuideTextView;
    @BindView(R.id.snow_view)
    SnowView snowView;
    @BindView(R.id.iv_city_sun)
    UIImageView sunCity;
    @BindView(R.id.iv_sun)
    UIImageView sunImageView;
    @BindView(R.id.iv_sun_light)
    UIImageView sunLightImageView;
    @BindView(R.id.tv_breathe_time)
    TextView timeTextView;
    @BindView(R.id.rl_top)
    RelativeLayout topRelativeLayout;
    @BindView(R.id.img_scene_tree_1)
    UIImageView tree1SimpleDraweeView;
    @BindView(R.id.img_scene_tree_2)
    UIImageView tree2SimpleDraweeView;
    @BindView(R.id.img_scene_tree_3)
    UIImageView tree3SimpleDraweeView;
    @BindView(R.id.img_scene_tree_4)
    UIImageView tree4SimpleDraweeView;
    @BindView(R.id.wave_up)
    WaveViewBySinCos upWaveViewBySinCos;
    @BindView(R.id.img_village_cloud)
    UIImageView villageCloudSimpleDraweeView;
    @BindView(R.id.img_village_left_hillside)
    UIImageView villageLeftHillsideSimpleDraweeView;
    @BindView(R.id.layout_include_village)
    RelativeLayout villageRelativeLayout;
    @BindView(R.id.img_village_right_hillside)
    UIImageView villageRightHillsideSimpleDraweeView;
    @BindView(R.id.img_village_river)
    UIImageView villageRiverSimpleDraweeView;
    @BindView(R.id.img_scene_village_tree_1)
    UIImageView villageTree1SimpleDraweeView;
    @BindView(R.id.img_scene_village_tree_2)
    UIImageView villageTree2SimpleDraweeView;
    @BindView(R.id.water_drop)
    WaterDropletsView waterDropletsView;
    @BindView(R.id.wave_down)
    WaveViewBySinCos waveDown1;
    @BindView(R.id.wave_down2)
    WaveViewBySinCos waveDown2;
    @BindView(R.id.wave_sea)
    WaveViewBySinCos waveViewBySinCos;

    /**
     * Current water-drop level. The three drop methods and FINISH_BREATHE_MUSIC set it, and
     * ICE_DROP reads it to choose how fast the wave rises and the ice sinks.
     */
    private SanLevel sanLevel;

    /**
     * Created on the first nextPath call and reused afterwards through setPath, so every plane
     * path is measured by the same object.
     */
    private PathMeasure pathMeasure;
    private ObjectAnimator rotaObjectAnimator;
    /**
     * Plane path animator created by nextPath. A running one is cancelled before a new path
     * starts, and again in releaseAllAnim.
     */
    private ValueAnimator valueAnimator;
    private ScaleAnimation scaleAnimation;
    private AlphaAnimation alphaAnimation;

    /**
     * Built in initView with their texts and shown under the tags "error" and "finish";
     * setListener attaches their button listeners.
     */
    private TypeDialogFragment errorDialogFragment;
    private TypeDialogFragment finishDialogFragment;
    /**
     * Battle row looked up in Realm by battle_id. It supplies the folder path, nonce, voice and
     * music names used for playback and decryption.
     */
    private ImmBattle immBattle;
    private ImmData immData;

    private BattleCommonBean immCommon;

    /**
     * Counts continuePlane calls; every third call schedules a pause of the plane instead of
     * another continuation.
     */
    private int continueTime = 0;
    private int currentMusicId = 0;

    /**
     * Starts at 0, then holds 1, 2 or 3 for no, one or two drops. Each drop method returns early
     * when already in its state, so repeated readings do not restart the gear colour animation.
     */
    private int hourglassState = 0;

    /**
     * Seconds of the first guide voice as measured in showFirstStep; getRatioTime divides it by
     * ORIGINAL_TIME.
     */
    private int targetTime = ORIGINAL_TIME;

    private int battle_id = 0;

    /**
     * Clock time in ms when the current breathing segment began; BREATHE_CYCLE resets it each time
     * it moves to the next segment.
     */
    private long startTime = 0L;

    /**
     * Length in ms of the current breathing segment: the segment's time in seconds times 1000.
     */
    private int nextBreatheTime = 0;

    /**
     * Random horizontal offset in px, below 50 dp, chosen in initFishLayout. setAlphaRate uses it
     * to drift the jellyfish left.
     */
    private int jellyLeftDistance;

    /**
     * Intent extra "type", passed on when restarting. A value of 87 makes the last argument of
     * getBreatheTaskStr true.
     */
    private int type = 1;

    /**
     * Plane position after the last finished path. nextPath offsets from it and writes it back
     * when a path animation ends.
     */
    private int lastX = 0;
    private int lastY = 0;

    /**
     * Flips at the end of every path animation. The plane therefore alternates between subtracting
     * the curve offset from its last position and adding it.
     */
    private boolean fly_ahead = false;

    /**
     * Number of scenes started; it limits NEXT_SCENE to two scenes per START_SCENE.
     */
    private int playSceneNum = 0;
    /**
     * Clock time when the whole breathing practice began. Together with allTime it gives the
     * remaining time and the wave height in BREATHE_CYCLE.
     */
    private long initTime = 0L;

    /**
     * Stays false until detector state 23 arrives. Until then, gear readings and states 30, 40 and
     * 60 cannot change the drop level.
     */
    private boolean canSetGearViewColor = false;

    /**
     * True between onPause and onResume. The error and finish dialogs are not shown while it is
     * set, and it is also passed to completeTaskItem.
     */
    private boolean isPauseView = false;
    /**
     * 是否处于第三步的音乐播放中。
     */
    private boolean isPlayStep3 = false;
    /**
     * Once set, it stops the STEP_1 and STEP_4 ticks. SHOW_HOURGLASS and the end of STEP_4 set it;
     * INITIAL_STEP and START_PLANE_FLY clear it.
     */
    private boolean isStep1Finish = false;

    /**
     * Latest non-zero mark from detector data; the first one also sets the seek bar.
     */
    private int mark = 0;

    /**
     * 是否设置过分数。只设置一次。
     */
    private boolean setMark = false;

    /**
     * Set by releaseAllAnim. Once true, handler(int) ignores every code and dropIce stops moving
     * the ice.
     */
    private boolean isFinish = false;

    /**
     * Breathing fill between 0 and 1, computed on each BREATHE_CYCLE tick and sent to the inner
     * Handler. Hold segments keep the previous value.
     */
    private float rate = 0;

    /**
     * Set to false before the finish clouds start; the RESTART_CLOUD cases relaunch a cloud only
     * while it is false.
     */
    private boolean isRestart = false;

    /**
     * Which jump the local player takes when its current track ends. Detector states 34, 68 and 69
     * set it, and FINISH_BREATHE_MUSIC returns it to JUMPTONEXT.
     */
    private int duringStep3State = JUMPTONEXT;

    /**
     * True outside breathing practice. State 34 clears it, which routes detector readings to the
     * tip-only branch; FINISH_BREATHE_MUSIC sets it again.
     */
    private boolean isBreatheMusicFinish = true;

    /**
     * Last tip shown during breathing. New titles are compared against it so the switcher animates
     * only when the text changes.
     */
    private String lastBreatheTip = "";

    /**
     * Number of consecutive breathing-phase readings without a ding; after more than three, the
     * tip is cleared.
     */
    private int noBreatheErrorTime = 0;

    /**
     * Chooses which players setVolumeRate fades: 0 fades voice and background tags 501 and 502 at
     * the end of the flight, 1 fades the healing tag 504.
     */
    private int downScene = 0;

    private Member member;

    /**
     * Intent extra "select", handed to the detector's initialisation.
     */
    private int questionSelect;

    /**
     * Breathing script parsed in DECRYPT_FILE. It stays null when the decrypted text is empty;
     * START_BREATHE_MUSIC then does nothing and allTime stays 0.
     */
    private BreatheStudy study;

    /**
     * Countdown value shown by BREATHE_COUNT, from 3 down; reaching 0 hides the count text.
     */
    private int breatheNum = 3;

    /**
     * Index of the current breathing segment. It starts at 1, so entry 0 of the script is never
     * shown; allTime also leaves out entry 0.
     */
    private int breatheMusicIndex = 1;

    /**
     * Selects what setAlphaRate animates: 0 the bridge cloud, 1 the jellyfish, 3 the ice cloud.
     */
    private int scene = 0;

    /**
     * Selects what setTranRate moves: 0 the fish layout, 3 the two boats.
     */
    private int tranType = 0;

    /**
     * Total breathing time in ms, summed in JUMP_TO_BREATHE_MUSIC from script entries 1 to size−2.
     */
    private int allTime = 0;

    /**
     * Output buffer for PathMeasure.getPosTan; it holds the curve point for the current animation
     * frame.
     */
    private float[] mCurrentPosition = new float[2];
    private Path path = new Path();

    /**
     * These rates are driven by ObjectAnimators that find setTranRate, setAlphaRate and the other
     * setters by property name. Each setter stores the value and applies it to views or volume.
     */
    private float tranRate = 0;

    private float rotaRate = 0;

    private float alphaRate = 0;

    /**
     * Fade level from 1 to 0, written by volumeDownObjectAnimator over 30 s.
     */
    private float volumeRate = 1.0f;

    /**
     * Goes from 0 to 1 over 2 s after the finish jump; setFinishBreathe turns it into the final
     * ice and wave positions.
     */
    private float finishBreathe = 0f;

    private float heartbeatRate = 1.0f;

    /**
     * Horizontal drift of the iceberg in px, stepped by tilt events in setListener.
     */
    private float currentLocationX = 0f;

    private float compressRatio = 0.8f;

    private TiltSensorListener weatherViewSensorEventListener;

    private ObjectAnimator alphaObjectAnimator;
    private ObjectAnimator tranObjectAnimator;
    private ObjectAnimator volumeDownObjectAnimator;

    /**
     * Wave fill height passed to upWave. It starts at 0.2 and is applied only between 0.2 and 0.9,
     * where ICE_DROP keeps raising it.
     */
    private float upRate = 0.2f;
    private ObjectAnimator objectAnimator;
    private ObjectAnimator downObjectAnimator;
    /**
     * Last jump the player listener actually took. A repeated track end with the same jump returns
     * early, so that jump's messages are posted once.
     */
    private int lastDuringState = JUMPTONEXT;

    /**
     * Local ExoPlayer for the adjustment-stage tracks. It is created in initBusinessLogic and
     * released and nulled by exitMusic.
     */
    private SimpleExoPlayer circlePlayer;

    /**
     * Ice sink amount, as a fraction of a 160 dp top margin; dropIce applies it only up to 0.6.
     */
    private float dropRate = 0f;

    private float waveRate = 0;
    private ObjectAnimator zoomOutObjectAnimator;
    private AlphaAnimation sunLightAlphaAnimation;
    private Animation leftCloudAnimation;
    private Animation rightCloudAnimation;
    private Animation floatAnimation;
    private Animation floatAnimation2;

    private ObjectAnimator breatheFinishObjectAnimator;
    private ObjectAnimator heartbeatObjectAnimator;

    /**
     * Frame animation of the plane built by loadRes. It is null until the circle flight begins, so
     * stopPlane and continuePlane return early before then.
     */
    private ImageFrameHandler imageFrameHandler;

    private Animation animation;
    private Animation animation2;
    private Animation animation3;

    /**
     * Shared generator for plane paths, pauses, scene choice and fish layout.
     */
    private Random random = new Random();

    private float zoomOutRate = 0f;

    // 更新呼吸练习的圆形图层
    private Handler handler = new Handler() {
        // Only the two breathing codes are handled; any other code returns from the default
        // branch. NEXT_TASK messages are sent empty, so after switching the segment label they
        // stop at the null check. UPDATE_CIRCLE_PIC messages carry the rate and only run the
        // redraw loop.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case BREATHE_TASK_NEXT_TASK:
                    // BREATHE_CYCLE has already advanced breatheMusicIndex, so this reads the
                    // segment that just began.
                    switch (study.getBreatheList().get(breatheMusicIndex).getBreatheType()) {
                        case DeepBreatheList.BREATHE_TYPE_HOLD:
                            breatheStepTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            // For a hold, the rings from index 2 on and the clip view get the lit
                            // ring bitmap scaled to their diameter, and glow for the hold's
                            // length; a 5 s hold gives 5000 ms.
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle),
                                        (int) (circleImageViewList.get(i).getDrawRadius() * 2.0f),
                                        (int) (circleImageViewList.get(i).getDrawRadius() * 2.0f)));
                                circleImageViewList.get(i).setBeginLighting(true, study.getBreatheList().get(breatheMusicIndex).getTime() * 1000);
                            }
                            clipImageByShapeView.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle),
                                    (int) (clipImageByShapeView.getDrawRadius() * 2.0f),
                                    (int) (clipImageByShapeView.getDrawRadius() * 2.0f)));
                            clipImageByShapeView.setBeginLighting(true, study.getBreatheList().get(breatheMusicIndex).getTime() * 1000);
                            break;
                        // Nose breathing and mouth inhaling turn off the glow on rings 2 and 3 and
                        // the clip view but leave circles 0 and 1 alone, while mouth exhaling
                        // below clears all four.
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                            breatheStepTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                            breatheStepTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (CircleImageView circleImageView : circleImageViewList) {
                                circleImageView.setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                        default:
                            break;
                    }
                    break;
                case BREATHE_TASK_UPDATE_CIRCLE_PIC:
                    break;
                default:
                    return;
            }
            if (message.obj == null) {
                return;
            }
            // BREATHE_CYCLE boxed the rate as a Float, so this cast unboxes it.
            float rate = (float) message.obj;
            // Index 0, the blurred cover, fades in with the rate; index 1 is left alone; indexes 2
            // and 3 expand with it. Each inner ring copies the radius computed just before it:
            // ring 2 takes the clip view's radius after the clip view applies the rate, and ring 3
            // takes ring 2's, so the rings stay nested.
            for (int i = 0; i < circleImageViewList.size(); i++) {
                if (i == 0) {
                    circleImageViewList.get(0).setAlpha(rate);
                }
                if (i > 1) {
                    circleImageViewList.get(i).setTranRate(rate);
                    if (i == 2) {
                        clipImageByShapeView.setTranRate(rate);
                        circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                    } else {
                        circleImageViewList.get(i).setDrawRadius(circleImageViewList.get(i - 1).getDrawRadius());
                    }
                    clipImageByShapeView.invalidate();
                    circleImageViewList.get(i).invalidate();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_immediately);
    }

    /**
     * Every session step arrives here as a code from handle(). Once releaseAllAnim sets isFinish,
     * all codes are dropped, which also ends self-repeating ticks such as BREATHE_CYCLE, ICE_DROP
     * and STEP_4.
     */
    @Override
    protected void handler(int paramHandlerFlag) {
        if (!isFinish) {
            switch (paramHandlerFlag) {
                case BREATHE_CYCLE:
                    // Raises the upper wave over the practice: height = upRate + elapsed/allTime ×
                    // 0.6, applied only between 0.2 and 0.9. With upRate 0.2 and half the time
                    // gone, the height is 0.5. Values above 0.9 are skipped, and the wave stays
                    // where it was.
                    if (upRate + (System.currentTimeMillis() - initTime) * 1.0f / allTime * 0.6 >= 0.2f && upRate + (System.currentTimeMillis() - initTime) * 1.0f / allTime * 0.6 <= 0.9f) {
                        upWaveViewBySinCos.setHeightRate((float) (upRate + (System.currentTimeMillis() - initTime) * 1.0f / allTime * 0.6));
                    }

                    // Remaining time is allTime + initTime − now. Once it is zero or less,
                    // FINISH_BREATHE_MUSIC is posted, and the return keeps this tick from
                    // re-posting.
                    timeTextView.setText(CommonUtils.getTimeString2(allTime + initTime - System.currentTimeMillis()));
                    if (allTime + initTime - System.currentTimeMillis() <= 0) {
                        handle(FINISH_BREATHE_MUSIC);
                        return;
                    }
                    // Inhale segments fill from 0 to 1 and exhale segments empty from 1 to 0 over
                    // nextBreatheTime. With a 4000 ms segment and 1000 ms elapsed, an inhale gives
                    // 0.25 and an exhale 0.75. Holds fall to default and keep the last value.
                    switch (study.getBreatheList().get(breatheMusicIndex).getBreatheType()) {
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                            rate = (System.currentTimeMillis() - startTime) * 1.0f / nextBreatheTime;
                            break;
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                            rate = 1 - (System.currentTimeMillis() - startTime) * 1.0f / nextBreatheTime;
                            break;
                        default:
                            break;
                    }
                    // Clamped because elapsed time can run past the segment's end before the
                    // rollover below runs.
                    rate = rate > 1 ? 1 : rate;
                    rate = rate < 0 ? 0 : rate;
                    // Once the segment time has passed, the next script entry becomes current and
                    // its duration is loaded. The script must have an entry at the new index,
                    // since get() is called with it straight away.
                    if (System.currentTimeMillis() - startTime >= nextBreatheTime) {
                        breatheMusicIndex++;
                        startTime = System.currentTimeMillis();
                        nextBreatheTime = study.getBreatheList().get(breatheMusicIndex).getTime() * 1000;
                        handler.sendEmptyMessage(BREATHE_TASK_NEXT_TASK);
                    }
                    // The clamped rate goes to the inner Handler for redraw, and this case
                    // re-posts itself every 25 ms, about 40 updates a second.
                    Message message = handler.obtainMessage();
                    message.obj = rate;
                    message.what = BREATHE_TASK_UPDATE_CIRCLE_PIC;
                    handler.sendMessage(message);
                    handle(BREATHE_CYCLE, 25);

                    break;

                // Session start: the tilt listener starts and the first guide text shows. PERIOD1
                // audio plays and also measures the voice for showFirstStep. STEP_1 ticks restart
                // from 0, and the media notification is renamed to the battle name with its next
                // button hidden.
                case INITIAL_STEP:
                    weatherViewSensorEventListener.start();
                    smallGuideTextView.setText(getString(R.string.str_imm_tip1));
                    isStep1Finish = false;
                    playPersonGuide(PERIOD1);
                    isStep1Duration = 0;
                    handle(STEP_1, 1000);
                    CommonUtils.getNotificationMusicModel().setMusicName(immBattle.getBattle_name() + "正在进行中");
                    CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    break;

                // Ticks only while the debug text is shown; otherwise the counter never re-posts.
                case STEP_1:
                    if (!isStep1Finish && msgTextView.getVisibility() == View.VISIBLE) {
                        isStep1Duration++;
                        msgTextView.setText("当前阶段1，进行了" + isStep1Duration + "秒");
                        handle(STEP_1, 1000);
                    }
                    break;

                case STEP_SHOW_AWARENESS:
                    awareness();
                    handle(HIDE_PROGRESS_VIEW, 5000);
                    break;
                case STEP_SHOW_MODELING:
                    playPersonGuide(PERIOD2);
                    modeling();
                    handle(HIDE_PROGRESS_VIEW, 5000);
                    break;
                // Entering adjustment sets isPlayStep3, so the player listener acts on track ends,
                // and starts the first detector-chosen track in the local player. The debug seek
                // bar shows only in debug mode.
                case STEP_SHOW_ADJUSTMENT:
                    if (msgTextView.getVisibility() == View.VISIBLE) {
                        seekBarLinearLayout.setVisibility(View.VISIBLE);
                    }
                    isPlayStep3 = true;
                    currentMusicId = detectorView.getIMMMusicId();
                    PlayerUtils.playImmFile(this, circlePlayer, immBattle.getParentPath() + currentMusicId, "immType" + immBattle.getBattle_type() + "/", false, true, immBattle.getBattle_zip_nonce());
                    adjustment();
                    handle(HIDE_PROGRESS_VIEW, 5000);
                    break;
                // Expansion also ends detection and reports finish stage 6 to the detector.
                case STEP_SHOW_EXPANDSION:
                    expand();
                    detectorView.finishDetect();
                    detectorView.setIMMFinish(6);
                    handle(HIDE_PROGRESS_VIEW, 5000);
                    break;
                case HIDE_PROGRESS_VIEW:
                    invisibleView(progressLinearLayout, 1000);
                    break;
                case HIDE_STARE_VIEW:
                    invisibleView(bigGuideTextView, (int) (getRatioTime() * 1000));
                    handle(SHOW_THAW_PRESSURE, (int) (getRatioTime() * 1000));
                    break;
                // Posts the thaw message after twice the ratio in seconds, e.g. 2 s at ratio 1.
                case SHOW_STARE_VIEW:
                    bigGuideTextView.setText(getString(R.string.str_stare_ice));
                    showView(bigGuideTextView, (int) (getRatioTime() * 1000));
                    handle(SHOW_THAW_PRESSURE, (int) (getRatioTime() * 2000));
                    break;
                case HIDE_SEE_VIEW:
                    invisibleView(bigGuideTextView, (int) (getRatioTime() * 1000));
                    handle(SHOW_STARE_VIEW, 1000);
                    break;
                // Posted from showFirstStep after ratio × 12 s. It starts the awareness stage at
                // once and hides its own text after ratio × 4.7 s. At targetTime 21 the ratio is
                // 0.5, so the text shows at 6 s and hides 2.35 s later.
                case SHOW_SEE_VIEW:
                    invisibleView(imgStartLogo, 500);
                    invisibleView(smallGuideTextView, 500);
                    bigGuideTextView.setText(getString(R.string.str_see_ice));
                    showView(bigGuideTextView, (int) (getRatioTime() * 1000));
                    handle(HIDE_SEE_VIEW, (int) (getRatioTime() * 4700));
                    handle(STEP_SHOW_AWARENESS);
                    break;
                // Starts the 28 s zoom-out, whose setter posts HIDE_WAVE at 0.99, and fades the
                // sun light in over 10 s.
                case SHOW_THAW_PRESSURE:
                    sunLightImageView.setVisibility(View.VISIBLE);
                    smallGuideTextView.setText(getString(R.string.str_thaw_pressure));
                    showView(smallGuideTextView, (int) (getRatioTime() * 1800));
                    zoomOutObjectAnimator.start();

                    sunLightAlphaAnimation = new AlphaAnimation(0.3f, 1f);
                    sunLightAlphaAnimation.setDuration(10000);
                    sunLightImageView.startAnimation(sunLightAlphaAnimation);
                    break;

                // The opening stage ends: bottom waves and cloud loops stop, isStep1Finish halts
                // STEP_1, and the hourglass appears. The finger prompt follows at 1.8 s, the
                // heartbeat line at 2 s and the modeling stage at 3 s.
                case SHOW_HOURGLASS:
                    bottomWaveViewBySinCos1.stopAnimation();
                    bottomWaveViewBySinCos2.stopAnimation();
                    if (leftCloudAnimation != null) {
                        leftCloudAnimation.cancel();
                    }
                    if (rightCloudAnimation != null) {
                        rightCloudAnimation.cancel();
                    }
                    isStep1Finish = true;
                    heartDetectRelativeLayout.setVisibility(View.VISIBLE);
                    showView(hourglassRelativeLayout, 2000);
                    gearView.startRotateAnim();
                    handle(STEP_SHOW_MODELING, 3000);
                    handle(SHOW_KEEP_FINGER, 1800);
                    handle(SHOW_HEART_BEAT_LINE, 2000);
                    break;
                case SHOW_KEEP_FINGER:
                    detectorView.startImme();
                    showView(smallGuideTextView, 1000);
                    break;
                // Fades out the opening sun, clouds, waves and texts over 2 s, then posts
                // SHOW_HOURGLASS once the fade is done.
                case HIDE_WAVE:
                    hideView(sunImageView, 2000);
                    hideView(sunLightImageView, 2000);
                    hideView(leftCloudImageView, 2000);
                    hideView(rightCloudImageView, 2000);
                    hideView(bottomWaveRelativeLayout, 2000);
                    invisibleView(smallGuideTextView, 2000);
                    smallGuideTextView.setText("");
                    if (sunLightAlphaAnimation != null) {
                        sunLightAlphaAnimation.cancel();
                    }
                    invisibleView(bigGuideTextView, 2000);
                    handle(SHOW_HOURGLASS, 2000);
                    break;
                // Drop states also switch the droplet animation: off for none, normal for one and
                // accelerated for two.
                case NO_WATERDROP:
                    noWaterDrop();
                    waterDropletsView.stopAnim();
                    break;
                case ONE_WATERDROP:
                    waterDropletsView.startAnim();
                    waterDropletsView.setAccelerate(false);
                    oneWaterDrop();
                    break;
                case TWO_WATERDROPS:
                    waterDropletsView.startAnim();
                    waterDropletsView.setAccelerate(true);
                    twoWaterDrops();
                    break;
                // One step of the rising wave and sinking ice: 0.001 at one drop, 0.002 at two,
                // nothing at no drop. upWave re-posts this code every 100 ms while upRate stays
                // between 0.2 and 0.9. At one drop, going from 0.2 to 0.9 takes about 700 ticks,
                // roughly 70 s; at no drop the tick keeps running with no change.
                case ICE_DROP:
                    if (sanLevel == SanLevel.ONE_WATERDROP) {
                        this.dropRate += 0.001f;
                        this.upRate += 0.001f;
                    } else if (sanLevel == SanLevel.TWO_WATERDROP) {
                        this.dropRate += 0.002f;
                        this.upRate += 0.002f;
                    }
                    dropIce();
                    upWave(upRate);
                    break;
                // Flight timer counting seconds after START_PLANE_FLY. At 120 it tilts the plane,
                // fades voice and background over 30 s and schedules the finish dialog 30 s later.
                // It also starts the looping clouds, marks finish stage 9, shows the exit text and
                // uploads the detector result.
                case STEP_4:
                    if (!isStep1Finish) {
                        isStep1Duration++;
                        msgTextView.setText("当前阶段9，进行了" + isStep1Duration + "秒");
                        if (isStep1Duration < 120) {
                            handle(STEP_4, 1000);
                        } else {
                            rotaObjectAnimator = ObjectAnimator.ofFloat(this, "rotaRate", 0f, 1f);
                            rotaObjectAnimator.setDuration(1000);
                            rotaObjectAnimator.start();

                            downScene = 0;
                            volumeDownObjectAnimator.start();
                            handle(SHOW_FINISH_TIP, 30000);

                            isRestart = false;
                            runFinishCloud1();
                            runFinishCloud2();
                            runFinishCloud3();

                            isStep1Finish = true;

                            detectorView.setIMMFinish(9);
                            exitTextSwitcher.setVisibility(View.VISIBLE);
                            exitTextSwitcher.setText("减压完成，点击退出");

                            // The detector's result JSON is parsed into ImmResult for upload;
                            // completeTaskItem receives the battle id and whether the screen is
                            // paused.
                            ImmResult immResult = JSON.parseObject(detectorView.getIMMResult(), ImmResult.class);
                            IntegralTaskManager.getInstance().completeTaskItem(this, 29, battle_id, "", 0, isPauseView);
                            postXFData(immResult);
                        }
                    }
                    break;

                // The expansion stage follows in 600 ms. The heartbeat pulse and tilt stop, the
                // wave animations are paused and resumed, and the droplets are released. The plane
                // then enters, the first scene starts at 10.5 s and the STEP_4 timer restarts from
                // 0.
                case START_PLANE_FLY:

                    handle(STEP_SHOW_EXPANDSION, 600);

                    layoutPlane.setVisibility(View.VISIBLE);
                    heartbeatObjectAnimator.cancel();
                    weatherViewSensorEventListener.stop();
                    upWaveViewBySinCos.pauseAnimation();
                    upWaveViewBySinCos.resumeAnimation();
                    waveDown1.pauseAnimation();
                    waveDown1.resumeAnimation();
                    waveDown2.pauseAnimation();
                    waveDown2.resumeAnimation();
                    waterDropletsView.stopAnim();
                    waterDropletsView.releaseAnim();

                    animPlane();
                    handle(START_SCENE, 10500);
                    handle(STEP_4, 1000);
                    isStep1Duration = 0;
                    isStep1Finish = false;
                    break;
                // Showing the line hides the image, and SHOW_HEART_BEAT_IMAGE hides the line
                // first, so the two never show together.
                case SHOW_HEART_BEAT_LINE:
                    if (heartbeatImageView.getVisibility() == View.VISIBLE) {
                        heartbeatImageView.setVisibility(View.INVISIBLE);
                    }
                    showView(heartbeatView, 1000);
                    heartbeatView.startAnim();
                    break;
                case HIDE_HEART_BEAT_LINE:
                    if (heartbeatView.getVisibility() == View.VISIBLE) {
                        heartbeatView.setVisibility(View.INVISIBLE);
                        heartbeatView.stopAnim();
                        handle(SHOW_HEART_BEAT_IMAGE, 1000);
                    }
                    break;
                case SHOW_HEART_BEAT_IMAGE:
                    if (heartbeatView.getVisibility() == View.VISIBLE) {
                        heartbeatView.setVisibility(View.INVISIBLE);
                    }
                    showView(heartbeatImageView, 1000);
                    heartbeatObjectAnimator.start();
                    break;
                case HIDE_HEART_BEAT_IMAGE:
                    invisibleView(heartbeatImageView, 1000);
                    heartbeatObjectAnimator.cancel();
                    break;

                // Posted by the player listener on the finish jump. It leaves step 3 so later
                // track ends are ignored, plays PERIOD4 audio, animates the final ice and wave
                // over 2 s and hands over to the plane 500 ms later.
                case FINISH_STEP_3_1:
                    isPlayStep3 = false;
                    playPersonGuide(PERIOD4);
                    breatheFinishObjectAnimator.start();
                    handle(START_PLANE_FLY, 500);
                    gearView.stopRotateAnim();
                    seekBarLinearLayout.setVisibility(View.INVISIBLE);
                    break;
                // Decrypts the breathing text file with the battle nonce, reads it and converts it
                // into JSON; type 87 flips the converter's last flag. An empty result leaves study
                // null.
                case DECRYPT_FILE:
                    // 解密并读取呼吸练习文本
                    String parse = CommonUtils.getBreatheTaskStr(FileUtils.readFromSD(this, FileUtils.decryptFile(immBattle.getParentPath() + immBattle.getBattle_breath_text(), immBattle.getBattle_zip_nonce())), 0, type == 87);
                    if (!TextUtils.isEmpty(parse)) {
                        study = JSON.parseObject(parse, BreatheStudy.class);
                    }
                    break;
                // Posted 120 s after healing music starts: stops the circles, reports finish stage
                // 8 and uploads the result.
                case FINISH_HEAL_MUSIC:
                    magicCircle1.stopPreAnim();
                    magicCircle2.stopPreAnim();
                    detectorView.setIMMFinish(8);
                    ImmResult immResult = JSON.parseObject(detectorView.getIMMResult(), ImmResult.class);

                    IntegralTaskManager.getInstance().completeTaskItem(this, 29, battle_id, "", 0, isPauseView);
                    postXFData(immResult);
                    break;
                case ANIM_EXIT:
                    exitMusic();
                    releaseAllAnim();
                    break;
                // Healing music plays on tag 504, the tag whose progress drives progressLine in
                // musicListenerInterface. The fade starts at 90 s and lasts 30 s, and
                // SHOW_FINISH_TIP waits another 30 s, so the silence, the finish stage and the
                // dialog all land at 120 s.
                case START_HEAL_MUSIC:

                    magicCircle1.setDrawColor(Color.parseColor("#73AEF2"));
                    magicCircle2.setDrawColor(Color.parseColor("#73BCF1"));
                    magicCircle1.setClipRadius(60);
                    magicCircle2.setClipRadius(60);
                    magicCircle2.setStartDelay(1000);
                    rippleCircleView.startAnim();
                    magicCircle1.setAnimTime(1200);
                    magicCircle2.setAnimTime(1200);
                    magicCircle1.startPreAnim();
                    magicCircle2.startPreAnim();
                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(immBattle.getParentPath() + immBattle.getBattle_treat_music(), true, true, immBattle.getBattle_zip_nonce(), 504);

                    handle(FINISH_HEAL_MUSIC, 120 * 1000);
                    handle(DOWN_HEAL_MUSIC, 90 * 1000);
                    break;
                case DOWN_HEAL_MUSIC:
                    downScene = 1;
                    volumeDownObjectAnimator.start();

                    handle(SHOW_FINISH_TIP, 30000);
                    break;
                // Shows the healing layout; the ripple distance changes from 82, set in
                // initBusinessLogic, to 83.
                case JUMP_TO_HEAL_MUSIC:
                    CommonUtils.changeStatusLightTextColor(this, false);
                    rippleCircleView.setShowDistance(83);
                    rippleCircleView.setDrawColor(Color.parseColor("#73DCF2"));

                    invisibleView(hourglassRelativeLayout, 2000);
                    //背景重置
                    healRelativeLayout.setBackgroundResource(R.mipmap.my_about_bg);
                    showView(healRelativeLayout, 2000);

                    handle(START_HEAL_MUSIC, 2000);
                    break;
                // Builds the four breathing circles from one sea image scaled to a 230 dp square.
                // Circle 0 gets a blurred copy at strength 40 and starts transparent, and circle 1
                // is full size. Circles 2 and 3 are clipped inner rings at draw rates 0.72 and
                // 0.78, with lower alpha.
                case JUMP_TO_BREATHE_MUSIC:
                    clipImageByShapeView.setDrawColor(Color.parseColor("#73AEF2"));
                    Bitmap bitmap = fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea), CommonUtils.dip2px(this, 230), CommonUtils.dip2px(this, 230));
                    BlurTask blurTask = new BlurTask(bitmap);
                    for (int i = 0; i < circleImageViewList.size(); i++) {
                        circleImageViewList.get(i).setDrawCircle(true);
                        circleImageViewList.get(i).setBitmap(i == 0 ? blurTask.process(40) : bitmap);
                        circleImageViewList.get(i).setDrawBitmap(true);
                        switch (i) {
                            case 0:
                                circleImageViewList.get(0).setDrawRate(1f);
                                circleImageViewList.get(0).setMyAlpha(200);
                                circleImageViewList.get(0).setAlpha(0);
                                circleImageViewList.get(0).invalidate();
                                break;
                            case 1:
                                circleImageViewList.get(1).setDrawRate(1f);
                                circleImageViewList.get(1).setMyAlpha(200);
                                circleImageViewList.get(1).invalidate();
                                break;
                            case 2:
                                clipImageByShapeView.setLeastRadius(0.08f);
                                circleImageViewList.get(2).setDrawRate(0.72f);
                                circleImageViewList.get(2).setLeastRadius(0.04f);
                                circleImageViewList.get(2).setMyAlpha(150);
                                circleImageViewList.get(2).setClip(true);
                                break;
                            case 3:
                                circleImageViewList.get(3).setDrawRate(0.78f);
                                circleImageViewList.get(3).setMyAlpha(90);
                                circleImageViewList.get(3).setClip(true);
                                break;
                        }
                    }
                    // Sums script entries 1 through size−2, leaving out the first and last. Times
                    // of 3, 4, 4, 6 and 2 s give (4+4+6)×1000 = 14000 ms. With no script, the loop
                    // does not run.
                    for (int i = 1; study != null && i < study.getBreatheList().size() - 1; i++) {
                        allTime += study.getBreatheList().get(i).getTime() * 1000;
                    }

                    showView(breatheRelativeLayout, 1000);
                    handle(START_PRE_BREATHE_MUSIC, 1000);
                    break;
                // Plays the short lead-in on tag 502 and starts the 3-2-1 count.
                case START_PRE_BREATHE_MUSIC:
                    CoreMusicServiceManager.getInstance().playMusicByAsset(502, "Breathe_start3s", false, true);
                    handle(BREATHE_COUNT);
                    break;
                // Both timers start now. Breathing music replaces the lead-in on tag 502, and the
                // first segment's name and length are read at breatheMusicIndex.
                case START_BREATHE_MUSIC:
                    breatheTipTextSwitcher.setText("");
                    if (study != null) {
                        handle(BREATHE_CYCLE);
                        initTime = startTime = System.currentTimeMillis();
                        breatheStepTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                        nextBreatheTime = study.getBreatheList().get(breatheMusicIndex).getTime() * 1000;
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(immBattle.getParentPath() + immBattle.getBattle_breath_music(), true, true, immBattle.getBattle_zip_nonce(), 502);
                    }
                    break;
                // Breathing is over. The wave is set to the top of its range and the level to two
                // drops, so the ICE_DROP tick posted by upWave lifts upRate to 0.902 and then
                // stops. Resetting duringStep3State to JUMPTONEXT makes the next track end
                // continue the track chain. isBreatheMusicFinish routes detector data to the main
                // branch again.
                case FINISH_BREATHE_MUSIC:
                    upRate = 0.9f;
                    sanLevel = SanLevel.TWO_WATERDROP;
                    upWave(upRate);
                    dropRate = 0.7f;
                    dropIce();
                    hideView(breatheRelativeLayout, 1000);
                    detectorView.setIMMFinish(4);
                    duringStep3State = JUMPTONEXT;

                    handle(SHOW_HEART_BEAT_IMAGE);

                    PlayerUtils.play(circlePlayer);
                    CoreMusicServiceManager.getInstance().playMusicByPath(502, immCommon.getParentPath() + immCommon.getBattle_common_bg2(), false, true);
                    isBreatheMusicFinish = true;
                    break;
                // Shows the circles over 2.5 s and starts the practice when that fade ends.
                case TRAN_BREATHE_MUSIC:
                    showView(breatheImageRelativeLayout, 2500);
                    handle(START_BREATHE_MUSIC, 2500);
                    breatheTipTextSwitcher.setText("即将开始呼吸练习，监测仍继续，请勿松手");
                    break;
                // Trace: the first run shows 3 and leaves breatheNum at 2, which posts
                // TRAN_BREATHE_MUSIC after 1 s along with the next count. Then 2 shows with 1
                // left, then 1 shows with 0 left, and the text is hidden. The practice starts 2.5
                // s after TRAN, 3.5 s after the count began.
                case BREATHE_COUNT:
                    countTextView.setText(String.valueOf(breatheNum));
                    breatheNum--;
                    alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000);
                    scaleAnimation = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1000);
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(alphaAnimation);
                    set.addAnimation(scaleAnimation);
                    countTextView.setAnimation(set);
                    set.start();
                    if (breatheNum == 2) {
                        handle(TRAN_BREATHE_MUSIC, 1000);
                    }
                    if (breatheNum > 0) {
                        handle(BREATHE_COUNT, 1000);
                    } else {
                        countTextView.setVisibility(View.GONE);
                    }
                    break;

                case START_SCENE:
                    playSceneNum++;
                    startScene();
                    break;
                case NEXT_SCENE:
                    if (playSceneNum < 2) {
                        playSceneNum++;
                        startScene();
                    }
                    break;
                // Re-times the shared alpha animator to 30 s. initFishLayout set scene to 1, so
                // the animation drives the jellyfish.
                case START_JELLYFISH_ALPHA_ANIM:
                    alphaObjectAnimator.setDuration(30000);
                    alphaObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    alphaObjectAnimator.start();
                    break;

                // Pending fragment transactions run first so that isAdded and the tag lookup see a
                // dialog shown moments ago; this keeps the dialog from being added twice.
                case SHOW_FINISH_TIP:
                    getSupportFragmentManager().executePendingTransactions();

                    if (!finishDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("finish") == null && !isPauseView) {
                        finishDialogFragment.show(getSupportFragmentManager(), "finish");
                    }
                    break;

                case STOP_PLANE:
                    stopPlane();
                    break;
                case CONTINUE_PLANE:
                    continuePlane();
                    break;
                case RESTART_CLOUD1:
                    if (!isRestart) {
                        runFinishCloud1();
                    }
                    break;
                case RESTART_CLOUD2:
                    if (!isRestart) {
                        runFinishCloud2();
                    }
                    break;
                case RESTART_CLOUD3:
                    if (!isRestart) {
                        runFinishCloud3();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Seconds counter shared by STEP_1 and STEP_4; INITIAL_STEP and START_PLANE_FLY reset it.
     */
    private int isStep1Duration = 0;

    /**
     * Every back control runs exitMusic and releaseAllAnim besides finish(), so players, timers
     * and the handler loop stop together with the screen.
     */
    @OnClick(R.id.imm_bg_iv_back)
    void onClickBack() {
        finish();
        exitMusic();
        releaseAllAnim();

    }

    @OnClick(R.id.tv_exit)
    void goExit() {
        exitMusic();
        releaseAllAnim();
        finish();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.imm_alpha_out);
    }

    @OnClick(R.id.iv_heal_back)
    void healBack() {
        finish();
        exitMusic();
        releaseAllAnim();
    }

    /**
     * Sends the debug seek bar's score to the detector.
     */
    @OnClick(R.id.tv_mark)
    void setMark() {
        detectorView.setIMMMark(seekBar.getProgress());
    }

    /**
     * Each drop-level method returns early through hourglassState when the level is unchanged.
     * Otherwise it animates the gear colour over 500 ms and rotates the gear for the new level.
     */
    private void noWaterDrop() {
        if (hourglassState == 1) {
            return;
        }
        hourglassState = 1;
        gearView.startColorAnimation(Color.parseColor("#FFF67974"), 500L);
        sanLevel = SanLevel.NO_WATERDROP;
        gearView.rotate(sanLevel);
    }

    private void oneWaterDrop() {
        if (hourglassState == 2) {
            return;
        }
        hourglassState = 2;
        gearView.startColorAnimation(Color.parseColor("#FF73AEF2"), 500L);
        sanLevel = SanLevel.ONE_WATERDROP;
        gearView.rotate(sanLevel);
    }

    private void twoWaterDrops() {
        if (hourglassState == 3) {
            return;
        }
        hourglassState = 3;
        gearView.startColorAnimation(Color.parseColor("#FF79D379"), 500L);
        sanLevel = SanLevel.TWO_WATERDROP;
        gearView.rotate(sanLevel);
    }

    /**
     * Setup before the session: scene flags, ripple circles, wave views with
     * setStartHardAcc(false), status-bar layout, both dialogs, player tags, the battle record, the
     * detector and debug mode. It ends by posting INITIAL_STEP 500 ms later.
     */
    @Override
    protected void initView() {
        // All five scenes start unplayed; startScene marks each one when it is chosen.
        hashMap = new SparseBooleanArray();
        hashMap.put(SCENE_BRIDGE, false);
        hashMap.put(SCENE_VILLAGE, false);
        hashMap.put(SCENE_CITY, false);
        hashMap.put(SCENE_ICEBERG, false);
        hashMap.put(SCENE_SEA, false);

        magicCircle1.setDrawColor(Color.parseColor("#73AEF2"));
        magicCircle2.setDrawColor(Color.parseColor("#73BCF1"));
        magicCircle1.setClipRadius(60);
        magicCircle2.setClipRadius(60);
        magicCircle2.setStartDelay(1000);

        sanLevel = SanLevel.NO_WATERDROP;

        questionSelect = getIntent().getIntExtra("select", 0);
        bottomWaveViewBySinCos1.setStartHardAcc(false);
        bottomWaveViewBySinCos2.setStartHardAcc(false);
        upWaveViewBySinCos.setStartHardAcc(false);
        waveDown1.setStartHardAcc(false);
        waveDown2.setStartHardAcc(false);

        // In immersive mode the title bar is pushed down by the stored status bar height (50 px
        // when unset), and the back icon sits 5 dp below that. Otherwise the status bar is tinted.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout top = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams_status_bar = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams_status_bar.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            top.setLayoutParams(layoutParams_status_bar);

            RelativeLayout.LayoutParams back = (RelativeLayout.LayoutParams) backImageView.getLayoutParams();
            back.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 5);
            backImageView.setLayoutParams(back);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#C0E0E7"));
        }

        // Tall screens set the margins again, with 8 dp and 13 dp added instead.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout top = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams_status_bar = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams_status_bar.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            top.setLayoutParams(layoutParams_status_bar);

            RelativeLayout.LayoutParams back = (RelativeLayout.LayoutParams) backImageView.getLayoutParams();
            back.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 13);
            backImageView.setLayoutParams(back);
        }

        CommonUtils.changeStatusLightTextColor(this, true);

        // Both dialogs share the restart and exit button texts; only the finish dialog gets a
        // picture.
        errorDialogFragment = new TypeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT", getString(R.string.str_imm_no_living_error));
        bundle.putString("SURE", "重新开始");
        bundle.putString("CANCEL", "退出减压");
        bundle.putBoolean("ISSHOW", false);
        errorDialogFragment.setArguments(bundle);

        finishDialogFragment = new TypeDialogFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("CONTENT", "减压结束");
        bundle2.putString("SURE", "重新开始");
        bundle2.putString("CANCEL", "退出减压");
        bundle2.putBoolean("ISSHOW", false);
        bundle2.putInt("PIC", R.mipmap.box_finish);
        finishDialogFragment.setArguments(bundle2);


        // Player tags are registered here, before any playback below.
        initPlayService();
        // The shared resource record is read from preferences as JSON. If it parses to null, setup
        // stops here, so no battle, detector or INITIAL_STEP is set up.
        ImmResource immResource = JSON.parseObject(BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", ""), ImmResource.class);
        if (immResource == null) {
            return;
        }
        immCommon = immResource.getBattle_common();
        type = getIntent().getIntExtra("type", 1);
        battle_id = getIntent().getIntExtra("battle_id", 1);
        // The battle row is read by id from the default Realm; the intent id defaults to 1.
        realm = Realm.getDefaultInstance();
        immBattle = realm.where(ImmBattle.class).equalTo("battle_id", battle_id).findFirst();
        handle(DECRYPT_FILE);

        CoreMusicServiceManager.getInstance().playMusicByAsset(503, "Error_tone", false, false);

        // The detector gets age and sex from the logged-in member. With no login, or no member, it
        // gets the defaults 20 and 1.
        if (CommonUtils.isLogin()) {
            try {
                member = BaseApplicationLike.getInstance().getMember();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (member == null) {
                detectorView.initializeImmediately(this, immBattle.getBattle_zip_random(), 20, 1, questionSelect);
            } else {
                Integer age = member.getAge();
                detectorView.initializeImmediately(this, immBattle.getBattle_zip_random(), age, Integer.parseInt(member.getSex()), questionSelect);
            }
        } else {
            detectorView.initializeImmediately(this, immBattle.getBattle_zip_random(), 20, 1, questionSelect);
        }

        // Debug output needs both the debug preference and a build whose API is not the release
        // one; exceptions here are ignored.
        try {
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("debug_print", false)) {
                if (!BaseApplicationLike.getInstance().isApiRelease()) {
                    detectorView.setDebugMode(true);
                    msgTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
        handle(INITIAL_STEP, 500);
    }

    private void setPlaneDegree() {
        imgPlane.setDegree(-45);
    }

    /**
     * The cloud crosses the screen right to left in 30 s, on a straight line between two random
     * heights in the upper half, then fades out. Fill-after keeps it at its end point until the
     * fade.
     */
    private void runCloud1() {
        Random random = new Random();
        int endY = random.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int startY = random.nextInt(ScreenUtils.getScreenHeight(this) / 2);

        System.out.println(endY);

        Animation cloudAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud1.getWidth(), -imgCloud1.getWidth(), startY, endY);
        cloudAnimation.setDuration(30000);

        cloudAnimation.setInterpolator(new LinearInterpolator());
        cloudAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideView(imgCloud1, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cloudAnimation.setFillAfter(true);
        imgCloud1.setVisibility(View.VISIBLE);
        imgCloud1.startAnimation(cloudAnimation);
    }

    private void runCloud2() {
        Random random = new Random();
        int endY = random.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int startY = random.nextInt(ScreenUtils.getScreenHeight(this) / 2);

        System.out.println(endY);

        Animation cloudAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud2.getWidth(), -imgCloud2.getWidth(), startY, endY);
        cloudAnimation.setDuration(30000);

        cloudAnimation.setInterpolator(new LinearInterpolator());
        cloudAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideView(imgCloud2, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cloudAnimation.setFillAfter(true);
        imgCloud2.setVisibility(View.VISIBLE);
        imgCloud2.startAnimation(cloudAnimation);
    }

    /**
     * Finish cloud: travels for 10 s from the right edge at the top to past the left edge at half
     * height, then schedules RESTART_CLOUD1 after 1500–3499 ms so it loops. runFinishCloud2 and
     * runFinishCloud3 do the same for the other clouds.
     */
    private void runFinishCloud1() {
        Random rand = new Random();
        Animation cloudAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud1.getWidth(), -imgCloud1.getWidth(), 0, ScreenUtils.getScreenHeight(this) / 2f);
        cloudAnimation.setDuration(10000);
        cloudAnimation.setInterpolator(new LinearInterpolator());
        cloudAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD1, rand.nextInt(2000) + 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cloudAnimation.setFillAfter(true);
        imgCloud1.setVisibility(View.VISIBLE);
        imgCloud1.startAnimation(cloudAnimation);
    }

    private void runFinishCloud2() {
        Random rand = new Random();

        Animation cloudAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud2.getWidth(), -imgCloud2.getWidth(), 0, ScreenUtils.getScreenHeight(this) / 2f);
        cloudAnimation.setDuration(10000);
        cloudAnimation.setInterpolator(new LinearInterpolator());
        cloudAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD2, rand.nextInt(2000) + 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cloudAnimation.setFillAfter(true);
        imgCloud2.setVisibility(View.VISIBLE);
        imgCloud2.startAnimation(cloudAnimation);
    }

    private void runFinishCloud3() {
        Random rand = new Random();

        Animation cloudAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this) + imgCloud3.getWidth(), -imgCloud3.getWidth(), 0, ScreenUtils.getScreenHeight(this) / 2f);
        cloudAnimation.setDuration(10000);
        cloudAnimation.setInterpolator(new LinearInterpolator());
        cloudAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(RESTART_CLOUD3, rand.nextInt(2000) + 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cloudAnimation.setFillAfter(true);
        imgCloud3.setVisibility(View.VISIBLE);
        imgCloud3.startAnimation(cloudAnimation);
    }


    private void initImageView() {
        initUIImageView();
    }


    /**
     * The plane enters from 800 px left of and 700 px below its place, over 2 s. At the start the
     * detector is shrunk to 1×1 px and the tips and hourglass fade; at the end the circle flight
     * begins.
     */
    private void animPlane() {
        setPlaneDegree();

        TranslateAnimation planeAnimation =
                new TranslateAnimation(
                        -800,
                        0,
                        700,
                        0);


        planeAnimation.setDuration(2000);

        planeAnimation.setFillAfter(true);
        planeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detectorView.getLayoutParams();
                layoutParams.width = 1;
                layoutParams.height = 1;
                detectorView.setLayoutParams(layoutParams);
                hideView(layoutTipsStart, 800);
                hideView(hourglassRelativeLayout, 800);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                planeFlyCircle();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imgPlane.startAnimation(planeAnimation);
    }

    /**
     * Runs a 12 s circle animation on the plane's parent. Afterwards the plane is placed top
     * centre, 20 dp from the top, as the starting point for nextPath, and random flight begins 2 s
     * later. Meanwhile frames plane_1 to plane_72 play at 12 fps.
     */
    private void planeFlyCircle() {
        imgPlane.setDegreeAnim(-10);
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_plane_circle);
        circleAnimation.setDuration(12000);
        circleAnimation.setFillAfter(true);
        circleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lastX = (int) (ScreenUtils.getScreenWidth(ImmediatelyActivity.this) / 2f - imgPlane.getWidth() / 2f);
                lastY = CommonUtils.dip2px(ImmediatelyActivity.this, 20);

                imgPlane.setX(lastX);
                imgPlane.setY(lastY);

                handle(CONTINUE_PLANE, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutPlane.startAnimation(circleAnimation);
        loadRes(imgPlane, 72, "plane_", 12, true);
    }

    /**
     * 初始化播放控件
     */
    private void initPlayService() {
        // Tags used in this class: 501 guide voice, 502 background and breathing music, 503 tones,
        // 504 healing music.
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListenerInterface);

        CoreMusicServiceManager.getInstance().addExoPlayer(501);
        CoreMusicServiceManager.getInstance().addExoPlayer(502);
        CoreMusicServiceManager.getInstance().addExoPlayer(503);
        CoreMusicServiceManager.getInstance().addExoPlayer(504);
    }

    private MusicPlayerListener musicListenerInterface = new MusicPlayerListener() {
        @Override
        public void onSingPlayMusicCurrentProgress(long totalTime, long currentPosition, int musicTag) {
        }

        // Only healing-music progress is shown, measured against a fixed 120000 ms. At 30000 ms
        // the line is at 0.25 and the text shows 90000 ms left; positions past 120000 leave the
        // display unchanged.
        @Override
        public void onMusicCurrentProgress(long totalTime, long currentPosition, int musicTag) {
            if (504 == musicTag) {
                if (currentPosition <= 120000) {
                    progressLine.setProgress(currentPosition * 1.0f / 120000);
                    progressTextView.setText(CommonUtils.getTimeString(120000 - currentPosition));
                }
            }
        }

        @Override
        public void onMusicPlayerError(String errorType, int musicTag) {
        }

        @Override
        public void onMusicPlayerStateChanged(boolean isPlaying, int mediaTag, int playerStateTag) {
        }

        @Override
        public void controlPlay(int controlPlayTag, int playStateTag) {
        }

        @Override
        public void onInsertHeadphones() {
        }

        @Override
        public void onPullHeadphones() {
        }

        @Override
        public void onBlueToothStateChange() {
        }

        @Override
        public void onXCTimerTick(long millis, long interval, int from) {
        }

        @Override
        public void onXCTimerFinish(int tag) {
        }
    };

    /**
     * Tilt angles are scaled down before use: divided by 10 for the upper wave and small ice, by
     * 30 for the bottom waves and iceberg.
     */
    @Override
    protected void setListener() {
        weatherViewSensorEventListener = new TiltSensorListener(this, angle -> {
            if (upWaveViewBySinCos.getVisibility() == View.VISIBLE) {
                upWaveViewBySinCos.setAngle(angle / 10);
                iceImageView.setRotation(angle / 10);
            }
            if (bottomWaveViewBySinCos1.getVisibility() == View.VISIBLE) {
                bottomWaveViewBySinCos1.setAngle(angle / 30);
                bottomWaveViewBySinCos2.setAngle(angle / 30);
                iceMountainImageView.setRotation(angle / 30);
                // Each tilt event drifts the iceberg 0.1 px in the direction of sin(angle). If the
                // drift would push it past a screen edge, it steps back 0.5 px instead. With a
                // 1080 px screen and a 600 px iceberg, the check holds for −240 < x ≤ 240.
                if (Math.sin(Math.toRadians(angle)) > 0) {
                    currentLocationX += 0.1;
                } else if (Math.sin(Math.toRadians(angle)) < 0) {
                    currentLocationX -= 0.1;
                }
                int width = iceMountainImageView.getWidth();
                // 冰山仍在屏幕范围内时才平移，否则回退
                if (getResources().getDisplayMetrics().widthPixels / 2f - width / 2f - currentLocationX >= 0 && getResources().getDisplayMetrics().widthPixels / 2f + width / 2f - currentLocationX < getResources().getDisplayMetrics().widthPixels) {
                    ViewHelper.setTranslationX(iceMountainImageView, currentLocationX);
                } else {
                    if (Math.sin(Math.toRadians(angle)) > 0) {
                        currentLocationX -= 0.5;
                    } else if (Math.sin(Math.toRadians(angle)) < 0) {
                        currentLocationX += 0.5;
                    }
                }
            }
        });

        // Restart closes this screen, releases everything and opens ImmLoadingActivity with
        // RESTART and the same type and battle id. Cancel and close just exit.
        errorDialogFragment.setTypeListener(new TypeDialogFragment.TypeDialogListener() {
            @Override
            public void onSureClick() {
                errorDialogFragment.dismiss();
                exitMusic();
                releaseAllAnim();
                finish();
                startActivity(new Intent(ImmediatelyActivity.this, ImmLoadingActivity.class)
                        .putExtra("RESTART", true)
                        .putExtra("type", type)
                        .putExtra("battle_id", battle_id));
            }

            @Override
            public void onCancelClick() {
                errorDialogFragment.dismiss();
                finish();
                exitMusic();
                releaseAllAnim();
            }
        });
        errorDialogFragment.setCloseListener(() -> {
            finish();
            exitMusic();
            releaseAllAnim();
        });


        // The finish dialog restarts the same way as the error dialog.
        finishDialogFragment.setTypeListener(new TypeDialogFragment.TypeDialogListener() {
            @Override
            public void onSureClick() {
                finishDialogFragment.dismiss();
                exitMusic();
                releaseAllAnim();
                finish();
                startActivity(new Intent(ImmediatelyActivity.this, ImmLoadingActivity.class)
                        .putExtra("RESTART", true)
                        .putExtra("type", type)
                        .putExtra("battle_id", battle_id));
            }

            @Override
            public void onCancelClick() {
                dismissAndFinish();
            }
        });
        finishDialogFragment.setCloseListener(() -> {
            dismissAndFinish();
        });

        detectorView.setDetectDataListener(new HBDetectorView.DetectDataListener() {
            @Override
            public void onHLDetecting(String data) {
            }

            @Override
            public void onHBRDetecting(String data) {
            }

            // Readings arrive as ImmData JSON. A non-zero ding plays the tone on tag 503 in every
            // phase. Exceptions from parsing or view updates are caught and printed.
            @Override
            public void onImmeDetecting(String data) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    immData = JSONObject.parseObject(data, ImmData.class);
                    if (immData.getDing() != 0) {
                        CoreMusicServiceManager.getInstance().playMusicByAsset(503, "Error_tone", false, true);
                    }
                    // Outside breathing practice, a reading drives marks, titles, gear level and
                    // state jumps; during practice only the tip in the else branch is updated.
                    if (isBreatheMusicFinish) {
                        msgTextView.setText("remark:" + immData.getRemark() + "\n" + immData.getDebugdata());
                        mark = immData.getMark();
                        // The first non-zero mark is applied to the seek bar and the detector 100
                        // ms later; setMark blocks later marks.
                        if (mark != 0) {
                            if (!setMark) {
                                CommonUtils.delayLoad(100, new Observer<Long>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        seekBar.setProgress(mark);
                                        detectorView.setIMMMark(mark);
                                    }
                                });
                                setMark = true;
                            }
                        }
                        if (!TextUtils.isEmpty(immData.getTitle())) {
                            smallGuideTextView.setText(immData.getTitle());
                        }

                        // A light value of 2 ends detection.
                        if (immData.getLight() != 0) {
                            if (immData.getLight() == 2) {
                                detectorView.finishDetect();
                            }
                        }

                        if (immData.getGear() != 0) {
                            if (canSetGearViewColor) {
                                switch (immData.getGear()) {
                                    case 1:
                                        handle(NO_WATERDROP);
                                        break;
                                    case 2:
                                        handle(ONE_WATERDROP);
                                        break;
                                    case 3:
                                        handle(TWO_WATERDROPS);
                                        break;
                                }
                            }
                        }

                        // States 34, 68 and 69 only choose the jump taken at the next track end.
                        // State 23 hides the heartbeat line, starts the ice tick and the
                        // adjustment stage, and enables gear colours. States 30, 40 and 60 drop to
                        // no water drop. States 21, 31, 41 and 61 stop the session with the error
                        // dialog.
                        if (immData.getState() != 0) {
                            switch (immData.getState()) {
                                case 34:
                                    duringStep3State = JUMPTOBREATHE;
                                    isBreatheMusicFinish = false;
                                    break;
                                case 23:
                                    handle(HIDE_HEART_BEAT_LINE, 50);

                                    handle(ICE_DROP, 100);
                                    handle(STEP_SHOW_ADJUSTMENT, 150);
                                    canSetGearViewColor = true;
                                    break;
                                case 69:
                                    duringStep3State = JUMPTOFINISH;
                                    break;
                                case 68:
                                    duringStep3State = JUMPTOHEAL;
                                    break;
                                case 30:
                                case 60:
                                case 40:
                                    if (canSetGearViewColor) {
                                        handle(NO_WATERDROP);
                                    }
                                    break;
                                case 61:
                                case 41:
                                case 31:
                                case 21:
                                    // The error path runs only while no error dialog is shown and
                                    // the screen is not paused. Detection stops, the heartbeat
                                    // views hide, and the local player and tag 502 pause. The ice
                                    // and wave go back to their start (margin 0, height 0.2)
                                    // before the dialog shows.
                                    getSupportFragmentManager().executePendingTransactions();
                                    if (!errorDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("error") == null && !isPauseView) {
                                        detectorView.finishDetect();

                                        handle(HIDE_HEART_BEAT_LINE, 50);
                                        handle(HIDE_HEART_BEAT_IMAGE, 100);
                                        PlayerUtils.pause(circlePlayer);
                                        dropRate = 0.0f;

                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topRelativeLayout.getLayoutParams();
                                        layoutParams.topMargin = 0;
                                        topRelativeLayout.setLayoutParams(layoutParams);

                                        upRate = 0.2f;
                                        upWave(upRate);
                                        CoreMusicServiceManager.getInstance().pauseMusicByTag(502);
                                        errorDialogFragment.show(getSupportFragmentManager(), "error");
                                    }
                                    break;
                            }
                        }
                    } else {
                        // During practice, a reading with a ding shows its title as the tip when
                        // the title has changed, and resets the quiet counter. The fourth quiet
                        // reading in a row clears a shown tip.
                        if (immData.getDing() != 0) {
                            noBreatheErrorTime = 0;
                            if (!lastBreatheTip.equals(immData.getTitle())) {
                                lastBreatheTip = immData.getTitle();
                                breatheTipTextSwitcher.setText(lastBreatheTip);
                            }
                        } else {
                            noBreatheErrorTime++;
                            if (!lastBreatheTip.equals("") && noBreatheErrorTime > 3) {
                                lastBreatheTip = "";
                                breatheTipTextSwitcher.setText(lastBreatheTip);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Debug label that shows the seek bar value.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                markTextView.setText("总分:" + seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The animators built here target this activity's rate setters by name, and the message cases
     * restart them later. The heartbeat pulse scales from 1 to 1.6 and back every 500 ms without
     * end. The volume fade runs linearly from 1 to 0 over 30 s.
     */
    @Override
    protected void initBusinessLogic() {
        iceMountainImageView.setPivotX(iceMountainImageView.getWidth() / 2f);
        iceMountainImageView.setPivotY(iceMountainImageView.getHeight() / 3f);

        iceImageView.setPivotX(iceImageView.getWidth() / 2f);
        iceImageView.setPivotY(iceImageView.getHeight() / 2f);

        tranObjectAnimator = ObjectAnimator.ofFloat(this, "tranRate", 0f, 1f);
        alphaObjectAnimator = ObjectAnimator.ofFloat(this, "alphaRate", 0f, 1f);
        zoomOutObjectAnimator = ObjectAnimator.ofFloat(this, "zoomOutRate", 0f, 1f);
        zoomOutObjectAnimator.setDuration(28000);
        heartbeatObjectAnimator = ObjectAnimator.ofFloat(this, "heartbeatRate", 1f, 1.6f);
        heartbeatObjectAnimator.setDuration(500);
        heartbeatObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartbeatObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        heartbeatObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        volumeDownObjectAnimator = ObjectAnimator.ofFloat(this, "volumeRate", 1f, 0f);
        volumeDownObjectAnimator.setDuration(30000);
        volumeDownObjectAnimator.setInterpolator(new LinearInterpolator());
        breatheFinishObjectAnimator = ObjectAnimator.ofFloat(this, "finishBreathe", 0F, 1F);
        breatheFinishObjectAnimator.setDuration(2000);
        heartbeatImageView.setPivotX(heartbeatImageView.getWidth() / 2f);
        heartbeatImageView.setPivotY(heartbeatImageView.getHeight() / 2f);

        imgStartLogo.setImageResource(R.mipmap.imm_earphone);

        heartClipImageView.setDrawColor(Color.parseColor("#C0E0E7"));
        heartClipImageView.setResId(R.mipmap.imm_heart_img);
        gradientView.setBackgroundResource(R.drawable.shape_imm_gradient);

        // Each text switcher needs a factory for its two child TextViews before any setText call.
        exitTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(ImmediatelyActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen35px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#FF91BAC3"));
            return textView;
        });

        breatheStepTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(ImmediatelyActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen33px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xffffffff);
            return textView;
        });

        breatheTipTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(ImmediatelyActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen18px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xffffffff);
            return textView;
        });
        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        breatheStepTextSwitcher.setInAnimation(in);
        breatheStepTextSwitcher.setOutAnimation(out);

        Animation in2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        Animation out2 = AnimationUtils.loadAnimation(this, R.anim.slide_top_out2);
        breatheTipTextSwitcher.setInAnimation(in2);
        breatheTipTextSwitcher.setOutAnimation(out2);
        exitTextSwitcher.setInAnimation(in2);
        exitTextSwitcher.setOutAnimation(out2);

        initImageView();

        // circlePlayer plays the detector-chosen adjustment tracks one by one. Its listener acts
        // only at the end of a track, and only while isPlayStep3 is true.
        circlePlayer = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultTrackSelector());
        ExoPlayer.EventListener eventListener = new ExoPlayer.EventListener() {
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
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    if (isPlayStep3) {
                        switch (duringStep3State) {
                            // Continue: the detector picks the next id, and the file of that name
                            // in the battle folder is played.
                            case JUMPTONEXT:
                                currentMusicId = detectorView.getIMMMusicId();
                                PlayerUtils.playImmFile(ImmediatelyActivity.this, circlePlayer, immBattle.getParentPath() + currentMusicId, "immType" + immBattle.getBattle_type() + "/", false, true, immBattle.getBattle_zip_nonce());
                                break;
                            // Breathing jump: the heartbeat views hide and the practice is set up
                            // 200 ms later. Voice, background and the local player pause, and the
                            // drop level is reset.
                            case JUMPTOBREATHE:
                                if (lastDuringState == JUMPTOBREATHE) {
                                    return;
                                }
                                lastDuringState = JUMPTOBREATHE;
                                handle(HIDE_HEART_BEAT_LINE, 50);
                                handle(HIDE_HEART_BEAT_IMAGE, 100);
                                handle(JUMP_TO_BREATHE_MUSIC, 200);
                                CoreMusicServiceManager.getInstance().pauseMusicByTag(501);
                                CoreMusicServiceManager.getInstance().pauseMusicByTag(502);
                                PlayerUtils.pause(circlePlayer);

                                handle(NO_WATERDROP);
                                break;
                            // Healing jump: detection ends, the heartbeat views hide, the healing
                            // screen comes 200 ms later, and the local player and tag 502 pause.
                            case JUMPTOHEAL:
                                if (lastDuringState == JUMP_TO_HEAL_MUSIC) {
                                    return;
                                }
                                lastDuringState = JUMP_TO_HEAL_MUSIC;
                                detectorView.finishDetect();
                                handle(HIDE_HEART_BEAT_LINE, 50);
                                handle(HIDE_HEART_BEAT_IMAGE, 100);
                                handle(JUMP_TO_HEAL_MUSIC, 200);
                                PlayerUtils.pause(circlePlayer);
                                CoreMusicServiceManager.getInstance().pauseMusicByTag(502);
                                break;
                            // Finish jump: the local player pauses and FINISH_STEP_3_1 starts the
                            // closing sequence.
                            case JUMPTOFINISH:
                                if (lastDuringState == JUMPTOFINISH) {
                                    return;
                                }
                                lastDuringState = JUMPTOFINISH;
                                PlayerUtils.pause(circlePlayer);
                                handle(HIDE_HEART_BEAT_IMAGE, 50);
                                handle(FINISH_STEP_3_1);
                                break;
                        }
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
        };
        circlePlayer.setVolume(1.0f);
        circlePlayer.addListener(eventListener);


        rippleCircleView.setShowDistance(82);

        upWaveViewBySinCos.setDrawBgColor(true);
        upWaveViewBySinCos.setWavebgColor(Color.parseColor("#CCE9ED"));
    }

    /**
     * The ice sinks through its top margin = 160 dp × dropRate, applied only up to 0.6 (96 dp). At
     * density 3, a dropRate of 0.3 gives 480 × 0.3 = 144 px.
     */
    public void dropIce() {
        if (dropRate <= 0.6f && !isFinish) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topRelativeLayout.getLayoutParams();
            layoutParams.topMargin = (int) (CommonUtils.dip2px(this, 160) * dropRate);
            topRelativeLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Besides setting the height, this keeps the ICE_DROP tick alive. Once rate leaves the 0.2–0.9
     * range, no tick is posted and the loop stops.
     */
    public void upWave(float rate) {
        if (rate >= 0.2f && rate <= 0.9f) {
            upWaveViewBySinCos.setHeightRate(rate);
            handle(ICE_DROP, 100);
        }
    }

    /**
     * 觉察
     */
    private void awareness() {
        // Awareness: the first icon is white with its ripple running, the later icons are grey,
        // and no progress dots are filled. The next three methods follow the same pattern and mark
        // earlier steps as done.
        showView(progressLinearLayout, 1000);
        detectImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_detect), ColorStateList.valueOf(Color.parseColor("#FFFFFF"))));
        detectRippleStateImageView.setDrawColor(Color.parseColor("#FFFFFF"));
        detectRippleStateImageView.startAnim();
        modelingImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_modeling), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        modelingRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        regulateImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_regulate), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        regulateRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        explandImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_expland), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        explandRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        explandRippleStateImageView.stopAnim();
        pointProgressView1.setComed(false);
        pointProgressView2.setComed(false);
        pointProgressView3.setComed(false);
    }

    /**
     * Modeling: awareness shown done, the modeling icon blue and rippling, one dot filled.
     */
    private void modeling() {
        showView(progressLinearLayout, 1000);
        detectImageView.setBackgroundResource(R.mipmap.progress_finish);
        detectRippleStateImageView.setDrawColor(Color.parseColor("#73AEF2"));
        detectRippleStateImageView.stopAnim();
        modelingImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_modeling), ColorStateList.valueOf(Color.parseColor("#73AEF2"))));
        modelingRippleStateImageView.setDrawColor(Color.parseColor("#73AEF2"));
        modelingRippleStateImageView.startAnim();
        regulateImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_regulate), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        regulateRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        explandImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_expland), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        explandRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        pointProgressView1.setComed(true);
        pointProgressView2.setComed(false);
        pointProgressView3.setComed(false);
    }

    /**
     * Adjustment: modeling shown done, the regulate icon active, two dots filled.
     */
    private void adjustment() {
        showView(progressLinearLayout, 1000);
        modelingImageView.setBackgroundResource(R.mipmap.progress_finish);
        modelingRippleStateImageView.stopAnim();
        regulateImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_regulate), ColorStateList.valueOf(Color.parseColor("#73AEF2"))));
        regulateRippleStateImageView.setDrawColor(Color.parseColor("#73AEF2"));
        regulateRippleStateImageView.startAnim();
        explandImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_expland), ColorStateList.valueOf(Color.parseColor("#9B9B9B"))));
        explandRippleStateImageView.setDrawColor(Color.parseColor("#9B9B9B"));
        pointProgressView1.setComed(true);
        pointProgressView2.setComed(true);
        pointProgressView3.setComed(false);
    }

    /**
     * Expansion: regulate shown done, the expand icon active, all three dots filled.
     */
    private void expand() {
        showView(progressLinearLayout, 1000);
        regulateImageView.setBackgroundResource(R.mipmap.progress_finish);
        regulateRippleStateImageView.stopAnim();
        explandImageView.setBackground(CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.imm_decompress_quick_expland), ColorStateList.valueOf(Color.parseColor("#73AEF2"))));
        explandRippleStateImageView.setDrawColor(Color.parseColor("#73AEF2"));
        explandRippleStateImageView.startAnim();
        pointProgressView1.setComed(true);
        pointProgressView2.setComed(true);
        pointProgressView3.setComed(true);
    }

    /**
     * Ratio of the measured voice length to 42 s, used to stretch or shrink opening delays. A 63 s
     * voice gives 1.5, so a 12000 ms delay becomes 18000 ms.
     */
    private float getRatioTime() {
        return targetTime / (ORIGINAL_TIME * 1.0f);
    }

    /**
     * 显示第一步的视图，并开始云和鱼的动画
     *
     * @param allTime 第一步引导语音的总时长
     */
    public void showFirstStep(long allTime) {
        // allTime is in ms; ImmDuration's result is divided by 1000 and truncated, so targetTime
        // holds whole seconds.
        targetTime = (int) (new ImmDuration(allTime).getDuration() / 1000);
        showView(layoutTipsStart, (int) (getRatioTime() * 1000));
        handle(SHOW_SEE_VIEW, (int) (getRatioTime() * 12000));
        initIceCloud();
        initFishLayout();
    }

    /**
     * 按阶段播放背景音乐与引导语音
     */
    private void playPersonGuide(int step) {
        // Background plays on 502 and the voice on 501; PERIOD4 passes true as the first flag
        // where the other steps pass false. 100 ms later tag 501 is played from position 0. For
        // PERIOD1, the voice length read from tag 501 paces showFirstStep.
        String bgMusicPath = null;
        String voicePath = null;
        switch (step) {
            case PERIOD1:
                bgMusicPath = immCommon.getBattle_common_bg1();
                voicePath = immBattle.getBattle_voice_period1();
                break;
            case PERIOD2:
                bgMusicPath = immCommon.getBattle_common_bg2();
                voicePath = immBattle.getBattle_voice_period2();
                break;
            case PERIOD4:
                bgMusicPath = immCommon.getBattle_common_bg3();
                voicePath = immBattle.getBattle_voice_period4();
                break;
        }
        if (step == PERIOD4) {
            CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(immCommon.getParentPath() + bgMusicPath, true, true, immCommon.getBattle_zip_nonce(), 502);
        } else {
            CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(immCommon.getParentPath() + bgMusicPath, false, true, immCommon.getBattle_zip_nonce(), 502);
        }
        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(this.immBattle.getParentPath() + voicePath, false, false, immBattle.getBattle_zip_nonce(), 501);

        CommonUtils.delayLoad(100, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                CoreMusicServiceManager.getInstance().playMusicByPosition(501, 0, true);
            }
        });

        if (PERIOD1 == step) {
            showFirstStep(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(501));
        }
    }

    /**
     * Maps zoomOutRate from 0 to 1 onto the opening layout: wave amplitude 8 to 3, iceberg scale 1
     * to 0.45, bottom margin 0 to −96 dp. At 0.5 the amplitude is 5.5, the scale 0.725 and the
     * margin −48 dp.
     */
    private void zoomOutBottomLayout() {
        bottomWaveViewBySinCos1.setmWaveAmplitude(3 + 5 * (1 - zoomOutRate));
        bottomWaveViewBySinCos2.setmWaveAmplitude(3 + 5 * (1 - zoomOutRate));
        iceMountainImageView.setScaleX(0.45f + 0.55f * (1 - zoomOutRate));
        iceMountainImageView.setScaleY(0.45f + 0.55f * (1 - zoomOutRate));
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomWaveRelativeLayout.getLayoutParams();
        bottomParams.bottomMargin = -CommonUtils.dip2px(this, 96 * zoomOutRate);
        bottomWaveRelativeLayout.setLayoutParams(bottomParams);
    }

    public float getZoomOutRate() {
        return zoomOutRate;
    }

    @Keep
    public void setZoomOutRate(float zoomOutRate) {
        this.zoomOutRate = zoomOutRate;
        zoomOutBottomLayout();

        if (zoomOutRate >= 0.99) {
            handle(HIDE_WAVE);
            zoomOutObjectAnimator.cancel();
        }
    }

    public float getHeartbeatRate() {
        return heartbeatRate;
    }

    /**
     * The heart image scale follows the pulse animator between 1 and 1.6.
     */
    @Keep
    public void setHeartbeatRate(float heartbeatRate) {
        this.heartbeatRate = heartbeatRate;
        heartbeatImageView.setScaleX(heartbeatRate);
        heartbeatImageView.setScaleY(heartbeatRate);
    }

    public float getFinishBreathe() {
        return finishBreathe;
    }

    /**
     * Sets the final ice and wave positions: dropRate goes from 0.6 to 0.8 and upRate from 0.9 to
     * 1.0. They are applied directly, so the 0.6 and 0.9 limits of dropIce and upWave do not
     * apply. At 0.5, dropRate is 0.7 (a 112 dp margin) and upRate 0.95.
     */
    @Keep
    public void setFinishBreathe(float finishBreathe) {
        this.finishBreathe = finishBreathe;

        dropRate = (float) (0.2 * finishBreathe + 0.6);
        upRate = (float) (finishBreathe * 0.1 + 0.9);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topRelativeLayout.getLayoutParams();
        layoutParams.topMargin = (int) (CommonUtils.dip2px(this, 160) * dropRate);
        topRelativeLayout.setLayoutParams(layoutParams);
        upWaveViewBySinCos.setHeightRate(upRate);
    }

    /**
     * The paused state gates the dialogs, and the tilt listener follows the activity lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        weatherViewSensorEventListener.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
        weatherViewSensorEventListener.onPause();
    }

    /**
     * 关闭页面时，释放相关动画与资源。
     */
    private void releaseAllAnim() {
        // Stops the tilt listener, view loops, detector and its callback, then sets isFinish, so
        // codes still queued are ignored. After that it cancels the view animations, animators,
        // frame handler and ripple views.
        weatherViewSensorEventListener.stop();
        gearView.stopRotateAnim();
        waveDown1.stopAnimation();
        waveDown2.stopAnimation();
        bottomWaveViewBySinCos1.stopAnimation();
        bottomWaveViewBySinCos2.stopAnimation();
        waveViewBySinCos.stopAnimation();
        upWaveViewBySinCos.stopAnimation();
        waterDropletsView.releaseAnim();
        rippleCircleView.stopAnim();

        detectorView.finishDetect();
        detectorView.setDetectDataListener(null);
        heartbeatView.release();

        isFinish = true;

        if (sunLightAlphaAnimation != null) {
            sunLightAlphaAnimation.cancel();
        }

        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }

        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }

        if (volumeDownObjectAnimator != null) {
            if (volumeDownObjectAnimator.isRunning()) {
                volumeDownObjectAnimator.cancel();
            }
        }
        if (zoomOutObjectAnimator != null) {
            if (zoomOutObjectAnimator.isRunning()) {
                zoomOutObjectAnimator.cancel();
            }
        }

        if (heartbeatObjectAnimator != null) {
            if (heartbeatObjectAnimator.isRunning()) {
                heartbeatObjectAnimator.cancel();
            }
        }

        if (breatheFinishObjectAnimator != null) {
            if (breatheFinishObjectAnimator.isRunning()) {
                breatheFinishObjectAnimator.cancel();
            }
        }
        if (gearView.getAnimation() != null) {
            gearView.getAnimation().cancel();
        }

        if (tranObjectAnimator != null) {
            if (tranObjectAnimator.isRunning()) {
                tranObjectAnimator.cancel();
            }
        }
        if (rotaObjectAnimator != null) {
            if (rotaObjectAnimator.isRunning()) {
                rotaObjectAnimator.cancel();
            }
        }

        if (alphaObjectAnimator != null) {
            if (alphaObjectAnimator.isRunning()) {
                alphaObjectAnimator.cancel();
            }
        }

        if (animation != null) {
            animation.cancel();
        }

        if (animation2 != null) {
            animation2.cancel();
        }
        if (animation3 != null) {
            animation3.cancel();
        }
        if (leftCloudAnimation != null) {
            leftCloudAnimation.cancel();
        }
        if (rightCloudAnimation != null) {
            rightCloudAnimation.cancel();
        }
        if (imageFrameHandler != null) {
            imageFrameHandler.stop();
        }
        if (valueAnimator!=null){
            valueAnimator.cancel();
        }

        detectRippleStateImageView.release();
        modelingRippleStateImageView.release();
        regulateRippleStateImageView.release();
        explandRippleStateImageView.release();
    }

    /**
     * Consecutive values, so random.nextInt(5) + SCENE_BRIDGE lands on one of the five.
     */
    private static final int SCENE_BRIDGE = 80001;
    private static final int SCENE_VILLAGE = 80002;
    private static final int SCENE_CITY = 80003;
    private static final int SCENE_ICEBERG = 80004;
    private static final int SCENE_SEA = 80005;
    /**
     * Keyed by scene code; an entry becomes true once that scene has started.
     */
    private SparseBooleanArray hashMap;

    // 随机选择一个尚未播放过的场景
    private void startScene() {
        // Keeps drawing until an unplayed scene comes up, retrying by recursion, so it must be
        // called while at least one scene is still unplayed.
        int nextInt = random.nextInt(5) + SCENE_BRIDGE;
        if (!hashMap.get(nextInt)) {
            hashMap.put(nextInt, true);
            switch (nextInt) {
                case SCENE_BRIDGE:
                    startBridge();
                    break;
                case SCENE_VILLAGE:
                    startVillage();
                    break;
                case SCENE_CITY:
                    startCity();
                    break;
                case SCENE_ICEBERG:
                    startIceberg();
                    break;
                case SCENE_SEA:
                    startSea();
                    break;
            }
        } else {
            startScene();
        }
    }

    /**
     * The first size argument is the target width and the second the
     * target height; the callers here pass equal values. Example: a 460×460 source with 230, 230
     * is scaled by 0.5.
     */
    private Bitmap fixWH(Bitmap bitmap, int recWidth, int recHeight) {
        // Width and height are scaled separately, so a source with a different aspect ratio is
        // stretched: 400×200 to 230×230 scales by 0.575 and 1.15. The last createBitmap argument
        // filters the result.
        float scanleW = recWidth * 1.0f / bitmap.getWidth();
        float scanleH = recHeight * 1.0f / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scanleW, scanleH);
        //生成计算后的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Exit path of the finish dialog: dismiss, close, and release players and animations.
     */
    private void dismissAndFinish() {
        finishDialogFragment.dismiss();
        finish();
        exitMusic();
        releaseAllAnim();
    }

    /**
     * Bridge scene: scene 0 makes the shared alpha animator fade the cloud in over 8 s, after 13
     * s. The bridge layer slides from the right edge to past its own width in 58 s, then posts
     * NEXT_SCENE. The sheep group and sheep move alongside, and the windmill turns.
     */
    private void startBridge() {
        scene = 0;
        alphaObjectAnimator.setDuration(8000);
        alphaObjectAnimator.setInterpolator(new LinearInterpolator());
        alphaObjectAnimator.setStartDelay(13000);
        alphaObjectAnimator.start();
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.cloud_bg), cloudSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.birdge), birdgeSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.share_green_hillside), greenHillsideSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.share_hillside), leftHillsideSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.share_hillside), rightHillsideSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), tree1SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), tree2SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), tree3SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), tree4SimpleDraweeView);
        birdgeRelativeLayout.setVisibility(View.VISIBLE);

        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutBridge.getWidth());
        animation = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutBridge.getWidth(), 0, 0);
        animation.setDuration(58000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                birdgeRelativeLayout.setVisibility(View.GONE);
                handle(NEXT_SCENE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);

        animation2 = new TranslateAnimation(0, -sheepRelativeLayout.getWidth(), 0, 20);
        animation2.setDuration(40000);
        animation2.setStartOffset(6000);
        animation2.setInterpolator(new LinearInterpolator());
        animation2.setFillAfter(true);
        sheepRelativeLayout.startAnimation(animation2);

        animation3 = new TranslateAnimation(0, sheepSimpleDraweeView.getWidth() * 3, 0, -20);
        animation3.setDuration(20000);
        animation2.setStartOffset(6000);
        animation3.setInterpolator(new LinearInterpolator());
        animation3.setFillAfter(true);
        sheepSimpleDraweeView.startAnimation(animation3);
        layoutBridge.startAnimation(animation);
        imgwindmill.rotate(10000);
    }

    /**
     * Village scene: the layer slides across in 55 s and posts NEXT_SCENE, while the cloud crosses
     * left to right in 38 s after a 12 s delay.
     */
    private void startVillage() {
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.village_river), villageRiverSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.village_house), houseSimpleDraweeView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), villageTree1SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.tree_2), villageTree2SimpleDraweeView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.village_1_3), backHillsideSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.village_1_1), villageLeftHillsideSimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.share_green_hillside), villageRightHillsideSimpleDraweeView);

        villageRelativeLayout.setVisibility(View.VISIBLE);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutVillage.getWidth());
        animation = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutVillage.getWidth(), 0, 0);
        animation.setDuration(55000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                villageRelativeLayout.setVisibility(View.GONE);
                handle(NEXT_SCENE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        layoutVillage.startAnimation(animation);
        animation2 = new TranslateAnimation(-villageCloudSimpleDraweeView.getWidth(), ScreenUtils.getScreenWidth(this), 0, 0);
        animation2.setDuration(38000);
        animation2.setStartOffset(12000);
        animation2.setInterpolator(new LinearInterpolator());
        animation2.setFillAfter(true);
        villageCloudSimpleDraweeView.startAnimation(animation2);
        imgVillageWindmill.rotate(10000);

    }

    /**
     * City scene: three layers cover the same distance in 50, 53 and 54 s, which gives depth. The
     * 50 s layer's end fades the sun. The 54 s layer, the last to finish, hides the city and posts
     * NEXT_SCENE.
     */
    private void startCity() {
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.cloud_bg), cityCloudimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_1_1), fore11SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_1_2), fore12SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_1_3), fore13SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_1_4), fore14SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_1_5), fore15SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_2_1), mid21SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_2_2), mid22SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_2_3), mid23SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_2_4), mid24SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_2_5), mid25SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_3_1), back31SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_3_2), back32SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_3_3), back33SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_3_4), back34SimpleDraweeView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_3_5), back35SimpleDraweeView);

        showView(sunCity, 500);
        cityRelativeLayout.setVisibility(View.VISIBLE);
        Animation animationMid = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityMidGround.getWidth(), 0, 0);
        Animation animationFore = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityMidGround.getWidth(), 0, 0);
        Animation animationBack = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutCityMidGround.getWidth(), 0, 0);
        animationMid.setDuration(50000);
        animationFore.setDuration(53000);
        animationBack.setDuration(54000);
        animationMid.setInterpolator(new LinearInterpolator());
        animationFore.setInterpolator(new LinearInterpolator());
        animationBack.setInterpolator(new LinearInterpolator());
        animationMid.setFillAfter(true);
        animationMid.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideView(sunCity, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationFore.setFillAfter(true);
        animationBack.setFillAfter(true);
        animationBack.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cityRelativeLayout.setVisibility(View.GONE);
                handle(NEXT_SCENE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        layoutCityForground.startAnimation(animationMid);
        layoutCityMidGround.startAnimation(animationFore);
        layoutCityBackground.startAnimation(animationBack);
        imgCityWheel.rotate(10000);
    }

    /**
     * Iceberg scene: a new alpha animator replaces the shared one, and scene 3 makes it fade the
     * ice cloud in over 5 s, after 10 s. Snow shows during the 55 s slide, and NEXT_SCENE follows
     * 100 ms after it ends.
     */
    private void startIceberg() {
        scene = 3;
        alphaObjectAnimator = ObjectAnimator.ofFloat(this, "alphaRate", 0f, 1f);
        alphaObjectAnimator.setDuration(5000);
        alphaObjectAnimator.setInterpolator(new LinearInterpolator());
        alphaObjectAnimator.setStartDelay(10000);
        alphaObjectAnimator.start();

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.cloud_bg), iceCloudSimpleDraweeView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.iceberg_1_1), imgIce11);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.iceberg_1_2), imgIce12);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.iceberg_1_3), imgIce13);

        findViewById(R.id.layout_include_iceberg_test).setVisibility(View.VISIBLE);
        showView(snowView, 1000);
        System.out.println("from:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutIceberg.getWidth());
        Animation icebergAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(this), -layoutIceberg.getWidth(), 0, 0);
        icebergAnimation.setDuration(55000);
        icebergAnimation.setInterpolator(new LinearInterpolator());
        icebergAnimation.setFillAfter(true);
        icebergAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutIceberg.setVisibility(View.GONE);
                handle(NEXT_SCENE, 100);
                hideView(snowView, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutIceberg.startAnimation(icebergAnimation);
    }

    /**
     * Sea scene: the clouds start and the water rises over 2 s. tranType 3 makes
     * tranObjectAnimator bring the boats from a margin of three screen widths to 0 over 30 s,
     * after 5 s. After the 55 s slide the water sinks over 1 s and the sea hides; NEXT_SCENE
     * follows 1 s later.
     */
    private void startSea() {
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud1), imgCloud1);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud2), imgCloud2);
        tranType = 3;
        runCloud1();
        runCloud2();
        //水波面
        objectAnimator = ObjectAnimator.ofFloat(this, "waveRate", 0f, 1f);
        objectAnimator.setDuration(2000);
        objectAnimator.start();

        downObjectAnimator = ObjectAnimator.ofFloat(this, "waveRate", 1f, 0f);
        downObjectAnimator.setDuration(1000);
        downObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutSea.setVisibility(View.GONE);
                waveViewBySinCos.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        tranObjectAnimator.setDuration(30000);
        tranObjectAnimator.setStartDelay(5000);
        tranObjectAnimator.setInterpolator(new LinearInterpolator());
        tranObjectAnimator.start();

        // Picks one of the two boats at random; both run the same 16 px bob.
        if (new Random().nextInt() % 2 == 1) {
            imgBoat2.setVisibility(View.GONE);
            imgBoat.setVisibility(View.VISIBLE);
            imgBoat.setImageResource(R.mipmap.sea_boat_1);
        } else {
            imgBoat2.setVisibility(View.VISIBLE);

            imgBoat2.setImageResource(R.mipmap.sea_boat_2);

            imgBoat.setVisibility(View.GONE);
        }

        findViewById(R.id.layout_include_sea).setVisibility(View.VISIBLE);
        System.out.println("Seafrom:" + ScreenUtils.getScreenWidth(this) + ",to:" + layoutSea.getWidth());
        Animation seaAnimation = new TranslateAnimation(0, -layoutSea.getWidth(), 0, 0);
        seaAnimation.setDuration(55000);
        seaAnimation.setFillAfter(true);
        seaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                downObjectAnimator.start();
                handle(NEXT_SCENE, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        seaAnimation.setInterpolator(new LinearInterpolator());
        layoutSea.startAnimation(seaAnimation);

        Animation animationBoat = new TranslateAnimation(0, 0, 0, 16);
        animationBoat.setDuration(1000);
        animationBoat.setRepeatMode(Animation.REVERSE);
        animationBoat.setRepeatCount(Animation.INFINITE);
        imgBoat.startAnimation(animationBoat);
        imgBoat2.startAnimation(animationBoat);
    }

    /**
     * System back also releases players and animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitMusic();
        releaseAllAnim();
    }

    /**
     * Sent only for a logged-in member. The result fields go as a signed form POST to
     * battle/result, and each response callback defers to AuthCheckSubscriber.
     */
    private void postXFData(ImmResult immResult) {
        if (BaseApplicationLike.getInstance().getMember() == null) {
            return;
        }
        String url = ServerConfig.getReleaseServer() + "battle/result";
        Map<String, String> map = new HashMap<>();
        map.put("starttime", String.valueOf(immResult.getStarttime()));
        map.put("costtime", String.valueOf(immResult.getCosttime()));
        map.put("totaltime", String.valueOf(immResult.getTotaltime()));
        map.put("level", String.valueOf(immResult.getLevel()));
        map.put("stagenum", String.valueOf(immResult.getStagenum()));

        map.put("stagedetail", immResult.getStagedetail());
        map.put("musicnum", String.valueOf(immResult.getMusicnum()));
        map.put("musicorder", immResult.getMusicorder());
        map.put("calcsec", String.valueOf(immResult.getCalcsec()));
        map.put("blue", immResult.getBlue());
        map.put("mark", immResult.getMark());

        map.put("avgmark", String.valueOf(immResult.getAvgmark()));

        map.put("redsec", String.valueOf(immResult.getRedsec()));
        map.put("bluesec", String.valueOf(immResult.getBluesec()));
        map.put("greensec", String.valueOf(immResult.getGreensec()));

        map.put("starthbr", String.valueOf(immResult.getStarthbr()));
        map.put("endhbr", String.valueOf(immResult.getEndhbr()));

        map.put("startpeace", String.valueOf(immResult.getStartpeace()));
        map.put("endpeace", String.valueOf(immResult.getEndpeace()));

        map.put("libver", String.valueOf(immResult.getLibver()));

        HttpUtils.postFormDataAndSig(this, url, map, null, new AuthCheckSubscriber(this) {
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
            }
        });
    }

    public float getWaveRate() {
        return waveRate;
    }

    /**
     * Drives the sea wave height, from 0 to 1 on entry and from 1 to 0 on exit.
     */
    @SuppressLint("AnimatorKeep")
    public void setWaveRate(float waveRate) {
        this.waveRate = waveRate;

        waveViewBySinCos.setHeightRate(waveRate);
    }

    public float getTranRate() {
        return tranRate;
    }

    /**
     * tranType 0 moves the fish from −width to the screen width: with a 1080 px screen and a 200
     * px layout, rate 0 gives −200, 0.5 gives 440 and 1 gives 1080. tranType 3 sets both boats'
     * left margin to 3 screen widths × (1 − rate).
     */
    @SuppressLint("AnimatorKeep")
    public void setTranRate(float tranRate) {
        this.tranRate = tranRate;
        switch (tranType) {
            case 0:
                fishRelativeLayout.setX((ScreenUtils.getScreenWidth(this) + fishRelativeLayout.getWidth()) * tranRate - fishRelativeLayout.getWidth());
                break;
            case 3:
                RelativeLayout.LayoutParams boat1 = (RelativeLayout.LayoutParams) imgBoat.getLayoutParams();
                boat1.leftMargin = (int) (ScreenUtils.getScreenWidth(this) * 3 * (1 - tranRate));
                imgBoat.setLayoutParams(boat1);
                RelativeLayout.LayoutParams boat2 = (RelativeLayout.LayoutParams) imgBoat2.getLayoutParams();
                boat2.leftMargin = (int) (ScreenUtils.getScreenWidth(this) * 3 * (1 - tranRate));
                imgBoat2.setLayoutParams(boat2);
                break;
            default:
                break;
        }
    }

    public float getRotaRate() {
        return rotaRate;
    }

    /**
     * Plane tilt from −10° to −40°; a rate of 0.5 gives −25°.
     */
    @SuppressLint("AnimatorKeep")
    public void setRotaRate(float rotaRate) {
        this.rotaRate = rotaRate;
        imgPlane.setDegree(-( ((int)(10+(30*rotaRate)))));
    }

    public float getAlphaRate() {
        return alphaRate;
    }

    /**
     * In scene 1 the jellyfish's bottom margin rises from −70 dp to 200 dp, it shifts left by
     * jellyLeftDistance, and its alpha value drops from 1.2 to 0.2. Scenes 0 and 3 fade a cloud
     * in.
     */
    @SuppressLint("AnimatorKeep")
    public void setAlphaRate(float alphaRate) {
        this.alphaRate = alphaRate;
        switch (scene) {
            case 0:
                cloudSimpleDraweeView.setAlpha(alphaRate);
                break;
            case 1:
                jellyfishRelativeLayout.setAlpha(1.2f - alphaRate);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jellyfishRelativeLayout.getLayoutParams();
                layoutParams.bottomMargin = (int) (CommonUtils.dip2px(this, 270) * alphaRate) - CommonUtils.dip2px(this, 70);
                layoutParams.leftMargin = (int) (ScreenUtils.getScreenWidth(this) * 3 / 4 - jellyLeftDistance * alphaRate);
                jellyfishRelativeLayout.setLayoutParams(layoutParams);
                break;
            case 3:
                iceCloudSimpleDraweeView.setAlpha(alphaRate);
                break;
        }
    }

    public float getVolumeRate() {
        return volumeRate;
    }

    /**
     * downScene picks which players are faded.
     */
    @SuppressLint("AnimatorKeep")
    public void setVolumeRate(float volumeRate) {
        this.volumeRate = volumeRate;
        switch (downScene) {
            case 0:
                CoreMusicServiceManager.getInstance().setMusicVolume(502, volumeRate);
                CoreMusicServiceManager.getInstance().setMusicVolume(501, volumeRate);
                break;
            case 1:
                CoreMusicServiceManager.getInstance().setMusicVolume(504, volumeRate);
                break;
        }
    }

    /**
     * 初始化鱼和水母的位置与显示
     */
    private void initFishLayout() {
        // The fish start at a random bottom margin below 180 dp, 90 dp past the left edge. The
        // jellyfish start a random distance right of three quarters of the width, 70 dp below the
        // bottom.
        RelativeLayout.LayoutParams layoutParams;
        //设置鱼儿初始位置
        layoutParams = (RelativeLayout.LayoutParams) fishRelativeLayout.getLayoutParams();
        layoutParams.bottomMargin = Math.abs(random.nextInt(CommonUtils.dip2px(this, 180)));
        layoutParams.leftMargin = -CommonUtils.dip2px(this, 90);
        fishRelativeLayout.setLayoutParams(layoutParams);

        // 设置水母初始位置
        jellyLeftDistance = Math.abs(random.nextInt(CommonUtils.dip2px(this, 50)));
        layoutParams = (RelativeLayout.LayoutParams) jellyfishRelativeLayout.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.getScreenWidth(this) * 3 / 4 + jellyLeftDistance;
        layoutParams.bottomMargin = -CommonUtils.dip2px(this, 70);

        jellyfishRelativeLayout.setLayoutParams(layoutParams);

        // All fish and jellyfish are hidden, then five random picks are shown. Picks can repeat,
        // so 1 to 5 fish and 1 to 3 jellyfish appear.
        for (int i = 0; i < 5; i++) {
            fishImageViews.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            jellyfishImageViews.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 5; i++) {
            jellyfishImageViews.get(Math.abs(random.nextInt() % 3)).setVisibility(View.VISIBLE);
            fishImageViews.get(Math.abs(random.nextInt() % 5)).setVisibility(View.VISIBLE);
        }
        // tranType 0 and scene 1 point the shared animators at the fish and jellyfish; the fish
        // cross in 35 s, speeding up as they go.
        tranType = 0;
        scene = 1;
        tranObjectAnimator.setDuration(35000);
        tranObjectAnimator.setInterpolator(new AccelerateInterpolator());
        tranObjectAnimator.start();
        handle(START_JELLYFISH_ALPHA_ANIM, 15000);
    }

    /**
     * The two opening clouds drift sideways by 260 and 150 px over 30 s and back, repeating
     * without end, while bobbing 6 and 8 dp every 2 s.
     */
    private void initIceCloud() {
        leftCloudAnimation = new TranslateAnimation(0, 260, 0, 0);
        leftCloudAnimation.setDuration(30000);
        leftCloudAnimation.setRepeatMode(Animation.REVERSE);
        leftCloudAnimation.setRepeatCount(Animation.INFINITE);

        floatAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 6));
        floatAnimation.setRepeatCount(Animation.INFINITE);
        floatAnimation.setRepeatMode(Animation.REVERSE);
        floatAnimation.setDuration(2000);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(leftCloudAnimation);
        set.addAnimation(floatAnimation);
        set.setFillAfter(true);

        leftCloudImageView.setAnimation(set);
        set.start();


        rightCloudAnimation = new TranslateAnimation(0, 150, 0, 0);
        rightCloudAnimation.setDuration(30000);
        rightCloudAnimation.setRepeatMode(Animation.REVERSE);
        rightCloudAnimation.setRepeatCount(Animation.INFINITE);
        rightCloudImageView.startAnimation(rightCloudAnimation);

        floatAnimation2 = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 8));
        floatAnimation2.setRepeatCount(Animation.INFINITE);
        floatAnimation2.setRepeatMode(Animation.REVERSE);
        floatAnimation2.setDuration(2000);

        AnimationSet set2 = new AnimationSet(false);
        set2.addAnimation(rightCloudAnimation);
        set2.addAnimation(floatAnimation2);
        set2.setFillAfter(true);

        rightCloudImageView.setAnimation(set2);
        set2.start();
    }

    /**
     * Removes service players through removeAllExoPlayerOnlyTags and stops and nulls circlePlayer,
     * so later calls skip it. It then clears the notification text.
     */
    private void exitMusic() {
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);

        if (circlePlayer != null) {
            circlePlayer.stop();
            circlePlayer.release();
            circlePlayer = null;
        }

        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }

    /**
     * 暂停飞机的帧动画，1-3 秒后继续飞行
     */
    private void stopPlane() {
        // Pauses the frames and resumes after 1, 2 or 3 s.
        if (imageFrameHandler == null) {
            return;
        }
        imageFrameHandler.pause();
        handle(CONTINUE_PLANE, random.nextInt(3) * 1000 + 1000);
    }

    /**
     * 继续飞机的帧动画，并规划下一段飞行路径
     */
    private void continuePlane() {
        // Each continuation runs a new path with a random extra 0–11 s. Every third continuation
        // ends in a pause, so the plane flies two paths, pauses, and repeats.
        if (imageFrameHandler == null) {
            return;
        }
        imageFrameHandler.start();
        int nextTime = random.nextInt(12) * 1000;
        continueTime++;
        if (continueTime % 3 == 0) {
            handle(STOP_PLANE, nextPath(nextTime));
        } else {
            handle(CONTINUE_PLANE, nextPath(nextTime));
        }
    }

    /**
     * Frame ids are resolved by name: picName plus 1 to picLength, as drawables in this package.
     * Playback starts at frame index 55, and each frame becomes the view's background.
     */
    private void loadRes(ImageView imageView, int picLength, String picName, int fps, boolean isLoop) {
        int[] array = new int[picLength];
        Resources resources = getResources();
        String actualName = getPackageName();
        for (int i = 0; i < array.length; i++) {
            array[i] = resources.getIdentifier(picName + (i + 1), "drawable", actualName);
        }
        imageFrameHandler = new ImageFrameHandler.ResourceHandlerBuilder(getResources(), array)
                .setFps(fps)
                .setStartIndex(55)
                .setLoop(isLoop)
                .build();
        imageFrameHandler.setOnImageLoaderListener(new ImageFrameHandler.OnImageLoadListener() {
            @Override
            public void onPlayFinish() {
            }

            @Override
            public void onImageLoad(BitmapDrawable drawable) {
                ViewCompat.setBackground(imageView, drawable);
            }
        });
        imageFrameHandler.start();
    }

    // 在当前位置与随机目标点之间生成一段二次曲线路径并让飞机沿其移动，返回耗时
    private int nextPath(int delayTime) {
        // Cancelling a ValueAnimator also calls onAnimationEnd, so cutting a path short commits
        // its position and flips fly_ahead.
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }


        // The target is random, anywhere in the width and the upper half, and the control point
        // lies midway between the last position and the target. reset() puts the path start at
        // (0,0), so points measured along it are offsets.
        int nextX = random.nextInt(ScreenUtils.getScreenWidth(this));
        int nextY = random.nextInt(ScreenUtils.getScreenHeight(this) / 2);
        int x = (lastX + nextX) / 2;
        int y = (lastY + nextY) / 2;

        path.reset();
        path.quadTo(x, y, nextX, nextY);
        if (pathMeasure == null) {
            pathMeasure = new PathMeasure(path, false);
        } else {
            pathMeasure.setPath(path, false);
        }
        // Duration is the length at 250 px/s plus the delay: a 500 px curve with a 3000 ms delay
        // lasts 5000 ms. The returned time schedules the next plane message.
        int timeCost = (int) (pathMeasure.getLength() / 250.0f * 1000 + delayTime);
        valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(timeCost);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pathMeasure.getPosTan(value, mCurrentPosition, null);
            // The backward pass subtracts the offset from the last position, clamped at 0. The
            // forward pass adds it, clamped so the plane stays inside the width and at least 250
            // dp above the bottom.
            if (!fly_ahead) {
                float distanceX = lastX - mCurrentPosition[0];
                float distanceY = lastY - mCurrentPosition[1];
                distanceX = distanceX < 0 ? 0 : distanceX;
                distanceY = distanceY < 0 ? 0 : distanceY;
                imgPlane.setX(distanceX);
                imgPlane.setY(distanceY);
            } else {
                imgPlane.setX(lastX + mCurrentPosition[0]);
                imgPlane.setY(lastY + mCurrentPosition[1]);

                float distanceX = lastX + mCurrentPosition[0];
                float distanceY = lastY + mCurrentPosition[1];
                distanceX = distanceX > ScreenUtils.getScreenWidth(this) - imgPlane.getWidth() ? ScreenUtils.getScreenWidth(this) - imgPlane.getWidth() : distanceX;
                distanceY = distanceY > ScreenUtils.getScreenHeight(this) - CommonUtils.dip2px(this, 250) ? ScreenUtils.getScreenHeight(this) - CommonUtils.dip2px(this, 250) : distanceY;
                imgPlane.setX(distanceX);
                imgPlane.setY(distanceY);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Commits the end point as the new last position, with the same clamps as the
                // frames.
                if (!fly_ahead) {
                    lastX = lastX - (int) mCurrentPosition[0];
                    lastY = lastY - (int) mCurrentPosition[1];
                    if (lastX < 0) {
                        lastX = 0;
                    }
                    if (lastY < 0) {
                        lastY = 0;
                    }
                } else {
                    lastX = lastX + (int) mCurrentPosition[0];
                    lastY = lastY + (int) mCurrentPosition[1];
                    if (lastX > ScreenUtils.getScreenWidth(ImmediatelyActivity.this) - imgPlane.getWidth()) {
                        lastX = ScreenUtils.getScreenWidth(ImmediatelyActivity.this) - imgPlane.getWidth();
                    }
                    if (lastY > ScreenUtils.getScreenHeight(ImmediatelyActivity.this) - CommonUtils.dip2px(ImmediatelyActivity.this, 250)) {
                        lastY = ScreenUtils.getScreenHeight(ImmediatelyActivity.this) - CommonUtils.dip2px(ImmediatelyActivity.this, 250);
                    }
                }
                fly_ahead = !fly_ahead;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
        return timeCost;
    }

    /**
     * 加载页面中固定显示的图片
     */
    public void initUIImageView() {
        // Loads the session's fixed images from mipmaps into their views.
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_heart_img), heartbeatImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.small_ice), iceImageView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_sandglass_bg), sandglassBgImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_sandglass_up), sandglassUpImageView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.ice), iceMountainImageView);

        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_sun), sunImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_sunlight), sunLightImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud2), leftCloudImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud1), rightCloudImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.city_sun), sunCity);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud1), imgCloud1);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud2), imgCloud2);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.rapid_dec_scene_cloud3), imgCloud3);

    }

}
