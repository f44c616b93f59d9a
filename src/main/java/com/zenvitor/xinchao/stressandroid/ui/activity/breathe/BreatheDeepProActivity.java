/*
 * Runs a camera heart-rate test in which the user holds a finger on the detector while following a
 * scripted breathing sequence, then passes the recorded readings to a scene-selection screen.
 * Start passes a sex check and deepProStart, which opens the covers; onCheckFace then fills a ring
 * until the finger has been present long enough, and handler chains a preparation countdown and
 * one BreatheCountDown per step of the script parsed in initView. Meanwhile onDetecting plots
 * Hbr2s points into the chart and hbrList while isDeepBreatheStart and isBegin both hold.
 * resetAllData returns the shared counters and guards to idle, and onClickRestart returns the
 * views. The enableAnimation preference switches most transitions between fades and instant
 * visibility changes and sets the timer tick interval.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvitor.xinchao.stressandroid.IPlayMusicService;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.model.DetectorData;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.PlayMusicService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageTransform;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xcuilibrary.view.PathPainter;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;

public class BreatheDeepProActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_breathe_deep_pro_tips1)
    TextView tvBreatheDeepProTips1;
    @Bind(R.id.img_breathe_deep_pro_cover_top)
    ImageView imgBreatheDeepProCoverTop;
    @Bind(R.id.img_breathe_deep_pro_cover_bottom)
    ImageView imgBreatheDeepProCoverBottom;
    @Bind(R.id.tv_breathe_deep_pro_tips2)
    TextView tvBreatheDeepProTips2;
    @Bind(R.id.tv_breathe_deep_pro_start)
    TextView tvBreatheDeepProStart;
    @Bind(R.id.img_breathe_deep_pro_main)
    ImageView imgBreatheDeepProMain;
    @Bind(R.id.img_breathe_deep_pro_rate)
    ImageView imgBreatheDeepProRate;
    @Bind(R.id.layout_detector_cycle)
    RelativeLayout layoutDetectorCycle;
    @Bind(R.id.dv_breathe_pro)
    HBDetectorView detectorView;

    @Bind(R.id.cp_breathe_deep_pro_check_finger)
    CycleProgressBar cpProgress;
    @Bind(R.id.cp_breathe_deep)
    CycleProgressBar cpBreatheDeep;

    @Bind(R.id.img_breath_deep_restart)
    ImageView imgRestart;
    @Bind(R.id.tv_deep_breathe_timer_bits)
    TextSwitcher tvDeepBreatheTimerBits;
    @Bind(R.id.tv_deep_breathe_timer_ten)
    TextSwitcher tvDeepBreatheTimerTen;
    @Bind(R.id.tv_deep_breathe_run_title)
    TextSwitcher tvDeepBreatheRunTitle;
    @Bind(R.id.ll_deep_breathe_timer)
    LinearLayout layoutTimer;
    @Bind(R.id.img_char_title)
    ImageView imgCharTitle;
    @Bind(R.id.img_cycle_bg)
    ImageView imgCycleBg;
    @Bind(R.id.tv_hbr)
    TextView tvHbr;
    @Bind(R.id.tv_hbr2s)
    TextView tvHbr2s;
    @Bind(R.id.tv_hbr_offeset)
    TextView tvHbrOffeset;
    @Bind(R.id.layout_time)
    RelativeLayout layoutCharTime;
    @Bind(R.id.switch_anim)
    SwitchCompat swAnim;
    @Bind(R.id.char_hbr)
    PathPainter charHbr;

    /**
     * Cover-opening animations built in initView. Only the downward one has a listener, so its end
     * is what switches the camera state.
     */
    private Animation animationOpenUp;
    private Animation animationOpenDown;

    /**
     * Set in onServiceConnected and handed to the detector view. It is null until the service
     * binds after onResume.
     */
    public IPlayMusicService serviceMusic;

    /**
     * Set true by resetAllData and false by startBreathe. onResume reads it to stop the detector
     * again when the screen returns after a run ended or was reset.
     */
    private boolean isFinish = false;
    /**
     * Mirrors the latest flag passed to onCheckFace.
     */
    private boolean checkFinger;

    /**
     * Position of the current step in deepBreatheLists. The value -1 means no step has started, so
     * the first MSG_NEXT_STEP moves it to 0.
     */
    private int startIndex = -1;

    //准备倒计时
    private PrepareCountDown prepareTimeCount = null;
    //呼吸动作开始倒计时
    BreatheCountDown timeCount = null;


    /**
     * isDeepBreatheStart is true from the first step until the list runs out or a restart. isBegin
     * turns true once the finger ring fills. onDetecting records samples only while both are true.
     */
    boolean isDeepBreatheStart = false;
    boolean isBegin = false;

    /**
     * progress is the finger-hold counter for cpProgress, kept within 0..PROGRESS_MAX by
     * onCheckFace. x is the chart's next horizontal position; onClickRestart sets it back to 15.
     */
    int progress = 0;
    int x = 15;

    /**
     * firstHbr is the first positive Hbr seen after the steps begin; it is sent as hbrstart and
     * cleared in finishBreathe. mTime counts recorded samples and is the input for x.
     */
    private int firstHbr = 0;
    private int mRate = 0;
    private int mTime = 0;

    /**
     * Hbr2s values recorded per chart point, in arrival order. finishBreathe serialises them and
     * onClickRestart clears them.
     */
    List<Integer> hbrList = new ArrayList<>();
    private BreatheStudy study;
    private List<DeepBreatheList> deepBreatheLists;
    /**
     * Both colours must be assigned before the TextSwitcher factories are installed, because the
     * factories read them as they create views.
     */
    private int textColor;
    private int numColor;;
    /**
     * Guards against starting twice: deepProStart clears it and resetAllData sets it again.
     * onClickRestart treats false as meaning a run is active.
     */
    private boolean canStart = true;
    boolean breatheIsRunning = false;
    boolean enableAnimation = false;

    /**
     * Last digits shown by setTimeText. The value -1 never equals a digit, so the first call
     * writes both switchers.
     */
    int timeBits = -1;
    int timeTen = -1;

    /**
     * Last whole-second value shown. Both countdown classes share it, so each one updates the
     * display only when the rounded-up second changes.
     */
    long time;

    LayoutTransition lt;

    private static final int LOGIN_REQUEST = 304;

    /**
     * Message codes dispatched in handler; they share one switch, so they must stay distinct.
     * PROGRESS_MAX is the number of finger-present checks that fill cpProgress. SET_SEX is the
     * request code used for the sex-setting screen.
     */
    private static final int MSG_START_TIME_COUNT = 370;
    private static final int MSG_RESTART = 372;
    private static final int MSG_NEXT_STEP = 374;
    private static final int OPEN_COVER = 30;
    private static final int MSG_PRE_START = 371;
    private static final int MSG_BREATHE_START = 996;
    private static final int FINISH_DETECT = 644;
    private static final int PROGRESS_MAX = 150;
    private static final int SET_SEX = 402;

    /**
     * Latest reading from onDetecting. finishBreathe writes the recorded array into it and sends
     * it on, so at least one reading must arrive before a run finishes.
     */
    private DetectorData dataHB;

    /**
     * Stops the detector and resets first. resetAllData makes canStart true, so the following
     * onClickRestart skips its own stop-and-reset block and only restores the views before the
     * history list opens.
     */
    @OnClick(R.id.tv_deep_pro_history)
    void onClickHistory() {
        detectorView.finishDetect();
        resetAllData();
        onClickRestart();
        //切换到历史列表页面
        startActivity(new Intent(this, DeepProHistoryListActivity.class));
    }

    /**
     * Dispatches the codes this class schedules with handle. A run advances as a chain:
     * OPEN_COVER, then MSG_BREATHE_START once the finger check completes, the preparation
     * countdown, MSG_PRE_START, and then MSG_NEXT_STEP alternating with MSG_START_TIME_COUNT until
     * FINISH_DETECT or the end of the list.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case OPEN_COVER:
                imgBreatheDeepProRate.setVisibility(View.VISIBLE);
                // With animation, the camera switch waits for the downward cover animation's end
                // listener. Without it, the covers are hidden and the camera state is switched at
                // once.
                if(enableAnimation){
                    imgBreatheDeepProCoverTop.startAnimation(animationOpenUp);
                    imgBreatheDeepProCoverBottom.startAnimation(animationOpenDown);
                }else {
                    imgBreatheDeepProCoverTop.setVisibility(View.GONE);
                    imgBreatheDeepProCoverBottom.setVisibility(View.GONE);
                    detectorView.switchCameraState(0);
                }
                break;
            case MSG_PRE_START:
                tvDeepBreatheRunTitle.setVisibility(View.VISIBLE);
                // The first step starts 500 ms after the title appears. setHBPStart(1) is passed
                // to the detector at the same moment.
                handle(MSG_NEXT_STEP, 500);
                detectorView.setHBPStart(1);
                break;
            case MSG_NEXT_STEP:
                // The index is advanced before it is read, so -1 becomes 0 on the first call.
                // Example: with a 10-step list, the eleventh call yields 10, which ends the run
                // through finishBreathe.
                startIndex++;

                int currentIndex = startIndex >= deepBreatheLists.size() ? deepBreatheLists.size() - 1 : startIndex;
                if (startIndex >= deepBreatheLists.size()) {
                    isDeepBreatheStart = false;
                    finishBreathe();
                    return;
                }
                // Setting this lets onDetecting record samples, as long as isBegin also holds.
                isDeepBreatheStart = true;

                String breatheName = deepBreatheLists.get(currentIndex).getBreatheName();

                // The title is the step's own name when one is given, otherwise a default for its
                // type. For nose breathing, abdominalType 1 selects one string resource and any
                // other value selects the alternate one.
                switch (deepBreatheLists.get(startIndex).getBreatheType()) {
                    case DeepBreatheList.BREATHE_TYPE_HOLD:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                getStringRes(R.string.str_breathe_type_hold) : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                        if (study.getAbdominalType() == 1) {
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                    getStringRes(R.string.str_breathe_type_inspiratory_nose) : breatheName);
                        } else {
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                    getStringRes(R.string.str_breathe_type_inspiratory_nose2) : breatheName);
                        }
                        break;
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                        if (study.getAbdominalType() == 1) {
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                    getStringRes(R.string.str_breathe_type_expiration_nose) : breatheName);
                        } else {
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                    getStringRes(R.string.str_breathe_type_expiration_nose2) : breatheName);
                        }
                        break;
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                getStringRes(R.string.str_breathe_type_inspiratory_mouth) : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                getStringRes(R.string.str_breathe_type_expiration_mouth) : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_REST:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                "休息一下" : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_COUNTDOWN:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                "" : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_START:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                "准备阶段" : breatheName);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_FINISH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ?
                                "结束练习" : breatheName);
                        break;
                    default:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(breatheName) ? "" : breatheName);
                        break;
                }
                // Delay 0 queues the timing step next, so the title and the timer always refer to
                // the same startIndex.
                handle(MSG_START_TIME_COUNT, 0);
                break;
            case MSG_RESTART:
                startBreathe();
                break;
            case MSG_BREATHE_START:
                startBreathe();
                break;
            case MSG_START_TIME_COUNT:
                // Step time is in seconds: 4 becomes 4000 ms. That value also becomes the ring's
                // max, so progress values below are in milliseconds.
                int timeInMills = deepBreatheLists.get(startIndex).getTime() * 1000;
                int breatheType = deepBreatheLists.get(startIndex).getBreatheType();

                cpBreatheDeep.setMax(timeInMills);

                // Ticks come every 10 ms with animation, which keeps the ring smooth, and every
                // 500 ms without, which still catches each change of second.
                if(enableAnimation){
                    timeCount = new BreatheCountDown(timeInMills, 10, breatheType);
                }else {
                    timeCount = new BreatheCountDown(timeInMills, 500, breatheType);
                }

                timeCount.start();
                break;
            // Scheduled by BreatheCountDown after its twelfth finished step.
            case FINISH_DETECT:
                finishBreathe();
                break;
        }
    }

    /**
     * Returns the run counters and guards to idle and cancels both timers. It leaves the chart and
     * most views alone; onClickRestart handles those. It also sets isFinish, so onResume stops the
     * detector afterwards.
     */
    private void resetAllData() {
        startIndex = -1;
        cycleTime = 0;
        canStart = true;
        breatheIsRunning = false;
        removeTimerAndHandler();
        cpBreatheDeep.setProgress(0L);
        cpProgress.setProgress(0L);
        isFinish = true;
    }

    /**
     * Ends a run and hands on the results. It resets, stops the detector, shows the restart
     * controls, then starts the scene screen with dataHB as a Serializable extra named
     * deepBreatheData.
     */
    private void finishBreathe() {
        resetAllData();
        detectorView.finishDetect();
        tvDeepBreatheRunTitle.setText(getStringRes(R.string.str_deep_breathe_run_restart));
        layoutTimer.setVisibility(View.GONE);
        imgRestart.setVisibility(View.VISIBLE);

        // Copies the boxed list into int[] so Arrays.toString yields text such as "[72, 75]" for
        // readings 72 and 75. An empty list gives "[]".
        int[] intArray = new int[hbrList.size()];
        for (int i = 0; i < hbrList.size(); i++) {
            intArray[i] = hbrList.get(i);
        }

        dataHB.setHbrarray(Arrays.toString(intArray));
        dataHB.setHbrstart(firstHbr);

        // Cleared after it has been copied, so the next run captures its own first reading.
        firstHbr = 0;

        Intent intent = new Intent(this, BreatheDeepProSelectSceneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deepBreatheData", dataHB);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Loads the saved animation preference (default true), the images, the colours, the detector
     * setup and the breathing script. deepBreatheLists must be filled here because handler reads
     * it on every step.
     */
    @Override
    protected void initView() {
        // The same key is written by the switch listener in setListener.
        enableAnimation = BaseApplicationLike.getInstance().appPreferences.getBoolean("deepProAnimationEnable", true);
        swAnim.setChecked(enableAnimation);
        charHbr.setEnableAnimation(enableAnimation);
        //加载主图标
        Glide.with(this)
                .load(R.mipmap.breath_img_finger_y)
                .transform(new ImageTransform(this))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgBreatheDeepProMain.setImageDrawable(resource);
                    }
                });
        //加载遮盖
        Glide.with(this).load(R.mipmap.breath_box_2)
                .transform(new ImageTransform(this))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgBreatheDeepProCoverTop.setImageDrawable(resource);
                    }
                });
        Glide.with(this).load(R.mipmap.breath_box_1)
                .transform(new ImageTransform(this))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgBreatheDeepProCoverBottom.setImageDrawable(resource);
                    }
                });
        // Cancels any timer left over from a previous run before the screen is set up.
        removeTimerAndHandler();
        textColor = ContextCompat.getColor(this, R.color.breathe_deep_runner_color);
        numColor = ContextCompat.getColor(this, R.color.breathe_deep_pro_runner_color);
        tvTitleTitle.setText("心肺压力测试");
        //设置状态栏颜色
        CommonUtils.setStatusBarColor(BreatheDeepProActivity.this, Color.parseColor("#" + "C7EDFD"));
        detectorView.initializeDeepPro(this);
        detectorView.setHBPStart(0);

        // onCheckFace fills this ring by one unit per positive check.
        cpProgress.setMax(PROGRESS_MAX);

        initAnimation();

        ViewGroup tvTextLayout = (ViewGroup) findViewById(R.id.ll_deep_breathe_text);
        lt = new LayoutTransition();
        tvTextLayout.setLayoutTransition(lt);

        // Each switcher gets its own Animation instances so the three do not share one object's
        // running state.
        Animation runTitleIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation runTitleOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        Animation bitsIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation bitsOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        Animation tenIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation tenOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // ViewSwitcher.setFactory creates its two child views immediately, which is why textColor
        // and numColor are assigned above.
        tvDeepBreatheTimerBits.setFactory(this::createTimeBitsView);
        tvDeepBreatheTimerTen.setFactory(this::createTimeTenView);
        tvDeepBreatheRunTitle.setFactory(this::createRunTitleView);
        tvDeepBreatheRunTitle.setInAnimation(runTitleIn);
        tvDeepBreatheRunTitle.setOutAnimation(runTitleOut);
        tvDeepBreatheTimerBits.setInAnimation(bitsIn);
        tvDeepBreatheTimerBits.setOutAnimation(bitsOut);
        tvDeepBreatheTimerTen.setInAnimation(tenIn);
        tvDeepBreatheTimerTen.setOutAnimation(tenOut);

        // The step sequence is read as JSON from an assets text file into BreatheStudy. Its list
        // is what handler walks through with startIndex.
        String studyJson = FileUtils.readFromAssets(this, "v1_breatheDeepStudyMode_1.1.txt");
        study = JSON.parseObject(studyJson, BreatheStudy.class);
        deepBreatheLists = study.getBreatheList();
        cpBreatheDeep.setProgress(0L);
    }

    /**
     * Both digit factories use the same large size, font and numColor. createRunTitleView uses a
     * smaller size and textColor.
     */
    final View createTimeBitsView() {
        FangZhengTextView textView = new FangZhengTextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen150px));
        textView.setGravity(Gravity.CENTER);
        textView.setUltraLitaFont();
        textView.setTextColor(numColor);
        return textView;
    }

    final View createTimeTenView() {
        FangZhengTextView textView = new FangZhengTextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen150px));
        textView.setGravity(Gravity.CENTER);
        textView.setUltraLitaFont();
        textView.setTextColor(numColor);
        return textView;
    }

    final View createRunTitleView() {
        FangZhengTextView textView = new FangZhengTextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.dimen50px));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        return textView;
    }

    @Override
    protected void initBusinessLogic() {
    }

    @Override
    protected void setListener() {
        // Persists the choice and applies it at once. Timers created afterwards and later show or
        // hide calls use the new value, while a timer already running keeps its interval.
        swAnim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseApplicationLike.getInstance()
                        .appPreferences
                        .put("deepProAnimationEnable", isChecked);
                enableAnimation = isChecked;
                charHbr.setEnableAnimation(isChecked);
            }
        });
        detectorView.setDetectorListener(new HBDetectorView.DetectorListener() {
            // Every reading is stored in dataHB and shown as debug text. A chart point is added
            // only after steps have started, the chart still accepts paths, and the finger check
            // has completed.
            @Override
            public void onDetecting(DetectorData data) {
                dataHB = data;
                // This is float division, so an Hbr of 0 shows Infinity or NaN in the debug text
                // rather than throwing.
                float offest = data.getHbr2s() / (float) (data.getHbr());
                tvHbr.setText("Hbr:" + data.getHbr());
                tvHbr2s.setText("Hbr2S:" + data.getHbr2s());
                tvHbrOffeset.setText("offset:" + offest);

                if (isDeepBreatheStart) {
                    // co spreads 60 samples across the chart width. Example: width 600 gives co
                    // 10; after 58 samples x = 15 + 580 = 595, after 59 it is 605, and the next
                    // reading stops detection.
                    float co = charHbr.getWidth() / 60.0f;
                    if (x >= charHbr.getWidth()) {
                        detectorView.finishDetect();
                        return;
                    }
                    if (data.getHbr() > 0) {
                        // Taken before the canAddPath and isBegin checks, so it can be set even
                        // when no point is drawn.
                        if (firstHbr == 0) {
                            firstHbr = data.getHbr();
                        }
                        if (!charHbr.canAddPath()) {
                            return;
                        }
                        if (!isBegin) {
                            return;
                        }
                        // mTime, hbrList and the chart grow together by one per accepted reading.
                        // x is recomputed from mTime rather than incremented.
                        mTime++;
                        hbrList.add(data.getHbr2s());
                        charHbr.addPath(x, data.getHbr2s(), data.getHbr());
                        x = (int) (15 + co * mTime);
                    }
                }
            }

            @Override
            public void onDetecting() {
                tvBreatheDeepProTips1.setText(R.string.str_deepbreath_keep_still);
            }

            @Override
            public void onDetectSuccess() {
            }

            // Aborts the run. The reset comes first so onClickRestart skips its own stop block.
            @Override
            public void onDetectFail() {
                CommonUtils.showToast(BreatheDeepProActivity.this, "长时间离开，测试中止");
                tvBreatheDeepProTips1.setText(R.string.str_deepbreath_keep_still);
                resetAllData();
                onClickRestart();
            }

            @Override
            public void onNeedMoreLight() {
            }

            @Override
            public void onOpenCameraError() {
            }

            @Override
            public void onPlayWarnMusic() {
            }

            // Fills cpProgress by one per positive check and drains it by one per negative check,
            // never below 0. The first positive check after it reaches 150 begins the run once:
            // isBegin stops further counting and MSG_BREATHE_START follows 1500 ms later.
            @Override
            public void onCheckFace(boolean checkFace) {
                checkFinger = checkFace;
                if (!checkFinger) {
                    tvBreatheDeepProTips1.setText("请把手指覆盖在摄像头上，\n并对着光源");
                }
                if (!isBegin) {
                    if (checkFinger) {
                        if (progress < PROGRESS_MAX) {
                            progress++;
                            cpProgress.setProgress(progress, false);
                            return;
                        }
                        isBegin = true;
                        //圆环取消绘画
                        hideCycleFrameLayout();
                        if (enableAnimation) {
                            invisibleView(imgCycleBg, 1000);
                            invisibleView(cpProgress, 1000);
                        } else {
                            imgCycleBg.setVisibility(View.INVISIBLE);
                            cpProgress.setVisibility(View.INVISIBLE);
                        }

                        handle(MSG_BREATHE_START, 1500);
                        return;
                    } else {
                        if (progress > 0) {
                            progress--;
                            cpProgress.setProgress(progress, false);
                        }

                    }
                }
            }

            @Override
            public void onCheckTimeOut() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown, which includes the whole timed
        // sequence.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮

        setContentView(R.layout.activity_deep_breathe_pro);
        ButterKnife.bind(this);
    }

    /**
     * Cancels both timers before finishing so none of them ticks into a closed screen.
     */
    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        removeTimerAndHandler();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled here too, covering exits that skip the back handlers.
        removeTimerAndHandler();
    }

    @Override
    public void onBackPressed() {
        removeTimerAndHandler();
        super.onBackPressed();
    }
    /**
     * The user's sex must be set first. If it is not, this opens the setting screen, and
     * onActivityResult calls back here on RESULT_OK.
     */
    @OnClick(R.id.tv_breathe_deep_pro_start)
    public void onClickStart() {
        if (!CommonUtils.isSetSex()) {
            CommonUtils.startSetSex(this, SET_SEX);
            return;
        }

        deepProStart();
    }

    /**
     * Runs once per reset because of canStart. It shows the covers and the chart, swaps the finger
     * image, and schedules OPEN_COVER: after 1200 ms with animation, letting the 1000 ms fades run
     * first, or after 200 ms without.
     */
    private void deepProStart() {
        if (!canStart)
            return;
        canStart = false;
        if (enableAnimation) {
            invisibleView(tvBreatheDeepProStart, 1000);
            invisibleView(swAnim, 1000);
            showView(imgBreatheDeepProCoverTop, 1000);
            showView(imgBreatheDeepProCoverBottom, 1000);
            showView(charHbr, 1000);
            showView(layoutCharTime, 1000);
            showView(imgCharTitle, 1000);
        } else {
            swAnim.setVisibility(View.INVISIBLE);
            tvBreatheDeepProStart.setVisibility(View.INVISIBLE);
            imgBreatheDeepProCoverTop.setVisibility(View.VISIBLE);
            imgBreatheDeepProCoverBottom.setVisibility(View.VISIBLE);
            charHbr.setVisibility(View.VISIBLE);
            layoutCharTime.setVisibility(View.VISIBLE);
            imgCharTitle.setVisibility(View.VISIBLE);
        }

        if (enableAnimation) {
            // With animation, the finger image is swapped from the delayLoad callback, which is
            // given 1000 ms to match the fades above.
            CommonUtils.delayLoad(1000L, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    Glide.with(BreatheDeepProActivity.this)
                            .load(R.mipmap.breath_img_finger_y2)
                            .transform(new ImageTransform(BreatheDeepProActivity.this))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    imgBreatheDeepProMain.setImageDrawable(resource);
                                }
                            });
                }
            });

            handle(OPEN_COVER, 1200);
        } else {
            Glide.with(this)
                    .load(R.mipmap.breath_img_finger_y2)
                    .transform(new ImageTransform(BreatheDeepProActivity.this))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imgBreatheDeepProMain.setImageDrawable(resource);
                        }
                    });
            handle(OPEN_COVER, 200);
        }
    }

    /**
     * Retries start only on RESULT_OK. Any other result leaves the screen idle, and canStart is
     * still true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SET_SEX:
                if (resultCode == RESULT_OK) {
                    onClickStart();
                }
                break;
        }
    }

    /**
     * Shows the timer and runs a 4 s preparation countdown, whose onFinish schedules
     * MSG_PRE_START. It is reached through MSG_BREATHE_START.
     */
    private void startBreathe() {
        layoutTimer.setVisibility(View.VISIBLE);
        isFinish = false;

        if (enableAnimation) {
            prepareTimeCount = new PrepareCountDown(4000, 10);
            prepareTimeCount.start();
        } else {
            prepareTimeCount = new PrepareCountDown(4000, 500);
            prepareTimeCount.start();
            }
        breatheIsRunning = true;
        }

        /**
         * Both covers animate linearly for 1000 ms. fillAfter keeps them at their final positions
         * once the animation ends.
         */
        private void initAnimation() {
            animationOpenUp = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_open_up);
            animationOpenDown = AnimationUtils.loadAnimation(this, R.anim.anim_detector_cover_open_down);

            animationOpenDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    detectorView.switchCameraState(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animationOpenUp.setInterpolator(new LinearInterpolator());
            animationOpenUp.setDuration(1000);
            animationOpenUp.setFillAfter(true);
            animationOpenDown.setInterpolator(new LinearInterpolator());
            animationOpenDown.setDuration(1000);
            animationOpenDown.setFillAfter(true);
        }

        /**
         * Splits seconds into digits: 12 gives tens 1 and units 2. Each TextSwitcher is written
         * only when its digit changes, because every setText plays the slide animation.
         */
        private void setTimeText(long time) {
            int timeBitInt = (int) (time % 10);
            int timeTenInt = (int) (time / 10);
            if (timeBits != timeBitInt)
                tvDeepBreatheTimerBits.setText(timeBitInt + "");
            if (timeTen != timeTenInt)
                tvDeepBreatheTimerTen.setText(timeTenInt + "");
            timeBits = timeBitInt;
            timeTen = timeTenInt;
        }

    /**
     * Cancels both countdowns and nulls them so later calls skip them. Messages already scheduled
     * with handle are not removed here.
     */
    private void removeTimerAndHandler() {
        if (timeCount != null) timeCount.cancel();
        if (prepareTimeCount != null) prepareTimeCount.cancel();
        prepareTimeCount = null;
        timeCount = null;
    }

    /**
     * Counts the preparation period down on the digit display, then hands over to MSG_PRE_START
     * one second later.
     */
    protected class PrepareCountDown extends CountDownTimer {

        long millisInFuture;

        public PrepareCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up, so 3990 ms left shows 4 and the display drops to 3 only at 3000 ms.
            if (time != (long) Math.ceil(millisUntilFinished / 1000.0)) {
                time = (long) Math.ceil(millisUntilFinished / 1000.0);
                setTimeText(time);
            }
        }

        @Override
        public void onFinish() {
            // The last onTick can arrive before zero is reached, so onFinish shows 0 if the
            // display has not got there yet.
            if (time != 0) {
                setTimeText(0);
            }
            handle(MSG_PRE_START, 1000);
        }
    }


    /**
     * Times one script step. breatheType decides how cpBreatheDeep moves: full for hold, filling
     * with elapsed time for inhale, draining with remaining time for exhale, and unchanged for the
     * remaining listed types.
     */
    protected class BreatheCountDown extends CountDownTimer {

        long millisInFuture;
        int breatheType;

        public BreatheCountDown(long millisInFuture, long countDownInterval, int breatheType) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.breatheType = breatheType;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            boolean isNeedToRefreshTime = false;
            switch (breatheType) {
                case DeepBreatheList.BREATHE_TYPE_HOLD:
                    isNeedToRefreshTime = true;
                    cpBreatheDeep.setProgress(cpBreatheDeep.getMax());
                    break;
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                    isNeedToRefreshTime = true;
                    // Example for a 4000 ms step with 1000 ms left: inhale shows 3000 and exhale
                    // shows 1000.
                    cpBreatheDeep.setProgress(millisInFuture - millisUntilFinished);
                    break;
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                    isNeedToRefreshTime = true;
                    cpBreatheDeep.setProgress(millisUntilFinished);
                    break;
                case DeepBreatheList.BREATHE_TYPE_REST:
                case DeepBreatheList.BREATHE_TYPE_COUNTDOWN:
                case DeepBreatheList.BREATHE_TYPE_START:
                case DeepBreatheList.BREATHE_TYPE_FINISH:
                    isNeedToRefreshTime = true;
                    break;
            }
            // Types outside the listed cases leave the digits untouched.
            if (!isNeedToRefreshTime)
                return;

            if (time != (long) Math.ceil(millisUntilFinished / 1000.0)) {
                time = (long) Math.ceil(millisUntilFinished / 1000.0);
                setTimeText(time);
            }
        }

        @Override
        public void onFinish() {
            // Sets the ring's end state here, since the last tick may not land exactly on it.
            switch (breatheType) {
                case DeepBreatheList.BREATHE_TYPE_HOLD:
                    cpBreatheDeep.setProgress(Long.MAX_VALUE);
                    break;
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                    cpBreatheDeep.setProgress(Long.MAX_VALUE);
                    break;
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                    cpBreatheDeep.setProgress(0L);
                    break;
            }

            // cycleTime counts finished steps across the run and is cleared in resetAllData. At 12
            // the run ends through FINISH_DETECT after 1000 ms; otherwise the next step is queued
            // at once. A shorter list ends earlier through MSG_NEXT_STEP.
            cycleTime++;
            if (cycleTime >= 12) {
                handle(FINISH_DETECT, 1000);
            } else {
                handle(MSG_NEXT_STEP, 0);
            }
        }
    }

    private int cycleTime = 0;
    /**
     * On connection the detector receives the music service interface. A disconnection leaves it
     * as it was.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = IPlayMusicService.MusicServiceStub.asInterface(service);
            detectorView.setServiceMusic(serviceMusic);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Intent serviceIntent = new Intent(this, PlayMusicService.class);
        startService(serviceIntent);
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        if (isFinish) {
            detectorView.switchCameraState(2);
            detectorView.finishDetect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            detectorView.setServiceMusic(null);
            unbindService(connection);
        } catch (Exception e) {

        }
    }

    /**
     * Resets views and chart state to the pre-start layout. It stops detection and timers only
     * while a run is still active, so other callers run resetAllData first.
     */
    @OnClick({R.id.img_breath_deep_restart, R.id.tv_deep_breathe_run_title})
    void onClickRestart() {
        if (!canStart) {
            detectorView.finishDetect();
            resetAllData();
        }
        // Clears the chart and the recorded samples and zeroes both rings, so the next run starts
        // from an empty list.
        charHbr.clearChart();
        hbrList.clear();
        progress = 0;
        mTime = 0;
        cpProgress.setProgress(0L);
        cpBreatheDeep.setProgress(0L);
        charHbr.setVisibility(View.INVISIBLE);
        layoutCharTime.setVisibility(View.INVISIBLE);
        imgCharTitle.setVisibility(View.INVISIBLE);
        imgRestart.setVisibility(View.GONE);
        tvDeepBreatheRunTitle.setVisibility(View.GONE);
        tvDeepBreatheRunTitle.setText("");
        // Restores the finger-check ring and the start controls that were hidden when the previous
        // run began.
        showCycleFrameLayout();
        if (enableAnimation) {
            showView(imgCycleBg, 1000);
            showView(cpProgress, 1000);

            showView(tvBreatheDeepProStart, 1000);
            showView(swAnim, 1000);
        } else {
            imgCycleBg.setVisibility(View.VISIBLE);
            cpProgress.setVisibility(View.VISIBLE);
            tvBreatheDeepProStart.setVisibility(View.VISIBLE);
            swAnim.setVisibility(View.VISIBLE);
        }
        imgBreatheDeepProCoverTop.setVisibility(View.INVISIBLE);
        imgBreatheDeepProCoverBottom.setVisibility(View.INVISIBLE);
        imgBreatheDeepProRate.setVisibility(View.INVISIBLE);
        Glide.with(this)
                .load(R.mipmap.breath_img_finger_y)
                .transform(new ImageTransform(this))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgBreatheDeepProMain.setImageDrawable(resource);
                    }
                });
        // Clearing these stops onDetecting from recording and lets onCheckFace count again. x
        // returns to its start offset of 15, and firstHbr to 0 so the next reading sets it.
        isDeepBreatheStart = false;
        isBegin = false;
        x = 15;
        firstHbr = 0;
    }

    private void showCycleFrameLayout() {
        // Alpha is set to 0 before the layout becomes visible so the fade starts from transparent.
        // Without animation it jumps straight to 1.
        layoutDetectorCycle.setAlpha(0);
        layoutDetectorCycle.setVisibility(View.VISIBLE);
        if(enableAnimation){
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutDetectorCycle, "alpha", 0, 1);
            objectAnimator.setDuration(1000);
            objectAnimator.addListener(new AnimatorListenerAdapter(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            objectAnimator.start();
        }else{
            layoutDetectorCycle.setAlpha(1);
        }
    }

    private void hideCycleFrameLayout() {
        // With animation the layout stays visible until the fade ends, and the end listener then
        // makes it INVISIBLE.
        if(enableAnimation) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutDetectorCycle, "alpha", 1, 0);
            objectAnimator.setDuration(1000);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    layoutDetectorCycle.setVisibility(View.INVISIBLE);
                }
            });
            objectAnimator.start();
        }else{
            layoutDetectorCycle.setAlpha(0);
            layoutDetectorCycle.setVisibility(View.INVISIBLE);
        }
    }
}
