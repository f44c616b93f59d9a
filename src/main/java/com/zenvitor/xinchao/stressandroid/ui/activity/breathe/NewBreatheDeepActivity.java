/*
 * Runs one guided deep-breathing session for the exercise whose id arrives in the "deepBreathe"
 * intent extra. It reads the breathing script from local storage, or first downloads the script,
 * guide clips, rest clips and scene music when any is missing. It then expands the script into a
 * timed list of steps for the chosen duration. Progress ticks from the music service feed
 * newBreatheProgressListener, which works out the elapsed time without pauses and calls
 * breatheTask. breatheTask moves startIndex through deepBreatheLists, posts each new step type to
 * handler(int) for text, lighting and audio changes, and sends a 0..1 breathing rate to mHandler
 * to fade and resize the rings. Start, pause, settings and share taps, notification buttons and
 * headphone removal all route through the same handler codes and shared flags, and settings and
 * scene covers are reread from Realm on every resume.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleRippleView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.breathe_view.ShapeRippleView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.callback.MusicProgressListener;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoLargeFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheRest;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;
import com.zenvitor.xinchao.stressandroid.model.busModel.DeepBreatheMusicModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheSetItem;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.utils.BlurTask;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Step type constants from DeepBreatheList and the private message codes below share one switch in
 * handler(int), so a new code has to differ from every step type value or the switch will not
 * compile. The code uses handle(code) and handle(code, delayMs) to reach that switch, and the
 * delay is in milliseconds, as the one-second countdown repost shows.
 */
public class NewBreatheDeepActivity extends BaseHandlerActivity{

    /**
     * Realm record of the selected exercise, looked up by id in initView. It supplies the theme
     * color, covers, titles, guide and background paths and curver values, and it is the model
     * downLoadPayMusic gathers missing files for.
     */
    private NewDeepBreatheModel breatheStudy;
    /**
     * Script parsed for the current repeat count. Its breathe list seeds deepBreatheLists after
     * initView and after a finished download.
     */
    private BreatheStudy study;
    /**
     * Per-exercise settings: duration position, scene toggle and scene id, voice rate and the
     * skip-description flag. resetBreatheLists and applySceneCover reload it, and when no row
     * exists they put in a fresh unsaved object with this id, so later reads never hit null.
     */
    private BreatheSetItem breatheSetItem;
    /**
     * Scene row whose bgm_id matches the chosen scene id. Only applySceneCover sets it, and it is
     * read only when the scene is switched on with an id other than -1.
     */
    private BreatheScene breatheScene;
    /**
     * First BreatheRest row, which holds the start, middle and end clips. The download code checks
     * it for null before use.
     */
    private BreatheRest breatheRest;

    //UI
    @BindView(R.id.layout_general_title_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.tv_title_back)
    LinearLayout backLinearLayout;
    @BindView(R.id.iv_finish_breathe)
    UIImageView finishBreatheImageView;
    @BindView(R.id.rl_finish_layout)
    RelativeLayout finishRelativeLayout;
    @BindView(R.id.ll_symbol)
    LinearLayout symbolLinearLayout;

    @BindView(R.id.rl)
    RelativeLayout relativeLayout;

    @BindView(R.id.ll_rhythm)
    LinearLayout rhythmLinearLayout;
    @BindView(R.id.tv_rhythm_white)
    TextView rhythmTextView;
    @BindView(R.id.tv_rhythm_tran_white)
    TextView rhythmTransparentTextView;

    @BindView(R.id.tv_tip)
    TextView tipTextView;
    @BindView(R.id.ts_tip)
    TextSwitcher tipTextSwitcher;
    @BindView(R.id.tv_count)
    TextView countTextView;
    @BindView(R.id.sdv_center_icon)
    UIImageView centerIcon;
    @BindView(R.id.tv_breathe_name)
    TextSwitcher breatheNameTextSwitcher;
    @BindView(R.id.view_circle_progress)
    PlayProgressBar playProgressBar;
    @BindView(R.id.shape_ripple)
    ShapeRippleView mShapeRippleView;
    @BindView(R.id.shape_ripple_text)
    TextView mShapeRippleTextView;
    @BindView(R.id.cibsv)
    ClipImageByShapeView clipImageByShapeView;

    @BindView(R.id.view_group_breathe_deep_run)
    RelativeLayout mBackgroundRelativeLayout;

    //开始界面
    @BindView(R.id.rl_start)
    RelativeLayout startRelativeLayout;
    @BindView(R.id.layoutStart)
    RelativeLayout layoutStart;
    @BindViews({R.id.circle_image_cover, R.id.circle_image1, R.id.circle_image2, R.id.circle_image3})
    List<CircleImageView> circleImageViewList;
    @BindView(R.id.dr_title_icon)
    UIImageView titleIcon;
    @BindView(R.id.tv_breathe_main)
    TextView mainTitleTextView;
    @BindView(R.id.tv_breathe_subtitle)
    TextView subTitleTextView;
    @BindView(R.id.tv_rhythm_detail)
    TextView rhythmDetailTextView;

    //底部信息
    @BindView(R.id.tv_title_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.tv_title_resdesc)
    TextView tvTitleResdesc;
    @BindView(R.id.tv_deep_breathe_bottom_loop_count)
    TextView tvLoopCount;


    /**
     * Exercise id from the "deepBreathe" extra, defaulting to 0. It keys every Realm lookup and
     * the task report, and id 87 flips the last argument of getBreatheTaskStr.
     */
    private int id;
    /**
     * Timed step list that breatheTask walks with startIndex. Each entry's getTime() is in
     * seconds, which is why every use multiplies it by 1000.
     */
    private List<DeepBreatheList> deepBreatheLists;

    //数据
    private int textColor;
    /**
     * Value shown by the 3-2-1 countdown in COUNT_NEXT_STEP. initStartData resets it to 3.
     */
    private int timeCount = 3;
    /**
     * Index of the step now playing in deepBreatheLists. The step cases of handler(int) read the
     * entry at this index when they run.
     */
    private int startIndex = 0;
    private int cycleIndex = 0;
    /**
     * Seconds of the finish step. resetBreatheLists takes it out of sumTime so the shown minutes
     * leave out the closing step.
     */
    private int finishTime = 0;
    /**
     * Tasks finished in the current download batch. downLoadMulti resets it to 0, and the batch
     * counts as done when it equals the batch size.
     */
    private int downLoadNum = 0;
    private int finishCount = 0;
    /**
     * Number of inhale steps in the script, shown as the group count in the countdown tip and on
     * the finish screen.
     */
    private int sumBreatheTime = 0;
    /**
     * Inhale steps reached so far in the current run. breatheTask counts it up and
     * MSG_FINISH_BREATHE resets it.
     */
    private int currentBreatheTime = 0;

    /**
     * Breathing phase in the range 0 to 1 that is sent to mHandler. It rises through an inhale and
     * falls through an exhale, and other step types keep the last value.
     */
    private float rate = 0f;

    /**
     * Total script length in ms without the finish step. It is shown as floored minutes, so 310000
     * ms shows as 5.
     */
    private long sumTime = 0;
    /**
     * Total script length in ms of the list being run. The remaining time shown is taskTime minus
     * the elapsed time, and the same value is reported as the play length when the session
     * finishes.
     */
    private long taskTime = 0;
    /**
     * Wall-clock time of the last pause. The next start adds now minus this value to sumWaitTime.
     */
    private long pauseTime = 0;
    private long cycleTime = 0;
    /**
     * Elapsed ms at which the current step began, which is the sum of the durations of all
     * completed steps.
     */
    private long currentCountTime = 0;
    /**
     * Wall-clock time of the first progress tick of a run, taken as the zero point of elapsed
     * time.
     */
    private long lastSysTime = 0;
    /**
     * Total ms spent paused during the run, subtracted from the wall-clock elapsed time.
     */
    private long sumWaitTime = 0;
    /**
     * Fraction shown on the download bar. It starts at 0.1 so the bar is never empty while files
     * load, and it only ever grows.
     */
    private float progressRate = 0.1f;

