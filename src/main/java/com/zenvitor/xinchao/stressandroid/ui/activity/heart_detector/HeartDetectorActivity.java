/*
 * Runs a resting heart-rate measurement screen around HBDetectorView, whose JSON callbacks are
 * parsed into RHData and drive the tip text, the heart-rate number, two curve charts, a looping
 * heartbeat sound and a time-based progress ring. UI changes are posted as integer message codes
 * through handle(...) and carried out in handler(int), sometimes after a delay, so a guide →
 * detect → result sequence unfolds as a chain of messages. The detector callback and the handler
 * share the progress state (heartbeatProgress, suppleProgress, saveSystemTime,
 * isStopHeartbeatProgress, showHeartbeat). A state 3 callback rolls the ring back and enables the
 * restart button. A state 4 callback parses the final RHResult, shows it, uploads the average and
 * completes a task.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.char_view.DynamicCurveChart;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.imm.RHData;
import com.zenvitor.xinchao.stressandroid.model.imm.RHResult;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.HeartDetectDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.shuhao.uiimageview.UIImageView;


import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/********
 * 静息心率检测界面
 ********/
public class HeartDetectorActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_title) TextView titleFangZhengTextView;
    @BindView(R.id.clip_heart) ClipImageView heartClipImageView;
    @BindView(R.id.sv_breath_hand) HBDetectorView hbDetectorView;

    @BindView(R.id.tv_gesture_guide) TextView guideTextView;
    @BindView(R.id.iv_gesture_guide) UIImageView guideImageView;
    @BindView(R.id.ll_heart_detect) LinearLayout detectHeartLayout;
    /**
     * Message codes for the guide phase; all message codes in this class only need to be distinct
     * from each other.
     */
    private static final int SHOW_GUIDE = 10001, HIDE_GUIDE = 10002;

    @BindView(R.id.view_circle_progress) PlayProgressBar playProgressBar;
    @BindView(R.id.iv_heartbeat) UIImageView heartbeatImageView;
    @BindView(R.id.tv_heart_rate) TextView heartRateTextView;
    private static final int PROGRESS = 20002, HEARTBEAT = 20003;
    /**
     * Both floats are driven by ObjectAnimator through setProgressBack and setHeartbeatRate, which
     * are looked up by property name, so the setter names must match the strings passed to
     * ofFloat.
     */
    private float progressBack = 0, heartbeatRate = 1;
    private ObjectAnimator heartbeatObjectAnimator, progressBackObjectAnimator;

    @BindView(R.id.chart_view) CardiopulmonaryChartView cardiopulmonaryChartView;
    @BindView(R.id.tv_bottom_tip) TextSwitcher tipTextSwitcher;

    @BindView(R.id.rl_white_title) RelativeLayout whiteTitleRelativeLayout;
    @BindView(R.id.rl_bottom) RelativeLayout bottomRelativeLayout;
    @BindView(R.id.tv_level) TextView levelTextView;
    @BindView(R.id.tv_adv) TextView advTextView;
    @BindView(R.id.tv_result_avg_hbr) TextView avgHbrTextView;
    @BindView(R.id.tv_result_min_hbr) TextView minHbrTextView;
    @BindView(R.id.tv_result_max_hbr) TextView maxHbrTextView;

    @BindView(R.id.sv) ScrollView scrollView;
    @BindView(R.id.dcc_static) DynamicCurveChart staticDynamicCurveChart;
    @BindView(R.id.dcc_dynamic) DynamicCurveChart dynamicCurveChart;

    @BindView(R.id.tv_debug) TextView debugTextView;

    /**
     * Further message codes handled in handler(int); START_DETECT is declared alongside them.
     */
    private static final int CHANGE_HEARTBEAT = 20004, RESTART_DETECT = 20005;
    private static final int START_DETECT = 20001, DETECT_ERROR = 20006, SET_COLOR = 20007;
    private static final int SHOW_RESULT = 30001;

    @BindView(R.id.iv_pro)
    UIImageView proImageView;
    @BindView(R.id.rl_heart_score) RelativeLayout scoreHeartRelativeLayout;
    @BindView(R.id.rl_text) RelativeLayout textRelativeLayout;
    /**
     * Loaded from realm in SHOW_RESULT, so it stays null until a result is shown and
     * showCardiopulmonary does nothing before then.
     */
    private HeartPro heartPro;

    private HeartDetectDialogFragment heartDetectDialogFragment;
    /**
     * One Bundle instance is filled and passed to both dialogs, so keys put for one dialog are
     * still present when the other is shown.
     */
    private Bundle bundle;

    @BindView(R.id.rl_top) RelativeLayout topResultRelativeLayout;

    //提示
    @OnClick(R.id.tv_adv)
    void showTip(){//提示
        // Shows the explanation dialog once: it is skipped if already added, if a fragment tagged
        // "heart" exists, or while the activity is paused. It reads rhResult, which is only
        // assigned when detection reaches state 4.
        if (!heartDetectDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("heart") == null && !isPauseView) {
            bundle.putString("TITLE", "静息心率");
            bundle.putString("CONTENT", rhResult.getInfo());
            heartDetectDialogFragment.setArguments(bundle);
            heartDetectDialogFragment.show(getSupportFragmentManager(), "heart");
        }
    }

    //重新测量
    @OnClick(R.id.tv_adv_restart)
    void restart(){
        // needRestart is only set by RESTART_DETECT, so the button acts only after a failed
        // measurement. Clearing showHeartbeat makes the next state 0 callback take the fresh-start
        // branch, which resets the time base and posts PROGRESS and HEARTBEAT again.
        if (needRestart) {
            suppleProgress = 0;
            isStopHeartbeatProgress = false;
            showHeartbeat = false;
            needRestart = false;
            invisibleView(detectHeartLayout, 500);
            showView(guideImageView, 500);
            showView(guideTextView, 500);
            // The guide is shown again, and SHOW_GUIDE restarts the detector one second later.
            handle(SHOW_GUIDE, 1000);
        }
    }

    private VipPayDialogFragment vipPayDialogFragment;

    //跳转到心肺
    @OnClick(R.id.tv_pro)
    void showCardiopulmonary(){//心肺功能

        if (heartPro != null) {
            Member loginUser = BaseApplicationLike.getInstance().getMember();
            int needcoin = heartPro.getNeedcoin();

            // Opens the feature when it is free (needcoin 0), or when needcoin is 1 and either the
            // logged-in member is VIP or the function is already owned. For example, needcoin 1
            // with a non-VIP member and have_func 0 shows the pay dialog; any needcoin other than
            // 0 or 1 also goes to the pay dialog.
            if (needcoin == 0 || (needcoin == 1 && loginUser != null && loginUser.getIs_vip() == 1) || (needcoin == 1 && heartPro.getHave_func() == 1)) {
                Intent intent = new Intent(HeartDetectorActivity.this, CardiopulmonaryActivity.class);
                startActivity(intent);
            } else {
                // Same double-show guard as the tip dialog, using the tag "heart_vip".
                if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("heart_vip") == null) {
                    bundle.putString("url", heartPro.getCover());
                    bundle.putString("title", heartPro.getName());
                    bundle.putString("content", heartPro.getDesc());
                    bundle.putBoolean("is_class", false);
                    bundle.putInt("func_type", 31);
                    bundle.putInt("func_id", 1);
                    bundle.putString("favor", heartPro.getPrice());
                    bundle.putString("origin", heartPro.getPrice_origin());
                    vipPayDialogFragment.setArguments(bundle);
                    vipPayDialogFragment.show(getSupportFragmentManager(), "heart_vip");
                }
            }
        }
    }

    //返回
    @OnClick({R.id.iv_back_imme,R.id.iv_back})
    void goBack(){
        // release() stops the pulse animation, finishes the detector and removes heartbeat player
        // 601.
        finish();
        release();
    }

    private int age=0, sex=0;
    /**
     * index counts CHANGE_HEARTBEAT messages since the last reset; nativeProgress is the
     * detector-reported progress that the timed ring may not run ahead of.
     */
    private int index = 0, heartbeatNum = 60, nativeProgress = 0, lastHeartbeatNum = 60;
    /**
     * heartbeatProgress is the ring fraction from 0 to 1; suppleProgress is the fraction already
     * reached before the current timing segment began.
     */
    private float suppleProgress = 0.0f, heartbeatProgress = 0.0f;
    private boolean isPauseView = false, needRestart = false, showHeartbeat = false;
    private boolean isImmersiveMode = false;
    private boolean isStopHeartbeatProgress = false;
    /**
     * Wall-clock base of the current timing segment; the ring fraction is suppleProgress plus the
     * time elapsed since this value.
     */
    private long saveSystemTime = 0;
    private String lastTip = "";
    private RHResult rhResult;

    @Override
    protected void handler(int message) {
        // Dispatches the message codes posted with handle(...); each case runs one UI step of the
        // measurement.
        switch (message) {
            case SHOW_GUIDE://显示引导页
                // Starts the detector and resets the ring fraction, then hides the guide 1.5
                // seconds later.
                hbDetectorView.startDetect();
                hbDetectorView.setRHStart();
                heartbeatProgress = 0;
                handle(HIDE_GUIDE, 1500);
                break;

            case HIDE_GUIDE://隐藏引导页
                hideView(guideTextView, 500);
                hideView(guideImageView, 500);
                showView(detectHeartLayout, 1000);
                showView(tipTextSwitcher, 1000);
                break;

            case PROGRESS://显示进度
                // A self-reposting loop that runs every 50 ms until isStopHeartbeatProgress is set
                // or the fraction passes 1.0. Once it stops it is not reposted here; a later state
                // 0 callback restarts it.
                if (!isStopHeartbeatProgress && heartbeatProgress <= 1.0) {
                    // Skipped while the rollback animation owns the ring, so the two do not set
                    // the bar against each other.
                    if (progressBackObjectAnimator == null || !progressBackObjectAnimator.isRunning()) {
                        // The ring may only lead the detector: the fraction scaled to 29 steps
                        // must not exceed nativeProgress. For example, with nativeProgress 10, a
                        // fraction of 0.3 gives 8 and advances, while 0.38 gives 11 and pauses.
                        // When nativeProgress is 0 the ring always pauses.
                        if (nativeProgress > 0 && (int)(29 * heartbeatProgress) <= nativeProgress) {
                            playProgressBar.setProgress(heartbeatProgress);
                            // One full ring takes 29 seconds of running time. For example,
                            // suppleProgress 0.2 with 2900 ms elapsed gives 0.3. The bar is drawn
                            // with the value from the previous tick, before this update.
                            heartbeatProgress = suppleProgress + (System.currentTimeMillis() - saveSystemTime) / 29000.0f;
                            handle(PROGRESS, 50);
                        }
                        else {
                            // 进度超前于检测进度时暂停一秒
                            suppleProgress = heartbeatProgress;
                            // Freezes the fraction as the new base and sets the time base one
                            // second ahead, so elapsed time is about zero when the delayed
                            // PROGRESS runs.
                            saveSystemTime = System.currentTimeMillis() + 1000;
                            handle(PROGRESS, 1000);
                        }
                    }
                }
                break;

            case HEARTBEAT://显示心跳
                heartbeatImageView.setVisibility(View.VISIBLE);
                heartRateTextView.setText(String.valueOf(heartbeatNum));
                // With REVERSE repeat, each half pulse takes 450 ms, so one full beat of the image
                // takes 900 ms.
                heartbeatObjectAnimator.setDuration(450);
                heartbeatObjectAnimator.start();
                // Plays the heartbeat asset on player 601, the heartbeat player registered in
                // initView.
                CoreMusicServiceManager.getInstance().playMusicByAsset(601, "heartbeat", true, true);
                break;

            case CHANGE_HEARTBEAT://心率改变事件---- to 滑动曲线
                heartRateTextView.setText(String.valueOf(heartbeatNum));
                // The static chart gets the previous reading, so the very first reading after a
                // reset is skipped there; the dynamic chart gets the current one.
                if (index > 0) {
                    staticDynamicCurveChart.addData(lastHeartbeatNum);
                }
                dynamicCurveChart.addData(heartbeatNum);
                // The assignment inside the condition saves the current rate as the previous one.
                // Playback speed is then set to rate/60, e.g. 72 bpm gives 1.2; a rate of zero or
                // below leaves the speed unchanged.
                if ((lastHeartbeatNum = heartbeatNum) > 0) {
                    CoreMusicServiceManager.getInstance().setMusicSpeedRate(601, heartbeatNum / 60f);
                }
                ++index;
                break;

            case RESTART_DETECT://检测中断, 进度回退
                // Enables the restart button and stops the progress loop. The image scale is reset
                // because cancel() can leave it mid-pulse.
                needRestart = true;
                isStopHeartbeatProgress = true;
                heartRateTextView.setText("");
                heartbeatImageView.setScaleX(1);
                heartbeatImageView.setScaleY(1);
                heartbeatObjectAnimator.cancel();
                CoreMusicServiceManager.getInstance().pauseAllMusic();
                // Rolls the ring from its current fraction back to 0 over 1.5 seconds through
                // setProgressBack; PROGRESS checks isRunning on this animator and skips while it
                // runs.
                progressBackObjectAnimator = ObjectAnimator.ofFloat(this, "progressBack", heartbeatProgress, 0);
                progressBackObjectAnimator.setDuration(1500);
                progressBackObjectAnimator.start();
                break;

            case DETECT_ERROR://检测失败
                CoreMusicServiceManager.getInstance().playMusicByAsset(602, "Error_tone", false, true);
                break;

            case SET_COLOR:
                // Colours the tip that is current when this runs; state 3 posts this 200 ms after
                // switching to its failure text.
                TextView textView = (TextView) tipTextSwitcher.getCurrentView();
                textView.setTextColor(Color.parseColor("#FFDD7C"));
                break;

            case SHOW_RESULT://显示结果
                // Stops the progress loop for good. The result display below expects a HeartPro
                // row to exist in realm, since getHave_func is called on it.
                isStopHeartbeatProgress = true;
                heartPro = realm.where(HeartPro.class).findFirst();
                hbDetectorView.finishDetect();

                cardiopulmonaryChartView.setHeightValue(rhResult.getHeight());
                cardiopulmonaryChartView.setPoints(rhResult.getAbsvalue());

                levelTextView.setText(rhResult.getLevel());
                advTextView.setText(rhResult.getAdv());
                avgHbrTextView.setText(String.valueOf(rhResult.getAvg()));
                minHbrTextView.setText(String.valueOf(rhResult.getMin()));
                maxHbrTextView.setText(String.valueOf(rhResult.getMax()));

                showView(whiteTitleRelativeLayout, 500);
                showView(bottomRelativeLayout, 500);
                showView(scrollView, 500);

                // The lock or unlock icon follows whether the function is already owned.
                proImageView.setImageResource(heartPro.getHave_func() == 1 ? R.mipmap.tab_vip_unlock:R.mipmap.tab_vip);

                uploadHBRData();
                // White status bar with dark text to match the white title bar shown above.
                CommonUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
                CommonUtils.changeStatusLightTextColor(this, true);
                //完成任务
                IntegralTaskManager.getInstance().completeTaskItem(HeartDetectorActivity.this, 31, 5, "", 0, isPauseView);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_detector);
    }

    @Override
    protected void initView() {
        // In immersive mode, both title bars are pushed below the status bar using the stored
        // height (50 if none is stored); they share one LayoutParams instance.
        isImmersiveMode = CommonUtils.setImmersiveMode(this);
        if (isImmersiveMode) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            topParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(topParams);
            whiteTitleRelativeLayout.setLayoutParams(topParams);
        }
        else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }

        // On tall aspect screens, the result area gets larger margins and a taller bottom bar.
        if (CommonUtils.isMaxAspect2(this)) {
            LinearLayout.LayoutParams topResultParams = (LinearLayout.LayoutParams) topResultRelativeLayout.getLayoutParams();
            topResultParams.bottomMargin = CommonUtils.dip2px(this, 40);
            topResultRelativeLayout.setLayoutParams(topResultParams);

            LinearLayout.LayoutParams scoreParams = (LinearLayout.LayoutParams) scoreHeartRelativeLayout.getLayoutParams();
            scoreParams.topMargin = CommonUtils.dip2px(this, 20);
            scoreHeartRelativeLayout.setLayoutParams(scoreParams);

            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textRelativeLayout.getLayoutParams();
            textParams.topMargin = CommonUtils.dip2px(this, 40);
            textRelativeLayout.setLayoutParams(textParams);

            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomRelativeLayout.getLayoutParams();
            bottomParams.height = CommonUtils.dip2px(this, 65);
            bottomRelativeLayout.setLayoutParams(bottomParams);
        }

        // Clears the players with these tags, then registers the heartbeat player (601) and the
        // error-tone player (602) used by the handler.
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().addExoPlayer(601);//心跳播放器
        CoreMusicServiceManager.getInstance().addExoPlayer(602);//错误提示音播放器

        Member member = BaseApplicationLike.getInstance().getMember();
        if (member != null) {
            age = member.getAge();
            // The member's sex string is parsed as an int, so a non-numeric value throws
            // NumberFormatException here.
            sex = Integer.parseInt(member.getSex());
        }
        else {
            // Defaults for when nobody is logged in; they only reach the detector, because
            // uploadHBRData returns early without a member.
            age = 20;
            sex = 1;
        }

        playProgressBar.setNeedBufferAnim(false);
        CoreMusicServiceManager.getInstance().playMusicByAsset(602, "Error_tone", false, false);
        hbDetectorView.initializeDetector(this, age, sex);
    }

    @Override
    protected void setListener() {
        // Each callback carries JSON that is parsed into RHData; empty strings are ignored, and
        // the state field selects one of five branches.
        hbDetectorView.setDetectDataListener(new HBDetectorView.DetectDataListener() {
            @Override
            public void onHBRDetecting(String jsonData) {
                if (!TextUtils.isEmpty(jsonData)) {
                    RHData rhData = JSON.parseObject(jsonData, RHData.class);
                    debugTextView.setText(rhData.getDebugdata());
                    nativeProgress = rhData.getProgress();

                    switch (rhData.getState()) {
                        case 0://测量中
                            // The switcher text changes only when the title differs from the last
                            // one, so repeated callbacks do not replay the slide animation.
                            if (!lastTip.equals(rhData.getTitle())) {
                                lastTip = rhData.getTitle();
                                TextView textView = (TextView) tipTextSwitcher.getCurrentView();
                                textView.setTextColor(Color.WHITE);
                                tipTextSwitcher.setText(rhData.getTitle());
                            }

                            heartbeatNum = rhData.getValue();

                            // The first reading of a run starts the ring timer and the heartbeat.
                            // A reading after a state 2 pause resumes the ring from suppleProgress
                            // with a fresh time base.
                            if (!showHeartbeat) {
                                showHeartbeat = true;
                                saveSystemTime = System.currentTimeMillis();
                                handle(PROGRESS);
                                handle(HEARTBEAT);
                            }
                            else if (isStopHeartbeatProgress) {
                                handle(PROGRESS);
                                saveSystemTime = System.currentTimeMillis();
                                isStopHeartbeatProgress = false;
                            }

                            // Every measuring reading updates the number, both charts and the
                            // heartbeat playback speed.
                            handle(CHANGE_HEARTBEAT);
                            break;

                        case 1://仅更新提示
                            if (!lastTip.equals(rhData.getTitle())) {
                                lastTip = rhData.getTitle();
                                TextView textView = (TextView) tipTextSwitcher.getCurrentView();
                                textView.setTextColor(Color.WHITE);
                                tipTextSwitcher.setText(rhData.getTitle());
                            }
                            break;

                        case 2://暂停进度并提示错误
                            // Freezes the ring and saves its fraction so a later state 0 reading
                            // resumes from the same point; plays the error tone on player 602.
                            isStopHeartbeatProgress = true;
                            suppleProgress = heartbeatProgress;
                            handle(DETECT_ERROR);
                            if (!lastTip.equals(rhData.getTitle())) {
                                lastTip = rhData.getTitle();
                                TextView textView = (TextView) tipTextSwitcher.getCurrentView();
                                textView.setTextColor(Color.WHITE);
                                tipTextSwitcher.setText(rhData.getTitle());
                            }
                            break;

                        case 3://测量失败, 需重新测量
                            // Stops the detector and clears both charts. index is reset so the
                            // static chart again skips the first reading of the next run.
                            hbDetectorView.finishDetect();
                            handle(SET_COLOR, 200);
                            if (!lastTip.equals(rhData.getTitle())) {
                                lastTip = rhData.getTitle();
                                tipTextSwitcher.setText(rhData.getTitle());
                            }

                            staticDynamicCurveChart.resetData();
                            dynamicCurveChart.resetData();
                            index = 0;
                            handle(RESTART_DETECT);
                            break;

                        case 4://测量完成
                            // Detaching the listener stops further callbacks; the final result is
                            // read from getRHResult rather than from this callback's data.
                            hbDetectorView.setDetectDataListener(null);
                            rhResult = JSON.parseObject(hbDetectorView.getRHResult(), RHResult.class);
                            debugTextView.setText(rhResult.getDebugdata());
                            heartbeatObjectAnimator.cancel();
                            CoreMusicServiceManager.getInstance().removeExoPlayer(601);
                            hideView(tipTextSwitcher, 500);
                            // The tip fades out first, and the result appears one second later.
                            handle(SHOW_RESULT, 1000);
                            break;
                    }
                }
            }

            @Override
            public void onHLDetecting(String s) {

            }

            @Override
            public void onImmeDetecting(String s) {

            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // Loads the guide image and the heartbeat image from their mipmap resources.
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.img_start_guide), guideImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.imm_heart_img), heartbeatImageView);

        cardiopulmonaryChartView.setAvgNum(30);
        cardiopulmonaryChartView.setShowMinMax(true);
        cardiopulmonaryChartView.setStaticChart(true);
        vipPayDialogFragment = new VipPayDialogFragment();

        heartRateTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/avenirnextltpro-ultltcn.woff.ttf"));

        // The factory builds the two TextViews the switcher alternates between; they start white
        // and centered.
        tipTextSwitcher.setFactory(() -> {
            TextView t = new TextView(HeartDetectorActivity.this);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen18px));
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.WHITE);
            return t;
        });

        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_top_out2);
        tipTextSwitcher.setInAnimation(in);
        tipTextSwitcher.setOutAnimation(out);

        titleFangZhengTextView.setText(getString(R.string.str_detect_heart));
        heartClipImageView.setDrawColor(Color.parseColor("#73AEF2"));
        heartClipImageView.setResId(R.mipmap.imm_heart_img);

        // SHOW_GUIDE is delayed; HEARTBEAT, RESTART_DETECT and release() use
        // heartbeatObjectAnimator, which is created right below.
        handle(SHOW_GUIDE, 300);
        // Scales the heart image from 1 to 1.6 and back through setHeartbeatRate, which is found
        // by reflection from the name "heartbeatRate".
        heartbeatObjectAnimator = ObjectAnimator.ofFloat(this, "heartbeatRate", 1, 1.6f);
        heartbeatObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        heartbeatObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Both dialogs and the shared bundle are created once and reused on every click.
        heartDetectDialogFragment = new HeartDetectDialogFragment();
        bundle = new Bundle();

        playProgressBar.setDrawBackgroundCircleProgress(true);
        playProgressBar.setProgressWidth(5);
        dynamicCurveChart.setDynamicMode(true);

        try {
            // The debug text is shown only when the debug_print preference is on and the API is
            // not the release one. If the check throws, the view keeps the visibility set in its
            // layout.
            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("debug_print", false)
                    && !BaseApplicationLike.getInstance().isApiRelease()) {
                debugTextView.setVisibility(View.VISIBLE);
            }
            else {
                debugTextView.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {}
    }

    @Override
    public void onBackPressed() {
        // Back navigation releases the same resources as the back buttons.
        super.onBackPressed();
        release();
    }

    /**
     * Stops the pulse, finishes the detector and removes player 601; player 602 is left
     * registered.
     */
    private void release() {
        if (heartbeatObjectAnimator != null) {
            heartbeatObjectAnimator.cancel();
        }
        if (hbDetectorView != null) {
            hbDetectorView.finishDetect();
        }
        CoreMusicServiceManager.getInstance().removeExoPlayer(601);
    }

    private void uploadHBRData() {
        // Posts to the release server's "monitor" endpoint; nothing is sent without a logged-in
        // member.
        String urlStr = ServerConfig.getReleaseServer() + "monitor";
        Map<String, String> params = new HashMap<>();

        Member member = BaseApplicationLike.getInstance().getMember();
        if (member == null) {
            return;
        }

        params.put("age", String.valueOf(age));
        params.put("sex", String.valueOf(sex));
        params.put("value", String.valueOf(rhResult.getAvg()));
        // starttime is the moment of upload in whole seconds, not when the measurement began.
        params.put("starttime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("libver", String.valueOf(hbDetectorView.getVersion()));

        HttpUtils.postFormDataAndSig(this, urlStr, params, null, new AuthCheckSubscriber(HeartDetectorActivity.this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult response) {
                super.onNext(response);
                // Only a status of 1 is logged; errors are left to AuthCheckSubscriber.
                if (response.getStatus() == 1) {
                    Log.e("TAG", "onNext: success");
                }
            }
        });
    }

    public float getProgressBack() {
        return progressBack;
    }

    /**
     * Called on each frame of the rollback animation and pushes the value straight to the ring.
     */
    public void setProgressBack(float progressBack) {
        this.progressBack = progressBack;
        playProgressBar.setProgress(progressBack);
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

    @Override
    protected void onPause() {
        super.onPause();
        // isPauseView is read by showTip and passed to the task completion in SHOW_RESULT.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

}
