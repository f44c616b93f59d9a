/*
 * Runs a timed guided-breathing session: after a 3-2-1 countdown, it steps through breathing
 * stages parsed from a decrypted text file, growing a set of circle views on inhales and shrinking
 * them on exhales while showing each stage's name and a breath counter. Control moves through
 * integer codes passed to handler(int): LOAD_BREATHE_MUSIC parses stages in a background task,
 * initBusinessLogic starts the countdown chain, START_BREATHE waits for the task, and
 * BREATHE_CYCLE ticks every 25 ms until the summed stage time has passed. Each tick hands a 0–1
 * progress value to the inner Handler, which drives circle alpha, radius and lighting. The finish
 * step, the back icon and the system back button each call exitMusic to reset the media
 * notification.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.BlurTask;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.List;

/**
 * 学习呼吸技巧
 */
public class LearnBreathingSkillsActivity extends BaseHandlerFragmentActivity {

    /**
     * Codes dispatched to handler(int); each must be distinct so the switch picks one step of the
     * session.
     */
    private static final int LOAD_BREATHE_MUSIC = 50000;
    private static final int START_BREATHE = 50001;
    private static final int START_SHRINK_CIRCLE = 50002;
    private static final int SHOW_BREATHE_VIEW = 50003;
    private static final int FINISH_ACTIVITY = 50004;
    private static final int COUNTDOWN = 50006;
    private static final int BREATHE_CYCLE = 50008;
    /**
     * Used only as the music tag written into the notification model in initView.
     */
    private static final int IMM = 506;

    /**
     * Four stacked circles, in this order: index 0 is the blurred cover whose alpha tracks
     * progress, index 1 a static full circle, and indexes 2 and 3 clipped rings whose radius
     * follows the shape view and then each other.
     */
    @BindViews({R.id.imm_circle_image_cover
            , R.id.imm_circle_image1
            , R.id.imm_circle_image2
            , R.id.imm_circle_image3})
    List<CircleImageView> circleImageViewList;
    @BindView(R.id.cibsv)
    ClipImageByShapeView clipImageByShapeView;
    @BindView(R.id.rl_breathe)
    RelativeLayout breatheRelativeLayout;
    @BindView(R.id.iv_back)
    UIImageView backImageView;
    @BindView(R.id.tv_guide)
    TextSwitcher guideTextSwitcher;
    @BindView(R.id.tv_slogan)
    TextView sloganTextView;
    @BindView(R.id.tv_fz_progress)
    TextView progressFangZhengTextView;
    @BindView(R.id.tv_count)
    TextView countTextView;

    /**
     * Looked up by battle_id in initView; its paths and keys feed the music and the breathing
     * text.
     */
    private ImmBattle immBattle;
    /**
     * Parsed stage list; null when the task text is empty, which makes START_BREATHE end the
     * activity.
     */
    private BreatheStudy study;
    /**
     * Kept so START_BREATHE can poll its status and onDestroy can cancel it.
     */
    private AsyncTask<Void, Void, Void> asyncTask;
    private AlphaAnimation alphaAnimation;
    private ScaleAnimation scaleAnimation;
    /**
     * Passed back unchanged to ImmediatelyActivity when the session finishes.
     */
    private int selectQuestion;
    private int battle_id;

    /**
     * Number of inhale stages among the timed entries, used as the denominator of the
     * "current/sum" counter.
     */
    private int sum = 0;
    /**
     * Milliseconds summed over every entry except the first and last of the stage list; the
     * session ends once this much time has passed since initTime.
     */
    private int allTime = 0;        //全部时长
    private int current = 1; //当前次数
    /**
     * Counts 3, 2, 1 down through COUNTDOWN; reaching 0 hides the counter and stops the chain.
     */
    private int countdowmTime = 3; //倒计时判断

