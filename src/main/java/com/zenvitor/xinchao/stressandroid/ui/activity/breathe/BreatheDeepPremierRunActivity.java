/*
 * Runs one guided deep-breathing session for the exercise id passed in the intent. It loads the
 * breathing script and audio for that id, downloads and checks any missing files, plays a
 * count-in, and then drives the circle animations and step audio from the music service's playback
 * position. Each position arrives in newBreatheProgressListener and goes to breatheTask, which
 * moves startIndex through deepBreatheLists and posts the new step's type to handler(int). That
 * same switch also handles most of the message codes declared below. Downloads, background-track
 * decryption, the count-in and the share dialog all report back by posting codes into that switch,
 * so it is the one place where run state changes.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.BlurTask;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.utils.Etag;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;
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
import java.util.TimeZone;

public class BreatheDeepPremierRunActivity extends BaseHandlerActivity {
    /**
     * Message codes for handle(...) and the case labels of handler(int). That switch also takes
     * the DeepBreatheList step types as labels, so a new code must differ from every other case
     * label there or the switch will not compile. The four share codes each select one SHARE_MEDIA
     * target in their case.
     */
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 734;
    private static final int MGS_SHARE_PHOTO_WECHAT = 891;
    private static final int MGS_SHARE_PHOTO_SINA = 892;
    private static final int MGS_SHARE_PHOTO_QQ = 394;
    private static final int AUTO_CLOSE_TITLE = 753;
    private static final int FINISH_DOWNLOAD = 10004;
    private static final int COUNT_NEXT_STEP = 375;
    private static final int MSG_FINISH_BREATHE = 376;
    private static final int MSG_PREPARE_MUSIC = 377;
    private static final int MSG_GUIDE_MUSIC = 378;
    private static final int LOAD_BGM_MUSIC = 10005;
    private static final int MSG_UPDATE_TIME = 379;
    private static final int MSG_UPDATE_PROGRESS_TEXT = 380;
    private static final int JUMP_TO_START = 893;
    private static final int SET_CANCLICK = 10006;
    private static final int MSG_JUMP_DES = 382;
    /**
     * Tag this screen puts on the notification model in initBusinessLogic. controlPlay in
     * setListener ignores any music-service callback whose tag differs from it.
     */
    private static final int NEW_BREATHE_PRO = 401;
    /**
     * Passed straight to controlMusicPlayer before the background track restarts, in JUMP_TO_START
     * and at the end of the count-in fade. It is not a case label in handler(int).
     */
    public static final int SET_VOICE_MUSIC = 200010;
    private static final int REFRESH_PROGRESS = 10001;

    //呼吸动画
    private static final int START = 720;
    private static final int PAUSE = 721;
    private static final int START_UP_ANIM = 10002;
    private static final int SHOW_JUMP_TIP = 10000;
    private static final int DISMISS_JUMP_TIP = 10007;
    private static final int RESET_LOAD_FILETEXT = 10008;
    /**
     * Length in seconds of the script's START step. getPlayTimeByMinute and resetBreatheLists
     * write it. Timing and the background track use preTime * 1000 as the offset past the intro,
     * and sumTime subtracts it so the shown minutes leave the intro out.
     */
    private int preTime = 0;
    /**
     * Incremented on every draw message mHandler handles. breatheTask resets it to 0 whenever it
     * computes a rate of exactly 0.
     */
    private int frameRate = 0;
    /**
     * Seconds left in the intro countdown. The START step case loads it from the current step's
     * time, and MSG_GUIDE_MUSIC shows it and counts it down.
     */
    private int guideTime = 0;
    /**
     * Count-in ticks remaining for COUNT_NEXT_STEP. initStartData resets it to 3. The tick at
     * which it equals 2 starts the fade-in whose end posts START.
     */
    private int timeCount = 3;
    /**
     * Seconds of the FINISH step. The FINISH case uses it as the delay before MSG_FINISH_BREATHE.
     */
    private int finishTime = 0;
    /**
     * Index into deepBreatheLists of the step in progress. breatheTask advances it when the step's
     * time has elapsed, and JUMP_TO_START and MSG_JUMP_DES add one to skip a step. It is also sent
     * as StopStep in onBackPressed.
     */
    private int startIndex = 0;
    /**
     * Sent as the value of the CloseDeepRunActivity analytics event in onBackPressed.
     */
    private int finishCount = 0;

    /**
     * Number of files in the current download queue that completed with a verified etag. It is
     * reset to 0 whenever a queue starts or restarts, and it is compared with the list size to
     * detect the end.
     */
    private int downLoadNum = 0;
    /**
     * Number of inhale steps (any of the four INSPIRATORY types) in the script that
     * resetBreatheLists builds. It appears as the group count in the tip and in the summary.
     */
    private int sumBreatheTime = 0;
    /**
     * Inhale steps entered so far in a run. breatheTask adds one each time it moves onto an inhale
     * step, and MSG_FINISH_BREATHE sets it back to 0.
     */
    private int currentBreatheTime = 0;
    /**
     * Circle expansion fraction for the current step, kept within 0 to 1 by breatheTask and sent
     * to mHandler as the message object.
     */
    private float rate = 0f;
    /**
     * Fraction shown on playProgressBar while files download. It starts at 0.1 and only rises,
     * because onCompleteAndEtagTrue keeps the larger of it and the completed share. A restarted
     * queue therefore never moves the bar backwards.
     */
    private float progressRate = 0.1f;

    @BindView(R.id.ll_symbol)
    LinearLayout symbolLinearLayout;
    @BindView(R.id.tv_breathe_subtitle)
    TextView subTitleTextView;
    @BindView(R.id.tv_tip)
    TextView tipTextView;
    @BindView(R.id.ll_rhythm)
    LinearLayout rhythmLinearLayout;
    @BindView(R.id.tv_rhythm_detail)
    TextView rhythmDetailTextView;
    @BindView(R.id.tv_rhythm_white)
    TextView rhythmTextView;
    @BindView(R.id.tv_rhythm_tran_white)
    TextView rhythmTransparentTextView;
    @BindView(R.id.view_circle_progress)
    PlayProgressBar playProgressBar;
    @BindView(R.id.rl_finish_layout)
    RelativeLayout finishRelativeLayout;
    @BindView(R.id.tv_breathe_main)
    TextView mainTitleTextView;
    @BindView(R.id.btn_join_vip)
    Button joinButton;
    /**
     * Label inside the ripple button. It is set back to the start text after a finish, and START
     * changes it to the resume text.
     */
    @BindView(R.id.shape_ripple_text)
    TextView mShapeRippleTextView;
    /**
     * Its animation runs while the start panel is shown and stops when a run starts.
     */
    @BindView(R.id.shape_ripple)
    ShapeRippleView mShapeRippleView;
    @BindView(R.id.tv_title_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.tv_title_resdesc)
    TextView tvTitleResdesc;
    @BindView(R.id.dr_title_icon)
    UIImageView titleIcon;
    @BindView(R.id.layout_general_title_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.tv_title_back)
    LinearLayout backLinearLayout;
    /**
     * Start panel with the start button. It becomes INVISIBLE when a run begins or resumes and is
     * shown again on pause or finish.
     */
    @BindView(R.id.layoutStart)
    RelativeLayout layoutStart;
    @BindView(R.id.ts_tip)
    TextSwitcher tipTextSwitcher;
    @BindView(R.id.rl_start)
    RelativeLayout startRelativeLayout;
    @BindView(R.id.rl_jump)
    RelativeLayout jumpRelativeLayout;
    @BindView(R.id.tv_jump)
    TextView jumpTextView;
    @BindView(R.id.rl_jump_tip)
    RelativeLayout jumpTipRelativeLayout;
    @BindView(R.id.iv_finish_breathe)
    UIImageView finishBreatheImageView;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.sdv_center_icon)
    UIImageView centerIcon;
    /**
     * Clipped shape tinted with themeColor in doLeftover. Its draw radius is the source that
     * circle index 2 copies on every draw message.
     */
    @BindView(R.id.cibsv)
    ClipImageByShapeView clipImageByShapeView;
    @BindView(R.id.tv_deep_breathe_bottom_loop_count)
    TextView tvLoopCount;
    /**
     * The order of these ids fixes the roles used throughout. Index 0 is the blurred cover whose
     * alpha follows the breath. Index 1 keeps the fixed settings from setListener. Indexes 2 and 3
     * are clipped circles whose radius chains from clipImageByShapeView to index 2 and then to
     * index 3.
     */
    @BindViews({R.id.circle_image_cover, R.id.circle_image1, R.id.circle_image2, R.id.circle_image3})
    List<CircleImageView> circleImageViewList;
    @BindView(R.id.view_group_breathe_deep_run)
    RelativeLayout mBackgroundRelativeLayout;
    @BindView(R.id.tv_count)
    TextView countTextView;
    @BindView(R.id.tv_breathe_name)
    TextSwitcher breatheNameTextSwitcher;

    /**
     * Rebuilt from bitmap1 each time covers are applied. Its process(40) result is the bitmap that
     * circle index 0 draws.
     */
    private BlurTask stackBlurManager;
    private BreatheStudy study;
    private AsyncTask<Void, Void, Void> asyncTask;
    private Dialog loadingDialog;
    /**
     * bm is the share view's drawing cache, captured on the first share tap, reused by later taps
     * and recycled in onDestroy. bitmap1 is the square cover shared by circles 1 to 3 and by the
     * share dialog.
     */
    private Bitmap bm, bitmap1;
    /**
     * savePath is the PNG file written from bm and passed to every share call. title is the
     * exercise description, used for the notification name and the analytics event.
     */
    private String savePath, title;

    /**
     * Script length parameter that getPlayTimeByMinute chooses for the stored minutes and passes
     * to CommonUtils.getBreatheTaskStr.
     */
    private int playTime;
    /**
     * Exercise id from the "deepBreathe" intent extra. It keys the model lookup, the settings row
     * and the completion record.
     */
    private int id;
    private int themeColor;
    /**
     * realPath is the local script file. fileText is its content. An empty fileText makes
     * onClickStart and jumpToSet take the download path.
     */
    private String realPath, fileText;
    /**
     * sumTime is the script length in ms minus the intro, used for the minutes shown. taskTime is
     * the session length in ms that the remaining-time label counts down from. currentCountTime is
     * the music position at which the current step began, and breatheTask measures progress as
     * position minus this value.
     */
    private long sumTime = 0, taskTime = 0, currentCountTime = 0;
    /**
     * Cleared while LOAD_BGM_MUSIC decrypts the background track. It is restored by that task's
     * onPostExecute or by SET_CANCLICK. The start and settings buttons do nothing while it is
     * false.
     */
    private boolean canClick = true;
    /**
     * isJumpDes mirrors the stored skip-description setting. hasJumpDes is set once a run has
     * started, whether normally or through MSG_JUMP_DES. onClickStart routes to MSG_JUMP_DES only
     * while hasJumpDes is still false.
     */
    private boolean isJumpDes = false, hasJumpDes = false;
    /**
     * Lets breatheTask post the first step's type once at index 0, before any step has ended.
     * initStartData sets it again for each new run.
     */
    private boolean firstStart = true;
    /**
     * True from downLoadPayMusic until FINISH_DOWNLOAD. Start and settings taps are ignored
     * meanwhile, and finishStep pauses all downloads if it is still set.
     */
    private boolean isDowning = false;
    /**
     * Set by JUMP_TO_START and cleared by MSG_FINISH_BREATHE, so the two skip buttons act at most
     * once per run.
     */
    private boolean isJumpOpr = false;
    /**
     * Set when settings is tapped before the files are ready. FINISH_DOWNLOAD then opens the
     * settings screen instead of starting.
     */
    private boolean isClickSet = false;
    /**
     * True when practice mode is 1. The first start then clears it and goes through MSG_JUMP_DES
     * instead of the count-in.
     */
    private boolean isVoicePra = false;
    /**
     * Set by JUMP_TO_START to stop the MSG_GUIDE_MUSIC countdown chain at its next tick.
     */
    private boolean jump2Start = false;
    /**
     * Gate for breatheTask. Progress ticks are ignored while it is false. breatheTask also clears
     * it once startIndex runs past the last step.
     */
    private boolean isStartTask = false;
    /**
     * Set when a COUNTDOWN step ends. From then on every processed tick sends rate to mHandler.
     */
    private boolean isStartDraw = false;
    /**
     * True between onPause and onResume. It is passed to completeTaskItem when a session finishes.
     */
    private boolean isPauseView = false;
    /**
     * Lets the REFRESH_PROGRESS and FINISH_DOWNLOAD pair fire only once after loading, whichever
     * completion path reaches it first.
     */
    private boolean hasFinishLoad = false;
    /**
     * Tracks the intended title-bar state. It changes at the start of each slide, not at the end.
     */
    private boolean titleBarIsOpen = true;
    /**
     * Makes REFRESH_PROGRESS hide the progress bar only the first time it arrives.
     */
    private boolean isDownLoadPlay = false;
    /**
     * True from the end of the count-in fade until MSG_FINISH_BREATHE. It decides whether a start
     * tap resumes or begins a run, whether an empty-area tap pauses, and whether resetBreatheLists
     * may replace the running list.
     */
    private boolean isLoopCountShowed = false;
    /**
     * Cleared by initBusinessLogic when a guide file is missing or incomplete, or when the
     * background track's etag differs. FINISH_DOWNLOAD sets it again. Starting requires it to be
     * true.
     */
    private boolean allGuideMusicIsDown = true;

    /**
     * Scene row looked up by bgm_id in applySceneCover. Its cover and audio are used only when
     * scenes are on and the stored scene id is not -1.
     */
    private BreatheScene breatheScene;
    /**
     * Per-exercise settings. When no row exists, a new unsaved object with this id is used, so its
     * defaults apply until autoJump or noJump saves it.
     */
    private BreatheSetItem breatheSetItem;
    /**
     * First BreatheRest row. It supplies the start, middle and end audio paths for a given curver.
     */
    private BreatheRest breatheRest;

    /**
     * Remaining-time text from the latest progress tick. The listener writes it and
     * MSG_UPDATE_PROGRESS_TEXT displays it.
     */
    private String showTime;
    /**
     * Exercise model loaded from Realm by id. Its paths, etags and nonce drive downloading,
     * checking and decrypting.
     */
    private NewDeepBreatheModel breatheStudy;
    /**
     * Path returned by FileUtils.decryptFile for the background track. An empty result after a
     * load sends the files back through downloading.
     */
    private String realBgmPath = "";
    private TranslateAnimation translateAnimation;
    /**
     * Root of the share card. The share cases in handler(int) do nothing while it is null.
     */
    private View shareView;
    private AlphaAnimation alphaAnimation;
    private ScaleAnimation scaleAnimation;
    private AnimationSet animationSet;

    /**
     * All scenes, fetched in downLoadPayMusic so the completion callback can mark each downloaded
     * scene file as complete.
     */
    private RealmResults<BreatheScene> scenes;
    /**
     * Steps of the current run in play order. They are read by index through startIndex in
     * breatheTask and handler(int).
     */
    private List<DeepBreatheList> deepBreatheLists;
    /**
     * Formats remaining durations. Its time zone is set to GMT in initBusinessLogic so a
     * millisecond count prints as elapsed time.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Parameters for the analytics event in onBackPressed. It is reused, so each back press
     * overwrites the same two keys.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Time of the last accepted start tap. onClickStart drops taps within 1000 ms of it.
     */
    private long mLastClickTime;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            frameRate++;
            // Every message sent to handleMessage must carry a Float in obj, or this cast throws.
            // breatheTask boxes rate for exactly this.
            float sum = (float) msg.obj;
            for (int i = 0; i < circleImageViewList.size(); i++) {
                if (i == 0) {
                    circleImageViewList.get(0).setAlpha(sum);
                }
                if (i > 1) {
                    circleImageViewList.get(i).setTranRate(sum);
                    if (i == 2) {
                        clipImageByShapeView.setTranRate(sum);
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

    /**
     * The music service calls this with the playback position in ms. Example: taskTime 300000 and
     * position 45000 leave 255000 ms, which timeToStr shows as 00:04:15. The same position then
     * drives breatheTask.
     */
    private MusicProgressListener newBreatheProgressListener = new MusicProgressListener() {
        @Override
        public void musicPlayProgress(long position) {
            showTime = timeToStr(taskTime - position);
            handle(MSG_UPDATE_PROGRESS_TEXT);
            breatheTask(position);
        }
    };

    /**
     * Close icon on the summary. It brings the start panel back, reopens the title bar and hides
     * the session views. The flags that MSG_FINISH_BREATHE reset stay as they are.
     */
    @OnClick(R.id.iv_finish_breathe)
    void finishBreathe() {
        showView(layoutStart, 100);
        openTitleBar();
        pauseBreathe();
        mShapeRippleView.startAnim();
    }

    /**
     * Swaps the skip link for the jump panel and fades the panel in over 1000 ms.
     */
    @OnClick(R.id.tv_jump)
    void showJumpLayout() {
        jumpTextView.setVisibility(View.GONE);
        jumpRelativeLayout.setVisibility(View.VISIBLE);
        showView(jumpRelativeLayout, 1000);
    }

    /**
     * Builds a share card from the cover, description, subtitle and themeColor. When bitmap1
     * exists, the card draws it scaled to the circle's layout size and hides the coloured ripple
     * background. If the dialog has no window, it returns before showing anything.
     */
    @OnClick(R.id.tv_share)
    void shareDialog() {
        View v = View.inflate(this, R.layout.dialog_deep_breathe_finish_share, null);
        shareView = v.findViewById(R.id.rl_share_pic);
        UIImageView dr_background = v.findViewById(R.id.dr_background);
        ImageLoader.loadImage(this, breatheStudy.getBreath_cover(), dr_background);
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        TextView dr_tv_title = v.findViewById(R.id.tv_dialog_main);
        TextView dr_tv_subtitile = v.findViewById(R.id.tv_dialog_subtitle);
        dr_tv_title.setText(breatheStudy.getMusicdesc());
        dr_tv_subtitile.setText(breatheStudy.getBreath_subtitle());
        CircleImageView dr_circleImageView = v.findViewById(R.id.circle_image);
        CircleRippleView dr_ripple_view = v.findViewById(R.id.circle_ripple);
        CircleRippleView dr_ripple_view_bg = v.findViewById(R.id.circle_ripple_bg);
        dr_ripple_view_bg.setDrawStrokeCircles(false);
        dr_ripple_view_bg.setmBackgroundColor(themeColor);
        ViewGroup.LayoutParams layoutParams = dr_circleImageView.getLayoutParams();
        dr_circleImageView.setDrawCircle(false);
        dr_circleImageView.setMyAlpha(200);
        dr_circleImageView.setDrawRate(1f);
        if (bitmap1 != null) {
            dr_ripple_view_bg.setVisibility(View.GONE);
            dr_circleImageView.setDrawBitmap(true);
            dr_circleImageView.setBitmap(fixWH(bitmap1, layoutParams.width, layoutParams.height));
        } else {
            dr_ripple_view_bg.setVisibility(View.VISIBLE);
        }
        dr_circleImageView.invalidate();
        dr_ripple_view.setmBackgroundColor(themeColor);
        loadingDialog.show();

        // Each share button captures shareView's drawing cache only while bm is null. bm and
        // savePath then stay set, so later taps on any target reuse the same saved PNG instead of
        // capturing again.
        v.findViewById(R.id.iv_share_wx).setOnClickListener(v1 -> {
            //微信好友分享
            if (bm == null) {
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                bm = shareView.getDrawingCache();
                savePath = ScreenShotUtils.getScreenShotName();
                savePic(bm, new File(savePath));
            }

            handle(MGS_SHARE_PHOTO_WECHAT);
        });
        v.findViewById(R.id.iv_share_qq).setOnClickListener(v12 -> {
            //qq好友分享
            if (bm == null) {
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                bm = shareView.getDrawingCache();
                savePath = ScreenShotUtils.getScreenShotName();
                savePic(bm, new File(savePath));
            }

            handle(MGS_SHARE_PHOTO_QQ);
        });
        v.findViewById(R.id.iv_share_wxpyq).setOnClickListener(v13 -> {
            //微信朋友圈分享
            if (bm == null) {
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                bm = shareView.getDrawingCache();
                savePath = ScreenShotUtils.getScreenShotName();
                savePic(bm, new File(savePath));
            }

            handle(MGS_SHARE_PHOTO_WECHAT_MOMENT);
        });

        v.findViewById(R.id.iv_share_xl).setOnClickListener(v14 -> {
            //微博好友分享
            if (bm == null) {
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                bm = shareView.getDrawingCache();
                savePath = ScreenShotUtils.getScreenShotName();
                savePic(bm, new File(savePath));
            }

            handle(MGS_SHARE_PHOTO_SINA);
        });

    }

    /**
     * Saves the skip-description setting for this exercise and skips ahead through JUMP_TO_START.
     * Any open transaction is cancelled first, because Realm's executeTransaction cannot begin
     * while another transaction is open on the same instance. insertOrUpdate also stores
     * breatheSetItem when it was the unsaved default.
     */
    @OnClick(R.id.tv_auto_jump)
    void autoJump() {
        if (isJumpOpr) {
            return;
        }
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                breatheSetItem.setJumpDescription(true);
                realm.insertOrUpdate(breatheSetItem);
            }
        });
        hideView(jumpRelativeLayout, 500);
        handle(JUMP_TO_START);
    }

    /**
     * Counts iv_no_more_tip taps in shared preferences under "noJumpTime". On the tenth tap the
     * skip setting is saved and the counter restarts. Example: a stored 9 becomes 10, so the
     * setting is written and 0 is stored, while a stored 3 just becomes 4. In every case the jump
     * panel hides and the run skips ahead.
     */
    @OnClick(R.id.iv_no_more_tip)
    void noJump() {
        if (isJumpOpr) {
            return;
        }
        int noJumpTime = BaseApplicationLike.getInstance().appPreferences.getInt("noJumpTime", 0);
        noJumpTime++;
        if (noJumpTime == 10) {
            realm.beginTransaction();
            breatheSetItem.setJumpDescription(true);
            realm.insertOrUpdate(breatheSetItem);
            realm.commitTransaction();
            noJumpTime = 0;
        }
        BaseApplicationLike.getInstance().saveSharePreference("noJumpTime", noJumpTime);
        hideView(jumpRelativeLayout, 1500);
        handle(JUMP_TO_START);
    }

    /**
     * Start or resume entry point, also called from FINISH_DOWNLOAD and from the notification's
     * start action. Taps are dropped while clicks are disabled, while downloads run, or within
     * 1000 ms of the last accepted tap, and the timestamp moves only when a tap is accepted. When
     * the script, guide files and background track are all ready, it begins or resumes a run.
     * Otherwise it needs a network connection and starts downloading everything missing.
     */
    @SuppressLint("HandlerLeak")
    @OnClick(R.id.ll_start)
    void onClickStart() {
        if (!canClick) return;
        if (isDowning) return;
        if (System.currentTimeMillis() - mLastClickTime > 1000) {
            mLastClickTime = System.currentTimeMillis();
        } else {
            return;
        }
        if (!TextUtils.isEmpty(fileText) && allGuideMusicIsDown && breatheStudy.isBgmExist()) {
            if (isJumpDes && !hasJumpDes) {
                handle(MSG_JUMP_DES);
                return;
            }
            // A fresh run. Practice mode 1 is routed once through MSG_JUMP_DES. Otherwise the
            // counters are reset and taskTime is rebuilt as the sum of step times in ms (steps of
            // 10, 4 and 6 s give 20000). The symbol block moves 80dp down for the count-in, and
            // the first progress tick then posts step 0 through breatheTask.
            if (!isLoopCountShowed) {
                if (isVoicePra) {
                    isVoicePra = false;
                    handle(MSG_JUMP_DES);
                    return;
                }
                countTextView.setVisibility(View.VISIBLE);
                initStartData();
                hasJumpDes = true;
                for (DeepBreatheList list : deepBreatheLists) {
                    taskTime += list.getTime() * 1000;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
                layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        80, this.getResources().getDisplayMetrics());
                symbolLinearLayout.setLayoutParams(layoutParams);
                layoutStart.setVisibility(View.INVISIBLE);
            } else {
                // Resume. START shows the breathing views again, and startIndex and
                // currentCountTime are kept from before the pause.
                handle(START);
                layoutStart.setVisibility(View.INVISIBLE);
            }
            joinButton.setVisibility(View.GONE);

            CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
            mShapeRippleView.stopAnim();
            closeTitleBar();

            // The shared notification model is marked playing, and the notification is redrawn
            // from all five of its current fields. The same refresh is repeated wherever play
            // state or visibility changes.
            CommonUtils.getNotificationMusicModel().setPlay(true);
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                    CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                    CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());

        } else {
            if (!NetworkUtils.isConnected(this)) {
                CommonUtils.showToast(this,getString(R.string.str_no_internet_tip));
                return;
            }
            CommonUtils.showToast(this, "数据加载中...");
            downLoadPayMusic(breatheStudy);
        }
    }

    /**
     * Pauses a session that is past the count-in. If the title bar is closed, it also restores the
     * start panel and sends PAUSE_COUNT. PAUSE is posted in every such case, and the notification
     * shows paused. Headphone removal and the notification's pause action call this too.
     */
    @OnClick(R.id.empty_click)
    void onClickEmpty() {
        if (isLoopCountShowed) {
            if (!titleBarIsOpen) {
                mShapeRippleView.startAnim();
                showView(layoutStart, 100);
                openTitleBar();

                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_COUNT);
            }
            handle(PAUSE);

            CommonUtils.getNotificationMusicModel().setPlay(false);
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                    CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                    CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());

        }
    }

    /**
     * Opens settings for this exercise with PRO=true once every file is ready. Otherwise it sets
     * isClickSet, so FINISH_DOWNLOAD opens settings after the downloads instead of starting a run.
     */
    @OnClick(R.id.iv_set)
    void jumpToSet() {
        if (!canClick) return;
        if (isDowning) return;
        if (!TextUtils.isEmpty(fileText) && breatheStudy.isBgmExist() && allGuideMusicIsDown) {
            startActivity(new Intent(this, BreatheDeepRunSetActivity.class)
                    .putExtra("ID", breatheStudy.getId()).putExtra("PRO", true));
        } else {
            CommonUtils.showToast(this, "数据加载中...");
            isClickSet = true;
            downLoadPayMusic(breatheStudy);
        }
    }

    /**
     * Releases audio and downloads through finishStep before finishing. onBackPressed does the
     * same before logging.
     */
    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finishStep();
        finish();
    }

    /**
     * Keeps the screen on while this window is visible and sends INIT_OPR to the music service
     * once the layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_deep_breathe_premier);
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.INIT_OPR);
        
    }


    /**
     * Dispatcher for both the step types from deepBreatheLists and this class's message codes.
     * Nothing runs once the activity is finishing. Step cases read deepBreatheLists at startIndex,
     * so they must be posted only after startIndex points at the step being entered.
     */
    @Override
    protected void handler(int type) {
        if (isFinishing()) return;
        switch (type) {
            // Hold step. If circle 2 draws a bitmap, the clipped shape gets a light overlay scaled
            // to its diameter, and every circle gets one sized to its own diameter. The lighting
            // lasts the step time in ms, so a 4 s hold lights for 4000 ms. The resource is decoded
            // again for each view.
            case DeepBreatheList.BREATHE_TYPE_HOLD:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                if (circleImageViewList.get(2).isDrawBitmap()) {
                    clipImageByShapeView.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources() , R.mipmap.right_circle) ,  (int) (clipImageByShapeView.getDrawRadius() * 2) , (int) (clipImageByShapeView.getDrawRadius() * 2)));
                    clipImageByShapeView.setBeginLighting(true ,  deepBreatheLists.get(startIndex).getTime() * 1000);
                }
                for (CircleImageView view : circleImageViewList) {
                    view.setLightBitmap(fixWH(BitmapFactory.decodeResource(getResources() , R.mipmap.right_circle) ,  (int) (view.getDrawRadius() * 2) , (int) (view.getDrawRadius() * 2)));
                    view.setBeginLighting(true ,  deepBreatheLists.get(startIndex).getTime() * 1000);
                }
                break;
            // Inhale steps play the guide audio chosen by the step's guide type through playMusic
            // with first argument 0. They also stop any lighting left on from a hold.
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE:
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PLAY_BREATHE_MUSIC);
                CoreMusicServiceManager.getInstance().playMusic(0, breatheStudy.getCurrentGuidePath(deepBreatheLists.get(startIndex).getGuideType()), true ,  1f);
                for (CircleImageView view : circleImageViewList) {
                    view.setBeginLighting(false ,  0);
                }
                clipImageByShapeView.setBeginLighting(false ,  0);
                break;
            // Exhale steps send START_BREATHE_MUSIC instead of starting new guide audio, and they
            // clear the lighting.
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                for (CircleImageView view : circleImageViewList) {
                    view.setBeginLighting(false ,  0);
                }
                clipImageByShapeView.setBeginLighting(false ,  0);
                break;
            // Rest step plays the middle audio for the rest row's last_middle_curver and clears
            // the lighting.
            case DeepBreatheList.BREATHE_TYPE_REST:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance()
                        .playMusic(0 , breatheRest.getRealMiddlePath(breatheRest.getLast_middle_curver()), true, 1f);
                for (CircleImageView view : circleImageViewList) {
                    view.setBeginLighting(false ,  0);
                }
                clipImageByShapeView.setBeginLighting(false ,  0);
                break;
            // Fades the symbol block out over 3000 ms and then hides the tip switcher over 1500
            // ms. At the same moment it starts the preparation audio and the first count-in tick.
            case DeepBreatheList.BREATHE_TYPE_COUNTDOWN:
                AlphaAnimation animation = new AlphaAnimation(1 , 0);
                animation.setDuration(3000);
                animation.setAnimationListener(new Animation.AnimationListener() {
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
                symbolLinearLayout.startAnimation(animation);
                finishRelativeLayout.setVisibility(View.GONE);
                handle(MSG_PREPARE_MUSIC);//开始预备声音
                handle(COUNT_NEXT_STEP);
                break;
            // Intro step. The skip link shows only when skipping is off and practice mode is not
            // 1. guideTime is loaded from the step for MSG_GUIDE_MUSIC to count down. In mode 0
            // the encrypted background file goes to playSecretMusic with its nonce. When skipping
            // is also on, the decrypted track starts at preTime * 1000.
            case DeepBreatheList.BREATHE_TYPE_START:
                jumpTextView.setVisibility(!isJumpDes && breatheSetItem.getmPracticeMode() != 1 ? View.VISIBLE : View
                        .GONE);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                guideTime = deepBreatheLists.get(startIndex).getTime();
                symbolLinearLayout.setVisibility(View.VISIBLE);
                handle(MSG_GUIDE_MUSIC);
                if (breatheSetItem.getmPracticeMode() == 0) {
                    CoreMusicServiceManager.getInstance().playSecretMusic(1, breatheStudy.getBgmRealPath(), true, 1f, breatheStudy.getBgmurl_nonce());
                    if (isJumpDes) {
                        Log.d("TAG", "handler: DeepBreatheList.BREATHE_TYPE_START");
                        CoreMusicServiceManager.getInstance().playBgmMusic(preTime * 1000, realBgmPath, false);
                    }
                }
                break;
            // Clears the lighting, plays the end audio for the exercise's curver, and posts
            // MSG_FINISH_BREATHE after finishTime seconds, which is the step's own length.
            case DeepBreatheList.BREATHE_TYPE_FINISH:
                for (CircleImageView view : circleImageViewList) {
                    view.setBeginLighting(false , 0);
                }
                clipImageByShapeView.setBeginLighting(false , 0);
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                CoreMusicServiceManager.getInstance().playMusic(0, breatheRest.getRealEndPath(breatheStudy.getCurver()), true, 1f);
                handle(MSG_FINISH_BREATHE, finishTime * 1000);
                break;
            // The remaining nostril variants only update the name and clear the lighting. No audio
            // call is made for them here.
            case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE:
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_LEFT_NOSE:
            case DeepBreatheList.BREATHE_TYPE_EXPIRATION_RIGHT_NOSE:
                breatheNameTextSwitcher.setText(deepBreatheLists.get(startIndex).getBreatheName());
                for (CircleImageView view : circleImageViewList) {
                    view.setBeginLighting(false , 0);
                }
                clipImageByShapeView.setBeginLighting(false , 0);
                break;
            // Records the play task (type 25, length taskTime ms) and reports completion. It then
            // resets the run flags and music and turns the screen into the summary. Example:
            // sumTime 290000 shows floor(290000 / 60000) = 4 minutes. isLoopCountShowed goes
            // false, so the next start tap begins a new run, and the symbol block returns to a
            // 20dp margin.
            case MSG_FINISH_BREATHE:
                PlayTaskModel incompletePlayTask = new PlayTaskModel();
                incompletePlayTask.setPlayTask(true);
                incompletePlayTask.setPlayTaskId(id);
                incompletePlayTask.setPlayTaskType(25);
                incompletePlayTask.setPlayLongTime(taskTime);
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(incompletePlayTask);
                IntegralTaskManager.getInstance().completeTaskItem(this, 25, id, "", 0, isPauseView);
                isStartTask = false;
                hasJumpDes = false;
                jump2Start = false;
                isJumpOpr = false;
                tipTextSwitcher.setText("");
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.MUSIC_RESET);
                CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_COUNT);
                mShapeRippleTextView.setText("开始");
                breatheNameTextSwitcher.setText("呼吸完成!");
                rhythmLinearLayout.setVisibility(View.VISIBLE);
                currentBreatheTime = 0;
                rhythmTransparentTextView.setText("/" + sumBreatheTime + "组");
                rhythmTextView.setText((int) Math.floor(sumTime / (float) (1000 * 60)) + "分钟");
                finishBreatheImageView.setVisibility(View.VISIBLE);
                backLinearLayout.setVisibility(View.GONE);
                symbolLinearLayout.setVisibility(View.VISIBLE);
                finishRelativeLayout.setVisibility(View.VISIBLE);
                tvLoopCount.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
                layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, this.getResources().getDisplayMetrics());
                symbolLinearLayout.setLayoutParams(layoutParams);
                isLoopCountShowed = false;
                // The circle images are rebuilt the same way as in applySceneCover: the scene cover if
                // scenes are on and a scene is chosen, otherwise the built-in image.
                if (breatheSetItem.isOpenScene() && breatheSetItem.getmSceneId() != -1) {
                    ImageLoader.loadImage(this, breatheScene.getBgm_cover(), new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable bd = (BitmapDrawable) resource;
                            for (int i = 0; i < circleImageViewList.size(); i++) {
                                if (i == 0) {
                                    ViewGroup.LayoutParams layoutParams = circleImageViewList.get(i).getLayoutParams();
                                    int rw = 0;
                                    if (layoutParams.height > layoutParams.width) {
                                        rw = layoutParams.width;
                                    } else {
                                        rw = layoutParams.height;
                                    }
                                    bitmap1 = fixWH(bd.getBitmap(), rw,rw);
                                    stackBlurManager = new BlurTask(bitmap1);
                                    circleImageViewList.get(0).setDrawBitmap(true);
                                    circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                                } else {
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
                } else {
                    for (int i = 0; i < circleImageViewList.size(); i++) {
                        if (i == 0) {
                            ViewGroup.LayoutParams layoutParams1 = circleImageViewList.get(i).getLayoutParams();
                            int rw = 0;
                            if (layoutParams1.height > layoutParams1.width) {
                                rw = layoutParams1.width;
                            } else {
                                rw = layoutParams1.height;
                            }
                            bitmap1 = fixWH(BitmapFactory.decodeResource(getResources() , R.mipmap.atmosphere_sound_sea) ,  rw , rw);
                            stackBlurManager = new BlurTask(bitmap1);
                            circleImageViewList.get(0).setDrawBitmap(true);
                            circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                        } else {
                            circleImageViewList.get(i).setDrawBitmap(true);
                            circleImageViewList.get(i).setBitmap(bitmap1);
                        }
                        circleImageViewList.get(i).invalidate();
                    }
                }
                break;
            // In mode 0 the decrypted background track starts at the intro's end offset. The start
            // audio for the exercise's curver plays in every mode.
            case MSG_PREPARE_MUSIC:
                if (breatheSetItem.getmPracticeMode() == 0) {
                    CoreMusicServiceManager.getInstance().playBgmMusic(preTime * 1000, realBgmPath, false);
                }
                CoreMusicServiceManager.getInstance().playMusic(0, breatheRest.getRealStartPath(breatheStudy.getCurver()), true ,  1f);
                break;
            // Intro countdown. It shows guideTime, decrements it, and reposts itself every 1000 ms
            // until it reaches 0, at which point the skip link and jump panel hide. Example:
            // guideTime 5 shows 5, 4, 3, 2, 1 over about 4 s. A skip sets jump2Start, which ends
            // the chain at the next tick.
            case MSG_GUIDE_MUSIC:
                if (jump2Start) return;
                countTextView.setText(String.valueOf(guideTime));
                guideTime--;
                if (guideTime != 0) {
                    handle(MSG_GUIDE_MUSIC, 1000);
                } else {
                    jumpTextView.setVisibility(View.GONE);
                    jumpRelativeLayout.setVisibility(View.GONE);
                }
                break;
            // Count-in tick. It sets the digit to timeCount with a 1000 ms fade-and-grow,
            // decrements, and repeats every 1000 ms until timeCount reaches 0. On that last tick
            // the count and symbol views hide and the breathing layout and centre icon show.
            // Starting from 3, ticks run at about 0, 1 and 2 s.
            case COUNT_NEXT_STEP:
                breatheNameTextSwitcher.setText("");
                countTextView.setText(String.valueOf(timeCount));
                animationSet = new AnimationSet(true);
                alphaAnimation = new AlphaAnimation(1 , 0);
                alphaAnimation.setDuration(1000);
                scaleAnimation = new ScaleAnimation(0.6f , 1.2f , 0.6f , 1.2f , Animation.RELATIVE_TO_SELF , 0.5f , Animation
                        .RELATIVE_TO_SELF , 0.5f);
                scaleAnimation.setDuration(1000);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                countTextView.setAnimation(animationSet);
                // On the tick where timeCount is 2, a 2000 ms fade-in of the breathing layout
                // starts, and its end posts START. The centre icon fades in over 2000 ms after a
                // 2000 ms offset. The tip shows the group count and minutes. Circles 2 and 3 copy
                // their radius chain when the fade begins, so the first frame matches the clipped
                // shape.
                if (timeCount == 2) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0 , 1);
                    alphaAnimation.setDuration(2000);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            for (int i = 2; i < circleImageViewList.size(); i++) {
                                circleImageViewList.get(i).setDrawRadius(i == 2 ? clipImageByShapeView.getDrawRadius() : circleImageViewList.get(i - 1).getDrawRadius());
                                circleImageViewList.get(i).invalidate();
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            handle(START);
                            // In mode 0 the background track restarts 3000 ms past the intro's end
                            // offset, and the remaining-time label shows. In other modes taskTime
                            // loses the intro's length and currentCountTime returns to 0. In every
                            // mode the run is then marked as past the count-in.
                            if (breatheSetItem.getmPracticeMode() == 0) {
                                CoreMusicServiceManager.getInstance().controlMusicPlayer(SET_VOICE_MUSIC);
                                CoreMusicServiceManager.getInstance().playBgmMusic(preTime * 1000 + 3000, realBgmPath, true);
                                tvLoopCount.setVisibility(View.VISIBLE);
                            } else {
                                taskTime -= preTime * 1000;
                                currentCountTime = 0;
                            }
                            isLoopCountShowed = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    relativeLayout.startAnimation(alphaAnimation);
                    AlphaAnimation alphaAnimationImage = new AlphaAnimation(0 , 1);
                    alphaAnimationImage.setDuration(2000);
                    alphaAnimationImage.setStartOffset(2000);
                    centerIcon.startAnimation(alphaAnimationImage);
                    tipTextSwitcher.setVisibility(View.VISIBLE);
                    tipTextSwitcher.setText("即将开始" + sumBreatheTime + "组呼吸，约耗时" + (int) Math.floor(sumTime / (float) (1000 * 60)) + "分钟");
                }
                timeCount--;
                if (timeCount != 0) {
                    handle(COUNT_NEXT_STEP, 1000);
                    symbolLinearLayout.setVisibility(View.VISIBLE);
                    tvLoopCount.setVisibility(View.INVISIBLE);
                } else {
                    countTextView.setVisibility(View.GONE);
                    symbolLinearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    centerIcon.setVisibility(View.VISIBLE);
                }
                break;
            // Rebuilds the step list and totals from the stored settings, then applies the cover
            // art. initBusinessLogic posts it.
            case MSG_UPDATE_TIME:
                resetBreatheLists();
                applySceneCover();
                break;
            // The label changes only while visible, so ticks during the count-in or while paused
            // leave the screen as it was.
            case MSG_UPDATE_PROGRESS_TEXT:
                if (tvLoopCount.getVisibility() == View.VISIBLE) {
                    tvLoopCount.setText(showTime);
                }
                break;
            // Shows the breathing views and enables breatheTask. Scene audio plays through
            // playMusic with first argument 2 at the stored voice rate only when scenes are on and
            // the scene id is not -1. Otherwise scene music is paused.
            case START:
                mShapeRippleTextView.setText("继续");
                startBreathe();
                if (!breatheSetItem.isOpenScene() || breatheSetItem.getmSceneId() == -1) {
                    CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.PAUSE_SCENE_MUSIC);
                } else {
                    CoreMusicServiceManager.getInstance().playMusic(2, breatheScene.getRealPath(breatheStudy.getLastCurver()), true, breatheSetItem.getmVoiceRate());
                }
                break;
            case PAUSE:
                pauseBreathe();
                break;
            case AUTO_CLOSE_TITLE:
                closeTitleBar();
                break;
            // Shares the saved PNG to the matching target. The dialog closes when sharing starts,
            // and the tip banner shows the outcome. The other three share cases differ only in
            // their SHARE_MEDIA value.
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;
            case MGS_SHARE_PHOTO_SINA:
                if (shareView != null) {
                    shareLocalImage(SHARE_MEDIA.SINA, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null) {
                    shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;
            case MGS_SHARE_PHOTO_QQ:
                if (shareView != null) {
                    shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this) {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                            showTip("分享失败");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            showTip("分享成功");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            showTip("取消分享");
                        }
                    });
                }
                break;

            // Decrypts the background track on a worker thread while clicks are blocked. The path
            // and nonce are read first, on the main thread, so the task never touches the Realm
            // object. When skipping is on and the script exists, the run starts through
            // MSG_JUMP_DES after 500 ms, and that case re-enables clicks itself. In the other
            // cases clicks return as soon as decryption ends.
            case LOAD_BGM_MUSIC:
                String bgmRealPath = breatheStudy.getBgmRealPath();
                String bgmurl_nonce = breatheStudy.getBgmurl_nonce();
                canClick = false;
                asyncTask = new AsyncTask<Void, Void, Void>() {
                    private String decryptedPath;

                    @Override
                    protected Void doInBackground(Void... params) {
                        decryptedPath = FileUtils.decryptFile(bgmRealPath, bgmurl_nonce);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        realBgmPath = decryptedPath;
                        if (isJumpDes) {
                            if (TextUtils.isEmpty(fileText)) {
                                canClick = true;
                                return;
                            }
                            handle(MSG_JUMP_DES, 500);
                        } else {
                            canClick = true;
                        }
                        Log.d("TAG", "onPostExecute: 音频加载完毕/" + realBgmPath);
                    }
                };
                asyncTask.execute();
                break;

            // All files are ready. The notification gets its start button, and the action that was
            // waiting resumes: a settings tap opens settings, and anything else re-enters
            // onClickStart. That call is still subject to its 1000 ms tap limit.
            case FINISH_DOWNLOAD:
                allGuideMusicIsDown = true;
                isDowning = false;
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());
                if(!isClickSet){
                    onClickStart();
                }else{
                    startActivity(new Intent(this, BreatheDeepRunSetActivity.class)
                            .putExtra("ID", breatheStudy.getId()).putExtra("PRO", true));
                }
                break;
            // Skips one step during a run. Step timing restarts at the intro's end, the guide
            // countdown stops, and in mode 0 the background track jumps to that offset. handle(6)
            // is then posted, and the notification is marked playing.
            case JUMP_TO_START:
                isJumpOpr = true;
                currentCountTime = preTime * 1000;
                jump2Start = true;
                startIndex++;
                if (breatheSetItem.getmPracticeMode() == 0) {
                    CoreMusicServiceManager.getInstance().controlMusicPlayer(SET_VOICE_MUSIC);
                    CoreMusicServiceManager.getInstance().playBgmMusic(preTime * 1000, realBgmPath, false);
                }
                handle(6);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());
                break;
            case SET_CANCLICK:
                canClick = true;
                break;
            // Starts or resumes a run with the description skipped. It repeats onClickStart's
            // readiness check and start sequence, then advances startIndex by one, places step
            // timing and the background track at the intro's end, posts handle(6), and re-enables
            // clicks after 500 ms. When files are missing, it needs a network connection and
            // refuses while a download runs. Otherwise it starts downloading and resets hasJumpDes
            // and canClick so a later tap can retry.
            case MSG_JUMP_DES: {
                hasJumpDes = true;
                if (!TextUtils.isEmpty(fileText) && breatheStudy.isBgmExist() && allGuideMusicIsDown) {
                    if (isJumpDes && !hasJumpDes) {
                        handle(MSG_JUMP_DES);
                        return;
                    }
                    if (!isLoopCountShowed) {
                        countTextView.setVisibility(View.VISIBLE);
                        initStartData();
                        hasJumpDes = true;
                        for (DeepBreatheList list : deepBreatheLists) {
                            taskTime += list.getTime() * 1000;
                        }
                        RelativeLayout.LayoutParams symbolLayoutParams = (RelativeLayout.LayoutParams) symbolLinearLayout.getLayoutParams();
                        symbolLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                80, this.getResources().getDisplayMetrics());
                        symbolLinearLayout.setLayoutParams(symbolLayoutParams);
                        layoutStart.setVisibility(View.INVISIBLE);
                    } else {
                        handle(START);
                        layoutStart.setVisibility(View.INVISIBLE);
                    }
                    joinButton.setVisibility(View.GONE);
                    CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.START_BREATHE_MUSIC);
                    mShapeRippleView.stopAnim();
                    closeTitleBar();
                    CommonUtils.getNotificationMusicModel().setMusicName(title);
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                            CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                            CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                } else {
                    if (!NetworkUtils.isConnected(this)) {
                        CommonUtils.showToast(this, getString(R.string.str_no_internet_tip));
                        return;
                    }
                    if (isDowning) {
                        CommonUtils.showToast(this, "数据加载中...");
                        return;
                    }
                    CommonUtils.showToast(this, "数据加载中...");
                    downLoadPayMusic(breatheStudy);
                    hasJumpDes = false;
                    canClick = true;
                    return;
                }
                startIndex++;
                if (breatheSetItem.getmPracticeMode() == 0) {
                    CoreMusicServiceManager.getInstance().playBgmMusic(preTime * 1000, realBgmPath, false);
                }
                currentCountTime = preTime * 1000;
                handle(6);
                handle(SET_CANCLICK, 500);
                break;
            }
            // Slides the jump tip out over 500 ms. SHOW_JUMP_TIP posts this 5 s after it shows the
            // tip.
            case DISMISS_JUMP_TIP:
                hideView(jumpTipRelativeLayout, 500);
                break;
            // First load finished. The download progress bar is hidden once and stays hidden.
            case REFRESH_PROGRESS:
                if (!isDownLoadPlay) {
                    isDownLoadPlay = true;
                    playProgressBar.setVisibility(View.GONE);
                }
                break;
            // Slides the start panel up from its own height into place over 1600 ms with an
            // overshoot.
            case START_UP_ANIM:
                startRelativeLayout.setVisibility(View.VISIBLE);
                TranslateAnimation animation1 = new TranslateAnimation(0 , 0f ,
                        startRelativeLayout.getHeight() , 0f);
                animation1.setDuration(1600);
                animation1.setInterpolator(new OvershootInterpolator());
                startRelativeLayout.setAnimation(animation1);
                break;
            // Slides the jump tip 60dp down and keeps it there with fillAfter, then schedules
            // DISMISS_JUMP_TIP for 5 s later.
            case SHOW_JUMP_TIP:
                translateAnimation = new TranslateAnimation(0 , 0 , 0 ,
                        CommonUtils.dip2px(this , 60));
                translateAnimation.setDuration(1000);
                translateAnimation.setFillAfter(true);
                jumpTipRelativeLayout.startAnimation(translateAnimation);
                handle(DISMISS_JUMP_TIP, 5000);
                break;
            // Retry path for a script that could not be read or parsed. It tries again every 100
            // ms until parsing succeeds or the activity finishes. It then rebuilds the list and
            // decrypts the background track, and on the first success only it posts
            // REFRESH_PROGRESS and FINISH_DOWNLOAD at 500 and 600 ms. An empty decrypted path
            // sends everything back to downLoadPayMusic.
            case RESET_LOAD_FILETEXT:
                if (isFinishing()) return;
                try {
                    playProgressBar.setProgress(1f);
                    fileText = FileUtils.readFromSD(this, realPath);
                    playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
                    study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
                }catch (Exception e){
                    handle(RESET_LOAD_FILETEXT,100);
                    return;
                }

                deepBreatheLists = study.getBreatheList();
                resetBreatheLists();
                String bgmRealPath1 = breatheStudy.getBgmRealPath();
                String bgmurl_nonce1 = breatheStudy.getBgmurl_nonce();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        realBgmPath = FileUtils.decryptFile(bgmRealPath1, bgmurl_nonce1);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        if (!hasFinishLoad) {
                            if (TextUtils.isEmpty(realBgmPath)) {
                                downLoadPayMusic(breatheStudy);
                                return;
                            }
                            hasFinishLoad = true;
                            handle(REFRESH_PROGRESS, 500);
                            handle(FINISH_DOWNLOAD, 600);
                        }
                    }
                }.execute();
                break;
        }
    }

    /**
     * Writes the bitmap as a PNG at quality 100, creating missing parent directories. A null path
     * does nothing. I/O errors are printed and not rethrown, and the finally block closes the
     * stream even when compress or flush throws.
     */
    private static void savePic(Bitmap b, File path) {
        if (path == null) return;
        if (!path.getParentFile().exists()) {
            path.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            if (null != fos) {
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the exercise id, registers on the bus, and moves the title bar, back button and name
     * switcher below the status bar when immersive mode is on. The status bar height comes from
     * the stored "statusBarHeight", defaulting to 50, and taller screens get larger offsets. If
     * the model is missing or has no background URL, it is fetched and doLeftover runs in the
     * callback. Otherwise doLeftover runs at once and the jump tip is scheduled when SHOWTIP is
     * set.
     */
    @SuppressLint("CyclicReferenceInConstructor")
    @Override
    protected void initView() {
        id = getIntent().getIntExtra("deepBreathe", 0);
        MainThreadBus.getInstance().register(this);
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) backLinearLayout.getLayoutParams();
            layoutParams2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this ,  2.5f);
            backLinearLayout.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) breatheNameTextSwitcher.getLayoutParams();
            layoutParams3.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this ,  100);
            breatheNameTextSwitcher.setLayoutParams(layoutParams3);
        } else {
            CommonUtils.setStatusBarColor(this, themeColor);
        }
        if (CommonUtils.isMaxAspect2(this)) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleIcon.getLayoutParams();
            layoutParams2.topMargin = CommonUtils.dip2px(this ,  70);
            layoutParams2.bottomMargin = CommonUtils.dip2px(this ,  63);
            titleIcon.setLayoutParams(layoutParams2);

            RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this ,  8);
            layout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) backLinearLayout.getLayoutParams();
            layoutParams3.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) +  CommonUtils.dip2px(this, 10.5f);
            backLinearLayout.setLayoutParams(layoutParams3);

            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) breatheNameTextSwitcher.getLayoutParams();
            layoutParams4.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this ,  108);
            breatheNameTextSwitcher.setLayoutParams(layoutParams4);

        }

        mShapeRippleTextView.setText("开始");
        // findFirst returns null when no stored model has this id, which sends setup through the
        // fetch branch below.
        breatheStudy = realm.where(NewDeepBreatheModel.class).equalTo("id",id).findFirst();
        if(breatheStudy == null || TextUtils.isEmpty(breatheStudy.getBgmurl())){
            CommonUtils.getNewBreatheItem(id,data -> {
                breatheStudy = realm.where(NewDeepBreatheModel.class).equalTo("id",id).findFirst();
                doLeftover();
            });
        }else{
            doLeftover();
            if (getIntent() != null && getIntent().getBooleanExtra("SHOWTIP", false)) {
                handle(SHOW_JUMP_TIP, 400);
            }
        }
    }

    /**
     * Finishes setup once the model exists. It calls removeAllExoPlayerOnlyTags with 201, 202 and
     * 101, turns off automatic finish, loads the rest and settings rows, applies themeColor, and
     * reads the script. Without the skip setting, the start panel animates in. An empty script
     * ends setup here, and loading is left to downLoadPayMusic on the first tap.
     */
    private void doLeftover() {
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE,0);
        breatheRest = realm.where(BreatheRest.class).findFirst();
        breatheSetItem = realm.where(BreatheSetItem.class).equalTo("id", id).findFirst();
        if (breatheSetItem == null) {
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        isJumpDes = breatheSetItem.isJumpDescription();
        isVoicePra = breatheSetItem.getmPracticeMode() == 1;
        themeColor = Color.parseColor(breatheStudy.getBreath_color());
        mBackgroundRelativeLayout.setBackgroundColor(themeColor);
        clipImageByShapeView.setDrawColor(themeColor);
        realPath = breatheStudy.getRealPath();
        fileText = FileUtils.readFromSD(this, realPath);
        //动画
        if (!breatheSetItem.isJumpDescription()) {
            handle(START_UP_ANIM, 400);
        } else {
            // canClick is true only when the script is missing, so a tap can start the download.
            // When the script exists, clicks stay blocked until LOAD_BGM_MUSIC restores them.
            canClick = TextUtils.isEmpty(fileText);
            startRelativeLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(fileText)) {
            return;
        }
        // The stored time position plus one is the minute count given to getPlayTimeByMinute. That
        // call also sets preTime as a side effect.
        playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
        study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
        deepBreatheLists = study.getBreatheList();
        handle(LOAD_BGM_MUSIC);
    }

    /**
     * Registers the progress listener that drives breatheTask and gives both text switchers
     * centred white TextViews. Each switcher's factory is set once here, before any setText call.
     */
    @Override
    protected void setListener() {
        CoreMusicServiceManager.getInstance().setNewBreatheProgressListener(newBreatheProgressListener);
        breatheNameTextSwitcher.setFactory(() -> {
                TextView breatheName = new TextView(BreatheDeepPremierRunActivity.this);
                breatheName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen30px));
                breatheName.setGravity(Gravity.CENTER);
                breatheName.setTextColor(Color.WHITE);
                return breatheName;
            });
        tipTextSwitcher.setFactory(() -> {
            TextView breatheName = new TextView(BreatheDeepPremierRunActivity.this);
            breatheName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen18px));
            breatheName.setGravity(Gravity.CENTER);
            breatheName.setTextColor(Color.WHITE);
            return breatheName;
        });
        // Fixed look of each circle. Index 0 starts fully transparent so that mHandler fades it in
        // with the breath. Indexes 0 and 1 draw at full rate. Indexes 2 and 3 are clipped with
        // draw rates 0.72 and 0.78, and index 2 and the clipped shape get the small least radii
        // 0.04 and 0.08.
        for (int i = 0; i < circleImageViewList.size(); i++) {
            circleImageViewList.get(i).setDrawCircle(true);
            switch (i) {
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
        // Notification and headset events. A client pause pauses a session past the count-in;
        // earlier than that, it only marks the notification as playing again. A client start acts
        // like tapping start, and unplugging headphones acts like tapping the empty area.
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(new MusicPlayerListener() {
            @Override
            public void controlPlay(int id, int tag) {
                if(tag != NEW_BREATHE_PRO)return;
                switch (id){
                    case ExoMusicService.CLIENT_PAUSE://暂停播放
                        if(isLoopCountShowed){
                            onClickEmpty();
                        }else{
                            CommonUtils.getNotificationMusicModel().setPlay(true);
                            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                    CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                    CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                        }
                        break;
                    case ExoMusicService.CLIENT_START://播放
                        onClickStart();
                        break;
                }

            }

            @Override
            public void onMusicCurrentProgress(long progress, long musicTime, int tag) {

            }
            @Override
            public void onSingPlayMusicCurrentProgress(long progress, long musicTime, int tag) {

            }
            @Override
            public void onMusicPlayerStateChanged(boolean isPlaying, int playbackState, int tag) {

            }

            @Override
            public void onMusicPlayerError(String error, int tag) {

            }
            @Override
            public void onInsertHeadphones() {

            }

            @Override
            public void onPullHeadphones() {
                //拔出耳机
                onClickEmpty();
            }
            @Override
            public void onBlueToothStateChange() {

            }

            @Override
            public void onXCTimerTick(long progress, long musicTime, int tag) {

            }

            @Override
            public void onXCTimerFinish(int tag) {

            }
        });
    }

    /**
     * Checks local files before any start. A guide file that is missing or not marked complete is
     * deleted and allGuideMusicIsDown is cleared. An existing background track whose Qiniu Etag
     * differs from bgmurl_etag is deleted in the same way, so onClickStart takes the download
     * path. The method then fills in titles, covers and the notification, sets the switcher
     * animations, and posts MSG_UPDATE_TIME.
     */
    @Override
    protected void initBusinessLogic() {
        // With GMT, a duration formats without a local offset: 255000 ms prints as 00:04:15.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        if (breatheStudy.getMusicGuideModel() != null) {
            for (DeepBreathePremierMusicGuide musicGuide : breatheStudy.getMusicGuideModel()) {
                if (!musicGuide.isGuideExist(breatheStudy.getCurver()) || !musicGuide.isFileDownLoadComplete()) {
                    new File(musicGuide.getGuideRealPath(breatheStudy.getCurver())).delete();
                    allGuideMusicIsDown = false;
                }
            }
        }
        if (breatheStudy.isBgmExist()) {
            try {
                String fileEtag = Etag.file(breatheStudy.getBgmRealPath());
                Log.e("TAG", "doLeftover fileEtag: " + fileEtag + "/" + breatheStudy.getBgmurl_etag());
                if (!fileEtag.equals(breatheStudy.getBgmurl_etag())) {
                    allGuideMusicIsDown = false;
                    Log.e("TAG", "doLeftover delete:" + breatheStudy.getBgmRealPath());
                    new File(breatheStudy.getBgmRealPath()).delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mainTitleTextView.setText(breatheStudy.getMusicdesc());
        subTitleTextView.setText(breatheStudy.getBreath_subtitle());
        rhythmDetailTextView.setText(breatheStudy.getBreath_rhythm());
        tvTitleRemark.setText(breatheStudy.getRemark());
        tvTitleResdesc.setText(breatheStudy.getResdesc());
        ImageLoader.loadImage(this, breatheStudy.getBreath_cover(), centerIcon);
        ImageLoader.loadImage(this, breatheStudy.getBreath_cover(), titleIcon);
        title = breatheStudy.getMusicdesc();
        tvTitle.setText(title);
        // The notification start button shows only when the script file already exists locally.
        // FINISH_DOWNLOAD turns it on after the downloads.
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(breatheStudy.isExist());
        CommonUtils.getNotificationMusicModel().setMusicName(title);
        CommonUtils.getNotificationMusicModel().setMusicTag(NEW_BREATHE_PRO);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                        CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(),
                        CommonUtils.getNotificationMusicModel().getMusicTag());

        playProgressBar.setDrawBackgroundCircleProgress(true);
        playProgressBar.setProgressWidth(3);
        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        breatheNameTextSwitcher.setInAnimation(in);
        breatheNameTextSwitcher.setOutAnimation(out);
        Animation in2 = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        Animation out2 = AnimationUtils.loadAnimation(this, R.anim.slide_top_out2);
        tipTextSwitcher.setInAnimation(in2);
        tipTextSwitcher.setOutAnimation(out2);
        handle(MSG_UPDATE_TIME);

    }

    /**
     * Cancels the count-in animations, drops pending mHandler messages and tips, leaves the bus,
     * and recycles the captured share bitmap before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if(alphaAnimation != null){
            alphaAnimation.cancel();
        }
        if(scaleAnimation != null){
            scaleAnimation.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        MainThreadBus.getInstance().unregister(this);
        if (bm != null) {
            bm.recycle();
        }
        super.onDestroy();
    }


    /**
     * Stops audio and downloads through finishStep, then logs the step index reached and the
     * title, with finishCount as the event value.
     */
    @Override
    public void onBackPressed() {
        finishStep();
        map.put("StopStep", startIndex + "");
        map.put("DeepBreatheTitle", title);
        MobclickAgent.onEventValue(this, "CloseDeepRunActivity", map, finishCount);
        super.onBackPressed();
    }

    /**
     * Releases the music, clears the notification name and hides its start button. It pauses every
     * download if one is running and cancels the jump-tip slide. Both exit paths call it before
     * leaving.
     */
    private void finishStep() {
        CoreMusicServiceManager.getInstance().controlMusicPlayer(ExoMusicService.RELEASE_MUSIC);
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                        CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(),
                        CommonUtils.getNotificationMusicModel().getMusicTag());
        if (isDowning) {
            FileDownloader.getImpl().pauseAll();
        }
        if (translateAnimation != null) {
            translateAnimation.cancel();
        }
    }

    /**
     * Makes the title bar visible and slides it down from one bar-height above over 300 ms. It
     * returns at once when the flag already says open.
     */
    private void openTitleBar(){
        if(titleBarIsOpen)return;
        titleBarIsOpen = true;
        layoutBg.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0 ,  0,  -layoutBg.getHeight(), 0);
        anim.setFillEnabled(false);
        anim.setFillAfter(true);
        anim.setDuration(300);
        layoutBg.startAnimation(anim);
    }

    /**
     * Slides the title bar up by its own height over 300 ms and sets it GONE when the slide ends.
     * The flag changes immediately, before the slide ends.
     */
    private void closeTitleBar(){
        titleBarIsOpen = false;
        TranslateAnimation anim = new TranslateAnimation(0 , 0,0,  -layoutBg.getHeight());
        anim.setFillEnabled(false);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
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
        layoutBg.startAnimation(anim);
    }

    /**
     * Shows the breathing layout, name, centre icon and remaining-time label, and enables
     * breatheTask.
     */
    private void startBreathe() {
        relativeLayout.setVisibility(View.VISIBLE);
        breatheNameTextSwitcher.setVisibility(View.VISIBLE);
        centerIcon.setVisibility(View.VISIBLE);
        tvLoopCount.setVisibility(View.VISIBLE);
        isStartTask = true;
    }

    /**
     * Hides every session view, shows the back button, and disables breatheTask. Step timing is
     * not touched, so a later START resumes from the same step.
     */
    private void pauseBreathe() {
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

    /**
     * Negative values clamp to 0, so a position past taskTime shows 00:00:00. The HH pattern
     * counts hours of a day, so durations of 24 hours or more wrap around.
     */
    private String timeToStr(long longFormat) {
        if (longFormat < 0) {
            longFormat = 0;
        }
        return simpleDateFormat.format(new Date(longFormat));
    }

    /**
     * Step engine, fed with the music position in ms. Inhale steps raise rate from 0 to 1 across
     * the step, exhale steps lower it from 1 to 0, and other types leave it unchanged. Example:
     * with currentCountTime 10000, a 4 s inhale at position 12000 gives (12000 - 10000) / 4000 =
     * 0.5, and a 4 s exhale at 13000 gives 1 - 0.75 = 0.25. The result is then clamped to 0..1.
     */
    private void breatheTask(long time) {
        if (!isStartTask) return;
        // Until the run has passed the description, step timing is held at the intro's end.
        if (isJumpDes && !hasJumpDes) {
            currentCountTime = preTime * 1000;
        }
        if (startIndex < deepBreatheLists.size()) {
            switch (deepBreatheLists.get(startIndex).getBreatheType()) {
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH:
                case DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE:
                    rate = (float) (time - currentCountTime) / (float)(deepBreatheLists.get(startIndex).getTime() * 1000);
                    break;
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_NOSE:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_MOUTH:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_LEFT_NOSE:
                case DeepBreatheList.BREATHE_TYPE_EXPIRATION_RIGHT_NOSE:
                    rate = 1 - (float) (time - currentCountTime) / (float)(deepBreatheLists.get(startIndex).getTime() * 1000);
                    break;
            }
            if (rate > 1) {
                rate = 1;
            }
            if (rate < 0) {
                rate = 0;
            }
            // When a step's time has elapsed, its length is added to currentCountTime, startIndex
            // moves on, and the new step's type is posted. Entering an inhale counts one breath.
            // Example: a 4 s step that began at 10000 ends at position 14000, and the next step
            // times from 14000. A finished COUNTDOWN turns on circle drawing.
            if ((time - currentCountTime) >= deepBreatheLists.get(startIndex).getTime() * 1000) {
                currentCountTime += deepBreatheLists.get(startIndex).getTime() * 1000;
                startIndex++;
                if (deepBreatheLists.get(startIndex - 1).getBreatheType() == DeepBreatheList.BREATHE_TYPE_COUNTDOWN) {
                    isStartDraw = true;
                }
                if (startIndex < deepBreatheLists.size()) {
                    Log.d("TAG", "startIndex:" + startIndex + "/breatheTask: " + deepBreatheLists.get(startIndex).getBreatheName());
                        handle(deepBreatheLists.get(startIndex).getBreatheType());
                        if (deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE
                                || deepBreatheLists.get(startIndex).getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                            currentBreatheTime++;
                        }
                }
            } else {
                // Before any step has ended, the first step's type is posted once, on the first
                // tick of a run.
                if (startIndex == 0 && firstStart) {
                    Log.d("TAG", "breatheTask: " + deepBreatheLists.get(startIndex).getBreatheName());
                    handle(deepBreatheLists.get(startIndex).getBreatheType());
                    firstStart = false;
                }
            }
        } else {
            // Past the last step, the engine switches itself off. rate keeps its last value for
            // the final draw.
            isStartTask = false;
        }
        if (rate == 0) {
            frameRate = 0;
        }
        // Circles animate only after a COUNTDOWN step has ended. Before that, ticks update timing
        // and text only.
        if (isStartDraw) {
            Message msg1 = mHandler.obtainMessage();
            msg1.obj = rate;
            mHandler.sendMessage(msg1);
        }
    }

    /**
     * Re-reads the settings row every time the screen comes back to the front, so the stored time,
     * skip and scene choices rebuild the step list and covers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        resetBreatheLists();
        applySceneCover();
    }

    /**
     * Rebuilds the circle images. It uses the chosen scene's cover when scenes are on and the
     * scene id is not -1, and the built-in image otherwise. bitmap1 is a square whose side is the
     * smaller layout side of circle 0 (width 600 and height 500 give 500). Circle 0 draws
     * process(40) of it, and circles 1 to 3 draw it directly.
     */
    public void applySceneCover() {
        breatheSetItem = realm.where(BreatheSetItem.class).equalTo("id", id).findFirst();
        if (breatheSetItem == null) {
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        if (breatheSetItem.isOpenScene()) {
            breatheScene = realm.where(BreatheScene.class)
                    .equalTo("bgm_id", breatheSetItem.getmSceneId()).findFirst();
            if (breatheSetItem.getmSceneId() != -1) {
                // The scene cover loads asynchronously into a Glide CustomTarget, so bitmap1 and
                // the circles change only when onResourceReady runs. The resource is cast to
                // BitmapDrawable.
                ImageLoader.loadImage(this, breatheScene.getBgm_cover(), new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        for (int i = 0; i < circleImageViewList.size(); i++) {
                            if (i == 0) {
                                ViewGroup.LayoutParams layoutParams = circleImageViewList.get(i).getLayoutParams();
                                int rw = 0;
                                if (layoutParams.height > layoutParams.width) {
                                    rw = layoutParams.width;
                                } else {
                                    rw = layoutParams.height;
                                }
                                bitmap1 = fixWH(bd.getBitmap(), rw,rw);
                                stackBlurManager = new BlurTask(bitmap1);
                                circleImageViewList.get(0).setDrawBitmap(true);
                                circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                            } else {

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
            } else {
                for (int i = 0; i < circleImageViewList.size(); i++) {
                    if (i == 0) {
                        ViewGroup.LayoutParams layoutParams = circleImageViewList.get(i).getLayoutParams();
                        int rw = 0;
                        if (layoutParams.height > layoutParams.width) {
                            rw = layoutParams.width;
                        } else {
                            rw = layoutParams.height;
                        }
                        bitmap1 = fixWH(BitmapFactory.decodeResource(getResources() , R.mipmap.atmosphere_sound_sea) ,  rw , rw);
                        stackBlurManager = new BlurTask(bitmap1);
                        circleImageViewList.get(0).setDrawBitmap(true);
                        circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                    } else {
                        circleImageViewList.get(i).setDrawBitmap(true);
                        circleImageViewList.get(i).setBitmap(bitmap1);
                    }
                    circleImageViewList.get(i).invalidate();
                }
            }
        } else {
            for (int i = 0; i < circleImageViewList.size(); i++) {
                if (i == 0) {
                    ViewGroup.LayoutParams layoutParams = circleImageViewList.get(i).getLayoutParams();
                    int rw = 0;
                    if (layoutParams.height > layoutParams.width) {
                        rw = layoutParams.width;
                    } else {
                        rw = layoutParams.height;
                    }
                    bitmap1 = fixWH(BitmapFactory.decodeResource(getResources() , R.mipmap.atmosphere_sound_sea) ,  rw , rw);
                    stackBlurManager = new BlurTask(bitmap1);
                    circleImageViewList.get(0).setDrawBitmap(true);
                    circleImageViewList.get(0).setBitmap(stackBlurManager.process(40));
                } else {

                    circleImageViewList.get(i).setDrawBitmap(true);
                    circleImageViewList.get(i).setBitmap(bitmap1);
                }
                circleImageViewList.get(i).invalidate();
            }
        }
    }

    /**
     * Rebuilds the step list for the stored time choice and recomputes the totals. sumTime and
     * taskTime are the step times summed in ms, preTime and finishTime come from the START and
     * FINISH steps, and sumBreatheTime counts inhale steps. Example: steps totalling 300 s with a
     * 10 s intro give taskTime 300000 and sumTime 290000. isJumpDes and isVoicePra are refreshed
     * even when the script is missing.
     */
    public void resetBreatheLists() {
        breatheSetItem = realm.where(BreatheSetItem.class).equalTo("id", id).findFirst();
        if (breatheSetItem == null) {
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        isJumpDes = breatheSetItem.isJumpDescription();
        isVoicePra = breatheSetItem.getmPracticeMode() == 1;
        if (TextUtils.isEmpty(fileText)) return;
        int time = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
        BreatheStudy defaultStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, time, id == 87),
                BreatheStudy.class);
        sumBreatheTime = 0;
        sumTime = 0;
        long resultLong = 0;
        for (DeepBreatheList breatheList : defaultStudy.getBreatheList()) {
            Log.d("TAG", "getPlayTimeByMinute name: " + breatheList.getBreatheName() +"/time:" + breatheList.getTime());
            resultLong += breatheList.getTime() * 1000;
            sumTime += breatheList.getTime() * 1000;
            if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                preTime = breatheList.getTime();
            }
            if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_FINISH) {
                finishTime = breatheList.getTime();
            }
            if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE
                    || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH
                    || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE
                    || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                sumBreatheTime++;
            }
        }
        // During a run, the list and taskTime are replaced only when the new total is longer. A
        // shorter setting saved mid-run waits for the next run.
        if (isLoopCountShowed) {
            if (resultLong > taskTime){
                deepBreatheLists = defaultStudy.getBreatheList();
                taskTime = resultLong;
            }
        } else {
            deepBreatheLists = defaultStudy.getBreatheList();
            taskTime = resultLong;
        }
        sumTime -= preTime * 1000;
    }

    /**
     * Drops the tip banner in from 40dp above over 1000 ms. Each call posts its own hide on
     * mHandler, 3000 ms after that call.
     */
    public void showTip(String content) {
        tipTextView.setVisibility(View.VISIBLE);
        TranslateAnimation translateanimation = new TranslateAnimation(0 , 0 ,
                -(CommonUtils.dip2px(this , 40)), 0);
        translateanimation.setDuration(1000);
        tipTextView.setText(content);
        tipTextView.startAnimation(translateanimation);
        mHandler.postDelayed(() -> tipTextView.setVisibility(View.GONE), 3000);
    }

    /**
     * Resets run state before a new start. Callers then rebuild taskTime from deepBreatheLists.
     * isStartTask becomes true here, so the next tick drives breatheTask from step 0.
     */
    public void initStartData() {
        currentCountTime = 0;
        startIndex = 0;
        timeCount = 3;
        taskTime = 0;
        isStartTask = true;
        firstStart = true;
    }

    /**
     * Collects every file the run needs that is absent or not marked complete, then queues them
     * together. The background track is added whenever its path is non-empty. Guide files, the
     * rest start, middle and end audio, each scene's audio and the script file are added when
     * missing. Running downloads are paused first, so only this queue continues.
     */
    private void downLoadPayMusic(NewDeepBreatheModel breatheStudy) {
        isDowning = true;
        FileDownloader.getImpl().pauseAll();
        String realBgmPath1 = breatheStudy.getBgmRealPath();
        boolean bgmIsExist = !TextUtils.isEmpty(realBgmPath1);
        scenes = realm.where(BreatheScene.class).findAll();
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        if (bgmIsExist) {
            downLoadModelList.add(new DownLoadModel(breatheStudy.getBgmurl() , realBgmPath1 ,  breatheStudy.getBgmurl_etag()));
        }
        if (breatheStudy.getMusicGuideModel() != null && breatheStudy.getMusicGuideModel().size() > 0) {
            for (DeepBreathePremierMusicGuide musicGuide : breatheStudy.getMusicGuideModel()) {
                if (!musicGuide.isGuideExist(breatheStudy.getCurver()) || !musicGuide.isFileDownLoadComplete()) {
                    downLoadModelList.add(new DownLoadModel(musicGuide.getGuide_url() , musicGuide.getGuideRealPath(breatheStudy.getCurver()) ,
                            musicGuide.getGuide_url_etag()));
                }
            }
        }
        if (!breatheRest.isStartExist(breatheStudy.getCurver()) || !breatheRest.isStartFileDownLoadComplete()) {
            downLoadModelList.add(new DownLoadModel(breatheRest.getStart() , breatheRest.getRealStartPath(breatheStudy.getCurver()) ,  ""));
        }
        if (!breatheRest.isMiddleExist(breatheStudy.getCurver()) || !breatheRest.isMiddleFileDownLoadComplete()) {
            downLoadModelList.add(new DownLoadModel(breatheRest.getMiddle() , breatheRest.getRealMiddlePath(breatheStudy.getCurver()),""));
        }
        if (!breatheRest.isEndExist(breatheStudy.getCurver()) || !breatheRest.isEndFileDownLoadComplete()) {
            downLoadModelList.add(new DownLoadModel(breatheRest.getEnd() , breatheRest.getRealEndPath(breatheStudy.getCurver()) ,  ""));
        }
        for (BreatheScene scene : scenes) {
            if (!scene.isExist(breatheStudy.getCurver()) || !scene.isFileDownLoadComplete()) {
                downLoadModelList.add(new DownLoadModel(scene.getBgm_music() , scene.getRealPath(breatheStudy.getCurver()) ,  ""));
            }
        }
        if (!breatheStudy.isExist()) {
            downLoadModelList.add(new DownLoadModel(breatheStudy.getBreath_circle() , realPath ,  ""));
        }
        downLoadMulti(downLoadModelList , breatheStudy);
    }

    /**
     * Starts one FileDownloader queue for the list. Each task writes to its model's file name. The
     * listener below handles each verified completion and each failure.
     */
    private void downLoadMulti(List<DownLoadModel> downLoadModelList, NewDeepBreatheModel breatheStudy) {
        downLoadNum = 0;
        playProgressBar.setProgress(progressRate);
        XinChaoLargeFileDownloadListener queueListener = new XinChaoLargeFileDownloadListener(this, downLoadModelList) {
            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                downLoadNum++;
                float shareRate = downLoadNum * 1.0f / downLoadModelList.size();
                if (progressRate < shareRate) {
                    progressRate = shareRate;
                }
                playProgressBar.setProgress(progressRate);

                if (breatheStudy.getMusicGuideModel() != null) {
                    for (DeepBreathePremierMusicGuide musicGuide : breatheStudy.getMusicGuideModel()) {
                        if (musicGuide.isGuideExist(breatheStudy.getCurver()) && !musicGuide.isFileDownLoadComplete()) {
                            BreatheDeepPremierRunActivity.this.realm.executeTransaction(
                                    realm -> {
                                        musicGuide.setFileDownLoadComplete(true);
                                        realm.insertOrUpdate(musicGuide);
                                    });
                        }
                    }
                }
                if (scenes != null) {
                    for (BreatheScene scene : scenes) {
                        if (scene.isExist(breatheStudy.getCurver()) && !scene.isFileDownLoadComplete()) {
                            BreatheDeepPremierRunActivity.this.realm.executeTransaction(
                                    realm -> {
                                        scene.setFileDownLoadComplete(true);
                                        realm.insertOrUpdate(scene);
                                    });
                        }
                    }
                }

                if (breatheRest.isStartExist(breatheStudy.getCurver())) {
                    BreatheDeepPremierRunActivity.this.realm.executeTransaction(
                            realm -> {
                                breatheRest.setStartFileDownLoadComplete(true);
                                realm.insertOrUpdate(breatheRest);
                            });
                }
                if (breatheRest.isMiddleExist(breatheStudy.getCurver())) {
                    BreatheDeepPremierRunActivity.this.realm.executeTransaction(
                            realm -> {
                                breatheRest.setMiddleFileDownLoadComplete(true);
                                realm.insertOrUpdate(breatheRest);
                            });
                }
                if (breatheRest.isEndExist(breatheStudy.getCurver())) {
                    BreatheDeepPremierRunActivity.this.realm.executeTransaction(
                            realm -> {
                                breatheRest.setEndFileDownLoadComplete(true);
                                realm.insertOrUpdate(breatheRest);
                            });
                }
                // When every file in the list is done and both the script and the rest audio
                // exist, the script is read and parsed, falling back to RESET_LOAD_FILETEXT. The
                // list is then rebuilt and the background track decrypted on a worker thread. An
                // empty result restarts the same queue. Success posts REFRESH_PROGRESS and
                // FINISH_DOWNLOAD once.
                if (breatheStudy.isExist() && breatheRest.isExist(breatheStudy.getCurver()) && downLoadModelList.size() == downLoadNum) {
                    if (BreatheDeepPremierRunActivity.this.realm.isInTransaction()) {
                        BreatheDeepPremierRunActivity.this.realm.cancelTransaction();
                    }
                    if (isFinishing()) return;
                    playProgressBar.setProgress(1);
                    fileText = FileUtils.readFromSD(BreatheDeepPremierRunActivity.this, realPath);
                    playTime = getPlayTimeByMinute(breatheSetItem.getmTimePosition() + 1);
                    try {
                        study = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, playTime, id == 87), BreatheStudy.class);
                    }catch (Exception e){
                        handle(RESET_LOAD_FILETEXT,100);
                        return;
                    }

                    deepBreatheLists = study.getBreatheList();
                    resetBreatheLists();
                    String realBgmPath1 = BreatheDeepPremierRunActivity.this.breatheStudy.getBgmRealPath();
                    String bgmurl_nonce1 = BreatheDeepPremierRunActivity.this.breatheStudy.getBgmurl_nonce();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            realBgmPath = FileUtils.decryptFile(realBgmPath1, bgmurl_nonce1);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (!hasFinishLoad) {
                                if (TextUtils.isEmpty(realBgmPath)) {
                                    downLoadMulti(downLoadModelList, breatheStudy);
                                    return;
                                }
                                hasFinishLoad = true;
                                handle(REFRESH_PROGRESS, 500);
                                handle(FINISH_DOWNLOAD, 600);
                            }
                        }
                    }.execute();
                } else if (downLoadNum == downLoadModelList.size()) {
                    if (!breatheStudy.isExist()) {
                        new File(breatheStudy.getRealPath()).delete();
                    }
                    if (!breatheRest.isExist(breatheStudy.getCurver())) {
                        int mCurver = breatheStudy.getCurver();
                        if (!breatheRest.isEndExist(mCurver)) {
                            new File(breatheRest.getRealEndPath(mCurver)).delete();
                        }
                        if (!breatheRest.isMiddleExist(mCurver)) {
                            new File(breatheRest.getRealMiddlePath(mCurver)).delete();
                        }
                        if (!breatheRest.isStartExist(mCurver)) {
                            new File(breatheRest.getRealStartPath(mCurver)).delete();
                        }
                    }
                    downLoadMulti(downLoadModelList, breatheStudy);
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            public void totalProgress(float rate) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }


            @Override
            protected void warn(BaseDownloadTask task) {
                Log.e("TAG", "warn: ");
            }

            // A failed task's file is deleted, the count is reset, and the list is rebuilt from
            // the current file state through downLoadPayMusic, which also pauses the old queue.
            @Override
            public void onDownloadError(BaseDownloadTask task) {
                Log.e("TAG", "onDownloadError: ");
                try {
                    org.apache.commons.io.FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                downLoadNum = 0;
                downLoadPayMusic(BreatheDeepPremierRunActivity.this.breatheStudy);

            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();

        for (DownLoadModel model : downLoadModelList) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        // Progress callbacks are turned off, and each task retries up to 3 times before
        // onDownloadError. downloadTogether runs the tasks in parallel rather than in sequence.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(3);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Scales a bitmap to x by y through a Matrix with filtering, without keeping the aspect ratio.
     * Example: 400 by 300 to 200 by 200 scales by 0.5 and about 0.667 and gives a 200 by 200
     * result.
     */
    private Bitmap fixWH(Bitmap bitmap, int x, int y) {
        float bitmapWidth = 1.0f * x / bitmap.getWidth();
        float bitmapHeight = 1.0f * y / bitmap.getHeight();
        Matrix matrix = new Matrix();  //产生一个矩阵
        matrix.postScale(bitmapWidth, bitmapHeight);//进行图片的拉伸或者缩放
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Finds the script length parameter that reaches a target number of minutes. It sums the step
     * seconds for parameter 1, which also sets preTime, and for parameter 2, and takes the
     * difference as the seconds each parameter step adds. Minute 0 gives 0. A target no longer
     * than parameter 1's script gives 1. Otherwise it estimates a start and raises it until the
     * script minus the intro reaches the target in whole minutes.
     */
    private int getPlayTimeByMinute(int minute) {
        if (minute == 0) return 0;
        int time = 1, sumTimes = 0, resultTime = 0;
        BreatheStudy defaultStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, time, false),
                BreatheStudy.class);
        for (DeepBreatheList breatheList : defaultStudy.getBreatheList()) {
            sumTimes += breatheList.getTime();
            if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                preTime = breatheList.getTime();
            }
        }
        time = 2;
        for (DeepBreatheList breatheList : JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, time, false),
                BreatheStudy.class).getBreatheList()) {
            resultTime += breatheList.getTime();
        }
        int timeSeconds = minute * 60;
        if (timeSeconds > sumTimes) {
            // Example: parameter 1 totals 100 s, parameter 2 totals 160 s, preTime is 10 and
            // minute is 5. Since 300 > 100, the start is (300 - 100) / 60 + 1 = 4 by integer
            // division. If parameter 4 totals 280 s, 270 s floors to 4 minutes and 5 is tried. At
            // 340 s, 330 s floors to 5, the loop ends with time 6, and 5 is returned.
            time = ((timeSeconds - sumTimes) / (resultTime - sumTimes)) + 1;
            int sum = 0;
            while (sum < minute) {
                    sum = 0;
                for (DeepBreatheList breatheList : JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, time, false),
                        BreatheStudy.class).getBreatheList()) {
                    sum += breatheList.getTime();
                }
                sum -= preTime;
                time++;
                sum = (int) Math.floor((double) sum / 60);
            }
            return time - 1;
        } else {
            return 1;
        }
    }

    /**
     * Marks the screen as hidden for completeTaskItem. onResume clears the flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }
}
