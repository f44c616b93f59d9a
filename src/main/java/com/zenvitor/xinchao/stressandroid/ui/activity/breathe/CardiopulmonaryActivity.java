/*
 * Runs a guided heart-and-breath measurement screen in phases: a free-breathing detection phase, a
 * countdown, a paced breathing phase, a mood choice, and finally a result report. Click handlers
 * and detector callbacks call handle(id) or handle(id, delay) with the int constants declared
 * below, and each id is acted on in handler(int), which chains further ids to step between phases.
 * hbDetectorView feeds JSON readings into onHLDetecting, where currentState picks how each
 * reading's state code is handled. Several ObjectAnimators drive the property setters setProgress,
 * setBreathe and setHeartbeatRate. Tagged players 701–704 are created in initView and played or
 * paused per phase. Once a mood is confirmed, the detector result is parsed into a
 * CardiopulmonaryInfo, shown in two analysis fragments and posted to the server.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.DynamicLineChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.breathe.EmotionModel;
import com.zenvitor.xinchao.stressandroid.model.database.CardiopulmonaryInfo;
import com.zenvitor.xinchao.stressandroid.model.imm.RHData;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe.EmotionsAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.BasicAnalysisFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.ExtendedAnalysisFragment;
import com.zenvitor.xinchao.stressandroid.utils.BlurTask;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class CardiopulmonaryActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.rl_top)
    RelativeLayout topRelativeLayout;
    @BindView(R.id.sv_result)
    ObservableScrollView resultScrollView;
    @BindView(R.id.view_circle_progress)
    PlayProgressBar playProgressBar;
    @BindView(R.id.iv_heartbeat)
    UIImageView heartbeatImageView;
    @BindView(R.id.clip_heart)
    ClipImageView heartClipImageView;
    @BindView(R.id.cibsv)
    ClipImageByShapeView clipImageByShapeView;
    @BindViews({R.id.imm_circle_image_cover, R.id.imm_circle_image1, R.id.imm_circle_image2, R.id.imm_circle_image3})
    List<CircleImageView> circleImageViewList;
    @BindView(R.id.ccv_sure)
    CornerColorView cornerColorView;
    @BindView(R.id.cover_view)
    View coverView;
    @BindView(R.id.tv_heart_rate)
    TextView heartRateTextView;
    @BindView(R.id.tv_native_tip)
    TextSwitcher nativeTipTextSwitcher;
    @BindView(R.id.rl_heartbeat)
    RelativeLayout heartbeatRelativeLayout;
    @BindView(R.id.btn_start)
    Button startButton;
    @BindView(R.id.rl_start)
    RelativeLayout startRelativeLayout;
    @BindView(R.id.view_circle)
    View circleView;
    @BindView(R.id.rl_core)
    RelativeLayout coreBreatheRelativeLayout;
    @BindView(R.id.tv_count_down)
    TextView countDownTextView;
    @BindView(R.id.tv_equal_tip)
    TextSwitcher equalTipTextSwitcher;
    @BindView(R.id.ccv_equal)
    CardiopulmonaryChartView cardiopulmonaryChartView;
    @BindView(R.id.rl_bottom_chart)
    RelativeLayout ccvRelativeLayout;
    @BindView(R.id.tv_debug)
    TextView debugTextView;
    @BindView(R.id.rl_breathe)
    RelativeLayout equalBreatheRelativeLayout;
    @BindView(R.id.rl_equal_breathe)
    RelativeLayout breatheRelativeLayout;
    @BindView(R.id.pav_static)
    DynamicLineChartView staticLineChartView;
    @BindView(R.id.pav)
    DynamicLineChartView dynamicLineChartView;
    @BindView(R.id.tv_show_time)
    TextView showTimeTextView;
    @BindView(R.id.rl_detect_breathe)
    RelativeLayout detectBreatheRelativeLayout;
    @BindView(R.id.sv_breath_hand)
    HBDetectorView hbDetectorView;
    @BindView(R.id.sv_emotion)
    ScrollView emotionScrollView;
    @BindView(R.id.rv_emotions)
    RecyclerView emotionRecyclerView;
    private EmotionsAdapter emotionsAdapter;
    /**
     * Count of equal-breathing points added to the charts; it drives the remaining-time text and
     * is reset to 0 when the equal phase fails.
     */
    private int addNum = 0;
    @BindView(R.id.tv_title_title)
    TextView titleTextView;
    @BindView(R.id.btn_choose_emotion_sure)
    Button sureButton;
    private TranslateAnimation tipTranslateAnimation;
    /**
     * Previous clamped chart value, fed to the static chart one step late so it trails the dynamic
     * chart by one point.
     */
    private int lastData = 0;
    private int[] emotionRes = {R.mipmap.scene_1, R.mipmap.scene_2, R.mipmap.scene_3};
    /**
     * Index of the chosen mood in emotionStrs; the report and upload send it as emotionPos + 1.
     */
    private int emotionPos = 0;
    @BindView(R.id.rl_error)
    RelativeLayout errorRelativeLayout;
    @BindView(R.id.rl_jump_tip)
    RelativeLayout jumpTipRelativeLayout;
    @BindView(R.id.ll_equal_slogan)
    LinearLayout sloganLinearLayout;
    private Member member;
    @BindView(R.id.sdv_sex)
    ImageView sexSimpleDraweeView;
    @BindView(R.id.tv_age)
    TextView ageTextView;
    @BindView(R.id.tv_mood)
    TextView moodTextView;
    @BindView(R.id.tv_report_time)
    TextView reportTimeTextView;
    private FixedFragmentPagerAdapter simpleFragmentPagerAdapter;
    @BindView(R.id.vp_deep_breathe_result)
    ViewPagerFixed viewPager;
    private BasicAnalysisFragment basicAnalysisFragment;
    private ExtendedAnalysisFragment extendedAnalysisFragment;
    @BindView(R.id.commonTabLayout_result)
    SlidingTabLayout resultCommonTabLayout;
    @BindView(R.id.commonTabLayout_top)
    SlidingTabLayout topCommonTabLayout;
    private boolean isBasicAnalysis = true;
    /**
     * Latest heart reading from the detector; also converted into the chart value and the
     * heartbeat sound speed.
     */
    private int heartbeatNum = 60;
    /**
     * Progress value reported by the detector in the native phase, compared against the bar's
     * elapsed whole seconds to keep the bar from running ahead of it.
     */
    private int nativeProgress = 0;
    /**
     * Set when the detector reports state 3 in either phase; restart() does nothing unless it is
     * true.
     */
    private boolean needNativeRestart = false;
    /**
     * True from START until START_NATIVE_FINISH 800 ms later, so repeated taps on the start button
     * in that window are ignored.
     */
    private boolean isStartNativeFinish = false;
    /**
     * Set on a native-phase state 2 reading; it stops the PROGRESS loop until the next state 0
     * reading restarts it.
     */
    private boolean isStopHeartbeatProgress = false;
    private ObjectAnimator progressBackObjectAnimator;
    private CardiopulmonaryInfo cardiopulmonaryInfo;
    /**
     * Countdown before the equal phase, decremented once per START_EQUAL_COUNTDOWN tick from 3 to
     * 0; only restart()'s error branch puts it back to 3.
     */
    private int countdownTime = 3;
    /**
     * Selects how onHLDetecting treats each reading: NATIVE_STATE, then TRANSITION_STATE (readings
     * ignored), then EQUAL_STATE.
     */
    private int currentState = NATIVE_STATE;

    private static final int NATIVE_STATE = 0;
    private static final int TRANSITION_STATE = 2;
    /**
     * Ids below are handed to handle(...) and dispatched in handler(int); the state values 0, 1
     * and 2 are kept apart from these ids.
     */
    private static final int SHOW_JUMP_TIP = 660;
    private static final int DISMISS_JUMP_TIP = 661;
    private static final int START = 10001;
    private static final int START_NATIVE_FINISH = 10002;
    private static final int NATIVE_BREATHE = 20001;
    private static final int START_NATIVE_BREATHE = 20002;
    private static final int PROGRESS = 20003;
    private static final int HEARTBEAT = 20004;
    private static final int CHANGE_HEARTBEAT = 20005;
    private static final int EQUAL_HEARTBEAT = 20006;
    private static final int PROGRESS_BACK = 20007;
    private static final int SHOW_EQUAL_BREATHE = 30000;
    private static final int START_EQUAL_COUNTDOWN = 30001;
    private static final int START_EQUAL_BREATHE = 30002;
    private static final int ADD_BREATHE_DATA = 30003;
    private static final int CHANGE_BREATHE_STATE = 30004;
    private static final int DELAY_5s = 30005;
    private static final int START_EQUAL_MUSIC = 30006;
    private static final int SET_COLOR = 30009;
    private static final int SHOW_SCENE = 40001;
    private static final int BUILD_BREATHE_RESULT = 50001;
    private static final int SHOW_REPORT_ANIM = 50002;
    private static final int STOP_EQUAL_MUSIC = 50003;

    private static final int EQUAL_STATE = 1;

    @BindView(R.id.iv_deep_pro_history)
    UIImageView historyImageView;

    private ObjectAnimator heartbeatObjectAnimator;
    private ObjectAnimator breatheObjectAnimator;

    private float breathe = 0;
    /**
     * Backing value for the animated "progress" property, used only by the PROGRESS_BACK rewind
     * animation.
     */
    private float progress = 0;
    /**
     * Scale applied to the heart image, animated between 1 and 1.6.
     */
    private float heartbeatRate = 1;
    /**
     * Bar progress banked at the moment the bar paused, so elapsed time is added on top of it when
     * the bar resumes.
     */
    private float suppleProgress = 0;
    /**
     * Reference time for the bar; progress adds (now - saveSystemTime) / 28000, so the bar fills
     * in 28 seconds of unpaused time.
     */
    private long saveSystemTime = 0;

    /**
     * Cleared during the transition to equal breathing so detector titles cannot overwrite the
     * transition prompt; set again at countdown value 1.
     */
    private boolean canSetTipText = true;
    private String lastTipText = "-";

    /**
     * Counts 5-second breathing half-cycles; odd values show inhaleStr and even values show
     * expirationStr.
     */
    private float lastBreatheNum = 0;
    private String inhaleStr = "鼻子吸气";
    private String expirationStr = "鼻子呼气";

    /**
     * Fraction of the native-phase progress bar, from 0 up to just over 1; PROGRESS stops updating
     * once it exceeds 1.
     */
    private float heartbeatProgress = 0;
    private boolean showHeartbeat = false;
    private AlphaAnimation alphaAnimation;
    private ScaleAnimation scaleAnimation;

    private String[] mTabEntities = {"基础分析", "扩展分析"};
    /**
     * Twenty mood labels; the index chosen in the grid is what emotionPos stores.
     */
    private String[] emotionStrs = {"充满好奇", "平静", "孤独", "沮丧", "精力充沛", "放松", "茫然",
            "恼火", "开心", "自在", "低落", "焦虑", "满足", "恬静", "消沉", "悲伤", "兴奋", "专注",
            "疲倦", "恐惧"};
    private List<EmotionModel> emotionModels = new ArrayList<>();
    /**
     * Formats the report time with a fixed pattern using year, month, day, hour and minute fields.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    @OnClick({R.id.tv_restart})
    void restart() {
        // Acts only after a failure reading has set needNativeRestart, and clears it so a second
        // tap does nothing.
        if (needNativeRestart) {
            needNativeRestart = false;
            canSetTipText = true;
            // 重新开始
            if (errorRelativeLayout.getVisibility() == View.VISIBLE) {
                errorRelativeLayout.setVisibility(View.INVISIBLE);
                ccvRelativeLayout.setVisibility(View.INVISIBLE);
                showTimeTextView.setVisibility(View.INVISIBLE);
                breatheRelativeLayout.setVisibility(View.INVISIBLE);
                equalBreatheRelativeLayout.setVisibility(View.INVISIBLE);
                showView(startRelativeLayout, 1000);
                heartRateTextView.setText("");
                heartRateTextView.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.GONE);
                countdownTime = 3;
                countDownTextView.setVisibility(View.VISIBLE);
            } else {
                // Otherwise the failure came in the native phase, so only the detection views are
                // faded out before the start screen is shown again.
                hideView(coverView, 1000);
                invisibleView(hbDetectorView, 1000);
                invisibleView(heartbeatImageView, 1000);
                invisibleView(detectBreatheRelativeLayout, 1000);
                invisibleView(heartbeatRelativeLayout, 1000);
                showView(startRelativeLayout, 1000);
            }
            // The bar is zeroed in both cases so the next run starts from an empty bar.
            heartbeatProgress = 0;
            playProgressBar.setProgress(heartbeatProgress);
            nativeTipTextSwitcher.setText("");
        }
    }

    @OnClick({R.id.iv_title_back})
    void goBack() {
        // Also cancels the jump-tip slide and removes the players with tags 201, 202 and 101, the
        // same cleanup that onBackPressed performs.
        finish();
        if (tipTranslateAnimation != null)
            tipTranslateAnimation.cancel();
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
    }

    @OnClick(R.id.btn_start)
    void startDeepBreathePro() {
        // Ignores taps while a start is already in its 800 ms window; see isStartNativeFinish.
        if (!isStartNativeFinish) {
            handle(START);
        }
    }

    @OnClick(R.id.iv_deep_pro_history)
    void goHistory() {
        startActivity(new Intent(this, CardiopulmonaryHistoryListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_breathe_pro);
    }

    @Override
    protected void handler(int id) {
        // Drops any id that arrives after the activity has started finishing, so delayed steps
        // never touch views that are being torn down.
        if (isFinishing())
            return;
        switch (id) {
            case SHOW_JUMP_TIP:
                // Slides the tip down by 60 dp over one second; fill-after keeps it in the moved
                // position until DISMISS_JUMP_TIP fades it out 5 seconds later.
                tipTranslateAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 60));
                tipTranslateAnimation.setDuration(1000);
                tipTranslateAnimation.setFillAfter(true);
                jumpTipRelativeLayout.startAnimation(tipTranslateAnimation);
                handle(DISMISS_JUMP_TIP, 5000);
                break;
            case DISMISS_JUMP_TIP:
                hideView(jumpTipRelativeLayout, 500);
                break;
            case START:
                // Resets every circle layer to its starting look; the loop runs in ascending order
                // so index 3 can copy index 2's radius after index 2 has taken its radius from
                // clipImageByShapeView.
                clipImageByShapeView.resetData();
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).resetData();
                    switch (i) {
                        case 0:
                            circleImageViewList.get(i).setDrawRate(1);
                            circleImageViewList.get(i).setMyAlpha(200);
                            circleImageViewList.get(i).setAlpha(0f);
                            circleImageViewList.get(i).invalidate();
                            break;
                        case 1:
                            circleImageViewList.get(i).setDrawRate(1);
                            circleImageViewList.get(i).setMyAlpha(200);
                            circleImageViewList.get(i).invalidate();
                            break;
                        case 2:
                            clipImageByShapeView.setLeastRadius(0.08f);
                            circleImageViewList.get(i).setDrawRate(0.72f);
                            circleImageViewList.get(i).setLeastRadius(0.04f);
                            circleImageViewList.get(i).setMyAlpha(150);
                            circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                            circleImageViewList.get(i).setClip(true);
                            break;
                        case 3:
                            circleImageViewList.get(i).setDrawRadius(circleImageViewList.get(i - 1).getDrawRadius());
                            circleImageViewList.get(i).setDrawRate(0.78f);
                            circleImageViewList.get(i).setMyAlpha(90);
                            circleImageViewList.get(i).setClip(true);
                            break;
                    }
                }
                showHeartbeat = false;
                // Blocks further start taps until START_NATIVE_FINISH clears this 800 ms later.
                isStartNativeFinish = true;
                heartClipImageView.setDrawColor(Color.parseColor("#81B6F3"));
                invisibleView(startRelativeLayout, 500);
                invisibleView(historyImageView, 500);
                // Starts the detection views 500 ms later, after the start layout has faded out.
                handle(NATIVE_BREATHE, 500);
                handle(START_NATIVE_FINISH, 800);
                // 开始检测
                break;
            case START_NATIVE_FINISH:
                isStartNativeFinish = false;
                break;
            case NATIVE_BREATHE:
                titleTextView.setText(getString(R.string.str_deepbreathepro_native));
                hbDetectorView.setVisibility(View.VISIBLE);
                nativeTipTextSwitcher.setVisibility(View.VISIBLE);
                showView(detectBreatheRelativeLayout, 300);
                showView(heartbeatRelativeLayout, 300);
                handle(START_NATIVE_BREATHE, 300);
                break;
            case START_NATIVE_BREATHE:
                // A new detection starts with no banked progress.
                suppleProgress = 0;
                hbDetectorView.setHLStart();
                hbDetectorView.startDetect();
                currentState = NATIVE_STATE;
                break;
            case SET_COLOR:
                ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.parseColor("#FFDD7C"));
                break;
            case PROGRESS:
                // Self-repeating bar loop: while the bar runs ahead of the detector's progress it
                // banks the value and waits a second, otherwise it advances every 50 ms; it stops
                // when paused, past 1, rewinding or out of the native phase.
                if (!isStopHeartbeatProgress && heartbeatProgress <= 1) {
                    if ((progressBackObjectAnimator == null || !progressBackObjectAnimator.isRunning()) && currentState == NATIVE_STATE) {
                        // Example: heartbeatProgress 0.5 gives 14 whole seconds; with
                        // nativeProgress 13 the bar banks 0.5 and sets saveSystemTime one second
                        // ahead, so when it resumes the elapsed time starts near 0 and the bar
                        // continues from 0.5.
                        if (nativeProgress > 0 && ((int) (heartbeatProgress * 28)) <= nativeProgress) {
                            playProgressBar.setProgress(heartbeatProgress);
                            heartbeatProgress = suppleProgress + (System.currentTimeMillis() - saveSystemTime) / 28000f;
                            handle(PROGRESS, 50);
                        } else {
                            suppleProgress = heartbeatProgress;
                            saveSystemTime = System.currentTimeMillis() + 1000;
                            handle(PROGRESS, 1000);
                        }
                    }
                }
                break;
            case PROGRESS_BACK:
                // Rewinds the bar from its current value to 0 over 1.5 s through the "progress"
                // property, which calls setProgress; while this runs, PROGRESS makes no updates.
                progressBackObjectAnimator = ObjectAnimator.ofFloat(this, "progress", heartbeatProgress, 0);
                progressBackObjectAnimator.setDuration(1500);
                progressBackObjectAnimator.start();
                heartRateTextView.setText("");
                break;
            case HEARTBEAT:
                heartbeatImageView.setVisibility(View.VISIBLE);
                heartRateTextView.setText(String.valueOf(heartbeatNum));
                // Pulses the heart image between scale 1 and 1.6, 500 ms each way, until
                // cancelled.
                heartbeatObjectAnimator = ObjectAnimator.ofFloat(this, "heartbeatRate", 1f, 1.6f);
                heartbeatObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                heartbeatObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                heartbeatObjectAnimator.setDuration(500);
                heartbeatObjectAnimator.start();
                CoreMusicServiceManager.getInstance().playMusicByAsset(701, "heartbeat", true, true);
                break;
            case CHANGE_HEARTBEAT:
                heartRateTextView.setText(String.valueOf(heartbeatNum));
                // 修改心跳声速度
                if (heartbeatNum > 0) {
                    // Speeds the heartbeat sound relative to 60 beats, e.g. 90 gives rate 1.5;
                    // zero or negative readings are skipped so no rate of 0 or below is set.
                    CoreMusicServiceManager.getInstance().setMusicSpeedRate(701, heartbeatNum / 60f);
                }
                break;
            case SHOW_EQUAL_BREATHE: {
                // Fills the bar and stops the heartbeat pulse; this expects HEARTBEAT to have
                // already created heartbeatObjectAnimator.
                playProgressBar.setProgress(1.0f);
                heartbeatObjectAnimator.cancel();
                // 停止心跳声
                CoreMusicServiceManager.getInstance().pauseMusicByTag(701);
                // From here until CHANGE_BREATHE_STATE, detector readings are ignored.
                currentState = TRANSITION_STATE;
                titleTextView.setText(getString(R.string.str_equal_breathe_detect));
                nativeTipTextSwitcher.setText("即将开始均等呼吸，监测仍继续，请勿松手");
                canSetTipText = false;
                // 显示作用依次为 1.先隐藏 提示、心率动画和心电 2.等待（稳定后）再展示时间和均等呼吸动画
                hideNativeLayout();
                showView(sloganLinearLayout, 500);
                showView(breatheRelativeLayout, 500);
                // The countdown and the start sound are both requested 500 ms out, once the native
                // layout has faded.
                handle(START_EQUAL_COUNTDOWN, 500);
                handle(START_EQUAL_MUSIC, 500);
                Bitmap bitmap0 = BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea);
                // Scales the scene image to a 230 dp square; index 0 gets a blurred copy as
                // background while the other layers share the sharp one.
                bitmap0 = fixWH(bitmap0, CommonUtils.dip2px(this, 230), CommonUtils.dip2px(this, 230));
                BlurTask blurTask = new BlurTask(bitmap0);
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setDrawCircle(true);
                    circleImageViewList.get(i).setBitmap(i == 0 ? blurTask.process(40) : bitmap0);
                    circleImageViewList.get(i).setDrawBitmap(true);
                    switch (i) {
                        case 0:
                            circleImageViewList.get(i).setDrawRate(1);
                            circleImageViewList.get(i).setMyAlpha(200);
                            circleImageViewList.get(i).setAlpha(0f);
                            circleImageViewList.get(i).invalidate();
                            break;
                        case 1:
                            circleImageViewList.get(i).setDrawRate(1);
                            circleImageViewList.get(i).setMyAlpha(200);
                            circleImageViewList.get(i).invalidate();
                            break;
                        case 2:
                            clipImageByShapeView.setLeastRadius(0.08f);
                            circleImageViewList.get(i).setDrawRate(0.72f);
                            circleImageViewList.get(i).setLeastRadius(0.04f);
                            circleImageViewList.get(i).setMyAlpha(150);
                            circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                            circleImageViewList.get(i).setClip(true);
                            break;
                        case 3:
                            circleImageViewList.get(i).setDrawRadius(circleImageViewList.get(i - 1).getDrawRadius());
                            circleImageViewList.get(i).setDrawRate(0.78f);
                            circleImageViewList.get(i).setMyAlpha(90);
                            circleImageViewList.get(i).setClip(true);
                            break;
                    }
                }
            }
            break;
            case START_EQUAL_COUNTDOWN:
                // Each tick stages one part of the handover: at 3 the slogan fades over 3 s, at 2
                // the breathing rings fade in, and at 1 the heart layout returns and tips are
                // allowed again.
                if (countdownTime == 3)
                    hideView(sloganLinearLayout, 3000);
                if (countdownTime == 2) {
                    showView(equalBreatheRelativeLayout, 2000);
                }
                if (countdownTime == 1) {
                    heartClipImageView.setDrawColor(Color.parseColor("#FF87BAF3"));
                    showView(heartbeatRelativeLayout, 1000);
                    coverView.setVisibility(View.VISIBLE);
                    canSetTipText = true;
                }
                // Shows the current number with a one-second fade and zoom, then re-posts itself,
                // so the numbers 3, 2 and 1 each show for one second.
                if (countdownTime > 0) {
                    countDownTextView.setText(String.valueOf(countdownTime));
                    handle(START_EQUAL_COUNTDOWN, 1000);
                    countdownTime--;
                    alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000);
                    scaleAnimation = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1000);
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.addAnimation(scaleAnimation);
                    countDownTextView.setAnimation(animationSet);
                    animationSet.start();
                } else {
                    // After the count, the chart and timer appear, the state switches 200 ms
                    // later, and the breathing animation starts 1.2 s later.
                    countDownTextView.setVisibility(View.GONE);
                    showView(ccvRelativeLayout, 200);
                    showView(showTimeTextView, 200);
                    handle(CHANGE_BREATHE_STATE, 200);
                    handle(START_EQUAL_BREATHE, 1200);
                }
                break;
            case START_EQUAL_BREATHE:
                CoreMusicServiceManager.getInstance().playMusicByAsset(703, "5_5_basic", true, true);
                // Breathing runs 5 s each way with reversal; DELAY_5s is sent at once so the first
                // inhale tip matches the first expansion.
                breatheObjectAnimator.start();
                handle(DELAY_5s);
                break;
            case ADD_BREATHE_DATA:
                // Maps the reading into the chart's 0–20 range: 5 becomes 15, -3 becomes 23 and is
                // clamped to 20, and 25 becomes -5 and is clamped to 0.
                int y = 20 - heartbeatNum;
                y = (y < 0 ? 0 : y);
                y = (y > 20 ? 20 : y);
                // The static chart gets the previous value, so it is skipped for the first point,
                // when lastData has not been set yet.
                if (addNum > 0) {
                    staticLineChartView.addData(lastData);
                }
                dynamicLineChartView.addData(y);
                lastData = y;
                addNum++;
                // Counts down in whole seconds: the first point shows 60000 ms and point 61 shows
                // 1000 ms; from point 62 on the text is left unchanged.
                if (addNum < 62) {
                    showTimeTextView.setText(CommonUtils.getTimeString2(61000 - addNum * 1000));
                }
                break;
            case CHANGE_BREATHE_STATE:
                // Tells the detector the transition has finished before readings are treated as
                // equal-phase data.
                hbDetectorView.setTransFinish();
                // 进入均等呼吸
                currentState = EQUAL_STATE;
                break;
            case SHOW_SCENE: {
                // Stops the heart pulse if it is still running, then swaps the breathing views for
                // the mood grid.
                if (heartbeatObjectAnimator != null && heartbeatObjectAnimator.isRunning())
                    heartbeatObjectAnimator.cancel();
                titleTextView.setText(R.string.str_title_choose_emotion);
                hideEqualLayout();
                showView(emotionScrollView, 500);
            }
            break;
            case SHOW_REPORT_ANIM: {
                // Relies on BUILD_BREATHE_RESULT having run first, because basicAnalysisFragment
                // is created there.
                basicAnalysisFragment.refreshUI();
            }
            break;
            case DELAY_5s:
                // Re-posts itself every 5 s, matching each half-cycle of breatheObjectAnimator,
                // and stops as soon as that animator is no longer running.
                if (breatheObjectAnimator.isRunning()) {
                    lastBreatheNum++;
                    // First pass: lastBreatheNum becomes 1, which is odd, so the inhale tip shows;
                    // the next pass gives 2 and the exhale tip.
                    equalTipTextSwitcher.setText(lastBreatheNum % 2 == 1 ? inhaleStr : expirationStr);
                    handle(DELAY_5s, 5000);
                }
                break;
            case START_EQUAL_MUSIC:
                CoreMusicServiceManager.getInstance().playMusicByAsset(704, "Breathe_start3s", false, true);
                break;
            case STOP_EQUAL_MUSIC:
                CoreMusicServiceManager.getInstance().pauseMusicByTag(703);
                break;
            case BUILD_BREATHE_RESULT: {
                titleTextView.setText("");
                showView(historyImageView, 500);
                // The detector result is requested with the 1-based mood index and parsed as
                // CardiopulmonaryInfo; its savedata string goes to both fragments through one
                // shared Bundle.
                String saveData = hbDetectorView.getHLResult(emotionPos + 1);
                cardiopulmonaryInfo = JSON.parseObject(saveData, CardiopulmonaryInfo.class);
                debugTextView.setText(saveData);
                String basicSaveData = cardiopulmonaryInfo.getSavedata();
                List<Fragment> fragmentList = new ArrayList<>();
                basicAnalysisFragment = new BasicAnalysisFragment();
                extendedAnalysisFragment = new ExtendedAnalysisFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SAVEDATA", basicSaveData);
                basicAnalysisFragment.setArguments(bundle);
                extendedAnalysisFragment.setArguments(bundle);
                fragmentList.add(basicAnalysisFragment);
                fragmentList.add(extendedAnalysisFragment);
                simpleFragmentPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(simpleFragmentPagerAdapter);
                // Both tab bars are bound to the same pager, so choosing a tab in either bar moves
                // the pager and the other bar.
                resultCommonTabLayout.setViewPager(viewPager, mTabEntities);
                topCommonTabLayout.setViewPager(viewPager, mTabEntities);
                moodTextView.setText(emotionStrs[emotionPos]);
                Member member = BaseApplicationLike.getInstance().getMember();
                ageTextView.setText(String.valueOf(member.getAge()));
                // Sex "2" selects the female icon and any other value the male one, drawn in a
                // circle crop with a 1 dp border.
                ImageLoader.loadImageWithApply(this, "2".equals(member.getSex()) ? R.mipmap.female : R.mipmap.male,
                        RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 1), Color.parseColor("#73AEF2"))),
                        sexSimpleDraweeView);
                reportTimeTextView.setText(simpleDateFormat.format(new Date(System.currentTimeMillis())));
                // Upload uses the cardiopulmonaryInfo parsed just above, so it has to stay after
                // that parse.
                updateHbpDetail();
            }
            break;
            default:
        }
    }

    @Override
    protected void initView() {
        // Registration on the bus pairs with the unregister in onDestroy; while registered,
        // exitMsg receives SmoothToTabModel posts.
        MainThreadBus.getInstance().register(this);
        // In immersive mode the 44 dp title bar is pushed down by the stored status-bar height,
        // default 50; otherwise the status bar is tinted instead.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }
        // On matching screens this runs after the branch above and replaces its layout params with
        // a dimen90px-high bar and an extra 8 dp of top margin.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }
        titleTextView.setText(getString(R.string.str_cardiopulmonary_title));
        clipImageByShapeView.setDrawColor(Color.parseColor("#73AEF2"));
        // Drops the players tagged 201, 202 and 101 and registers this screen's four players; the
        // later playMusicByAsset and pauseMusicByTag calls use tags 701–704.
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().addExoPlayer(701);
        CoreMusicServiceManager.getInstance().addExoPlayer(702);
        CoreMusicServiceManager.getInstance().addExoPlayer(703);
        CoreMusicServiceManager.getInstance().addExoPlayer(704);
        member = BaseApplicationLike.getInstance().getMember();
        if (getIntent() != null && getIntent().getBooleanExtra("SHOWTIP", false))
            handle(SHOW_JUMP_TIP, 400);
        playProgressBar.setNeedBufferAnim(false);
        CoreMusicServiceManager.getInstance().playMusicByAsset(702, "Error_tone", false, false);
        // A missing member falls back to age 20 and sex 1; a member with an empty sex string also
        // gets sex 1, otherwise the sex string is parsed as an integer.
        hbDetectorView.initializeDeepPro(this, member != null ? member.getAge() : 20, member != null && !TextUtils.isEmpty(member.getSex()) ? Integer.parseInt(member.getSex()) : 1);
    }

    @Override
    protected void setListener() {
        // 设置TextSwitcher的ViewFactory
        equalTipTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen30px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            return textView;
        });
        // 设置TextSwitcher的ViewFactory
        nativeTipTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen18px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            return textView;
        });
        // Passes the scroll offset to whichever analysis fragment is showing, and shows the fixed
        // top bar only once scrolling passes 230 dp.
        resultScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (isBasicAnalysis) {
                basicAnalysisFragment.refreshUI(y);
            } else {
                extendedAnalysisFragment.refreshUI(y);
            }
            if (y >= CommonUtils.dip2px(this, 230)) {
                topRelativeLayout.setAlpha(1);
            } else {
                topRelativeLayout.setAlpha(0);
            }
        });
        // This listener, the top bar's listener and the pager listener share the same logic:
        // record which page is current and restore that fragment's own saved scroll offset before
        // refreshing it.
        resultCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                isBasicAnalysis = i == 0;
                if (!isBasicAnalysis) {
                    resultScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
                    extendedAnalysisFragment.refreshUI();
                } else {
                    resultScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
                    basicAnalysisFragment.refreshUI();
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        topCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                isBasicAnalysis = i == 0;
                if (!isBasicAnalysis) {
                    resultScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
                    extendedAnalysisFragment.refreshUI();
                } else {
                    resultScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
                    basicAnalysisFragment.refreshUI();
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                isBasicAnalysis = i == 0;
                if (!isBasicAnalysis) {
                    resultScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
                    extendedAnalysisFragment.refreshUI();
                } else {
                    resultScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
                    basicAnalysisFragment.refreshUI();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Confirming a mood shows the report area and then builds the result; SHOW_REPORT_ANIM is
        // requested after BUILD_BREATHE_RESULT so the fragment exists when it runs.
        sureButton.setOnClickListener(v -> {
            topRelativeLayout.setVisibility(View.VISIBLE);
            emotionScrollView.setVisibility(View.GONE);
            showView(resultScrollView, 500);
            handle(BUILD_BREATHE_RESULT);
            handle(SHOW_REPORT_ANIM);
        });
        hbDetectorView.setDetectDataListener(new HBDetectorView.DetectDataListener() {
            @Override
            public void onImmeDetecting(String data) {

            }

            @Override
            public void onHLDetecting(String data) {
                // Empty readings are skipped before JSON parsing.
                if (!TextUtils.isEmpty(data)) {
                    debugTextView.setText(data);
                    RHData rhData = JSON.parseObject(data, RHData.class);
                    // A title is shown only when it differs from the last one shown and tips are
                    // allowed, so repeated titles don't replay the switcher animation.
                    if (!(lastTipText.equals(rhData.getTitle())) && canSetTipText) {
                        lastTipText = rhData.getTitle();
                        nativeTipTextSwitcher.setText(rhData.getTitle());
                    }
                    switch (currentState) {
                        case NATIVE_STATE:
                            nativeProgress = rhData.getProgress();
                            switch (rhData.getState()) {
                                // The first state 0 reading starts the bar loop, the heart pulse
                                // and the bar's time base; a later state 0 after an error pause
                                // restarts the loop with a fresh time base.
                                case 0:
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    heartbeatNum = rhData.getValue();
                                    if (!showHeartbeat) {
                                        showHeartbeat = true;
                                        handle(PROGRESS);
                                        handle(HEARTBEAT);
                                        saveSystemTime = System.currentTimeMillis();
                                    } else if (isStopHeartbeatProgress) {
                                        handle(PROGRESS);
                                        isStopHeartbeatProgress = false;
                                        saveSystemTime = System.currentTimeMillis();
                                    }
                                    handle(CHANGE_HEARTBEAT);
                                    break;
                                case 1:
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    break;
                                // Pauses the bar by banking its value; isStopHeartbeatProgress
                                // makes PROGRESS stop re-posting until state 0 arrives again.
                                case 2:
                                    // 检测异常，播放提示音
                                    isStopHeartbeatProgress = true;
                                    // 将进度条进度进行补充
                                    suppleProgress = heartbeatProgress;
                                    CoreMusicServiceManager.getInstance().playMusicByAsset(702, "Error_tone", false, true);
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    break;
                                case 3:
                                    // Stops detection and all sound, tints the tip after 200 ms,
                                    // allows restart and rewinds the bar to 0.
                                    hbDetectorView.finishDetect();
                                    CoreMusicServiceManager.getInstance().pauseAllMusic();
                                    handle(SET_COLOR, 200);
                                    nativeTipTextSwitcher.setText(rhData.getTitle());
                                    heartbeatImageView.setVisibility(View.INVISIBLE);
                                    if (heartbeatObjectAnimator != null)
                                        heartbeatObjectAnimator.cancel();
                                    // 重新开始
                                    needNativeRestart = true;
                                    handle(PROGRESS_BACK);
                                    break;
                                case 4:
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    // 结束检测 进入均等呼吸
                                    handle(SHOW_EQUAL_BREATHE, 100);
                                    break;
                            }
                            break;
                        case TRANSITION_STATE:
                            break;
                        case EQUAL_STATE:
                            Log.e("TAG", "onHLDetecting state: " + rhData.getState());
                            switch (rhData.getState()) {
                                // In the equal phase the reading comes from getAbsvalue rather
                                // than getValue, and each state 0 reading adds one chart point.
                                case 0:
                                    heartbeatNum = rhData.getAbsvalue();
                                    handle(ADD_BREATHE_DATA);
                                    break;
                                case 1:
                                case 4:
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    break;
                                case 2:
                                    CoreMusicServiceManager.getInstance().playMusicByAsset(702, "Error_tone", false, true);
                                    heartbeatNum = rhData.getAbsvalue();
                                    ((TextView) nativeTipTextSwitcher.getCurrentView()).setTextColor(Color.WHITE);
                                    break;
                                // Equal-phase failure clears the breath and point counters, both
                                // charts and the timer, stops the animators and sound, and shows
                                // the error layout that restart() checks for.
                                case 3:
                                    needNativeRestart = true;
                                    lastBreatheNum = 0;
                                    addNum = 0;
                                    invisibleView(equalBreatheRelativeLayout, 400);
                                    showView(errorRelativeLayout, 500);
                                    showTimeTextView.setText(CommonUtils.getTimeString2(60000L));
                                    equalTipTextSwitcher.setText("");
                                    heartbeatRelativeLayout.setVisibility(View.INVISIBLE);
                                    heartbeatImageView.setScaleX(1);
                                    heartbeatImageView.setScaleY(1);
                                    staticLineChartView.resetData();
                                    dynamicLineChartView.resetData();
                                    if (heartbeatObjectAnimator != null)
                                        heartbeatObjectAnimator.cancel();
                                    if (breatheObjectAnimator != null)
                                        breatheObjectAnimator.cancel();
                                    CoreMusicServiceManager.getInstance().pauseAllMusic();
                                    handle(SET_COLOR, 200);
                                    hbDetectorView.finishDetect();
                                    nativeTipTextSwitcher.setText(rhData.getTitle());
                                    break;
                                // Completion stops detection, adds a last chart point, stops the
                                // breathing loop sound and moves to the mood grid after one
                                // second.
                                case 6:
                                    // 均等呼吸结束
                                    hbDetectorView.finishDetect();
                                    handle(ADD_BREATHE_DATA);
                                    handle(SHOW_SCENE, 1000);
                                    handle(STOP_EQUAL_MUSIC);
                                    break;
                            }
                            break;
                    }
                }
            }

            @Override
            public void onHBRDetecting(String data) {

            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // Clears the shared notification model, then pushes its values to the notification.
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setPlay(false);
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        equalTipTextSwitcher.setInAnimation(slideIn);
        equalTipTextSwitcher.setOutAnimation(slideOut);
        slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_top_out2);
        nativeTipTextSwitcher.setInAnimation(slideIn);
        nativeTipTextSwitcher.setOutAnimation(slideOut);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.deepbreathe_records), historyImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_heart_img), heartbeatImageView);
        // 20 matches the 0–20 range that ADD_BREATHE_DATA clamps chart values to.
        dynamicLineChartView.setAvgHeight(20);
        dynamicLineChartView.setDynamicMode(true);
        staticLineChartView.setAvgHeight(20);
        emotionRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        heartClipImageView.setDrawColor(Color.parseColor("#81B6F3"));
        heartClipImageView.setResId(R.mipmap.imm_heart_img);
        playProgressBar.setDrawBackgroundCircleProgress(true);
        cardiopulmonaryChartView.setStaticChart(false);
        cardiopulmonaryChartView.setShowMinMax(false);
        cardiopulmonaryChartView.setDrawCurve(true);
        cardiopulmonaryChartView.setAvgNum(60);
        cardiopulmonaryChartView.setDrawBackgroundLine(false);
        dynamicLineChartView.setAvgNum(60);
        staticLineChartView.setAvgNum(60);
        // "breathe" is set through setBreathe, 0 to 1 over 5 s then back, repeating until
        // cancelled.
        breatheObjectAnimator = ObjectAnimator.ofFloat(this, "breathe", 0, 1.0f);
        breatheObjectAnimator.setDuration(5000);
        breatheObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        breatheObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        try {
            // 是否显示debug TextView
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("debug_print", false) &&
                    !BaseApplicationLike.getInstance().isApiRelease()) {
                debugTextView.setVisibility(View.VISIBLE);
            } else {
                debugTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        List<Drawable> drawableList = new ArrayList<>();
        // Builds six drawables, two per scene image in the same order: first tinted #81B6F3, then
        // white.
        for (int index = 0; index < 3; index++) {
            drawableList.add(CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), emotionRes[index])), ColorStateList.valueOf(Color.parseColor("#81B6F3"))));
            drawableList.add(CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), emotionRes[index])), ColorStateList.valueOf(Color.WHITE)));
        }
        emotionsAdapter = new EmotionsAdapter(drawableList);
        emotionRecyclerView.setAdapter(emotionsAdapter);
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            EmotionModel emotionModel = new EmotionModel();
            emotionModel.setEmotion(emotionStrs[i]);
            // nextInt() % 3 ranges from -2 to 2, so taking the absolute value yields a scene index
            // from 0 to 2.
            emotionModel.setDrawablePos(Math.abs(random.nextInt() % 3));
            emotionModels.add(emotionModel);
        }
        emotionsAdapter.setData(emotionModels);
        // Selecting a mood enables the confirm button, restyles it and stores the position used
        // for the report and upload.
        emotionsAdapter.setOnPositionListener(position -> {
            cornerColorView.setDrawColor(Color.WHITE);
            sureButton.setEnabled(true);
            sureButton.setTextColor(Color.parseColor("#73AEF2"));
            sureButton.setText(getString(R.string.str_build_result_soon));
            emotionPos = position;
        });
    }

    public float getProgress() {
        return progress;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        playProgressBar.setProgress(progress);
    }

    public float getBreathe() {
        return breathe;
    }

    @Keep
    public void setBreathe(float breathe) {
        this.breathe = breathe;
        for (int i = 0; i < circleImageViewList.size(); i++) {
            if (i == 0) {
                // 背景图片透明度
                circleImageViewList.get(0).setAlpha(breathe);
            }
            if (i > 1) {
                // 扩大或缩小的比例
                circleImageViewList.get(i).setTranRate(breathe);
                if (i == 2) {
                    clipImageByShapeView.setTranRate(breathe);
                    circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                } else {
                    circleImageViewList.get(i).setDrawRadius(circleImageViewList.get(i - 1).getDrawRadius());
                }
                clipImageByShapeView.invalidate();
                circleImageViewList.get(i).invalidate();
            }
        }
    }

    public float getHeartbeatRate() {
        return heartbeatRate;
    }

    @Keep
    public void setHeartbeatRate(float heartbeatRate) {
        this.heartbeatRate = heartbeatRate;
        heartbeatImageView.setScaleX(heartbeatRate);
        heartbeatImageView.setScaleY(heartbeatRate);
    }

    private void hideNativeLayout() {
        // Fades out the native-phase views and keeps the cover shown during the transition.
        hideView(detectBreatheRelativeLayout, 500);
        coverView.setVisibility(View.VISIBLE);
        hideView(heartRateTextView, 500);
        invisibleView(heartbeatRelativeLayout, 500);
    }

    private void hideEqualLayout() {
        // Removes the breathing and chart views before the mood grid is shown.
        coreBreatheRelativeLayout.setVisibility(View.GONE);
        nativeTipTextSwitcher.setVisibility(View.GONE);
        ccvRelativeLayout.setVisibility(View.GONE);
        showTimeTextView.setVisibility(View.GONE);
        equalTipTextSwitcher.setVisibility(View.GONE);
    }

    private Bitmap fixWH(Bitmap bitmap, int width, int height) {
        // Stretches to the exact size without keeping aspect ratio: a 460×230 bitmap scaled to
        // 230×230 uses factors 0.5 and 1.0.
        float scaleWidth = ((float) width * 1.0f) / bitmap.getWidth();
        float scaleHeight = ((float) height * 1.0f) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void updateHbpDetail() {
        Member member = BaseApplicationLike.getInstance().getMember();
        // Sends the report fields as a form to the release server's hbp/saveDetail; moodid is
        // emotionPos + 1, the same index passed to getHLResult.
        String url = ServerConfig.getReleaseServer() + "hbp/saveDetail";
        Map<String, String> map = new HashMap<>();
        map.put("starttime", String.valueOf(cardiopulmonaryInfo.getReporttime()));
        map.put("age",String.valueOf(member.getAge()));
        map.put("sex",member.getSex());
        map.put("moodid", String.valueOf(emotionPos + 1));
        map.put("nbavg", String.valueOf(cardiopulmonaryInfo.getNaturebreath().getAvg()));
        map.put("abavg", String.valueOf(cardiopulmonaryInfo.getAvgbreath().getAvg()));
        map.put("abvalue", String.valueOf(cardiopulmonaryInfo.getAvgbreath().getValue()));
        map.put("mrri", String.valueOf(cardiopulmonaryInfo.getDistribute().getMrri()));
        map.put("rmssd", String.valueOf(cardiopulmonaryInfo.getDistribute().getRmssd()));
        map.put("peace", String.valueOf(cardiopulmonaryInfo.getPeace().getValue()));
        map.put("relax", String.valueOf(cardiopulmonaryInfo.getRelax().getValue()));
        map.put("x1", String.valueOf(cardiopulmonaryInfo.getPressure().getX1()));
        map.put("y1", String.valueOf(cardiopulmonaryInfo.getPressure().getY1()));
        map.put("x2", String.valueOf(cardiopulmonaryInfo.getPressure().getX2()));
        map.put("y2", String.valueOf(cardiopulmonaryInfo.getPressure().getY2()));
        map.put("savedata", String.valueOf(cardiopulmonaryInfo.getSavedata()));
        HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url, map, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Only a status of 1 is logged as success; other statuses are not acted on here.
                if (jsonResult.getStatus() == 1) {
                    Log.i("TAG", "onNext:success ");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same player and tip-animation cleanup as goBack.
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        if (tipTranslateAnimation != null)
            tipTranslateAnimation.cancel();
    }

    @Subscribe
    public void exitMsg(SmoothToTabModel model) {
        if (isFinishing())
            return;
        // A "HOME" tag closes this screen; other tags are ignored.
        if (model.getTag().equals("HOME")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every animator so no property setter or view animation runs on a destroyed screen.
        if (progressBackObjectAnimator != null) {
            progressBackObjectAnimator.cancel();
        }
        if (heartbeatObjectAnimator != null) {
            heartbeatObjectAnimator.cancel();
        }
        if (breatheObjectAnimator != null) {
            breatheObjectAnimator.cancel();
        }
        if (alphaAnimation != null)
            alphaAnimation.cancel();
        if (scaleAnimation != null)
            scaleAnimation.cancel();
        // The listener is removed before detection is finished so no reading reaches this activity
        // afterward.
        hbDetectorView.setDetectDataListener(null);
        hbDetectorView.finishDetect();
        MainThreadBus.getInstance().unregister(this);
    }
}