    /**
     * Length in ms of the stage at breatheMusicIndex, refreshed whenever the index advances.
     */
    private int nextBreatheTime = 0; //下一个呼吸阶段所需时间
    /**
     * Starts at 1 so the first entry of the stage list is skipped, matching the range summed into
     * allTime.
     */
    private int breatheMusicIndex = 1; //呼吸音乐索引
    /**
     * Progress of the current stage from 0 to 1; a hold stage leaves it at its last value, since
     * no case in BREATHE_CYCLE updates it.
     */
    private float rate = 0;
    private long initTime = 0;        //初始化时间
    private long startTime = 0;      //动画执行开始时间
    /**
     * Set in onDestroy so a late FINISH_ACTIVITY does not start ImmediatelyActivity again.
     */
    private boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_breathe_skill);
    }

    @Override
    protected void handler(int handlerCode) {
        // Drops any queued step once the activity is closing, so delayed codes do not touch
        // released views.
        if (isFinishing()) return;
        switch (handlerCode) {
            case LOAD_BREATHE_MUSIC:
                final String musicPath = immBattle.getImmPreMusicPath();
                final String breatheMusicDecodeKey = immBattle.getBattle_breath_music_file_nonce();
                // Decrypts the breath text file under the battle's parent path with the zip key,
                // then reads its content.
                String breatheTextInfo = FileUtils.readFromSD(this, FileUtils.decryptFile(immBattle.getParentPath() + immBattle.getBattle_breath_text(), immBattle.getBattle_zip_nonce()));
                //解析呼吸任务
                final String taskJson = CommonUtils.getBreatheTaskStr(breatheTextInfo, 0, false);
                // This writes study, allTime and sum off the main thread. START_BREATHE waits for
                // the task to finish before it and BREATHE_CYCLE read them.
                asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(musicPath, false, false, breatheMusicDecodeKey, 505);
                        if (!TextUtils.isEmpty(taskJson)) {
                            study = JSON.parseObject(taskJson, BreatheStudy.class);
                            // Skips index 0 and the last index. Example: stage times of 2, 4, 2,
                            // 6, 3 seconds give allTime 12000 from the middle three, and sum
                            // counts only the inhale entries among those three.
                            for (int i = 1; i < study.getBreatheList().size() - 1; i++) {
                                allTime += study.getBreatheList().get(i).getTime() * 1000;
                                if (study.getBreatheList().get(i).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || study.getBreatheList().get(i).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH) {
                                    sum++;
                                }
                            }
                        }
                        return null;
                    }
                };
                asyncTask.execute();
                break;
            case START_BREATHE:
                // Polls every 25 ms until the background parse is done, because study, allTime and
                // sum are unset before then.
                if (asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    handle(START_BREATHE, 25);
                    break;
                }
                if (study == null) {
                    handle(FINISH_ACTIVITY);
                    break;
                }
                // Hides the blurred cover so it starts from zero and then fades in with the first
                // inhale's rate.
                circleImageViewList.get(0).setAlpha(0.0f);
                showView(guideTextSwitcher, 1000);
                showView(sloganTextView, 1000);
                // The first tick is queued before startTime and initTime are set, so those fields
                // are written before the tick runs on the same thread.
                handle(BREATHE_CYCLE);
                startTime = System.currentTimeMillis();
                initTime = startTime;
                // Shows the first timed stage (index 1) and loads its length in ms for the rate
                // calculation.
                guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                nextBreatheTime = study.getBreatheList().get(breatheMusicIndex).getTime() * 1000;
                CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(immBattle.getImmPreMusicPath(), true, true, immBattle.getBattle_breath_music_file_nonce(), 505);
                progressFangZhengTextView.setText(current + "/" + sum);
                break;
            case START_SHRINK_CIRCLE:
                // Plays the bundled start sound on player 505, then starts the 3-second countdown.
                CoreMusicServiceManager.getInstance().playMusicByAsset(505, "Breathe_start3s",false, true);
                handle(COUNTDOWN);
                break;
            case SHOW_BREATHE_VIEW:
                // Fades the breathing layout in over 2000 ms and starts breathing 2200 ms later,
                // just after the fade ends.
                showView(breatheRelativeLayout, 2000);
                handle(START_BREATHE, 2200);
                break;
            case FINISH_ACTIVITY:
                // Returns to ImmediatelyActivity with type 2 and the original selection and battle
                // id, then closes this screen.
                if (!isFinish) {
                    exitMusic();
                    startActivity(new Intent(this, ImmediatelyActivity.class)
                            .putExtra("type", 2)
                            .putExtra("select", selectQuestion)
                            .putExtra("battle_id", battle_id));
                    finish();
                }
                break;
            case COUNTDOWN:
                // Countdown ends when the value reaches 0, which takes three 1000 ms ticks from
                // the initial 3.
                if (countdowmTime == 0) {
                    countTextView.setVisibility(View.GONE);
                    break;
                }
                // On the tick that shows "2", the breathing view begins to fade in, so it overlaps
                // the last two counts.
                if (countdowmTime == 2) {
                    handle(SHOW_BREATHE_VIEW);
                }
                countTextView.setText(String.valueOf(countdowmTime));
                // Each number fades from opaque to clear while scaling from 0.6 to 1.2 around its
                // centre over one second.
                alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(1000);
                scaleAnimation = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                countTextView.setAnimation(animationSet);
                animationSet.start();
                countdowmTime--;
                handle(COUNTDOWN, 1000);
                break;
            case BREATHE_CYCLE: //呼吸动画循环
                // Ends the session once the current time passes initTime plus allTime; the check
                // runs before any index lookup on each tick.
                if (allTime + initTime - System.currentTimeMillis() <= 0) {
                    handle(FINISH_ACTIVITY);
                    return;
                }
                // Inhale stages raise rate from 0 to 1 over the stage; exhale stages lower it from
                // 1 to 0. Example: with a 4000 ms stage and 1000 ms elapsed, inhale gives 0.25 and
                // exhale 0.75.
                switch (study.getBreatheList().get(breatheMusicIndex).getBreatheType()) {
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                        rate = (System.currentTimeMillis() - startTime) * 1.0f / nextBreatheTime;
                        break;
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                        rate = 1.0f - (System.currentTimeMillis() - startTime) * 1.0f / nextBreatheTime;
                        break;
                }
                // Clamps an inhale that has run past its stage length to a full circle.
                if (rate > 1.0f) {
                    rate = 1.0f;
                }
                // A negative rate only comes from an exhale running past its length, so this also
                // counts one finished breath and updates the counter.
                if (rate < 0.0f) {
                    rate = 0;
                    current++;
                    progressFangZhengTextView.setText(current + "/" + sum);
                }
                // Moves to the next stage once its time has passed, resets the stage clock and
                // tells the inner Handler to switch text and lighting via message 1.
                if ((System.currentTimeMillis() - startTime) >= nextBreatheTime) {
                    breatheMusicIndex++;
                    startTime = System.currentTimeMillis();
                    nextBreatheTime = study.getBreatheList().get(breatheMusicIndex).getTime() * 1000;
                    handler.sendEmptyMessage(1);
                }
                // Sends the clamped rate as message 2 so the inner Handler redraws the circles for
                // this tick.
                Message message = handler.obtainMessage();
                message.obj = rate;
                message.what = 2;
                handler.sendMessage(message);
                // Re-queues the tick every 25 ms, about 40 redraws a second, until the total-time
                // check ends it.
                handle(BREATHE_CYCLE, 25);
                break;
        }

    }

    /**
     * Applies stage changes (what = 1) and per-tick progress (what = 2) to the views; both read
     * study and breatheMusicIndex, which are updated by BREATHE_CYCLE on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    switch (study.getBreatheList().get(breatheMusicIndex).getBreatheType()) {
                        // A hold stage scales the light bitmap to each view's diameter and lights
                        // the rings and shape view for the stage length in ms.
                        case DeepBreatheList.BREATHE_TYPE_HOLD:
                            guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (circleImageViewList.get(i).getDrawRadius() * 2), (int) (circleImageViewList.get(i).getDrawRadius() * 2)));
                                circleImageViewList.get(i).setBeginLighting(true, study.getBreatheList().get(breatheMusicIndex).getTime() * 1000);
                            }
                            clipImageByShapeView.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (clipImageByShapeView.getDrawRadius() * 2), (int) (clipImageByShapeView.getDrawRadius() * 2)));
                            clipImageByShapeView.setBeginLighting(true, study.getBreatheList().get(breatheMusicIndex).getTime() * 1000);
                            break;
                        // Inhale and exhale stages update the guide text and stop lighting on
                        // rings 2 and 3 and the shape view.
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                            guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                            guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                        case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                            guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                        // Mouth exhale also stops lighting on circles 0 and 1, looping over the
                        // whole list.
                        case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                            guideTextSwitcher.setText(study.getBreatheList().get(breatheMusicIndex).getBreatheName());
                            for (CircleImageView view : circleImageViewList) {
                                view.setBeginLighting(false, 0);
                            }
                            clipImageByShapeView.setBeginLighting(false, 0);
                            break;
                    }
                // Case 1 has no break, so a stage-change message continues here; it carries no obj
                // and returns at the null check.
                case 2:
                    if (msg.obj == null) return;
                    float rate = (float) msg.obj;
                    // Circle 0's alpha follows rate, and each ring from index 2 takes its radius
                    // from the view inside it: ring 2 from the shape view, ring 3 from ring 2, so
                    // the rings grow and shrink together.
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
                    break;
            }
        }
    };

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // In immersive mode the back icon and guide text are pushed below the saved status bar
        // height, which defaults to 50 px when no value is stored.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backImageView.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            backImageView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) guideTextSwitcher.getLayoutParams();
            layoutParams1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 80);
            guideTextSwitcher.setLayoutParams(layoutParams1);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }
        // On very tall screens the margins are set again with 8 dp and 108 dp offsets instead of 0
        // and 80.
        if (CommonUtils.isMaxAspect2(this)) { //极端机型适配
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backImageView.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            backImageView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) guideTextSwitcher.getLayoutParams();
            layoutParams1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 108);
            guideTextSwitcher.setLayoutParams(layoutParams1);
        }
        CommonUtils.changeStatusLightTextColor(this, false);
        // Each guide text view is centred, white and sized from a dimension resource so stage
        // names switch with the slide animations.
        guideTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(LearnBreathingSkillsActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen33px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            return textView;
        });
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        guideTextSwitcher.setInAnimation(animation);
        guideTextSwitcher.setOutAnimation(animation1);
        clipImageByShapeView.setDrawColor(Color.parseColor("#73AEF2"));

        // Both extras default to 0 when absent; battle_id selects the first matching ImmBattle
        // from Realm.
        selectQuestion = getIntent().getIntExtra("select", 0);
        battle_id = getIntent().getIntExtra("battle_id", 0);
        immBattle = realm.where(ImmBattle.class).equalTo("battle_id", battle_id).findFirst();
        // Sets the notification to show the battle name with the start and next buttons hidden,
        // then pushes those values to the music service.
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CommonUtils.getNotificationMusicModel().setMusicTag(IMM);
        CommonUtils.getNotificationMusicModel().setPlayId(-1);
        CommonUtils.getNotificationMusicModel().setMusicName(immBattle.getBattle_name() + "呼吸调节中");
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible()
                , CommonUtils.getNotificationMusicModel().isPlay()
                , CommonUtils.getNotificationMusicModel().isNextButtonGone()
                , CommonUtils.getNotificationMusicModel().getMusicName()
                , CommonUtils.getNotificationMusicModel().getMusicTag());
        // Starts loading and parsing right after setup; the countdown started in initBusinessLogic
        // waits for it in START_BREATHE.
        handle(LOAD_BREATHE_MUSIC);
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
        // exitMusic runs after finish so the notification is reset even though FINISH_ACTIVITY is
        // skipped on this path.
        exitMusic();
    }

    @Override
    protected void initBusinessLogic() {
        // Registers player 505, which every playback call here uses and onDestroy removes.
        CoreMusicServiceManager.getInstance().addExoPlayer(505);
        // One 230 dp bitmap is shared by all circles; only circle 0 gets a blurred copy at
        // strength 40.
        Bitmap bitmap = fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea), CommonUtils.dip2px(this, 230), CommonUtils.dip2px(this, 230));
        BlurTask blurTask = new BlurTask(bitmap);
        for (int i = 0; i < circleImageViewList.size(); i++) {
            circleImageViewList.get(i).setDrawCircle(true);
            circleImageViewList.get(i).setBitmap(i == 0 ? blurTask.process(40) : bitmap);
            circleImageViewList.get(i).setDrawBitmap(true);
            switch (i) {
                case 0:
                    circleImageViewList.get(i).setDrawRate(1f);
                    circleImageViewList.get(i).setMyAlpha(200);
                    circleImageViewList.get(i).setAlpha(0.0f);
                    circleImageViewList.get(i).invalidate();
                    break;
                case 1:
                    circleImageViewList.get(i).setDrawRate(1f);
                    circleImageViewList.get(i).setMyAlpha(200);
                    circleImageViewList.get(i).invalidate();
                    break;
                // Ring 2 copies the shape view's radius after that view's minimum radius is set,
                // and ring 3 then copies ring 2, giving the starting size chain the ticks keep up.
                case 2:
                    clipImageByShapeView.setLeastRadius(0.08f);
                    circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                    circleImageViewList.get(i).setDrawRate(0.72f);
                    circleImageViewList.get(i).setLeastRadius(0.04f);
                    circleImageViewList.get(i).setMyAlpha(150);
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
        // The countdown sound starts one second after the circles are set up.
        handle(START_SHRINK_CIRCLE, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown animations and the parse task, then removes player 505 so nothing
        // plays after close.
        isFinish = true;
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        CoreMusicServiceManager.getInstance().removeExoPlayer(505);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitMusic();
    }

    /**
     * Scales the bitmap to exactly w by h without keeping its aspect ratio. Example: a 600 by 400
     * bitmap scaled to 300 by 300 uses ratios 0.5 and 0.75.
     */
    private Bitmap fixWH(Bitmap bitmap, int w, int h) {
        float wRatio = w * 1.0f / bitmap.getWidth();
        float hRatio = h * 1.0f / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(wRatio, hRatio);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Clears the track name and start button in the notification model, removes players outside
     * the three listed tags, then refreshes the notification with the updated values.
     */
    private void exitMusic() {
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible()
                , CommonUtils.getNotificationMusicModel().isPlay()
                , CommonUtils.getNotificationMusicModel().isNextButtonGone()
                , CommonUtils.getNotificationMusicModel().getMusicName()
                , CommonUtils.getNotificationMusicModel().getMusicTag());
    }

}