    private String title;
    private String fileText;
    /**
     * Local path of the script file that FileUtils.readFromSD reads.
     */
    private String realPath;
    /**
     * Remaining-time text built by the progress listener and put on screen by
     * MSG_UPDATE_PROGRESS_TEXT.
     */
    private String showTime;
    private int themeColor;
    /**
     * Repeat count passed to getBreatheTaskStr, worked out from the chosen minutes by
     * getPlayTimeByMinute.
     */
    private int playTime;
    /**
     * Seconds left in the intro guide countdown that MSG_GUIDE_MUSIC shows.
     */
    private int guideTime = 0;
    private boolean isFinish = false;
    /**
     * Tap gate for start and settings. It is false while a delayed start is pending, and
     * SET_CANCLICK or the early returns of DELAY_START set it back to true.
     */
    private boolean canClick = true;
    /**
     * Makes breatheTask post the first step of a run exactly once, before that step's time has
     * passed.
     */
    private boolean firstStart = true;
    /**
     * True while downloads run. Start taps are ignored, and onDestroy pauses the downloader.
     */
    private boolean isDowning = false;
    /**
     * Records bus registration so that back, the back button and onDestroy unregister only once
     * between them.
     */
    private boolean isRegister = false;
    /**
     * Set when the settings icon started the download, so FINISH_DOWNLOAD opens settings instead
     * of starting the session.
     */
    private boolean isClickSet = false;
    /**
     * True between onPause and onResume, and passed to completeTaskItem when the session finishes.
     */
    private boolean isPauseView = false;
    /**
     * breatheTask does nothing unless this is true. Start sets it and pause clears it, which
     * freezes step changes but not the clock.
     */
    private boolean isStartTask = false;
    /**
     * Turns true once the countdown step ends. From then on every tick sends rate to mHandler.
     */
    private boolean isStartDraw = false;
    /**
     * Lets the post-download steps REFRESH_PROGRESS and FINISH_DOWNLOAD be posted only once per
     * activity.
     */
    private boolean hasFinishLoad = false;
    /**
     * False until the first tick after initStartData. That tick sets the clock origin and clears
     * sumWaitTime.
     */
    private boolean isInitSysTime = false;
    private boolean titleBarIsOpen = true;
    /**
     * Makes REFRESH_PROGRESS hide the download bar and dismiss the loading dialog only once.
     */
    private boolean isDownLoadPlay = false;
    /**
     * True from the end of the 3-2-1 countdown until the finish screen. It decides whether a start
     * resumes or restarts, whether pause taps act, and whether resetBreatheLists may swap the
     * list.
     */
    private boolean isLoopCountShowed = false;
    /**
     * False when any guide clip is missing or not flagged complete. Start and settings then
     * download before going on.
     */
    private boolean allGuideMusicIsDown = true;
    /**
     * Square cover scaled to ring 0's size. The sharp copy goes to the outer rings and the share
     * dialog, and a blurred copy goes to ring 0.
     */
    private Bitmap bitmap1;

    /**
     * Event parameters for the analytics call in onBackPressed.
     */
    private Map<String, String> map = new HashMap<>();
    private List<DeepBreatheList> cycleDeepBreatheLists = new ArrayList<>();

    /**
     * Share card view that the first share tap renders to a bitmap.
     */
    private View shareView;
    private Dialog loadingDialog;
    /**
     * HH:mm:ss format set to GMT, so a duration in ms formats as a plain clock reading with no
     * zone offset; for example 125000 becomes 00:02:05.
     */
    private SimpleDateFormat simpleDateFormat;
    private AlphaAnimation alphaAnimation;
    private ScaleAnimation scaleAnimation;
    private RealmResults<BreatheScene> scenes;
    /**
     * Share card bitmap, built once on the first share tap and reused after that. Back and the
     * back button recycle it.
     */
    private Bitmap bm;
    private BlurTask stackBlurManager;
    /**
     * File path the share card PNG was saved to, and the path every share handler sends.
     */
    private String savePath;


    /**
     * Private handler codes for the session flow. They share the switch in handler(int) with the
     * DeepBreatheList step types.
     */
    private static final int START = 720;
    private static final int PAUSE = 721;
    private static final int AUTO_CLOSE_TITLE = 753;
    private static final int NEW_BREATHE = 402;

    private static final int REFRESH_PROGRESS = 10001;
    private static final int START_UP_ANIM = 10002;
    private static final int FINISH_DOWNLOAD = 10004;
    private static final int DELAY_START = 10005;
    private static final int SET_CANCLICK = 10006;
    private static final int RESET_LOAD_FILETEXT = 10007;
    private static final int MSG_NEXT_STEP = 374;
    private static final int COUNT_NEXT_STEP = 375;
    private static final int MSG_FINISH_BREATHE = 376;
    private static final int MSG_PREPARE_MUSIC = 377;
    private static final int MSG_GUIDE_MUSIC = 378;
    private static final int MSG_UPDATE_TIME = 379;
    private static final int MSG_UPDATE_PROGRESS_TEXT = 380;
    private static final int MSG_CYCLE_TEXT = 381;

    /**
     * Codes that choose the share platform in handler(int).
     */
    private static final int MGS_SHARE_PHOTO_QQ = 394;
    private static final int MGS_SHARE_PHOTO_WECHAT = 891;
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 734;
    private static final int MGS_SHARE_PHOTO_SINA = 892;

    /**
     * Time of the last accepted start tap, used for the one-second debounce in onClickStart.
     */
    private long mLastClickTime;

