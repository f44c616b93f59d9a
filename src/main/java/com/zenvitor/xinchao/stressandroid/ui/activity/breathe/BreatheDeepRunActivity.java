/*
 * Runs one guided breathing session. The chosen session is loaded from Realm, its step list is
 * parsed from a JSON file on storage, and each step plays as a countdown that drives a ring
 * progress bar and a two-digit seconds display. Control moves through handler messages: START
 * begins the run, a three-second preparation countdown (skipped when the list holds a countdown
 * step) leads to MSG_PRE_START, and then MSG_NEXT_STEP and MSG_START_TIME_COUNT alternate, with
 * each step's timer posting the next step when it finishes. startIndex, isStart, isFinish and the
 * shared time field carry the run's state between these messages. Once the index passes the last
 * step, the run ends: the service is paused, a task completion may be recorded, and a dialog
 * offers a card image to share to WeChat, WeChat Moments or QQ.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.DeepBreatheMusicModel;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.BreatheDeepService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmQuery;

public class BreatheDeepRunActivity extends BaseHandlerActivity {

    /**
     * Posted one second after the start tap to begin the session.
     */
    private static final int START = 720;

    /**
     * Step-cycle codes. MSG_PRE_START follows the preparation countdown, MSG_NEXT_STEP advances
     * startIndex and sets the step title, MSG_START_TIME_COUNT starts that step's timer, and
     * MSG_RESTART replays a finished run. handler switches on these codes, so all of them must
     * stay distinct.
     */
    private static final int MSG_START_TIME_COUNT = 370;
    private static final int MSG_PRE_START = 371;
    private static final int MSG_RESTART = 372;
    private static final int MSG_NEXT_STEP = 374;
    /**
     * Closes the title bar three seconds after it has opened, but only while a run is in progress.
     */
    private static final int AUTO_CLOSE_TITLE = 753;
    /**
     * Delivered two seconds after startBreathe, to post a DeepBreatheMusicModel carrying the
     * session's bgm path on the main-thread bus.
     */
    private static final int START_BREATHE_DELAY = 853;

    /**
     * Each share code renders the card built in doShare and sends it to one channel.
     */
    private static final int MGS_SHARE_PHOTO_WECHAT = 891; //微信分享图片
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 734; //微信朋友圈分享图片
    private static final int MGS_SHARE_PHOTO_QQ = 394; //QQ分享图片

    @Bind(R.id.cp_breathe_deep)
    CycleProgressBar cpBreatheDeep;
    @Bind(R.id.tv_deep_breathe_timer_ten)
    TextSwitcher tvDeepBreatheTimerTen;
    @Bind(R.id.tv_deep_breathe_timer_bits)
    TextSwitcher tvDeepBreatheTimerBits;
    @Bind(R.id.tv_deep_breathe_run_title)
    TextSwitcher tvDeepBreatheRunTitle;
    @Bind(R.id.ll_deep_breathe_bottom_point_left)
    LinearLayout layoutPointLeft;
    @Bind(R.id.ll_deep_breathe_bottom_point_right)
    LinearLayout layoutPointRight;
    @Bind(R.id.tv_deep_breathe_bottom_loop_count)
    FangZhengTextView tvLoopCount;
    @Bind(R.id.img_breath_deep_bottom_logo)
    ImageView imgLogo;
    @Bind(R.id.img_breath_deep_restart)
    ImageView imgRestart;
    @Bind(R.id.ll_deep_breathe_timer)
    LinearLayout layoutTimer;
    @Bind(R.id.img_breath_deep_plain)
    ImageView imgBreathDeepPlain;
    @Bind(R.id.tv_breath_deep_plain_intro)
    FangZhengTextView tvBreathDeepPlainIntro;
    @Bind(R.id.layout_breath_deep_intro)
    LinearLayout layoutBreathDeepIntro;
    @Bind(R.id.img_breathe_deep_intro_button)
    ImageView imgBreatheDeepIntroButton;
    @Bind(R.id.tv_title_resdesc)
    TextView tvTitleResdesc;
    @Bind(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @Bind(R.id.layoutStart)
    LinearLayout layoutStart;
    @Bind(R.id.dr_background)
    SimpleDraweeView dwBackground;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutBg;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitle;

    /**
     * Attributes for the close event that onBackPressed sends. The map is created in initView.
     */
    private Map<String, String> map;

    /**
     * Realm record of the chosen session, which supplies file paths, texts and image URLs. study
     * is the JSON parsed from its file, and deepBreatheLists holds its steps in order.
     */
    private DeepBreatheStudy breatheStudy;
    private BreatheStudy study;
    private List<DeepBreatheList> deepBreatheLists;

    /**
     * Set when the step list runs out or the screen is left. It gates restart taps and the title
     * bar's auto-close.
     */
    private boolean isFinish = false;

    private int textColor;//数字颜色
    LayoutTransition layoutTransition;

    /**
     * Timer for the current step. MSG_START_TIME_COUNT replaces it for every step, and it only
     * does so after the previous timer has finished, so just one step timer runs at a time.
     */
    BreatheCountDownTimer timeCount = null;
    private PrepareCountDownTimer prepareTimeCount = null;

    /**
     * Index of the step being played. It is -1 before the first step because MSG_NEXT_STEP
     * increments it before reading, and a restart sets it back to -1.
     */
    private int startIndex = -1;

    /**
     * The last digits drawn, starting at -1 so the first setTimeText call writes both digits. time
     * holds the last whole-second value shown, and the preparation timer and the step timers both
     * use it.
     */
    int timeBits = -1, timeTen = -1;
    long time;

    /**
     * titleBarIsOpen tracks the title bar and flips as each slide begins, so repeat open or close
     * calls are ignored. loopCountShow does the same for the round counter.
     */
    boolean titleBarIsOpen = true;
    boolean loopCountShow = true;

    /**
     * title is the session title kept for analytics. finishCount counts the runs completed on this
     * screen and is sent as the close event's value.
     */
    String title;
    private int finishCount = 0;

    /**
     * Hides the start panel, posts START after one second and closes the title bar for the run.
     */
    @OnClick(R.id.layoutStart)
    void onClickStart() {
        hideView(layoutStart, 1000);
        handle(START, 1000);

        closeTitleBar();
    }

    /**
     * Acts only after a run has ended. It clears the finished-run views and resets startIndex, so
     * MSG_RESTART, half a second later, replays from the first step.
     */
    @OnClick({R.id.tv_deep_breathe_run_title, R.id.img_breath_deep_restart})
    void onClickRestart() {
        if (isFinish) {
            startIndex = -1;

            imgLogo.setVisibility(View.GONE);
            imgRestart.setVisibility(View.GONE);
            tvDeepBreatheRunTitle.setVisibility(View.GONE);
            tvDeepBreatheRunTitle.setText("");

            handle(MSG_RESTART, 500);
        }
    }

    /**
     * taskId comes from the "x" extra. A non-empty value marks a task run: back then asks for
     * confirmation, and completing the run records the task.
     */
    String taskId = "";
    boolean isTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textColor = Color.parseColor("#184864");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_deep_breathe_run);
        ButterKnife.bind(this);

        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so isTask stays
        // false.
        try {
            taskId = getIntent().getStringExtra("x");
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(taskId)) {//是跳转到任务式
            isTask = true;
        }
    }

    /**
     * Runs each posted message code. Every stage of a session happens here, in the order the
     * messages chain one another.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case START://开始呼吸
                startBreathe();
                break;

            // When the list has a countdown step, the bar stays open here, because that step
            // closes the bar itself when its title is set.
            case MSG_PRE_START://准备阶段倒计时结束之后
                if (!listHaveType6()) closeTitleBar();
                hideLoopCount();

                tvDeepBreatheRunTitle.setVisibility(View.VISIBLE);
                // Collapses the intro panel to its small button as the first step begins.
                onClickIntro();

                handle(MSG_NEXT_STEP, 500);

                break;

            // Step time is given in seconds. A step of 4 gives a 4000 ms countdown with ticks
            // every 10 ms, and the ring's maximum is set to the same 4000, so progress is
            // expressed in milliseconds.
            case MSG_START_TIME_COUNT://开始计时
                int countTime = deepBreatheLists.get(startIndex).getTime() * 1000;
                int breatheType = deepBreatheLists.get(startIndex).getBreatheType();

                cpBreatheDeep.setMax(countTime);

                timeCount = new BreatheCountDownTimer(countTime, 10, breatheType);
                timeCount.start();
                break;

            // startIndex is incremented first. index is the same value clamped to the last step,
            // so the loop-type lookup also works on the pass that runs off the end of the list.
            case MSG_NEXT_STEP://执行下一步
                startIndex++;

                int index = startIndex;
                if (startIndex >= deepBreatheLists.size()) {
                    index = deepBreatheLists.size() - 1;
                }
                // Steps with loop type -1 hide one dot pair when they start. With three steps per
                // round, for example, startIndex 6 calls hidePoint(2).
                if (-1 == deepBreatheLists.get(index).getLoopType()) {
                    hidePoint(startIndex / study.getCountOfPre());
                }

                // Past the last step: the run ends here and no further timer is started.
                if (startIndex >= deepBreatheLists.size()) {
                    finishCount++;
                    tvDeepBreatheRunTitle.setText(getStringRes(R.string.str_deep_breathe_run_restart));
                    // Clearing isStart lets startBreathe run again on restart. openTitleBar runs
                    // before isFinish is set, but its auto-close check only happens when the 300
                    // ms slide ends, and by then isFinish is true, so the bar stays open.
                    isStart = false;
                    openTitleBar();

                    isFinish = true;
                    layoutTimer.setVisibility(View.GONE);
                    imgLogo.setVisibility(View.VISIBLE);
                    imgRestart.setVisibility(View.VISIBLE);
                    hideIntro();
                    hideLoopCount();

                    // Pauses through the service's static instance. If no instance exists, the
                    // call throws and the error is only logged.
                    try {
                        BreatheDeepService.instance.pause();
                        BreatheDeepService.instance.pause2();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(taskId)) {//是跳转到任务式
                        // Cleared so that back no longer asks to cancel a task that is now
                        // complete.
                        isTask = false;

                        int funid = getIntent().getIntExtra("funcid", 0), dayWhat = getIntent().getIntExtra("dayWhat", 0);
                        // A completion record is written only when both extras are positive and a
                        // user is logged in.
                        if (dayWhat > 0 && funid > 0 && CommonUtils.isLogin()) {
                            TaskPushModel push = new TaskPushModel();

                            realm.beginTransaction();

                            try {
                                // The new id is one above the current maximum. On an empty table
                                // max returns null, intValue throws NullPointerException, and the
                                // id starts at 0.
                                push.setId(realm.where(TaskPushModel.class).max("id").intValue() + 1);
                            } catch (NullPointerException e) {
                                push.setId(0);
                            }

                            push.setIndexDay(dayWhat);
                            push.setFunid(funid);
                            try {
                                // A missing member leaves htid unset rather than stopping the
                                // write.
                                push.setHtid(BaseApplicationLike.getInstance().getMember().getHtid());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The insert and the id read above both happen inside the same
                            // transaction, which commits below.
                            realm.copyToRealm(push);

                            realm.commitTransaction();
                        }
                        showSuccessDialog();
                    }
                    // The share dialog is built for every finished run, but it only appears once
                    // its image has loaded.
                    shareDialog();
                    break;
                }
                // A step name from the file takes precedence. Each type below falls back to a
                // string resource or a fixed text when the name is empty.
                String usName = deepBreatheLists.get(index).getBreatheName();

                switch (deepBreatheLists.get(startIndex).getBreatheType()) {
                    case DeepBreatheList.BREATHE_TYPE_HOLD:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_hold) : usName);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                        // Abdominal type 1 selects the first pair of inhale and exhale strings,
                        // and any other value selects the second pair.
                        if (study.getAbdominalType() == 1) {//腹式呼吸吸气
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_inspiratory_nose) : usName);
                        } else {//胸式呼吸吸气
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_inspiratory_nose2) : usName);
                        }
                        break;

                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                        if (study.getAbdominalType() == 1) {//腹式呼吸呼气
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_expiration_nose) : usName);
                        } else {//胸式呼吸呼气
                            tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_expiration_nose2) : usName);
                        }
                        break;

                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_inspiratory_mouth) : usName);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? getStringRes(R.string.str_breathe_type_expiration_mouth) : usName);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_REST:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? "休息一下" : usName);
                        break;

                    // A countdown step closes the title bar, which MSG_PRE_START leaves open
                    // whenever such a step exists.
                    case DeepBreatheList.BREATHE_TYPE_COUNTDOWN:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? "" : usName);
                        closeTitleBar();
                        break;

                    case DeepBreatheList.BREATHE_TYPE_START:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? "准备阶段" : usName);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_FINISH:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? "结束练习" : usName);
                        break;

                    default:
                        tvDeepBreatheRunTitle.setText(TextUtils.isEmpty(usName) ? "" : usName);
                        break;
                }

                // Zero delay, so this step's timer starts with the next message.
                handle(MSG_START_TIME_COUNT, 0);
                break;

            // startBreathe can run again because the finished run cleared isStart. All dots then
            // slide back in and the intro panel reopens.
            case MSG_RESTART://重新
                startBreathe();
                showAllPoint(true);
                onClickIntroButton();
                break;

            case AUTO_CLOSE_TITLE:
                closeTitleBar();
                break;

            case START_BREATHE_DELAY:
                MainThreadBus.getInstance().post(new DeepBreatheMusicModel(0, breatheStudy.getBgmRealPath()));
                break;

            // Renders the card view to a bitmap through its drawing cache, saves it as PNG at a
            // new screenshot path and shares that file. The card dialog is dismissed whether or
            // not a view was captured.
            case MGS_SHARE_PHOTO_WECHAT://分享到微信好友
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();

                    shareBitmap = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(shareBitmap, new File(savePath));
                    // The saved file is what gets shared, so the bitmap is no longer needed once
                    // savePic returns.
                    shareBitmap.recycle();

                    shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this));
                }
                if (loadingDialog != null) loadingDialog.dismiss();
                break;
            // Same capture, save and share steps as the WeChat case, sent to WeChat Moments.
            case MGS_SHARE_PHOTO_WECHAT_MOMENT://分享到朋友圈
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();

                    shareBitmap = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(shareBitmap, new File(savePath));
                    shareBitmap.recycle();

                    shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this));
                }
                if (loadingDialog != null) loadingDialog.dismiss();
                break;
            // Same capture, save and share steps, sent to QQ.
            case MGS_SHARE_PHOTO_QQ://分享到QQ
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();

                    shareBitmap = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(shareBitmap, new File(savePath));
                    shareBitmap.recycle();

                    shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this));
                }
                if (loadingDialog != null) loadingDialog.dismiss();
                break;

        }
    }

    /**
     * Default share text. getShareContent replaces it if the server sends a non-empty value before
     * the share dialog is built.
     */
    private String shareContent = "好棒! 完成潮呼吸 +1~";

    /**
     * Requests the online share text from the release server with type 2 and version 0. The reply
     * arrives asynchronously, and shareContent changes only when the status is 1 and the text is
     * non-empty.
     */
    private void getShareContent() {
        String url = ServerConfig.getReleaseServer() + "migrate/GetOnlinePara";
        Map<String, String> params = new HashMap<>();
        Map<String, String> ignore = new HashMap<>();

        params.put("type", "2");    //分享文案的类型
        params.put("ver", "0");     //内容版本 默认为0

        ignore.put("ver", "0");     //内容版本 默认为0

        HttpUtils.getByMap(this, url, params, ignore, new AuthCheckSubscriber(this) {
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

                if (jsonResult.getStatus() == 1) {
                    // The payload is turned back into JSON text and parsed again, which maps the
                    // generic data onto OnlineParaModel.
                    OnlineParaModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);
                    if (!TextUtils.isEmpty(model.getBreathsharetext()))
                        shareContent = model.getBreathsharetext();
                }
            }
        });
    }

    /**
     * shareView is the card inflated by doShare and read by the share message handlers.
     * shareBitmap and savePath hold the last capture.
     */
    Bitmap shareBitmap;
    String savePath;
    View shareView;

    /**
     * Writes the bitmap as PNG to the file, creating any missing parent folders first. A null file
     * does nothing, and PNG ignores the quality argument. Errors are printed and swallowed, so the
     * caller goes on to share the path even if the write failed.
     */
    private static void savePic(Bitmap mBitmap, File file) {
        if (null != file) {
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file);
                if (null != outStream) {
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the finish dialog from the current shareContent, with a close icon and three share
     * buttons. Each share button calls doShare with its channel code.
     */
    private void shareDialog() {
        View view = View.inflate(this, R.layout.dialog_deep_breathe_finish_share, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        LinearLayout layoutWechat = (LinearLayout) view.findViewById(R.id.layout_card_wechat);
        LinearLayout layoutWechatMoment = (LinearLayout) view.findViewById(R.id.layout_card_wechat_moment);
        LinearLayout layoutQQ = (LinearLayout) view.findViewById(R.id.layout_card_qq);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageView imgLogo = (ImageView) view.findViewById(R.id.logo_deep_finish);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText("" + shareContent);//分享内容在此处设置

        layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(MGS_SHARE_PHOTO_WECHAT);
            }
        });

        layoutWechatMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(MGS_SHARE_PHOTO_WECHAT_MOMENT);
            }
        });

        layoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(MGS_SHARE_PHOTO_QQ);
            }
        });

        dialog.setCanceledOnTouchOutside(true);

        // The dialog is shown only from this callback, after the share image has loaded. A
        // BadTokenException, raised when the activity's window is no longer valid, is only logged.
        ImageUtils2.loadRoundCornerImage(this, breatheStudy.getShareurl(), getResources().getDrawable(R.mipmap.card_loading), 0, new DrawableImageViewTarget(imgLogo) {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> animation) {
                super.onResourceReady(drawable, animation);
                try {
                    dismissLoadingDialog();
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the loading indicator, then builds a card dialog holding the done image. When that
     * image has loaded, the indicator is removed, the card is shown and the share message msg is
     * scheduled.
     */
    private void doShare(int msg) {
        showLoadingDialog();

        View view = View.inflate(this, R.layout.layout_deep_success_share, null);
        // Replaces loadingDialog with this card dialog, which the share handlers dismiss after
        // sending.
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgShare = (ImageView) view.findViewById(R.id.dw_card);

        ImageUtils2.loadRoundCornerImage(this, breatheStudy.getDoneurl(), getResources().getDrawable(R.mipmap.card_loading), 0, new DrawableImageViewTarget(imgShare) {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> animation) {
                super.onResourceReady(drawable, animation);

                try {
                    dismissLoadingDialog();
                    loadingDialog.show();
                    // The one-second delay gives the shown card time to lay out and draw before
                    // its drawing cache is read. shareView is assigned just after this line, well
                    // before that message runs.
                    handle(msg, 1000);
                    shareView = view;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private Dialog loadingDialog;

    /**
     * Sets up the run screen and loads the session. The id in the "deepBreathe" extra selects the
     * Realm record, whose file path leads to the JSON step list, and the dots, round counter,
     * title and intro panel are filled from that data.
     */
    @Override
    protected void initView() {
        getShareContent();

        CommonUtils.setStatusBarColor(this, Color.parseColor("#000000"));
        // Cancels any timers still held. On the first call both are null and are skipped.
        removeTimerAndHandler();

        map = new HashMap<>();

        //设置添加或删除子View的动画
        ViewGroup textGroup = (ViewGroup) findViewById(R.id.ll_deep_breathe_text);
        // Animates child views being added to or removed from the text group.
        layoutTransition = new LayoutTransition();
        textGroup.setLayoutTransition(layoutTransition);

        Animation titleIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation titleOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        Animation bitsIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation bitsOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        Animation tenIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation tenOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // Each TextSwitcher needs a factory for the two views it swaps between. The digit
        // switchers get large digits in a special font, the step title a smaller size, and all of
        // them use textColor.
        tvDeepBreatheTimerBits.setFactory(() -> {
            FangZhengTextView textView = new FangZhengTextView(BreatheDeepRunActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen150px));
            textView.setGravity(Gravity.CENTER);
            textView.setUltraLitaFont();
            textView.setTextColor(textColor);

            return textView;
        });

        tvDeepBreatheTimerTen.setFactory(() -> {
            FangZhengTextView textView = new FangZhengTextView(BreatheDeepRunActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen150px));
            textView.setGravity(Gravity.CENTER);
            textView.setUltraLitaFont();
            textView.setTextColor(textColor);

            return textView;
        });

        tvDeepBreatheRunTitle.setFactory(() -> {
            FangZhengTextView textView = new FangZhengTextView(BreatheDeepRunActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen25px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);

            return textView;
        });

        // Every setText slides the new text in from the top and the old one out at the bottom.
        // Each switcher has its own Animation instances.
        tvDeepBreatheRunTitle.setInAnimation(titleIn);
        tvDeepBreatheRunTitle.setOutAnimation(titleOut);
        tvDeepBreatheTimerBits.setInAnimation(bitsIn);
        tvDeepBreatheTimerBits.setOutAnimation(bitsOut);
        tvDeepBreatheTimerTen.setInAnimation(tenIn);
        tvDeepBreatheTimerTen.setOutAnimation(tenOut);

        String uuid;

        // A failing intent read returns early and leaves breatheStudy, study and the step list
        // unset.
        try {
            uuid = getIntent().getStringExtra("deepBreathe");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        RealmQuery<DeepBreatheStudy> query = realm.where(DeepBreatheStudy.class);
        query.equalTo("id", uuid);
        // The id must match a stored session, since every line below reads from this result.
        breatheStudy = query.findFirst();

        String readPath = breatheStudy.getRealPath();

        ImageUtils2.loadImage(this, breatheStudy.getResurlext(), dwBackground, null);

        tvTitleRemark.setText(breatheStudy.getRemark());
        tvTitleResdesc.setText(breatheStudy.getResdesc());

        study = JSON.parseObject(FileUtils.readFromSD(this, readPath), BreatheStudy.class);
        deepBreatheLists = study.getBreatheList();

        // Rounds are counted by the steps with loop type 2. If there are none, the dot count falls
        // back to steps per round: 12 steps at 3 per round give 4 dots per side.
        int loopCount = 0;
        for (DeepBreatheList parm : deepBreatheLists) {
            if (parm.getLoopType() == 2) loopCount++;
        }

        if (loopCount > 0) {
            initPoint(loopCount);
        } else {
            initPoint(deepBreatheLists.size() / study.getCountOfPre());
        }

        // loopCountShow starts true, so this first call only sets the text and plays no fade.
        showLoopCount(loopCount);

        title = breatheStudy.getMusicdesc();
        tvTitle.setText(breatheStudy.getMusicdesc());

        // Types 1 and 2 each pick a matching explanation image, button image and tips text. Any
        // other value keeps the layout's defaults.
        switch (study.getAbdominalType()) {
            case 1://腹式
                imgBreathDeepPlain.setImageResource(R.mipmap.cbreath_study_img_normal_explain);
                imgBreatheDeepIntroButton.setImageResource(R.mipmap.cbreath_study_btn_normal);
                tvBreathDeepPlainIntro.setText(getStringRes(R.string.str_breathstudy_study_normal_tips));
                break;
            case 2://胸式
                imgBreathDeepPlain.setImageResource(R.mipmap.cbreath_study_img_changeover_explain);
                imgBreatheDeepIntroButton.setImageResource(R.mipmap.cbreath_study__btn_changeover);
                tvBreathDeepPlainIntro.setText(getStringRes(R.string.str_breathstudy_study_changeover_tips));
                break;
        }

        cpBreatheDeep.setProgress(0);
    }

    /**
     * True when any step is a countdown step. Such a list replaces the fixed three-second
     * preparation and closes the title bar itself.
     */
    private boolean listHaveType6() {
        for (DeepBreatheList parm : deepBreatheLists) {
            if (parm.getBreatheType() == DeepBreatheList.BREATHE_TYPE_COUNTDOWN) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any step has the start type.
     */
    private boolean listHaveType7() {
        for (DeepBreatheList parm : deepBreatheLists) {
            if (parm.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void setListener() {

    }

    /**
     * In a task run, asks for confirmation first. Otherwise it releases the service, cancels the
     * timers and closes without the analytics event that onBackPressed sends.
     */
    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        if (isTask) {
            showTaskCancelDialog();
        } else {
            finishStep();
            removeTimerAndHandler();
            finish();
        }
    }

    /**
     * Stops the audio service and the timers however the screen closes, including through the task
     * cancel dialog.
     */
    @Override
    protected void onDestroy() {
        stopService(new Intent(this, BreatheDeepService.class));
        removeTimerAndHandler();
        super.onDestroy();
    }

    /**
     * Works like the back arrow, but first reports the step reached, the session title and the
     * number of finished runs.
     */
    @Override
    public void onBackPressed() {
        if (isTask) {
            showTaskCancelDialog();
        } else {
            map.put("StopStep", startIndex + "");
            map.put("DeepBreatheTitle", title);
            MobclickAgent.onEventValue(this, "CloseDeepRunActivity", map, finishCount);

            finishStep();
            removeTimerAndHandler();

            super.onBackPressed();
        }
    }

    /**
     * Cancels both countdown timers and drops them. A null timer is skipped.
     */
    private void removeTimerAndHandler() {
        if (timeCount != null) timeCount.cancel();
        if (prepareTimeCount != null) prepareTimeCount.cancel();

        prepareTimeCount = null;
        timeCount = null;
    }

    /**
     * Marks the run finished, so later restart taps and auto-close checks treat it as over, then
     * calls releaseAll on the service's static instance. A missing instance throws, and the error
     * is only logged.
     */
    private void finishStep() {
        isFinish = true;

        try {
            BreatheDeepService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on the empty screen area toggles the title bar.
     */
    @OnClick(R.id.view_group_breathe_deep_run)
    void onClickEmpty() {
        if (titleBarIsOpen) {
            closeTitleBar();
        } else {
            openTitleBar();
        }
    }

    /**
     * Slides the bar down over 300 ms from one bar height above its place. When the slide ends and
     * the run is still going, an auto-close is scheduled for three seconds later.
     */
    private void openTitleBar() {
        if (!titleBarIsOpen) {
            titleBarIsOpen = true;

            layoutBg.setVisibility(View.VISIBLE);
            final Animation top = new TranslateAnimation(0, 0, -layoutBg.getHeight(), 0);
            // Fill is off, so the bar rests at its layout position, which is also where the slide
            // ends.
            top.setFillEnabled(false);
            top.setDuration(300);
            top.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!isFinish) handle(AUTO_CLOSE_TITLE, 3000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            layoutBg.startAnimation(top);
        }
    }

    /**
     * Slides the bar up by its own height. With fill off it would jump back when the slide ends,
     * so the end listener hides it with GONE.
     */
    private void closeTitleBar() {
        if (titleBarIsOpen) {
            titleBarIsOpen = false;

            final Animation top = new TranslateAnimation(0, 0, 0, -layoutBg.getHeight());
            top.setFillEnabled(false);
            top.setDuration(300);
            top.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            layoutBg.startAnimation(top);
        }
    }

    /**
     * Splits whole seconds across the two digit switchers: 12 gives ten 1 and bits 2. A digit is
     * set only when it changes, because each setText on a TextSwitcher plays its slide; going from
     * 12 to 11 therefore animates only the ones digit.
     */
    private void setTimeText(long time) {
        int bits = (int) (time % 10), ten = (int) (time / 10);

        if (timeBits != bits) tvDeepBreatheTimerBits.setText(bits + "");
        if (timeTen != ten) tvDeepBreatheTimerTen.setText(ten + "");

        timeBits = bits;
        timeTen = ten;
    }

    //初始化圆点
    private void initPoint(int pointCount) {

        // Adds pointCount dots to each side row, tagged 0 to pointCount-1 in order. Weight 1
        // spreads the dots evenly, and hidePoint matches against the tags.
        for (int i = 0; i < pointCount; i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(params);
            textView.setTag(Integer.valueOf(i));

            // The drawable and the params object are shared by the left and right dot of each
            // pair.
            Drawable drawable_jiantou = ContextCompat.getDrawable(this, R.drawable.shape_deep_breathe_cycle_point);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable_jiantou, null, null);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px));
            textView.setTextColor(Color.parseColor("#4FB5B4"));

            layoutPointLeft.addView(textView);

            TextView textView2 = new TextView(this);
            textView2.setLayoutParams(params);
            textView2.setTag(Integer.valueOf(i));

            textView2.setCompoundDrawablesWithIntrinsicBounds(null, drawable_jiantou, null, null);
            textView2.setGravity(Gravity.CENTER);
            textView2.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px),
                    getResources().getDimensionPixelSize(R.dimen.dimen3px));
            textView2.setTextColor(Color.parseColor("#4FB5B4"));

            layoutPointRight.addView(textView2);
        }

        // Slides every new dot in from its screen edge.
        showAllPoint(true);
    }

    /**
     * @param pointIndex 隐藏点的个数
     */
    private void hidePoint(final int pointIndex) {

        // Each row is scanned for one matching tag. With 4 dots and pointIndex 1, the right row
        // hides tag 3 and the left row tag 0, so the right row empties from its last dot and the
        // left row from its first.
        int count = layoutPointRight.getChildCount();
        for (int i = 0; i < count; i++) {
            if (layoutPointRight.getChildAt(i).getTag() instanceof Integer) {

                // Only a dot that is still visible is animated. It slides off screen for one
                // second and then becomes INVISIBLE, which keeps its slot so the other dots don't
                // shift.
                if (count - pointIndex == (Integer) layoutPointRight.getChildAt(i).getTag()) {
                    if (layoutPointRight.getChildAt(i).getVisibility() == View.VISIBLE) {

                        Animation showRight = new TranslateAnimation(0, ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0);
                        showRight.setFillEnabled(false);
                        showRight.setDuration(1000);
                        // The loop variable isn't effectively final, so a copy is captured for the
                        // end listener.
                        final int position = i;
                        showRight.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                layoutPointRight.getChildAt(position).setVisibility(View.INVISIBLE);
                            }
                        });

                        layoutPointRight.getChildAt(i).startAnimation(showRight);
                    }
                }
            } else {
                // A child without an Integer tag ends the whole method, and the left row is
                // skipped too.
                return;
            }
        }

        count = layoutPointLeft.getChildCount();
        for (int i = 0; i < count; i++) {
            if (layoutPointLeft.getChildAt(i).getTag() instanceof Integer) {

                if (pointIndex - 1 == (Integer) layoutPointLeft.getChildAt(i).getTag()) {
                    if (layoutPointLeft.getChildAt(i).getVisibility() == View.VISIBLE) {

                        // The matching left dot slides off to the left before it is hidden.
                        Animation showRight = new TranslateAnimation(0, -ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0);
                        showRight.setFillEnabled(false);
                        showRight.setDuration(1000);
                        final int position = i;
                        showRight.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                layoutPointLeft.getChildAt(position).setVisibility(View.INVISIBLE);
                            }
                        });
                        layoutPointLeft.getChildAt(i).startAnimation(showRight);
                    }
                }
            } else {
                break;
            }
        }
    }

    private void hideOnePoint() {

        // Hides one dot per row when a round ends. The right row is scanned from its last child
        // backwards and loses its last visible dot; the left row is scanned from its first child
        // and loses its first visible dot.
        int count = layoutPointRight.getChildCount();
        for (int i = 0; i < count; i++) {
            final int position = count - 1 - i;
            if (layoutPointRight.getChildAt(position).getTag() instanceof Integer) {
                if (layoutPointRight.getChildAt(position).getVisibility() == View.VISIBLE) {

                    Animation showRight = new TranslateAnimation(0, ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0);
                    showRight.setFillEnabled(false);
                    showRight.setDuration(1000);
                    showRight.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutPointRight.getChildAt(position).setVisibility(View.INVISIBLE);
                        }
                    });

                    layoutPointRight.getChildAt(position).startAnimation(showRight);

                    // Stops after one dot, so each call removes a single dot from the right row.
                    break;
                }
            } else {
                return;
            }
        }

        // The left row is scanned front to back, and its first visible dot slides off to the left.
        count = layoutPointLeft.getChildCount();
        for (int i = 0; i < count; i++) {
            if (layoutPointLeft.getChildAt(i).getTag() instanceof Integer) {

                if (layoutPointLeft.getChildAt(i).getVisibility() == View.VISIBLE) {

                    Animation showRight = new TranslateAnimation(0, -ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0);
                    showRight.setFillEnabled(false);
                    showRight.setDuration(1000);
                    final int position = i;
                    showRight.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutPointLeft.getChildAt(position).setVisibility(View.INVISIBLE);
                        }
                    });

                    layoutPointLeft.getChildAt(i).startAnimation(showRight);
                    break;
                }
            } else {
                break;
            }
        }
    }

    private void showAllPoint(boolean isShow) {
        // With isShow true, every dot is made visible and slid in from its side of the screen.
        // With false, only the INVISIBLE dots are brought back.
        for (int i = 0; i < layoutPointLeft.getChildCount(); i++) {

            if (layoutPointLeft.getChildAt(i).getVisibility() == View.INVISIBLE || isShow) {
                layoutPointLeft.getChildAt(i).setVisibility(View.VISIBLE);

                Animation showRight = new TranslateAnimation(-ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0, 0);
                showRight.setFillEnabled(false);
                showRight.setDuration(1000);

                layoutPointLeft.getChildAt(i).startAnimation(showRight);
            }
        }

        for (int i = 0; i < layoutPointRight.getChildCount(); i++) {

            if (layoutPointRight.getChildAt(i).getVisibility() == View.INVISIBLE || isShow) {
                layoutPointRight.getChildAt(i).setVisibility(View.VISIBLE);

                Animation showRight = new TranslateAnimation(ScreenUtils.getScreenWidth(BreatheDeepRunActivity.this), 0, 0, 0);
                showRight.setFillEnabled(false);
                showRight.setDuration(1000);

                layoutPointRight.getChildAt(i).startAnimation(showRight);
            }
        }
    }

    /**
     * Guards startBreathe so that repeated START or restart messages begin at most one run. It is
     * cleared when the last step ends.
     */
    boolean isStart = false;

    /**
     * Starts a run once. It schedules the music message, shows the timer, and then either runs the
     * three-second preparation countdown, ticking every 10 ms, or goes straight to MSG_PRE_START
     * when a countdown step exists.
     */
    private void startBreathe() {
        if (!isStart) {
            isStart = true;

            handle(START_BREATHE_DELAY, 2000);
            layoutTimer.setVisibility(View.VISIBLE);
            isFinish = false;

            if (!listHaveType6()) {
                prepareTimeCount = new PrepareCountDownTimer(3000, 10);
                prepareTimeCount.start();
            } else {
                handle(MSG_PRE_START);
            }
        }
    }

    /**
     * Fades the round counter out over 500 ms and marks it GONE when the fade ends. The flag stops
     * a second call from fading it again.
     */
    private void hideLoopCount() {
        if (loopCountShow) {
            loopCountShow = false;

            Animation alpha = new AlphaAnimation(1, 0);
            alpha.setFillEnabled(false);
            alpha.setDuration(500);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvLoopCount.setVisibility(View.GONE);
                }
            });

            tvLoopCount.startAnimation(alpha);
        }
    }

    /**
     * A size of 0 or less falls back to steps per round, as in initView. The text is updated on
     * every call, but the fade-in plays only when the counter is hidden.
     */
    private void showLoopCount(int size) {

        if (size <= 0) {
            size = deepBreatheLists.size() / study.getCountOfPre();
        }
        tvLoopCount.setText(getStringRes(R.string.str_breathe_deep_loop_count_tail, size));

        if (!loopCountShow) {
            loopCountShow = true;

            tvLoopCount.setVisibility(View.VISIBLE);

            Animation alpha = new AlphaAnimation(0, 1);
            alpha.setFillEnabled(false);
            alpha.setDuration(500);

            tvLoopCount.startAnimation(alpha);
        }
    }

    /**
     * Fades the intro panel out, marking it GONE at the end, while the small intro button fades
     * in. onClickIntroButton does the reverse, so the two calls switch between the panel and the
     * button.
     */
    @OnClick(R.id.layout_breath_deep_intro)
    void onClickIntro() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutBreathDeepIntro.setVisibility(View.GONE);
            }
        });

        layoutBreathDeepIntro.startAnimation(animation);
        imgBreatheDeepIntroButton.setVisibility(View.VISIBLE);
        AlphaAnimation animationShow = new AlphaAnimation(0f, 1f);
        animationShow.setDuration(500);
        // setAnimation rather than startAnimation, so the fade begins at the button's next draw.
        imgBreatheDeepIntroButton.setAnimation(animationShow);
    }

    @OnClick(R.id.img_breathe_deep_intro_button)
    void onClickIntroButton() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgBreatheDeepIntroButton.setVisibility(View.GONE);
            }
        });

        imgBreatheDeepIntroButton.startAnimation(animation);
        layoutBreathDeepIntro.setVisibility(View.VISIBLE);
        AlphaAnimation animationShow = new AlphaAnimation(0f, 1f);
        animationShow.setDuration(500);
        layoutBreathDeepIntro.setAnimation(animationShow);
    }

    /**
     * Fades out whichever of the intro button and intro panel is still visible, leaving neither
     * shown once the run ends.
     */
    private void hideIntro() {
        if (imgBreatheDeepIntroButton.getVisibility() == View.VISIBLE) {
            Animation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgBreatheDeepIntroButton.setVisibility(View.GONE);
                }
            });

            imgBreatheDeepIntroButton.startAnimation(animation);
        }

        if (layoutBreathDeepIntro.getVisibility() == View.VISIBLE) {
            Animation animation2 = new AlphaAnimation(1f, 0f);
            animation2.setDuration(500);
            animation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutBreathDeepIntro.setVisibility(View.GONE);
                }
            });

            layoutBreathDeepIntro.startAnimation(animation2);
        }
    }

    /**
     * Task-complete dialog. Both of its buttons just close it.
     */
    private void showSuccessDialog() {
        View view = View.inflate(this, R.layout.dialog_task_success, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);

        imgClose.setOnClickListener(new View.OnClickListener() {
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

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Asks before leaving a task run. The close icon and tvStart dismiss the dialog and keep the
     * run going; tvStartCancel dismisses it and finishes the activity, whose onDestroy then stops
     * the service and the timers.
     */
    private void showTaskCancelDialog() {
        View view = View.inflate(this, R.layout.dialog_task_cancel, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);
        TextView tvStartCancel = (TextView) view.findViewById(R.id.tv_task_start_cancel);

        imgClose.setOnClickListener(new View.OnClickListener() {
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

        tvStartCancel.setOnClickListener(new View.OnClickListener() {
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
     * 准备阶段时间计时器
     */
    protected class PrepareCountDownTimer extends CountDownTimer {

        long totalDuration;

        public PrepareCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            totalDuration = millisInFuture;
        }

        /**
         * Shows the whole seconds left, rounded up, and only when that number changes. With 3000
         * ms and 10 ms ticks, 2990 ms left shows 3 and 1990 ms shows 2.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (time != Math.ceil(millisUntilFinished / 1000.0)) {
                time = (long) Math.ceil(millisUntilFinished / 1000.0);
                setTimeText(time);
            }
        }

        @Override
        public void onFinish() {
            // Forces 0 onto the display, since the last tick may stop above it. MSG_PRE_START
            // follows one second later.
            if (time != 0) setTimeText(0);
            handle(MSG_PRE_START, 1000);
        }
    }

    /**
     * 呼吸阶段时间计时器
     */
    protected class BreatheCountDownTimer extends CountDownTimer {

        long totalDuration;
        int breatheType;
        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 刷新时间
         */
        public BreatheCountDownTimer(long millisInFuture, long countDownInterval, int breatheType) {
            super(millisInFuture, countDownInterval);
            totalDuration = millisInFuture;
            this.breatheType = breatheType;
        }

        /**
         * Drives the ring in milliseconds against the maximum set in MSG_START_TIME_COUNT. Holds
         * stay full, inhales fill with elapsed time and exhales drain with remaining time; a 4000
         * ms inhale with 1000 ms left shows 3000. Rest, countdown, start and finish steps leave
         * the ring alone but still show seconds, and any other type shows neither.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            boolean isSetText = true;
            switch (breatheType) {
                case DeepBreatheList.BREATHE_TYPE_HOLD:
                    cpBreatheDeep.setProgress(cpBreatheDeep.getMax());
                    break;

                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                    cpBreatheDeep.setProgress(totalDuration - millisUntilFinished);
                    break;

                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                    cpBreatheDeep.setProgress(millisUntilFinished);
                    break;

                case DeepBreatheList.BREATHE_TYPE_REST:
                case DeepBreatheList.BREATHE_TYPE_COUNTDOWN:
                case DeepBreatheList.BREATHE_TYPE_START:
                case DeepBreatheList.BREATHE_TYPE_FINISH:
                    break;

                default:
                    isSetText = false;
                    break;
            }
            if (isSetText) {
                // Same rounded-up seconds as the preparation timer: 3400 ms left shows 4.
                if(time != Math.ceil(millisUntilFinished / 1000.0)){
                    time = (long) Math.ceil(millisUntilFinished / 1000.0);
                    setTimeText(time);
                }
            }
        }

        /**
         * The last tick can fall short of the end, so the ring is set to its end value here: the
         * largest value for holds and inhales, and 0 for exhales.
         */
        @Override
        public void onFinish() {
            if (time != 0) {
            }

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
                    cpBreatheDeep.setProgress(0);
                    break;

            }

            // A step with loop type 2 closes a round and removes one dot per row. The next step is
            // posted in every case, which keeps the chain going until MSG_NEXT_STEP runs off the
            // list.
            int loopType = deepBreatheLists.get(startIndex).getLoopType();
            if (loopType == 2) {//轮次结束
                hideOnePoint();
            }
            handle(MSG_NEXT_STEP, 0);
        }
    }

    /**
     * No extra setup, since the session is loaded in initView.
     */
    @Override
    protected void initBusinessLogic() {
    }
}