    @OnClick(R.id.tv_add_set)
    void finishBreathe(){
        showView(layoutStart, 100);
        openTitleBar();
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_COUNT);
        pauseBreathe();
        // Recording the pause time lets the next start add the paused span to sumWaitTime, so the
        // remaining-time display does not jump ahead.
        pauseTime = System.currentTimeMillis();
        mShapeRippleView.startAnim();
    }

    @OnClick(R.id.ll_save)
    void shareDialog() {
        View inflate = View.inflate(this, R.layout.dialog_deep_breathe_finish_share, null);
        shareView = inflate.findViewById(R.id.rl_share_pic);
        UIImageView UIImageView = (UIImageView) inflate.findViewById(R.id.dr_background);
        ImageLoader.loadImage(this,  breatheStudy.getBreath_cover(), UIImageView);
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        // Without a window the method returns before the dialog is set up or shown.
        if (window == null) return;
        window.setBackgroundDrawableResource(R.color.transparent);
        loadingDialog.setContentView(inflate, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        TextView tv_dialog_main = (TextView) inflate.findViewById(R.id.tv_dialog_main);
        tv_dialog_main.setText(breatheStudy.getMusicdesc());
        TextView tv_dialog_subtitle = (TextView) inflate.findViewById(R.id.tv_dialog_subtitle);
        tv_dialog_subtitle.setText(breatheStudy.getBreath_subtitle());
        CircleImageView circleImageView = (CircleImageView) inflate.findViewById(R.id.circle_image);
        CircleRippleView circleRippleView = (CircleRippleView) inflate.findViewById(R.id.circle_ripple);
        CircleRippleView bgRipple = (CircleRippleView) inflate.findViewById(R.id.circle_ripple_bg);
        bgRipple.setDrawStrokeCircles(false);
        bgRipple.setmBackgroundColor(themeColor);
        ViewGroup.LayoutParams params = circleImageView.getLayoutParams();
        circleImageView.setDrawCircle(false);
        circleImageView.setMyAlpha(200);
        circleImageView.setDrawRate(1f);

        // bitmap1 is the square cover prepared in applySceneCover or MSG_FINISH_BREATHE. Without it, a
        // solid ripple in the theme color is shown instead.
        if (bitmap1 != null){
            bgRipple.setVisibility(View.GONE);
            circleImageView.setDrawBitmap(true);
            // The cover is rescaled to the circle view's layout size before it is drawn in the
            // dialog.
            circleImageView.setBitmap(fixWH(bitmap1, params.width, params.height));
        }else{
            bgRipple.setVisibility(View.VISIBLE);
        }
        circleImageView.invalidate();
        circleRippleView.setmBackgroundColor(themeColor);
        loadingDialog.show();
        // Only the first tap renders the card into the drawing cache and saves it as PNG to a new
        // screenshot path. Later taps reuse bm and savePath, so the image shows the card as it was
        // at that first tap.
        View.OnClickListener mOnClickListener = v -> {
            if (bm == null) {
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                bm = shareView.getDrawingCache();
                savePath = ScreenShotUtils.getScreenShotName();
                savePic(bm, new File(savePath));
            }
            switch (v.getId()) {
                case R.id.iv_share_qq:
                    handle(MGS_SHARE_PHOTO_QQ);
                    break;
                case R.id.iv_share_wx:
                    handle(MGS_SHARE_PHOTO_WECHAT);
                    break;
                case R.id.iv_share_wxpyq:
                    handle(MGS_SHARE_PHOTO_WECHAT_MOMENT);
                    break;
                case R.id.iv_share_xl:
                    handle(MGS_SHARE_PHOTO_SINA);
                    break;
                default:
                    break;
            }
        };

        inflate.findViewById(R.id.iv_share_wx).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.iv_share_qq).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.iv_share_wxpyq).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.iv_share_xl).setOnClickListener(mOnClickListener);
    }

    @OnClick(R.id.fl_start)
    void onClickStart() {
        // Taps are ignored while a delayed start is pending or a download runs, and within 1000 ms
        // of the last accepted tap; a tap 800 ms after the previous one does nothing.
        if (!canClick) return;
        if (isDowning) return;
        if (System.currentTimeMillis() - mLastClickTime <= 1000) return;
        mLastClickTime = System.currentTimeMillis();
        // With no script text or with guide audio incomplete, the tap starts downloads instead of
        // the session, after a connectivity check. FINISH_DOWNLOAD later calls this method again
        // once isDowning is cleared.
        if (TextUtils.isEmpty(fileText) || !allGuideMusicIsDown){
            if (!NetworkUtils.isConnected(this)){
                CommonUtils.showToast(this, getString(R.string.str_no_internet_tip));
                return;
            }
            CommonUtils.showToast(this, "数据加载中...");
            downLoadPayMusic(breatheStudy);
            return;
        }else if (!isLoopCountShowed){
            countTextView.setVisibility(View.VISIBLE);
            initStartData();
            // With no step list it returns before any music, title bar or notification change.
            if (deepBreatheLists ==null) return;
            for (DeepBreatheList lists: deepBreatheLists) {
                taskTime+= lists.getTime() *1000;
            }
            RelativeLayout.LayoutParams breatheParams = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
            breatheParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            symbolLinearLayout.setLayoutParams(breatheParams);
            layoutStart.setVisibility(View.INVISIBLE);
        }else{
            // The countdown already ran, so this resumes the session through START.
            handle(START);
            layoutStart.setVisibility(View.INVISIBLE);
        }
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
        if (pauseTime!=0){
            // Adds the paused span, so a pause at 10000 ms and a resume at 25000 ms add 15000 to
            // sumWaitTime. The first tick of a fresh run clears it again.
            sumWaitTime += System.currentTimeMillis() - pauseTime;
        }
        mShapeRippleView.stopAnim();
        closeTitleBar();
        // Marks the shared notification model as playing and pushes all its fields to the
        // notification.
        CommonUtils.getNotificationMusicModel().setPlay(true);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }

    @OnClick(R.id.rl_empty)
    void onClickEmpty() {
        if (isLoopCountShowed){
            // The title bar is closed only while the session is on screen, so this brings back the
            // start layer and pauses the count music once.
            if (!titleBarIsOpen) {
                mShapeRippleView.startAnim();
                showView(layoutStart, 100);
                openTitleBar();
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_COUNT);
            }
            handle(PAUSE);
            pauseTime = System.currentTimeMillis();
            CommonUtils.getNotificationMusicModel().setPlay(false);
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        }
    }

    @OnClick(R.id.iv_setting)
    void jumpToSet() {
        if (!canClick) return;
        if (TextUtils.isEmpty(fileText) || !allGuideMusicIsDown){
            if (isDowning){
                CommonUtils.showToast(this, "数据加载中...");
                return;
            }
            CommonUtils.showToast(this, "数据加载中...");
            isClickSet = true;
            downLoadPayMusic(breatheStudy);
        }else{
            startActivity(new Intent(this, BreatheDeepRunSetActivity.class)
                    .putExtra("ID", breatheStudy.getId())
                    .putExtra("PRO", false));
        }
    }

    @OnClick(R.id.ll_back)
    void onClickBack() {
        finishStep();
        finish();
        mHandler.removeCallbacksAndMessages(null);
        MainThreadBus.getInstance().unregister(this);
        isRegister = false;
        if (bm != null) bm.recycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textColor = Color.parseColor("#184864");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_deep_breathe);
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.INIT_OPR);
    }

    @Override
    protected void handler(int message) {
        switch (message){
            // Hold: each ring gets the lighting image scaled to its diameter (radius times 2) and
            // lights up for the hold's duration in ms.
            case DeepBreatheList.BREATHE_TYPE_HOLD:
                Log.e("ACTION", "handler: BREATHE_TYPE_HOLD");
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (circleImageViewList.get(i).getDrawRadius()*2), (int) (circleImageViewList.get(i).getDrawRadius()*2)));
                    circleImageViewList.get(i).setBeginLighting(true, deepBreatheLists.get(startIndex).getTime()*1000);
                }
                // The clipped center view is lit only when ring 2 already draws a bitmap.
                if (circleImageViewList.get(2).isDrawBitmap()){
                    clipImageByShapeView.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (clipImageByShapeView.getDrawRadius()*2), (int) (clipImageByShapeView.getDrawRadius()*2)));
                    clipImageByShapeView.setBeginLighting(true, deepBreatheLists.get(startIndex).getTime()*1000);
                }
                break;

            // Inhale: clears any hold lighting and plays, on player 0, the guide clip for this
            // step's guide type.
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PLAY_BREATHE_MUSIC);
                CoreMusicServiceManager.getInstance().playMusic(0, breatheStudy.getCurrentGuidePath(deepBreatheLists.get(startIndex).getGuideType()), true, 1f);
                break;
            // Exhale and left-nose steps start no new clip; they only send START_BREATHE_MUSIC and
            // clear the lighting.
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE:
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                break;

            // Rest plays the middle clip chosen by breatheRest's last middle curver.
            case DeepBreatheList.BREATHE_TYPE_REST:
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().playMusic(0, breatheRest.getRealMiddlePath(breatheRest.getLast_middle_curver()), true, 1f);
                break;

            // Intro guide step: its duration in seconds seeds the per-second count in
            // MSG_GUIDE_MUSIC while the guide clip plays.
            case DeepBreatheList.BREATHE_TYPE_START:
                Log.e("ACTION", "handler: BREATHE_TYPE_START");
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                guideTime = deepBreatheLists.get(startIndex).getTime();
                symbolLinearLayout.setVisibility(View.VISIBLE);
                handle(MSG_GUIDE_MUSIC);
                CoreMusicServiceManager.getInstance().playMusic(0, breatheStudy.getCurrentGuidePath(deepBreatheLists.get(startIndex).getGuideType()), true, 1f);
                break;

            // Countdown step: it fades the symbol row over 3 s and then hides the tip switcher. It
            // plays the start clip and begins the 3-2-1 count through COUNT_NEXT_STEP.
            case DeepBreatheList.BREATHE_TYPE_COUNTDOWN: {
                Log.e("ACTION|CYCLE", "handler: BREATHE_TYPE_COUNTDOWN");
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(3000);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        invisibleView(tipTextSwitcher, 1500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                symbolLinearLayout.startAnimation(alphaAnimation);
                finishRelativeLayout.setVisibility(View.GONE);
                handle(MSG_PREPARE_MUSIC);
                handle(COUNT_NEXT_STEP);
                break;
            }

            // Finish step: it plays the end clip and schedules MSG_FINISH_BREATHE after the step's
            // own time, so an 8 s finish fires it 8000 ms later.
            case DeepBreatheList.BREATHE_TYPE_FINISH:
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                Log.e("ACTION", "handler: BREATHE_TYPE_FINISH");
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().playMusic(0, breatheRest.getRealEndPath(breatheStudy.getCurver()), true, 1f);
                handle(MSG_FINISH_BREATHE, deepBreatheLists.get(startIndex).getTime() * 1000);
                break;


            case MSG_PREPARE_MUSIC:
                CoreMusicServiceManager.getInstance().playMusic(0, breatheRest.getRealStartPath(breatheStudy.getCurver()), true, 1f);
                break;

            // Shows guideTime and counts it down, reposting every 1000 ms until it reaches 0.
            // Starting from 5 it shows 5, 4, 3, 2 and 1, then stops.
            case MSG_GUIDE_MUSIC:
                countTextView.setText(String.valueOf(guideTime));
                guideTime-- ;
                if(guideTime!=0){
                    handle(MSG_GUIDE_MUSIC, 1000);
                }
                break;

            // Each pass shows timeCount with a 1 s fade and grow, then counts it down. With the
            // default of 3: 3 is shown and reposted, 2 is shown while the rings fade in and the
            // tip appears, and 1 is shown before the count view hides and the rings stay visible.
            case COUNT_NEXT_STEP:
                breatheNameTextSwitcher.setText("");
                countTextView.setText(String.valueOf(timeCount));
                alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(1000);
                scaleAnimation = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                countTextView.setAnimation(animationSet);
                animationSet.start();
                if (timeCount == 2){
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
                    alphaAnimation.setDuration(2000);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Before the fade, rings 2 and 3 take their radius from the clip view
                            // and from ring 2, so the stacked rings start out matching sizes.
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setDrawRadius(i == 2 ? clipImageByShapeView.getDrawRadius():circleImageViewList.get(i - 1).getDrawRadius());
                                circleImageViewList.get(i).invalidate();
                            }
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The session proper begins only when the 2 s ring fade ends. From
                            // then on isLoopCountShowed makes start taps resume and pause taps
                            // act.
                            handle(START);
                            isLoopCountShowed = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    relativeLayout.startAnimation(alphaAnimation);
                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(0f, 1.0f);
                    alphaAnimation1.setDuration(2000);
                    // The center icon fades in only after the ring fade, through a 2000 ms start
                    // offset.
                    alphaAnimation1.setStartOffset(2000);
                    centerIcon.startAnimation(alphaAnimation1);
                    tipTextSwitcher.setVisibility(View.VISIBLE);
                    tipTextSwitcher.setText("即将开始"+ sumBreatheTime +"组呼吸，约耗时"+ (int) Math.floor(sumTime/60000f) +"分钟");
                }
                timeCount--;

                if (timeCount == 0){
                    countTextView.setVisibility(View.GONE);
                    symbolLinearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    centerIcon.setVisibility(View.VISIBLE);
                    tvLoopCount.setVisibility(View.VISIBLE);
                    // Scene music plays on player 2 at the saved voice rate only when the scene is
                    // on and its id is not -1.
                    if (breatheSetItem.isOpenScene() && breatheSetItem.getmSceneId() != -1){
                        CoreMusicServiceManager.getInstance().playMusic(2, breatheScene.getRealPath(breatheScene.getLast_curver()), false, breatheSetItem.getmVoiceRate());
                    }
                } else{
                    handle(COUNT_NEXT_STEP, 1000);
                    symbolLinearLayout.setVisibility(View.VISIBLE);
                }
                break;

            // Step codes 10 to 12 only show the step name and clear the lighting, with no audio
            // change.
            case 10:
            case 11:
            case 12:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    circleImageViewList.get(i).setBeginLighting(false, 0);
                }
                clipImageByShapeView.setBeginLighting(false, 0);
                break;

            case MSG_FINISH_BREATHE:
                // Reports the play task (type 25, this id and taskTime in ms) and marks the task
                // item complete. It then shows the finish screen with the group count and floored
                // minutes, moves the symbol row up to 20dp and clears isLoopCountShowed, so the
                // next start runs initStartData again.
                PlayTaskModel model = new PlayTaskModel();
                model.setPlayTask(true);
                model.setPlayTaskId(id);
                model.setPlayTaskType(25);
                model.setPlayLongTime(taskTime);
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(model);
                IntegralTaskManager.getInstance().completeTaskItem(this, 25, id, "", 0, isPauseView);
                isStartTask = false;
                tipTextSwitcher.setText("");
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_COUNT);
                currentBreatheTime = 0;
                mShapeRippleTextView.setText("开始");
                breatheNameTextSwitcher.setText("呼吸完成!");
                rhythmLinearLayout.setVisibility(View.VISIBLE);
                rhythmTransparentTextView.setText("/"+sumBreatheTime+"组");
                rhythmTextView.setText((int) Math.floor(sumTime/60000f)+"分钟");
                finishBreatheImageView.setVisibility(View.VISIBLE);
                backLinearLayout.setVisibility(View.GONE);
                symbolLinearLayout.setVisibility(View.VISIBLE);
                finishRelativeLayout.setVisibility(View.VISIBLE);
                tvLoopCount.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
                params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                symbolLinearLayout.setLayoutParams(params);
                isLoopCountShowed = false;

                // Same cover loading as applySceneCover; see there for how the ring bitmaps are built.
                if (breatheSetItem.isOpenScene() && breatheSetItem.getmSceneId() != -1){
                    ImageLoader.loadImage(this, breatheScene.getBgm_cover(), new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable bd = (BitmapDrawable) resource;
                            for (int i = 0; i < circleImageViewList.size(); i++) {
                                if (i == 0) {
                                    ViewGroup.LayoutParams params = circleImageViewList.get(i).getLayoutParams();
                                    int drawWidth = params.height > params.width ? params.width : params.height;
                                    bitmap1 = fixWH(bd.getBitmap(), drawWidth, drawWidth);
                                    stackBlurManager = new BlurTask(bitmap1);
                                    circleImageViewList.get(0).setDrawBitmap(true);
                                    circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                                }else{
                                    circleImageViewList.get(i).setDrawBitmap(true);
                                    circleImageViewList.get(i).setBitmap(bitmap1);
                                }
                                circleImageViewList.get(i).invalidate();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }else{
                    for (int i = 0; i < circleImageViewList.size(); i++) {
                        if (i == 0) {
                            ViewGroup.LayoutParams params1 = circleImageViewList.get(i).getLayoutParams();
                            int drawWidth = params1.height > params1.width ? params1.width : params1.height;
                            bitmap1 = fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea), drawWidth, drawWidth);
                            stackBlurManager = new BlurTask(bitmap1);
                            circleImageViewList.get(0).setDrawBitmap(true);
                            circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                        }else{
                            circleImageViewList.get(i).setDrawBitmap(true);
                            circleImageViewList.get(i).setBitmap(bitmap1);
                        }
                        circleImageViewList.get(i).invalidate();
                    }
                }
                break;

            case MSG_UPDATE_TIME:
                // Posted once at the end of initBusinessLogic: it reloads the settings and step
                // list, then the ring covers.
                resetBreatheLists();
                applySceneCover();
                break;

            case MGS_SHARE_PHOTO_QQ:
                // Each platform is shared only once the share dialog exists. Each listener
                // dismisses the dialog when sharing starts and shows a tip on failure, success or
                // cancel.
                if (shareView != null){
                    shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null){
                    shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;

            case MGS_SHARE_PHOTO_SINA:
                if (shareView != null){
                    shareLocalImage(SHARE_MEDIA.SINA, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;

            case REFRESH_PROGRESS:
                // The first call hides the download bar and dismisses the loading dialog, and
                // later calls do nothing.
                if (!isDownLoadPlay){
                    isDownLoadPlay = true;
                    playProgressBar.setVisibility(View.GONE);
                    dismissLoadingDialog();
                }
                break;
            case START_UP_ANIM:
                // Shows the start panel and slides it up from a distance of its own height over
                // 1.6 s with an overshoot.
                startRelativeLayout.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startRelativeLayout.getHeight(), 0);
                translateAnimation.setDuration(1600);
                translateAnimation.setInterpolator(new OvershootInterpolator());
                startRelativeLayout.setAnimation(translateAnimation);
                break;

            case FINISH_DOWNLOAD:
                // isDowning is cleared before calling onClickStart, because onClickStart returns
                // at once while it is true. The notification then gets its start button.
                isDowning = false;
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                if (!isClickSet){
                    onClickStart();
                }else{
                    startActivity(new Intent(this, BreatheDeepRunSetActivity.class)
                            .putExtra("ID", breatheStudy.getId())
                            .putExtra("PRO", false));
                }
                break;
            case SET_CANCLICK:
                canClick = true;
                break;
            // Same flow as onClickStart without the tap guards, posted by initView when the
            // description is skipped. It restores canClick 500 ms later, or at once on the early
            // returns.
            case DELAY_START:
                if (TextUtils.isEmpty(fileText) || !allGuideMusicIsDown){
                    if (!NetworkUtils.isConnected(this)){
                        CommonUtils.showToast(this, getString(R.string.str_no_internet_tip));
                        canClick = true;
                        return;
                    }
                    if (isDowning){
                        CommonUtils.showToast(this, "数据加载中...");
                        canClick = true;
                        return;
                    }
                    CommonUtils.showToast(this, "数据加载中...");
                    downLoadPayMusic(breatheStudy);
                    handle(SET_CANCLICK, 500);
                    break;
                } else if (!isLoopCountShowed){
                    countTextView.setVisibility(View.VISIBLE);
                    initStartData();
                    if (deepBreatheLists ==null){
                        canClick = true;
                        return;
                    }
                    for (DeepBreatheList lists: deepBreatheLists) {
                        taskTime+= lists.getTime() *1000;
                    }
                    RelativeLayout.LayoutParams breatheParams = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
                    breatheParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                    symbolLinearLayout.setLayoutParams(breatheParams);
                    layoutStart.setVisibility(View.INVISIBLE);
                }else{
                    handle(START);
                    layoutStart.setVisibility(View.INVISIBLE);
                }
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                if (pauseTime!=0){
                    sumWaitTime += System.currentTimeMillis() - pauseTime;
                }
                mShapeRippleView.stopAnim();
                closeTitleBar();
                // Unlike onClickStart, this path also sets the notification's music name to the
                // exercise title.
                CommonUtils.getNotificationMusicModel().setMusicName(title);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());

                handle(SET_CANCLICK, 500);
                break;
            case START:
                // Resumes the session views and ticking. Scene music loops on player 2 when the
                // scene is on with a real id, and otherwise scene music is paused.
                mShapeRippleTextView.setText("继续");
                startBreathe();
                if (breatheSetItem.isOpenScene() && breatheSetItem.getmSceneId() != -1){
                    CoreMusicServiceManager.getInstance().playMusic(2, breatheScene.getRealPath(breatheStudy.getLastCurver()), true, breatheSetItem.getmVoiceRate());
                }else{
                    CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_SCENE_MUSIC);
                }
                break;

            case PAUSE:
                pauseBreathe();
                break;

            case MSG_CYCLE_TEXT:
                // Mirrors the step cases for the entry at cycleIndex of cycleDeepBreatheLists,
                // showing its name and setting lighting and guide audio by type.
                switch (cycleDeepBreatheLists.get(cycleIndex).getBreatheType()){
                    case DeepBreatheList.BREATHE_TYPE_HOLD:
                        Log.e("CYCLE", "BREATHE_TYPE_HOLD");
                        breatheNameTextSwitcher.setText(cycleDeepBreatheLists.get(cycleIndex).getBreatheName());
                        if (circleImageViewList.get(2).isDrawBitmap()) {
                            clipImageByShapeView.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (clipImageByShapeView.getDrawRadius()*2), (int) (clipImageByShapeView.getDrawRadius()*2)));
                            clipImageByShapeView.setBeginLighting(true, deepBreatheLists.get(cycleIndex).getTime() * 1000);
                        }
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            circleImageViewList.get(i).setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.right_circle), (int) (circleImageViewList.get(i).getDrawRadius()*2), (int) (circleImageViewList.get(i).getDrawRadius()*2)));
                            circleImageViewList.get(i).setBeginLighting(true, deepBreatheLists.get(cycleIndex).getTime() * 1000);
                        }
                        break;
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                        Log.e("CYCLE", "BREATHE_TYPE_INSPIRATORY_NOSE");
                        breatheNameTextSwitcher.setText(cycleDeepBreatheLists.get(cycleIndex).getBreatheName());
                        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PLAY_BREATHE_MUSIC);
                        CoreMusicServiceManager.getInstance().playMusic(0, breatheStudy.getCurrentGuidePath(cycleDeepBreatheLists.get(cycleIndex).getGuideType()), true, 1f);
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            circleImageViewList.get(i).setBeginLighting(false, 0);
                        }
                        clipImageByShapeView.setBeginLighting(false, 0);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                        Log.e("CYCLE", "BREATHE_TYPE_EXPIRATION_NOSE");
                        breatheNameTextSwitcher.setText(cycleDeepBreatheLists.get(cycleIndex).getBreatheName());
                        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            circleImageViewList.get(i).setBeginLighting(false, 0);
                        }
                        clipImageByShapeView.setBeginLighting(false, 0);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                        Log.e("CYCLE", "BREATHE_TYPE_INSPIRATORY_MOUTH");
                        breatheNameTextSwitcher.setText(cycleDeepBreatheLists.get(cycleIndex).getBreatheName());
                        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PLAY_BREATHE_MUSIC);
                        CoreMusicServiceManager.getInstance().playMusic(0, breatheStudy.getCurrentGuidePath(cycleDeepBreatheLists.get(cycleIndex).getGuideType()), true, 1f);
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            circleImageViewList.get(i).setBeginLighting(false, 0);
                        }
                        clipImageByShapeView.setBeginLighting(false, 0);
                        break;

                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                        Log.e("CYCLE", "BREATHE_TYPE_EXPIRATION_MOUTH");
                        breatheNameTextSwitcher.setText(cycleDeepBreatheLists.get(cycleIndex).getBreatheName());
                        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            circleImageViewList.get(i).setBeginLighting(false, 0);
                        }
                        clipImageByShapeView.setBeginLighting(false, 0);
                        break;
                }
                break;
            case AUTO_CLOSE_TITLE:
                closeTitleBar();
                break;

            case MSG_UPDATE_PROGRESS_TEXT:
                // The remaining time is written only while the loop count view is visible, so it
                // stays unchanged during the countdown and while paused.
                if (tvLoopCount.getVisibility() == View.VISIBLE){
                    tvLoopCount.setText(showTime);
                }
                break;

            case RESET_LOAD_FILETEXT:
                // Retry of the post-download load. It does the same steps as the success branch in
                // onCompleteAndEtagTrue, and any exception while reading or parsing reposts it
                // after 100 ms until it succeeds or the activity is finishing.
                try{
                    if (!isFinishing()){
                        playProgressBar.setProgress(1.0f);
                        fileText = FileUtils.readFromSD(this, realPath);
                        playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
                        study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
                        deepBreatheLists = study.getBreatheList();
                        resetBreatheLists();
                        if (!hasFinishLoad){
                            hasFinishLoad = true;
                            handle(REFRESH_PROGRESS, 500);
                            handle(FINISH_DOWNLOAD, 600);
                        }
                    }
                }catch (Exception e){
                    handle(RESET_LOAD_FILETEXT, 100);
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a PNG and creates missing parent folders first; the quality of 100 has
     * no effect for PNG. A null file returns at once. Errors are printed, not thrown, and the
     * finally block closes the stream on every path.
     */
    private static void savePic(Bitmap bitmap, File file) {
        if (file==null)return;
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,  100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (CommonUtils.setImmersiveMode(this)){
            RelativeLayout layoutBg = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layoutBg.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) backLinearLayout.getLayoutParams();
            params2.topMargin =  BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 2.5f);
            backLinearLayout.setLayoutParams(params2);
        }else{
            CommonUtils.setStatusBarColor(this, themeColor);
        }
        if (CommonUtils.isMaxAspect2(this)){
            LinearLayout.LayoutParams titleIconParams = (LinearLayout.LayoutParams) titleIcon.getLayoutParams();
            titleIconParams.topMargin = CommonUtils.dip2px(this, 70);
            titleIconParams.bottomMargin = CommonUtils.dip2px(this, 63);
            titleIcon.setLayoutParams(titleIconParams);
            LinearLayout.LayoutParams rhythmDetailParams = (LinearLayout.LayoutParams) rhythmDetailTextView.getLayoutParams();
            rhythmDetailParams.topMargin = CommonUtils.dip2px(this, 90);
            rhythmDetailTextView.setLayoutParams(rhythmDetailParams);
            RelativeLayout layoutBg = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params3.topMargin =  BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8f);
            layoutBg.setLayoutParams(params3);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) backLinearLayout.getLayoutParams();
            params2.topMargin =  BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 10.5f);
            backLinearLayout.setLayoutParams(params2);
        }

        MainThreadBus.getInstance().register(this);
        isRegister = true;
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201
                , 202
                , 101);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE, 0);
        id = getIntent().getIntExtra("deepBreathe", 0);

        // The exercise's theme color then colors the run background and the clip view.
        breatheStudy = realm.where(NewDeepBreatheModel.class).equalTo("id", id).findFirst();
        themeColor = Color.parseColor(breatheStudy.getBreath_color());
        mBackgroundRelativeLayout.setBackgroundColor(themeColor);
        clipImageByShapeView.setDrawColor(themeColor);

        scenes = realm.where(BreatheScene.class).findAll();
        breatheRest = realm.where(BreatheRest.class).findFirst();
        RealmQuery<BreatheSetItem> breatheSetQuery = realm.where(BreatheSetItem.class);
        breatheSetQuery.equalTo("id", id);
        breatheSetItem = breatheSetQuery.findFirst();
        // A missing settings row is replaced by a default in memory only; nothing is written to
        // Realm here.
        if (breatheSetItem == null){
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        // Posts the exercise's background music path for player 0 to bus subscribers.
        MainThreadBus.getInstance().post(new DeepBreatheMusicModel(0, breatheStudy.getBgmRealPath()));

        realPath = breatheStudy.getRealPath();
        fileText = FileUtils.readFromSD(this, realPath);

        // When the description is skipped and the script exists, the session starts itself after 1
        // s through DELAY_START. initBusinessLogic blocks taps until then.
        if (breatheSetItem.isJumpDescription()){
            if (TextUtils.isEmpty(fileText)) return;
            handle(DELAY_START, 1000);
        }
        // With no script on disk the method stops here, leaving deepBreatheLists null until a
        // download completes.
        if (TextUtils.isEmpty(fileText)) return;
        // The saved duration position is zero-based, so position 4 asks for 5 minutes, which
        // getPlayTimeByMinute turns into a repeat count.
        playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
        study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
        deepBreatheLists = study.getBreatheList();
    }

    @Override
    protected void setListener() {
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(new MusicPlayerListener() {
            @Override
            public void onMusicPlayerStateChanged(boolean isPlay, int playbackState, int playMusicTag) {

            }

            @Override
            public void onMusicCurrentProgress(long currentPosition, long totalDuration, int tag) {

            }

            @Override
            public void controlPlay(int actionTag, int tag) {
                if (tag == NEW_BREATHE){
                    switch (actionTag){
                        case ExoMusicService.CLIENT_START:
                            onClickStart();
                            break;
                        case ExoMusicService.CLIENT_PAUSE:
                            // Before the countdown ends there is nothing to pause, so the
                            // notification is put back to its playing state instead.
                            if (isLoopCountShowed){
                                onClickEmpty();
                            }else{
                                CommonUtils.getNotificationMusicModel().setPlay(true);
                                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onMusicPlayerError(String e, int errorTag) {

            }

            @Override
            public void onPullHeadphones() {
                onClickEmpty();
            }

            @Override
            public void onInsertHeadphones() {

            }

            @Override
            public void onSingPlayMusicCurrentProgress(long currentPosition, long totalDuration, int tag) {

            }

            @Override
            public void onBlueToothStateChange() {

            }

            @Override
            public void onXCTimerTick(long timeRemaining, long totalTimer, int timerTag) {

            }

            @Override
            public void onXCTimerFinish(int timerTag) {

            }
        });
        // These progress ticks are the session clock; every step change comes from them.
        CoreMusicServiceManager.getInstance().setNewBreatheProgressListener(newBreatheProgressListener);
        // The step-name switcher builds 32px white centered views, and the tip switcher below
        // builds 18px ones.
        breatheNameTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen32px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            return textView;
        });
        tipTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen18px));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            return textView;
        });
    }

    @Override
    protected void initBusinessLogic() {
        // If initView found no exercise, it tries again through the default Realm instance and
        // gives up quietly when the row is still missing.
        if (breatheStudy == null){
            breatheStudy = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("id", id).findFirst();
            if (breatheStudy == null) return;
        }
        mShapeRippleTextView.setText("开始");
        playProgressBar.setDrawBackgroundCircleProgress(true);
        playProgressBar.setProgressWidth(3.0f);
        tvTitleRemark.setText(breatheStudy.getRemark());
        tvTitleResdesc.setText(breatheStudy.getResdesc());
        tvTitle.setText(breatheStudy.getMusicdesc());
        mainTitleTextView.setText(breatheStudy.getMusicdesc());
        subTitleTextView.setText(breatheStudy.getBreath_subtitle());
        rhythmDetailTextView.setText(breatheStudy.getBreath_rhythm());
        if (breatheStudy.getMusicGuideModel() == null){
            allGuideMusicIsDown = false;
        }else{
            for (DeepBreathePremierMusicGuide musicGuide: breatheStudy.getMusicGuideModel()) {
                // A guide counts as ready only when its file exists and it is flagged complete.
                // Otherwise its file is deleted so the download writes a fresh copy, and
                // allGuideMusicIsDown turns false.
                if (!(musicGuide.isGuideExist(breatheStudy.getCurver()) && musicGuide.isFileDownLoadComplete())){
                    (new File(musicGuide.getGuideRealPath(breatheStudy.getCurver()))).delete();
                    allGuideMusicIsDown = false;
                }
            }
        }
        for (int i = 0; i < circleImageViewList.size(); i++) {
            circleImageViewList.get(i).setDrawCircle(true);
            switch (i){
                // Ring 0 starts fully transparent and later fades with the breathing rate. Ring 1
                // draws full size. Rings 2 and 3 are clipped with smaller draw rates and lower
                // alphas, so they layer inside each other.
                case 0:
                    circleImageViewList.get(i).setDrawRate(1f);
                    circleImageViewList.get(i).setMyAlpha(200);
                    circleImageViewList.get(i).setAlpha(0f);
                    circleImageViewList.get(i).invalidate();
                    break;
                case 1:
                    circleImageViewList.get(i).setDrawRate(1f);
                    circleImageViewList.get(i).setMyAlpha(200);
                    circleImageViewList.get(i).invalidate();
                    break;
                case 2:
                    clipImageByShapeView.setLeastRadius(0.08f);
                    circleImageViewList.get(i).setDrawRate(0.72f);
                    circleImageViewList.get(i).setLeastRadius(0.04f);
                    circleImageViewList.get(i).setMyAlpha(150);
                    circleImageViewList.get(i).setClip(true);
                    break;
                case 3:
                    circleImageViewList.get(i).setDrawRate(0.78f);
                    circleImageViewList.get(i).setMyAlpha(90);
                    circleImageViewList.get(i).setClip(true);
                    break;
            }
        }

        Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        breatheNameTextSwitcher.setInAnimation(inAnimation);
        breatheNameTextSwitcher.setOutAnimation(outAnimation);
        Animation inAnimation2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        Animation outAnimation2= AnimationUtils.loadAnimation(this, R.anim.slide_top_out2);
        tipTextSwitcher.setInAnimation(inAnimation2);
        tipTextSwitcher.setOutAnimation(outAnimation2);
        // Used by timeToStr to show the remaining ms as HH:mm:ss.
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        if (breatheStudy==null)return;
        ImageLoader.loadImage(this, breatheStudy.getBreath_cover(), centerIcon);
        ImageLoader.loadImage(this, breatheStudy.getBreath_cover(), titleIcon);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.finish_breathe_bg), finishBreatheImageView);
        title = breatheStudy.getMusicdesc();
        // The notification hides its next button, shows a start button only when the script file
        // exists, and carries the title and the NEW_BREATHE tag.
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(breatheStudy.isExist());
        CommonUtils.getNotificationMusicModel().setMusicName(title);
        CommonUtils.getNotificationMusicModel().setMusicTag(NEW_BREATHE);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        if (!breatheSetItem.isJumpDescription()){
            handle(START_UP_ANIM, 400);
        }else{
            startRelativeLayout.setVisibility(View.VISIBLE);
            // When the description is skipped and the script exists, taps stay blocked until
            // DELAY_START re-enables them. With no script, taps stay allowed so the user can
            // trigger the download.
            canClick = TextUtils.isEmpty(fileText);
        }
        handle(MSG_UPDATE_TIME);
    }

    private Bitmap fixWH(Bitmap bitmap, int w, int h) {
        // Scales the bitmap to exactly w by h with filtering, without keeping the aspect ratio. A
        // 400 by 300 image scaled to 200 by 200 uses factors of 0.5 and about 0.667.
        float scaleWidth = ((float) w) / bitmap.getWidth();
        float scaleHeight = ((float) h) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return newBmp;
    }

    @Override
    public void onBackPressed() {
        map.put("StopStep", startIndex +"");
        map.put("DeepBreatheTitle", title);
        MobclickAgent.onEventValue(this, "CloseDeepRunActivity", map, finishCount);

        finishStep();
        MainThreadBus.getInstance().unregister(this);
        isRegister = false;
        mHandler.removeCallbacksAndMessages(null);
        if (bm != null) bm.recycle();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alphaAnimation!=null) alphaAnimation.cancel();
        if (scaleAnimation!=null)scaleAnimation.cancel();
        if (isDowning) FileDownloader.getImpl().pauseAll();
        if (isRegister){
            MainThreadBus.getInstance().unregister(this);
            isRegister = false;
        }
        // After back, the screen below or the next session sets its own listeners.
        if (!isFinishing()){
            CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
            CoreMusicServiceManager.getInstance().setNewBreatheProgressListener(null);
        }
    }

    private void finishStep() {
        // Releases the music player and clears the notification's name and start button. Both back
        // paths call it before leaving.
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.RELEASE_MUSIC);
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }

    private void openTitleBar(){
        // Does nothing when already open. Otherwise it shows the header and slides it down from
        // above its own height over 300 ms.
        if (titleBarIsOpen) return;
        titleBarIsOpen = true;
        layoutBg.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0, -layoutBg.getHeight(),0);
        translateAnimation.setFillEnabled(false);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        layoutBg.startAnimation(translateAnimation);
    }

    private void closeTitleBar(){
        // Slides the header up by its height over 300 ms and hides it when the animation ends.
        // There is no early return, so calling it while already closed plays the slide again.
        titleBarIsOpen = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0, 0, -layoutBg.getHeight());
        translateAnimation.setFillEnabled(false);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        layoutBg.startAnimation(translateAnimation);
    }

    private void startBreathe(){
        // Shows the session views and sets isStartTask so ticks advance the steps again.
        relativeLayout.setVisibility(View.VISIBLE);
        breatheNameTextSwitcher.setVisibility(View.VISIBLE);
        centerIcon.setVisibility(View.VISIBLE);
        tvLoopCount.setVisibility(View.VISIBLE);
        isStartTask = true;
    }

    private void pauseBreathe(){
        // Hides the session views and shows back. Clearing isStartTask stops step changes, while
        // the paused span is removed from elapsed time later through sumWaitTime.
        symbolLinearLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.INVISIBLE);
        breatheNameTextSwitcher.setVisibility(View.GONE);
        centerIcon.setVisibility(View.GONE);
        tvLoopCount.setVisibility(View.GONE);
        finishRelativeLayout.setVisibility(View.GONE);
        rhythmLinearLayout.setVisibility(View.GONE);
        finishBreatheImageView.setVisibility(View.GONE);
        backLinearLayout.setVisibility(View.VISIBLE);
        isStartTask = false;
    }

    private String timeToStr(long seconds){
        // Takes milliseconds, not seconds, and clamps negatives to zero so overruns show 00:00:00;
        // for example 65000 becomes 00:01:05.
        if (seconds<0) seconds = 0;
        return simpleDateFormat.format(new Date(seconds));
    }

    private MusicProgressListener newBreatheProgressListener = new MusicProgressListener() {

        @Override
        public void musicPlayProgress(long second) {
            if (!isInitSysTime){
                lastSysTime = System.currentTimeMillis();
                // Clearing the wait here keeps any pause taken before the run started from being
                // subtracted.
                sumWaitTime = 0;
                isInitSysTime = true;
            }

            long realCurrentTime = System.currentTimeMillis() - sumWaitTime - lastSysTime;
            showTime = timeToStr((taskTime - realCurrentTime));
            handle(MSG_UPDATE_PROGRESS_TEXT);
            breatheTask(realCurrentTime);
        }
    };

    private void breatheTask(long currentTime){
        // Works while isStartTask is set. Elapsed time within the current step sets rate: 2000 ms
        // into a 4 s inhale gives 0.5, and the same point of an exhale gives 1 minus 0.5. When the
        // step's time is used up, the step start moves forward by its duration, startIndex
        // advances and the new step type is posted. Past the last step, ticking stops.
        if (isStartTask){
            if (startIndex < deepBreatheLists.size()) {
                switch (deepBreatheLists.get(startIndex).getBreatheType()){
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE:
                        rate = (currentTime - currentCountTime)*1f / (deepBreatheLists.get(startIndex).getTime() * 1000);
                        break;
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_LEFT_NOSE:
                    case DeepBreatheList.BREATHE_TYPE_EXPIRATION_RIGHT_NOSE:
                        rate = 1 - (currentTime - currentCountTime)*1f / (deepBreatheLists.get(startIndex).getTime() * 1000);
                        break;
                    default:
                        break;
                }
                // Clamping keeps rate in the 0 to 1 range when a tick arrives after the step's
                // end.
                if (rate > 1) rate = 1;
                if (rate < 0) rate = 0;
                // Only one step can advance per tick, but currentCountTime moves by step durations
                // rather than tick gaps, so a late tick is made up on the following ticks without
                // drift.
                if (currentTime - currentCountTime >= deepBreatheLists.get(startIndex).getTime() * 1000){
                    currentCountTime += (deepBreatheLists.get(startIndex).getTime() * 1000);
                    startIndex++;
                    // Ring drawing starts only after the countdown step is over.
                    if (deepBreatheLists.get(startIndex - 1).getBreatheType() == DeepBreatheList.BREATHE_TYPE_COUNTDOWN){
                        isStartDraw = true;
                    }
                    if (deepBreatheLists.size() > startIndex){
                        if (deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE){
                            // Counts inhale steps as they begin, to track groups reached.
                            currentBreatheTime ++;
                        }
                        handle(deepBreatheLists.get(startIndex).getBreatheType());
                        Log.d("ACTION", "breatheTask: "+deepBreatheLists.get(startIndex).getBreatheName()+"/type:"+ deepBreatheLists.get(startIndex).getBreatheType());
                    }
                }else{
                    // Posts the first step of a run on the first tick, while it is still within
                    // its time.
                    if (startIndex == 0 && firstStart){
                        handle(deepBreatheLists.get(startIndex).getBreatheType());
                        Log.d("ACTION", "breatheTask: "+deepBreatheLists.get(startIndex).getBreatheName());
                        firstStart = false;
                    }
                }
            }else{
                isStartTask = false;
            }
            if (isStartDraw){
                // The rate travels boxed as a Float in msg.obj to mHandler.
                Message msg=mHandler.obtainMessage();
                msg.obj=rate;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Runs ring updates on the looper of the thread that creates the activity. Ring 0's alpha
     * follows the rate, so the blurred cover fades in on an inhale and out on an exhale. Ring 2
     * takes the clip view's radius and ring 3 takes ring 2's, while ring 1 is left unchanged.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every plain message sent here must carry a Float. showTip's postDelayed runnables do
            // not reach this method, because a Handler runs a message's callback instead of
            // handleMessage.
            float progress=(float) msg.obj;
            for (int i = 0; i < circleImageViewList.size(); i++) {
                if (i == 0){
                    circleImageViewList.get(0).setAlpha(progress);
                }
                if (i > 1){
                    circleImageViewList.get(i).setTranRate(progress);
                    if (i==2){
                        clipImageByShapeView.setTranRate(progress);
                        circleImageViewList.get(i).setDrawRadius(clipImageByShapeView.getDrawRadius());
                    }else{
                        circleImageViewList.get(i).setDrawRadius(circleImageViewList.get(i-1).getDrawRadius());
                    }
                    clipImageByShapeView.invalidate();
                    circleImageViewList.get(i).invalidate();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // Settings may have changed on the settings screen, so the step list and covers are
        // rebuilt on every return to this screen.
        super.onResume();
        isPauseView = false;
        resetBreatheLists();
        applySceneCover();
    }

    public void applySceneCover(){
        // Picks the ring cover: the chosen scene's cover loads asynchronously when the scene is on
        // with a real id, and the bundled sea image is used otherwise. The cover is cropped square
        // to the smaller side of ring 0's layout, so 300 by 280 gives 280 by 280. Ring 0 gets a
        // radius-40 blur and the other rings the sharp copy.
        breatheSetItem = realm.where(BreatheSetItem.class).equalTo("id", id).findFirst();
        if (breatheSetItem == null){
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        if (breatheSetItem.isOpenScene()){
            RealmQuery<BreatheScene> breatheSceneQuery = realm.where(BreatheScene.class);
            breatheSceneQuery.equalTo("bgm_id", breatheSetItem.getmSceneId());
            breatheScene = breatheSceneQuery.findFirst();
            if (breatheSetItem.getmSceneId() != -1){
                ImageLoader.loadImage(this, breatheScene.getBgm_cover(), new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            if (i == 0) {
                                ViewGroup.LayoutParams params = circleImageViewList.get(i).getLayoutParams();
                                int drawWidth = params.height > params.width ? params.width : params.height;
                                bitmap1 = fixWH(bd.getBitmap(), drawWidth, drawWidth);
                                stackBlurManager = new BlurTask(bitmap1);
                                circleImageViewList.get(0).setDrawBitmap(true);
                                circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                            }else{
                                circleImageViewList.get(i).setDrawBitmap(true);
                                circleImageViewList.get(i).setBitmap(bitmap1);
                            }
                            circleImageViewList.get(i).invalidate();
                        }
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }else{
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    if (i == 0) {
                        ViewGroup.LayoutParams params1 = circleImageViewList.get(i).getLayoutParams();
                        int drawWidth = params1.height > params1.width ? params1.width : params1.height;
                        bitmap1 = fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea), drawWidth, drawWidth);
                        stackBlurManager = new BlurTask(bitmap1);
                        circleImageViewList.get(0).setDrawBitmap(true);
                        circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                    }else{
                        circleImageViewList.get(i).setDrawBitmap(true);
                        circleImageViewList.get(i).setBitmap(bitmap1);
                    }
                    circleImageViewList.get(i).invalidate();
                }
            }
        }else{
            for (int i = 0; i < circleImageViewList.size(); i++) {
                if (i == 0) {
                    ViewGroup.LayoutParams params = circleImageViewList.get(i).getLayoutParams();
                    int drawWidth = params.height > params.width ? params.width : params.height;
                    bitmap1 = fixWH(BitmapFactory.decodeResource(getResources(), R.mipmap.atmosphere_sound_sea), drawWidth, drawWidth);
                    stackBlurManager = new BlurTask(bitmap1);
                    circleImageViewList.get(0).setDrawBitmap(true);
                    circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                }else{
                    circleImageViewList.get(i).setDrawBitmap(true);
                    circleImageViewList.get(i).setBitmap(bitmap1);
                }
                circleImageViewList.get(i).invalidate();
            }
        }
    }

    public void resetBreatheLists(){
        // Reparses the script for the saved duration, counts inhale steps into sumBreatheTime and
        // sums all step times in ms. While a session runs, the list is swapped only for a longer
        // one, so the running list never shrinks below startIndex; otherwise it is always
        // replaced.
        breatheSetItem = realm.where(BreatheSetItem.class).equalTo("id", id).findFirst();
        if (breatheSetItem == null){
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        if (TextUtils.isEmpty(fileText)) return;
        int playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
        BreatheStudy breatheStudy1 = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
        sumBreatheTime = 0;
        long newSumTime = 0;
        sumTime = 0;
        for (DeepBreatheList lists: breatheStudy1.getBreatheList()) {
            // If several finish steps exist, the last one's time is used.
            if (lists.getBreatheType() == DeepBreatheList.BREATHE_TYPE_FINISH){
                finishTime = lists.getTime();
            }
            if (lists.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE
                    || lists.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH
                    || lists.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE
                    || lists.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE){
                sumBreatheTime ++;
            }
            newSumTime +=(lists.getTime() *1000);
            sumTime +=(lists.getTime() *1000);
        }
        if (isLoopCountShowed){
            if (newSumTime > taskTime){
                deepBreatheLists = breatheStudy1.getBreatheList();
                taskTime = newSumTime;
            }
        }else{
            deepBreatheLists = breatheStudy1.getBreatheList();
            taskTime = newSumTime;
        }
        // For a 320 s script with a 10 s finish step, taskTime is 320000 and sumTime is 310000,
        // which shows as 5 minutes.
        sumTime -= (finishTime * 1000);
    }

    public void showTip(String showText){
        // Slides the tip down 40dp over 500 ms and hides it after 3 s through mHandler, so
        // clearing mHandler on back also cancels the hide.
        tipTextView.setVisibility(View.VISIBLE);
        TranslateAnimation inAnimation2 = new TranslateAnimation(0,0, -CommonUtils.dip2px(this, 40),0);
        inAnimation2.setDuration(500);
        tipTextView.setText(showText);
        tipTextView.startAnimation(inAnimation2);
        mHandler.postDelayed(() -> tipTextView.setVisibility(View.GONE), 3000);
    }

    public void initStartData(){
        // Resets the step position, countdown and totals for a fresh run. Clearing isInitSysTime
        // makes the next tick restart the clock, and isStartTask lets that tick post the first
        // step.
        currentCountTime = 0;
        startIndex = 0;
        timeCount = 3;
        taskTime = 0;

        isInitSysTime = false;
        isStartTask = true;
        firstStart = true;
    }

    private void downLoadPayMusic(NewDeepBreatheModel breatheStudy1){
        // Pauses any running downloads and builds a batch of missing files. The background music
        // is always included when its path is non-empty, since the flag is true exactly then.
        // Guide clips and scene music lacking a file or a completion flag are added, as are rest
        // clips and the script when absent.
        isDowning = true;
        FileDownloader.getImpl().pauseAll();

        String bgmRealPath = breatheStudy1.getBgmRealPath();
        boolean hasBgmpathIsNull = !TextUtils.isEmpty(bgmRealPath);

        List<DownLoadModel> downLoadModels = new ArrayList<>();
        if (hasBgmpathIsNull){
            downLoadModels.add(new DownLoadModel(breatheStudy1.getBgmurl(), bgmRealPath, breatheStudy1.getBgmurl_etag()));
        }
        if (breatheStudy1.getMusicGuideModel() != null && breatheStudy1.getMusicGuideModel().size() > 0) {
            for (DeepBreathePremierMusicGuide musicGuide : breatheStudy1.getMusicGuideModel()) {
                if (!(musicGuide.isGuideExist(breatheStudy1.getCurver()) && musicGuide.isFileDownLoadComplete())) {
                    downLoadModels.add(new DownLoadModel(musicGuide.getGuide_url(), musicGuide.getGuideRealPath(breatheStudy1.getCurver()), musicGuide.getGuide_url_etag()));
                }
            }
        }
        if (breatheRest != null && (!breatheRest.isStartExist(breatheStudy1.getCurver()) || !breatheRest.isStartFileDownLoadComplete()))
            downLoadModels.add(new DownLoadModel(breatheRest.getStart(), breatheRest.getRealStartPath(breatheStudy1.getCurver()), ""));

        if (breatheRest != null && (!breatheRest.isMiddleExist(breatheStudy1.getCurver()) || !breatheRest.isMiddleFileDownLoadComplete()))
            downLoadModels.add(new DownLoadModel(breatheRest.getMiddle(), breatheRest.getRealMiddlePath(breatheStudy1.getCurver()), ""));

        if (breatheRest != null && (!breatheRest.isEndExist(breatheStudy1.getCurver()) || !breatheRest.isEndFileDownLoadComplete()))
            downLoadModels.add(new DownLoadModel(breatheRest.getEnd(), breatheRest.getRealEndPath(breatheStudy1.getCurver()), ""));

        if (scenes.size() > 0) {
            for (BreatheScene scene : scenes) {
                if (!(scene.isExist(breatheStudy1.getCurver()) && scene.isFileDownLoadComplete())){
                    downLoadModels.add(new DownLoadModel(scene.getBgm_music(), scene.getRealPath(breatheStudy1.getCurver()), ""));
                }
            }
        }
        if (!breatheStudy1.isExist()) downLoadModels.add(new DownLoadModel(breatheStudy1.getBreath_circle(), realPath, ""));
        downLoadMulti(downLoadModels, breatheStudy1);
    }

    private void downLoadMulti(List<DownLoadModel> data, NewDeepBreatheModel breatheStudy1){
        // Starts every file of the batch together with up to 3 automatic retries and progress
        // callbacks turned off. Completion is tracked by counting finished tasks, with progress
        // shown as the larger of the old and new fractions.
        downLoadNum = 0;
        playProgressBar.setProgress(progressRate);
        XinChaoLargeFileDownloadListener downloadListener = new XinChaoLargeFileDownloadListener(this, data) {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            public void onDownloadError(BaseDownloadTask task) {
                try {
                    org.apache.commons.io.FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                downLoadNum = 0;
                downLoadPayMusic(breatheStudy);
            }

            @Override
            public void totalProgress(float rate) {
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                downLoadNum++;
                // With 3 of 8 files done the bar shows 0.375, unless it already shows more.
                float increaseNum = 1f * downLoadNum / data.size();
                if (progressRate < increaseNum){
                    progressRate = increaseNum;
                }
                NewBreatheDeepActivity.this.playProgressBar.setProgress(progressRate);
                // After each completion, every file now on disk but not yet flagged is marked
                // complete in its own Realm transaction, so later checks treat it as ready.
                for (BreatheScene scene: scenes) {
                    if (scene.isExist(breatheStudy1.getCurver()) && !scene.isFileDownLoadComplete()){
                        NewBreatheDeepActivity.this.realm.executeTransaction(realm -> markSceneDownloadComplete(scene, realm));
                    }
                }
                if (breatheRest != null && breatheRest.isStartExist(breatheStudy1.getCurver()))
                    NewBreatheDeepActivity.this.realm.executeTransaction(this::markStartDownloadComplete);

                if (breatheRest != null && breatheRest.isMiddleExist(breatheStudy1.getCurver()))
                    NewBreatheDeepActivity.this.realm.executeTransaction(this::markMiddleDownloadComplete);

                if (breatheRest != null && breatheRest.isEndExist(breatheStudy1.getCurver()))
                    NewBreatheDeepActivity.this.realm.executeTransaction(this::markEndDownloadComplete);

                for (DeepBreathePremierMusicGuide musicGuide : breatheStudy1.getMusicGuideModel()) {
                    if (musicGuide.isGuideExist(breatheStudy1.getCurver()) && !musicGuide.isFileDownLoadComplete()) {
                        NewBreatheDeepActivity.this.realm.executeTransaction(realm -> markGuideDownloadComplete(musicGuide, realm));
                    }
                }
                // All tasks are done and the script and rest clips exist, so the script is loaded
                // and the start or settings flow is resumed once through FINISH_DOWNLOAD. A load
                // failure falls back to RESET_LOAD_FILETEXT.
                if (breatheRest != null && breatheStudy1.isExist() && breatheRest.isExist(breatheStudy1.getCurver())
                        && downLoadNum == data.size()){
                    allGuideMusicIsDown = true;
                    try {
                        if (!NewBreatheDeepActivity.this.isFinishing()){
                            playProgressBar.setProgress(1.0f);
                            fileText = FileUtils.readFromSD(NewBreatheDeepActivity.this, realPath);
                            playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
                            study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
                            deepBreatheLists = study.getBreatheList();
                            resetBreatheLists();
                            if (!hasFinishLoad){
                                hasFinishLoad = true;
                                handle(REFRESH_PROGRESS, 500);
                                handle(FINISH_DOWNLOAD, 600);
                            }
                        }
                    }catch (Exception e){
                        handle(RESET_LOAD_FILETEXT, 100);
                    }
                } else if (downLoadNum == data.size()) {
                    if (!breatheStudy1.isExist()) (new File(breatheStudy1.getRealPath())).delete();

                    if (breatheRest != null && !breatheRest.isExist(breatheStudy1.getCurver())){
                        int curver = breatheStudy1.getCurver();
                        if (!breatheRest.isEndExist(curver)) (new File(breatheRest.getRealEndPath(curver))).delete();
                        if (!breatheRest.isMiddleExist(curver)) (new File(breatheRest.getRealMiddlePath(curver))).delete();
                        if (!breatheRest.isStartExist(curver)) (new File(breatheRest.getRealStartPath(curver))).delete();
                    }
                    downLoadMulti(data, breatheStudy1);
                }
            }

            // These helpers run inside executeTransaction: each sets a completion flag and writes
            // the row back with insertOrUpdate.
            private void markSceneDownloadComplete(BreatheScene scene, Realm realm) {
                scene.setFileDownLoadComplete(true);
                realm.insertOrUpdate(scene);
            }

            private void markStartDownloadComplete(Realm realm) {
                breatheRest.setStartFileDownLoadComplete(true);
                realm.insertOrUpdate(breatheRest);
            }

            private void markMiddleDownloadComplete(Realm realm) {
                breatheRest.setMiddleFileDownLoadComplete(true);
                realm.insertOrUpdate(breatheRest);
            }

            private void markEndDownloadComplete(Realm realm) {
                breatheRest.setEndFileDownLoadComplete(true);
                realm.insertOrUpdate(breatheRest);
            }

            private void markGuideDownloadComplete(DeepBreathePremierMusicGuide musicGuide, Realm realm) {
                musicGuide.setFileDownLoadComplete(true);
                realm.insertOrUpdate(musicGuide);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        };

        // downloadTogether runs the tasks in parallel, and start() launches them with the listener
        // above receiving each result.
        FileDownloadQueueSet queueTarget = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : data) {
            BaseDownloadTask task = FileDownloader.getImpl()
                    .create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        queueTarget.disableCallbackProgressTimes();
        queueTarget.setAutoRetryTimes(3);
        queueTarget.downloadTogether(tasks);
        queueTarget.start();
    }


    private int getPlayTimeByMinute(int minute){
        // Turns a duration in minutes into a repeat count. It parses the script at 1 and 2 repeats
        // to get a base and a per-repeat length, makes a first guess, then raises it until the
        // floored total minutes reach the target. For 100 s and 160 s and 5 minutes, the guess is
        // 200/60 + 1 = 4. If each repeat adds 60 s, 4 gives 280 s (4 minutes) and 5 gives 340 s (5
        // minutes), so it returns 5.
        int sumTimeFirst = 0;
        int sumTimeSecond = 0;
        int sumTime;
        int playTimes;

        // A minute value of 0 returns CommonUtils.breatheRepeatCount.
        if (minute == 0){
            JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 0, false), BreatheStudy.class);
            return CommonUtils.breatheRepeatCount;
        }

        for (DeepBreatheList study: JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 1, false), BreatheStudy.class).getBreatheList()) {
            sumTimeFirst += study.getTime();
        }
        for (DeepBreatheList study: JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 2, false), BreatheStudy.class).getBreatheList()) {
            sumTimeSecond += study.getTime();
        }

        if (minute*60 > sumTimeFirst){
            playTimes = (minute*60 - sumTimeFirst)/(sumTimeSecond - sumTimeFirst) + 1;
            sumTime = 0;
            while (sumTime< minute){
                int currentSumTime = 0;
                for (DeepBreatheList study: JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTimes, false), BreatheStudy.class).getBreatheList()) {
                    currentSumTime += study.getTime();
                }
                sumTime = (int) Math.floor(currentSumTime / 60.0);
                playTimes++;
            }
            return playTimes - 1;
        }
        // Targets no longer than one repeat use a single repeat.
        return 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }
}
