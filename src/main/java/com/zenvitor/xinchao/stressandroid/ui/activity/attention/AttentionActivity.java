/*
 * Runs a timed focus session for one item: it loads the item by id, makes sure its encrypted audio
 * file is on disk (downloading and etag-checking it when needed), then moves through focus, rest
 * and finish states. Along the way it animates an hourglass, falling drops, an mm:ss counter and a
 * media notification. The session state lives in nowState and only onClickStartTask advances it;
 * taps, the notification control, download completion and timer callbacks all lead there. Delayed
 * work is posted with handle(what, delay) and comes back through handler(what), which ignores
 * every message once the activity is finishing. Timer tags 305 and 306 count the focus and rest
 * periods; players 301, 303 and 304 play the session audio, the drop sound and the closing sound.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.attention;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.animation.ViewAnimator;
import com.zenvitor.xcuilibrary.view.ColorFulTextView;
import com.zenvitor.xcuilibrary.view.ripple.HourglassView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.callback.PlayerView;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention.AttentionBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention.AttentionIntroDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.utils.Etag;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AttentionActivity extends BaseHandlerFragmentActivity implements PlayerView {

    private static final String APPID = "3";
    /**
     * Message codes for handle() and handler(). Their values only need to differ from the other
     * cases of that switch.
     */
    private static final int PLAY_MUSIC = 10002;
    private static final int FINISH_DOWN = 10001;
    private static final int START_ATTENTION_COUNT = 10003;
    private static final int START_REST_COUNT = 10005;
    private static final int FINISH_ATTENTION_COUNT = 10004;
    private static final int RESTART_LOAD = 10006;


    /**
     * Values held in nowState. STATE_NEED_DOWNLOAD and STATE_CHANGE share the value 4.
     * STATE_CHANGE marks a session whose audio is not downloaded yet, and the same constant is
     * posted as a message that only re-enables the start button.
     */
    private static final int STATE_OFF = 0;
    private static final int STATE_ATTENTION = 1;
    private static final int STATE_REST = 2;
    private static final int STATE_FINISH = 3;
    private static final int STATE_NEED_DOWNLOAD = 4;
    private static final int STATE_CHANGE = 4;

    private static final int CLOSE_SWITCH_TIPS = 46;
    private static final int OPEN_TITLE_DELAY = 395;
    private static final int MGS_SHARE_PHOTO_QZONE = 444;
    private static final int MGS_SHARE_PHOTO_QQ = 394;
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 734;
    private static final int SHOW_TIME_DIALOG = 445;
    private static final int SHOW_CUSTOM_IMAGE = 446;
    private static final int SHOW_TIP_IMAGE = 447;
    private static final int SHOW_TIP_DIALOG = 448;
    private static final int RESET_LAYOUT = 449;
    private static final int RESET_PAUSE = 450;
    private static final int DELAY_SHOW = 451;
    private static final int MGS_SHARE_PHOTO_WECHAT = 891;
    private static final int SHOW_JUMP_TIP = 660;
    private static final int DISMISS_JUMP_TIP = 661;

    @BindView(R.id.tv_attention_switch_tips)
    TextView tvSwitchTips;

    @BindView(R.id.rl_hourglass)
    RelativeLayout hourglassRelativeLayout;
    /**
     * The custom-music entry only opens the picker before a focus period has started;
     * isStartAttention is set and cleared by setLayoutMusicCustomVisibility.
     */
    @OnClick(R.id.tv_attention_custom_music)
    void showBottomDialog() {
        if (!isStartAttention) {
            onClickCustomMusicMode();
        }
    }
    @BindView(R.id.rl_hourglass_load)
    RelativeLayout hourglassLoadRelativeLayout;
    @BindView(R.id.hlv_top_load)
    HourglassView topLoadHourglassView;
    @BindView(R.id.hlv_bottom_load)
    HourglassView bottomLoadHourglassView;

    @BindView(R.id.rl_bottom)
    RelativeLayout bottomRelativeLayout;
    @BindView(R.id.hlv_top)
    HourglassView topHourglassView;
    @BindView(R.id.hlv_bottom)
    HourglassView bottomHourglassView;

    @BindView(R.id.layout_loading_drop)
    RelativeLayout layoutLoadingDrop;
    @BindView(R.id.layout_drop)
    RelativeLayout layoutDrop;
    private ValueAnimator mAnimator;

    @BindView(R.id.layout_general_title_bg)
    RelativeLayout layoutTitle;
    @BindView(R.id.rl_colorFulTextView)
    RelativeLayout timerRelativeLayout;
    @BindView(R.id.leftColorFulTextView)
    ColorFulTextView leftTimer;
    @BindView(R.id.rightColorFulTextView)
    ColorFulTextView rightTimer;
    @BindView(R.id.tv_attention_start)
    Button tvAttentionStart;

    @BindView(R.id.iv_attention_share)
    UIImageView shareImageView;
    /**
     * Sharing only responds in STATE_REST or STATE_FINISH, the two states reached after a focus
     * count has run out.
     */
    @OnClick(R.id.iv_attention_share)
    void shareAttentionResult() {
        switch (nowState) {
            case STATE_REST:
            case STATE_FINISH:
                shareDialog();
                break;
        }
    }
    @BindView(R.id.tv_title)
    TextView tvTitleTitle;
    @BindView(R.id.rl_jump_tip)
    RelativeLayout jumpTipRelativeLayout;

    @BindView(R.id.iv_attention_custom_mode)
    ImageView musicCustomImageView;
    /**
     * Scales the icon out and opens the duration picker 100 ms later. Closing the picker posts
     * SHOW_CUSTOM_IMAGE, which scales the icon back in after 300 ms.
     */
    @OnClick(R.id.iv_attention_custom_mode)
    void onClickCustomMusicMode() {
        ViewAnimator.scaleOut(musicCustomImageView);
        handle(SHOW_TIME_DIALOG, 100);
    }

    @BindView(R.id.dw_attention)
    UIImageView dwAttentionBg;

    private String savePath;    //分享图片本地缓存地址


    /**
     * Share card inflated by showAttentionDialog and captured by saveShare; it stays null until
     * the first share.
     */
    private View layoutShare;
    private Bitmap bmShare;

    /**
     * Set on the first getShareContent call and reused afterwards, so every share text shows the
     * same clock time.
     */
    private Date finishDate;

    /**
     * True from the start of downloadFile until FINISH_DOWN. It turns away a second download
     * request and makes onDestroy pause all downloads.
     */
    private boolean isDowning = false;

    private int id;
    /**
     * Loaded from Realm in initBusinessLogic, or again in doLeftover if the first lookup found
     * nothing.
     */
    private AttentionModel nowAttentionModel;
    private boolean isAutoMode = false;

    private String attentionTxt;

    private boolean isStartAttention = false;
    /**
     * False while the audio is being loaded into player 301 in the background, so a second tap
     * shows a toast instead of starting another load.
     */
    private boolean isLoadMusicFinish = true;
    private int nowState = STATE_OFF;
    /**
     * Last timer fraction currentTime / totalTime. resetSandClock animates from this value back to
     * 1.
     */
    private float currentProgress = 0;
    /**
     * One minute is 60,000 ms, so the rest period is 300,000 ms.
     */
    private long minuteTime = 1000 * 60;
    private long restTime = minuteTime * 5;
    /**
     * lastDropTime limits the timer-driven dropStep() to one drop per second; lastTipsShow lets
     * CLOSE_SWITCH_TIPS ignore messages from an older openSwitchTips call.
     */
    private long lastDropTime = 0;
    private long lastTipsShow;

    private AttentionIntroDialogFragment attentionIntroDialogFragment = new AttentionIntroDialogFragment();
    private AttentionBottomDialogFragment attentionBottomDialogFragment = new AttentionBottomDialogFragment();

    /**
     * Focus length, 25 minutes (1,500,000 ms), until initTiming replaces it with the saved choice.
     */
    private long timeMillisecond = minuteTime * 25;
    /**
     * Download fraction from the previous callback. loadProgress uses the gain since then to
     * choose how fast a drop falls.
     */
    private float lastLoadProgress = 0;
    /**
     * Cleared when a start tap is acted on and restored by the STATE_CHANGE message 1800 ms later,
     * so quick repeated taps cannot skip states.
     */
    private boolean canClick = true;
    private AsyncTask<Void, Void, Void> asyncTask = null;
    /**
     * The two fades are chained. The start fade goes from 1 to 0.1 in 1000 ms, and its listener
     * then swaps in attentionTxt and runs the end fade back to 1, so the label changes while it is
     * faintest.
     */
    private AlphaAnimation alphaEndAnimation = new AlphaAnimation(0.1f, 1f);
    private AlphaAnimation alphaStartAnimation = new AlphaAnimation(1f, 0.1f);
    /**
     * isPause lets the music fade-down near the end of a count fire once; isPauseView is true
     * between onPause and onResume; canUpdateText is cleared by finishAttention so late ticks
     * cannot overwrite the reset counter.
     */
    private boolean isPause = false;
    private boolean isPauseView = false;
    private boolean canUpdateText = true;

    private TranslateAnimation tipTranslateAnimation;

    /**
     * Endlessly repeating drop shown while the downloaded audio loads; loadFinish shortens it so
     * it stops.
     */
    private Animation waitAnimation;

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int what) {
        // Runs every posted message on the main thread. Nothing runs once the activity is
        // finishing, which covers messages still queued after back is pressed.
        if(isFinishing()) return;
        switch (what){
            // The four share cases arrive 1000 ms after the card image has loaded in
            // showAttentionDialog. Each one writes the card to a PNG, closes the loading dialog
            // and passes the file path to the matching platform with a toast listener.
            case MGS_SHARE_PHOTO_QZONE:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.QZONE, savePath, new ShareToastListener(this));
                break;
            case MGS_SHARE_PHOTO_QQ:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this));
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this));
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this));
                break;
            // Retry path posted 3000 ms after an etag failure while online; it starts the whole
            // download again.
            case RESTART_LOAD:
                if(!isFinishing()){
                    downloadFile();
                }
                break;
            // The download has been verified. This starts the waiting drop, loads the encrypted
            // file with its nonce into player 301 off the main thread, then flips the hourglass in
            // loadFinish. FINISH_DOWN is posted at 1050 ms, just after the 1000 ms flip ends.
            case PLAY_MUSIC:
                waitFinish();
                // Path and nonce are read here on the main thread, because Realm objects may only
                // be read on the thread that loaded them; the background task uses the copied
                // strings.
                String realPath = nowAttentionModel.getRealPath();
                String nonce = nowAttentionModel.getMusicurl_nonce();
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... voids) {
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(realPath, true, false, nonce, 301);
                        return true;
                    }

                    @Override
                    protected void onPostExecute(Boolean b) {
                        super.onPostExecute(b);
                        loadFinish();
                        handle(FINISH_DOWN, 1050);
                    }
                }.execute();
                break;
            // End of the download path. downloadFinishCheck then starts the session itself if the
            // file is present.
            case FINISH_DOWN:
                isDowning = false;
                downloadFinishCheck();
                break;
            // Posted 1600 ms after leaving STATE_OFF. It starts player 301 through playMusicByPath
            // and arms timer 305 with the chosen focus length.
            case START_ATTENTION_COUNT:
                playMusicByPath(STATE_OFF, nowAttentionModel.getRealPath());
                CoreMusicServiceManager.getInstance().setPlayMusicTime(timeMillisecond, 305, false);
                CoreMusicServiceManager.getInstance().startXCTimerByTag(305);
                break;
            // The focus count ran out. The session is reported as task type 28 with the item id,
            // its length in seconds (1,500 for 25 minutes) and whether the screen was paused. Then
            // the state moves to REST, the counter shows 05:00, and the drop sound and closing
            // audio play. In auto mode onClickStartTask moves REST to FINISH at once and schedules
            // the rest count.
            case FINISH_ATTENTION_COUNT:
                IntegralTaskManager.getInstance().completeTaskItem(this, 28, id, "", (int) (timeMillisecond / 1000), isPauseView);
                nowState = STATE_REST;
                resetSandClock();
                setTvTimer(getProgressTime(restTime));
                setTvAttentionStart("休息一下");
                cutPlayerStart();
                playRelaxMusic();
                setShareVisibility(View.VISIBLE);
                cancelAnimation();
                if (isAutoMode) {
                    onClickStartTask();
                }
                // The notification switches to its not-playing look during the gap before the rest
                // count.
                CommonUtils.getNotificationMusicModel().setPlay(false);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                break;
            // Arms timer 306 with the five-minute rest and shows the notification as playing.
            case START_REST_COUNT:
                CoreMusicServiceManager.getInstance().setPlayMusicTime(restTime, 306, false);
                CoreMusicServiceManager.getInstance().startXCTimerByTag(306);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                break;
            // Value 4, posted 1800 ms after a start tap; it only lets the button react again.
            case STATE_CHANGE:
                canClick = true;
                break;
            // Suppose the tip opens at t=0 and again at t=1500. The first close message arrives at
            // 2000 and is ignored, since only 500 ms have passed; the second one, at 3500, closes
            // the tip.
            case CLOSE_SWITCH_TIPS:
                if(System.currentTimeMillis() - lastTipsShow < 2000){
                    return;
                }
                closeSwitchTips();
                break;
            case OPEN_TITLE_DELAY:
                layoutTitle.setVisibility(View.VISIBLE);
                Animation animation = new TranslateAnimation(0, 0, -layoutTitle.getHeight(), 0);
                animation.setDuration(550);
                layoutTitle.startAnimation(animation);
                break;
            // Posted 100 ms after setup so the bottom panel has been laid out, since a view's
            // height is 0 before layout. The timer's bottom margin is the panel height minus 47
            // dp; for example 600 px minus 141 px at 3x density gives 459 px.
            case RESET_LAYOUT:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) timerRelativeLayout.getLayoutParams();
                layoutParams.bottomMargin = bottomRelativeLayout.getHeight() - CommonUtils.dip2px(this, 47);
                timerRelativeLayout.setLayoutParams(layoutParams);
                break;
            // Cleared 2000 ms after the fade-down so the next count can fade out again.
            case RESET_PAUSE:
                isPause = false;
                break;
            // Posted 500 ms after each resume to check for completed reward tasks.
            case DELAY_SHOW:
                IntegralTaskManager.getInstance().checkCompleteTask(this, false);
                break;
            case SHOW_CUSTOM_IMAGE:
                ViewAnimator.scaleIn(musicCustomImageView);
                break;
            case SHOW_TIP_DIALOG:
                showIntroDialog();
                break;
            // Pending fragment transactions are run first so isAdded and the tag lookup are
            // current. The picker is shown only if it is not already showing and the activity is
            // in the foreground.
            case SHOW_TIME_DIALOG:
                getSupportFragmentManager().executePendingTransactions();
                if (!attentionBottomDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("attention_dialog") == null && !isPauseView) {
                    attentionBottomDialogFragment.show(getSupportFragmentManager(), "attention_dialog");
                }
                break;
            // Slides the tip 60 dp down over one second, keeps it there with fillAfter, and hides
            // it 5000 ms later.
            case SHOW_JUMP_TIP:
                tipTranslateAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 60));
                tipTranslateAnimation.setDuration(1000);
                tipTranslateAnimation.setFillAfter(true);
                jumpTipRelativeLayout.startAnimation(tipTranslateAnimation);
                handle(DISMISS_JUMP_TIP, 5000);
                break;
            case DISMISS_JUMP_TIP:
                hideView(jumpTipRelativeLayout, 500);
                break;
        }
    }

    /**
     * Renders the share card into its drawing cache, writes it as a PNG under a new screenshot
     * name, then frees the cache. savePath is set here and read by the share call that follows.
     */
    private void saveShare(){
        layoutShare.setDrawingCacheEnabled(true);
        layoutShare.buildDrawingCache();
        bmShare = layoutShare.getDrawingCache();
        savePath = ScreenShotUtils.getScreenShotName();
        savePic(bmShare, new File(savePath));
        bmShare.recycle();
        layoutShare.destroyDrawingCache();
    }

    /**
     * Uses the same guard as the duration picker, so repeat posts or a paused screen do not stack
     * copies of the intro dialog.
     */
    private void showIntroDialog(){
        getSupportFragmentManager().executePendingTransactions();
        if (!attentionIntroDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("fragment_tro") == null && !isPauseView) {
            attentionIntroDialogFragment.show(getSupportFragmentManager(), "fragment_tro");
        }
    }

    @Override
    protected void initView() {
        // Screen height in pixels, used below to place the share and start buttons.
        int height = ScreenUtils.getScreenHeight(this);
        // With immersive mode the title bar is pushed down by the stored status bar height, or 50
        // if none is stored; on tall screens it gets 8 dp more.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#666666"));
        }
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }
        // Registered here and unregistered in onDestroy.
        MainThreadBus.getInstance().register(this);
        // Buttons are placed from the screen height. On a 1920 px screen the share button sits
        // about 287 px plus 5 dp from the bottom, and the start button about 143 px plus 5 dp,
        // half as far.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shareImageView.getLayoutParams();
        layoutParams.bottomMargin = (int) (height / 6.7f + CommonUtils.dip2px(this, 5));
        shareImageView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams startLayoutParams = (RelativeLayout.LayoutParams) tvAttentionStart.getLayoutParams();
        startLayoutParams.bottomMargin = (int) (height / 13.4f + CommonUtils.dip2px(this, 5));
        tvAttentionStart.setLayoutParams(startLayoutParams);
        tvTitleTitle.setTextColor(Color.WHITE);
        CoreMusicServiceManager.getInstance().resetVolume();
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE, 0);
        // The launching intent can ask for the jump tip, which appears 400 ms after setup.
        if (getIntent() != null && getIntent().getBooleanExtra("SHOWTIP", false)) {
            handle(SHOW_JUMP_TIP, 400);
        }

        alphaStartAnimation.setDuration(1000);
        alphaStartAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvAttentionStart.setText(attentionTxt);
                tvAttentionStart.startAnimation(alphaEndAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaEndAnimation.setDuration(1000);

        // Both timers are registered with the current focus length. setPlayMusicTime sets the real
        // duration just before each start.
        CoreMusicServiceManager.getInstance().addXCTimer(timeMillisecond, 500, 305);
        CoreMusicServiceManager.getInstance().addXCTimer(timeMillisecond, 500, 306);
        CoreMusicServiceManager.getInstance().setPlayerLoopState(301, false);
    }

    /**
     * Creates directories, calls removeAllExoPlayerOnlyTags with tags 201, 202 and 101, and adds
     * players 301 to 304. This screen plays through 301, 303 and 304.
     */
    private void initPlayMusic(){
        CommonUtils.initDirectory();
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().addExoPlayer(301);  //添加播放器
        CoreMusicServiceManager.getInstance().addExoPlayer(302);  //添加播放器
        CoreMusicServiceManager.getInstance().addExoPlayer(303);  //添加播放器
        CoreMusicServiceManager.getInstance().addExoPlayer(304);  //添加播放器
    }

    /**
     * Maps the picker position to minutes: 0 to 5 give 15 to 40 in steps of 5, and any other value
     * keeps the current length. For example, position 3 gives 1,800,000 ms, which shows as
     * "30:00". Updates are re-enabled first so the new length is displayed even after
     * finishAttention has locked the counter.
     */
    private void initTiming(int positon){
        switch (positon){
            case 0:
                timeMillisecond = minuteTime * 15;
                break;
            case 1:
                timeMillisecond = minuteTime * 20;
                break;
            case 2:
                timeMillisecond = minuteTime * 25;
                break;
            case 3:
                timeMillisecond = minuteTime * 30;
                break;
            case 4:
                timeMillisecond = minuteTime * 35;
                break;
            case 5:
                timeMillisecond = minuteTime * 40;
                break;
            default:
                break;
        }
        CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
        canUpdateText = true;
        setTvTimer(getProgressTime(timeMillisecond));
    }

    @Override
    protected void initBusinessLogic() {
        // The title stays hidden and slides in after 600 ms; the timer is repositioned after 100
        // ms.
        layoutTitle.setVisibility(View.INVISIBLE);
        handle(OPEN_TITLE_DELAY, 600);
        handle(RESET_LAYOUT, 100);
        id = getIntent().getIntExtra("attentionId", 0);
        nowAttentionModel = realm.where(AttentionModel.class).equalTo("id", id).findFirst();
        // A missing record, or one without an audio URL, is fetched first, and setup continues in
        // the callback; otherwise it continues at once.
        if (nowAttentionModel == null || TextUtils.isEmpty(nowAttentionModel.getMusicurl())) {
            CommonUtils.getAttentionItem(id, view -> doLeftover());
        } else {
            doLeftover();
        }
    }

    private void doLeftover() {
        // The fetch callback can arrive after the user has left, so setup stops if the activity is
        // finishing.
        if(isFinishing()) return;
        if (nowAttentionModel == null) {
            nowAttentionModel = realm.where(AttentionModel.class).equalTo("id", id).findFirst();
        }
        // A local file whose etag does not match the record is deleted, so the download path runs
        // instead of playing a damaged file. An IOException while hashing leaves the file in
        // place.
        if (nowAttentionModel.isExist()) {
            try {
                if (!Etag.file(nowAttentionModel.getRealPath()).equals(nowAttentionModel.getMusicurl_etag())) {
                    File file = new File(nowAttentionModel.getRealPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Auto mode and duration are saved per item under keys that end in the item id.
        isAutoMode = BaseApplicationLike.getInstance().appPreferences.getBoolean("AttentionAutoMode id:" + nowAttentionModel.getId(), false);
        tvTitleTitle.setText(nowAttentionModel.getMusicdesc());
        // Loads the center-cropped background and clears the placeholder background once the image
        // arrives.
        ImageLoader.loadImageWithApplyByListener(this, nowAttentionModel.getResurl(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable resource) {
                dwAttentionBg.setBackground(null);
            }

            @Override
            public void loadFail() {

            }
        }, RequestOptions.bitmapTransform(new CenterCrop()), dwAttentionBg);
        // The notification shows this item's description, hides "next", starts paused, and offers
        // a start button only if the audio file is already present. Its tag 301 matches the check
        // in controlPlay.
        CommonUtils.getNotificationMusicModel().setMusicName(nowAttentionModel.getMusicdesc());
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(nowAttentionModel.isExist());
        CommonUtils.getNotificationMusicModel().setPlay(false);
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setMusicTag(301);
        // The saved position defaults to 2, which is 25 minutes.
        int position =  BaseApplicationLike.getInstance().appPreferences.getInt("TimerTime id:" + nowAttentionModel.getId(), 2);
        initTiming(position);
        initPlayMusic();

        // Arguments for the duration picker: the saved position, the item id, and the navigation
        // bar height plus 15 dp so the sheet can clear the bar.
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("ID", id);
        bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
        bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
        attentionBottomDialogFragment.setArguments(bundle);
        // A new choice takes effect at once and is saved for this item.
        attentionBottomDialogFragment.setSelectPositionListener(new AttentionBottomDialogFragment.SelectPositionListener() {
            @Override
            public void choosePosition(int position) {
                initTiming(position);
                BaseApplicationLike.getInstance().saveSharePreference("TimerTime id:" + nowAttentionModel.getId(), position);
            }

            @Override
            public void openAutoMode(boolean isOpen) {
                isAutoMode = isOpen;
                BaseApplicationLike.getInstance().saveSharePreference("AttentionAutoMode id:" + nowAttentionModel.getId(), isOpen);
            }
        });
        attentionBottomDialogFragment.setCloseListener(() -> handle(SHOW_CUSTOM_IMAGE, 300));
        attentionIntroDialogFragment.setCloseListener(() -> handle(SHOW_TIP_IMAGE, 300));

        CoreMusicServiceManager.getInstance().setMusicListenerInterface(new MusicPlayerListener() {

            @Override
            public void onMusicCurrentProgress(long currentTime, long totalTime, int tag) {

            }

            @Override
            public void onSingPlayMusicCurrentProgress(long currentTime, long totalTime, int tag) {

            }

            // Ticks update the view only while it is in the foreground; a paused screen catches up
            // on the next tick after resume.
            @Override
            public void onXCTimerTick(long totalTime, long currentTime, int tag) {
                if(isFinishing()) return;
                switch (tag){
                    case 305:
                        try {
                            if(!isPauseView){
                                setTvTimer(getProgressTime(currentTime));
                                dropStep();
                                setSandClock(currentTime, totalTime);
                            }
                            // Once 2000 ms or less remain in the focus count, player 301 is faded
                            // down. isPause stops later ticks in that window from repeating it
                            // until RESET_PAUSE clears it.
                            if(currentTime <= 2000 && !isPause){
                                isPause = true;
                                handle(RESET_PAUSE, 2000);
                                CoreMusicServiceManager.getInstance().startDowmMusic(301);
                            }
                        }catch (Exception e){

                        }
                        break;
                    // Rest ticks update the counter and sand clock like focus ticks, but never
                    // fade the music.
                    case 306:
                        try {
                            if(!isPauseView){
                                setTvTimer(getProgressTime(currentTime));
                                setSandClock(currentTime, totalTime);
                                dropStep();
                            }
                        }catch (Exception e){

                        }
                        break;
                }
            }

            @Override
            public void onMusicPlayerStateChanged(boolean isPlaying, int state, int tag) {

            }

            // A play control for tag 301, the tag this screen gives the notification, behaves like
            // tapping start.
            @Override
            public void controlPlay(int state, int tag) {
                if (tag == 301) {
                    onClickStart();
                }
            }

            @Override
            public void onXCTimerFinish(int tag) {
                // A completed play task is recorded with the focus length whichever timer ended,
                // before the tag-specific handling.
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTask(true);
                playTaskModel.setPlayTaskId(id);
                playTaskModel.setPlayTaskType(28);
                playTaskModel.setPlayLongTime(timeMillisecond);
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(playTaskModel);
                switch (tag){
                    case 305:
                        handle(FINISH_ATTENTION_COUNT);
                        break;
                    // The rest count ended. In auto mode a new start is requested before
                    // finishAttention resets the session to STATE_OFF; the drop sound then plays
                    // and the label returns to its starting text.
                    case 306:
                        if (isAutoMode) {
                            onClickStart();
                        }
                        finishAttention();
                        cutPlayerStart();
                        setTvAttentionStart("开始专注");
                        setTvTimer(getProgressTime(timeMillisecond));
                        break;
                }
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
            public void onMusicPlayerError(String errorType, int tag) {

            }
        });

        // Pushes the notification settings chosen above.
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());

        // Shows the duration before the first tick. (position + 3) * 5 gives 25 for position 2,
        // which matches initTiming.
        setTvTimer((position + 3) * 5 + ":00");
        // Both hourglasses start with the top at 0 and the bottom at 1; the loading pair is shown
        // instead of the main pair until the audio is present.
        topHourglassView.setResId(R.mipmap.attention_time_top);
        topHourglassView.setProgress(0);
        bottomHourglassView.setResId(R.mipmap.attention_time_bottom);
        bottomHourglassView.setProgress(1);

        topLoadHourglassView.setResId(R.mipmap.attention_time_top);
        topLoadHourglassView.setProgress(0);
        bottomLoadHourglassView.setResId(R.mipmap.attention_time_bottom);
        bottomLoadHourglassView.setProgress(1);
        if (nowAttentionModel.isExist()) {
            hourglassLoadRelativeLayout.setVisibility(View.GONE);
            hourglassRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            hourglassLoadRelativeLayout.setVisibility(View.VISIBLE);
            hourglassRelativeLayout.setVisibility(View.GONE);
        }
        // Picks the first state: STATE_OFF if the audio is present or has no URL, STATE_CHANGE if
        // it still needs downloading.
        checkDownLoaded();
    }

    @OnClick(R.id.layout_empty)
    void onClickEmpty(){
        // Tapping empty space toggles the title bar.
        if(layoutTitle.getVisibility() == View.VISIBLE){
            closeTitleBar();
        }else {
            openTitleBar();
        }
    }

    private void openTitleBar(){
        // Returns early if already visible. The INVISIBLE state set at startup does not count as
        // visible.
        if (layoutTitle.getVisibility() == View.VISIBLE){
            return;
        }
        layoutTitle.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(0, 0, -layoutTitle.getHeight(), 0);
        animation.setDuration(300);
        layoutTitle.startAnimation(animation);
    }

    private void closeTitleBar(){
        // The bar slides up by its own height and is set GONE only when the slide ends. A second
        // tap during the slide starts another slide.
        if (layoutTitle.getVisibility() == View.GONE){
            return;
        }
        Animation animation = new TranslateAnimation(0, 0, 0, -layoutTitle.getHeight());
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutTitle.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutTitle.startAnimation(animation);
    }

    private void closeSwitchTips(){
        // Slides the tip up by its own height over 300 ms, then hides it.
        Animation animation = new TranslateAnimation(0, 0, 0, -tvSwitchTips.getHeight());
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvSwitchTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tvSwitchTips.startAnimation(animation);
    }

    @Override
    public void setShareVisibility(int visiblity) {
    }

    @Override
    public void openSwitchTips() {
        // Records the show time that CLOSE_SWITCH_TIPS checks, slides the tip in from the title
        // bar's height above, and posts a close two seconds later.
        lastTipsShow = System.currentTimeMillis();
        tvSwitchTips.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(0, 0, -layoutTitle.getHeight(), 0);
        animation.setDuration(300);
        tvSwitchTips.startAnimation(animation);
        handle(CLOSE_SWITCH_TIPS, 2000);
    }

    @Override
    public void setTvSwitchTips(String text) {
        tvSwitchTips.setText(text);
    }

    @Override
    public void resetLayout() {
        // Restores the drop area to 28 dp high and 25 dp from the top, undoing the shrink applied
        // near the end of a count.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutDrop.getLayoutParams();
        layoutParams.height = CommonUtils.dip2px(this, 28);
        layoutParams.topMargin = CommonUtils.dip2px(this, 25);
        layoutDrop.setLayoutParams(layoutParams);
    }

    @Override
    public void playMusicByPath(int position, String path) {
        // The path is ignored; STATE_OFF and STATE_ATTENTION both start player 301, and the other
        // states do nothing.
        switch (position) {
            case STATE_OFF:
                CoreMusicServiceManager.getInstance().startUpMusic(301);
                break;
            case STATE_ATTENTION:
                CoreMusicServiceManager.getInstance().startUpMusic(301);
                break;
            case STATE_REST:

                break;
            case STATE_FINISH:
                break;
        }
    }

    @Override
    public void remainTime(int minute) {

    }

    @Override
    public void stopMusic() {
        CoreMusicServiceManager.getInstance().pauseAllMusic();
    }

    @Override
    public void loadProgress(float progress) {
        // The top loading glass fills with progress and the bottom empties. A drop falls for a
        // time chosen from the gain since the last call.
        topLoadHourglassView.setProgress(progress);
        bottomLoadHourglassView.setProgress(1 - progress);
        dropStep(getDuringByProgress(progress - lastLoadProgress));
        lastLoadProgress = progress;
        // In the last 20%, the drop area shrinks while its top margin grows. Height plus margin
        // always equals 52 dp. At progress 0.9, with 0.1 left, both are 24 + 4 × 0.5 = 26 dp.
        if((1 - progress) <= 0.2){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutLoadingDrop.getLayoutParams();
            layoutParams.height = (int) (CommonUtils.dip2px(this, 24) + CommonUtils.dip2px(this, 4) * ((1 - progress) / 0.2f));
            layoutParams.topMargin =  (int) (CommonUtils.dip2px(this, 24) + CommonUtils.dip2px(this, 4) * (1 - (1 - progress) / 0.2f));
            layoutLoadingDrop.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void loadFinish() {
        // Setting one repeat and 100 ms ends the looping wait drop shortly. fillAfter keeps it at
        // its end position.
        if (waitAnimation != null){
            waitAnimation.setRepeatCount(1);
            waitAnimation.setDuration(100);
            waitAnimation.setFillAfter(true);
        }
        topLoadHourglassView.setProgress(1);
        bottomLoadHourglassView.setProgress(0);
        // The loading hourglass turns 180° about its centre in 1000 ms with a slight overshoot.
        // When it finishes, the main hourglass replaces it and the notification gains its start
        // button.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new OvershootInterpolator(1));
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hourglassRelativeLayout.setVisibility(View.VISIBLE);
                hourglassLoadRelativeLayout.setVisibility(View.GONE);
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hourglassLoadRelativeLayout.startAnimation(rotateAnimation);
    }

    @Override
    public void waitFinish() {
        // Adds a 5 px dot to the loading drop area that falls 28 dp every 2000 ms, accelerating,
        // until loadFinish ends it.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.shape_cycle_white_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dimen5px), getResources().getDimensionPixelOffset(R.dimen.dimen5px));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        layoutLoadingDrop.addView(imageView);
        waitAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 28));
        waitAnimation.setDuration(2000);
        waitAnimation.setRepeatCount(Animation.INFINITE);
        waitAnimation.setRepeatMode(Animation.RESTART);
        waitAnimation.setInterpolator(new AccelerateInterpolator());
        imageView.startAnimation(waitAnimation);
    }

    @Override
    public void startLoad() {
        // A single slow drop into the loading hourglass marks the start of a download.
        dropStep(2000);
    }

    @Override
    public void playRelaxMusic() {
        CoreMusicServiceManager.getInstance().playMusicByAsset(304, "attention_end", false, true);
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Timers are removed and the player listener is cleared before finish, so no callback
        // reaches this screen after it closes.
        removeTimerAndHandler();
        finish();
        finishPlayer();
    }

    @OnClick(R.id.tv_attention_start)
    void onClickStart() {
        // Taps are ignored during the 1800 ms lockout.
        if (!canClick) {
            return;
        }
        // With the audio present, it is loaded into player 301 in the background first. The state
        // advances only after the load, and a second tap during it shows a toast. Without the file
        // the state advances at once, which in STATE_CHANGE starts the download.
        if (nowAttentionModel.isExist()) {
            if (!isLoadMusicFinish) {
                CommonUtils.showToast(this, "音频读取中，请稍等！");
                return;
            }
            isLoadMusicFinish = false;
            String realPath = nowAttentionModel.getRealPath();
            String nonce = nowAttentionModel.getMusicurl_nonce();
            asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(realPath, true, false, nonce, 301);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Back on the main thread: loading ends, taps are locked, and the state
                    // machine runs.
                    isLoadMusicFinish = true;
                    canClick = false;
                    onClickStartTask();
                    handle(STATE_CHANGE, 1800);
                }
            };
            asyncTask.execute();
        } else {
            canClick = false;
            onClickStartTask();
            handle(STATE_CHANGE, 1800);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
    }

    @Override
    public void shareDialog() {
        // Builds the result dialog with four share targets, each of which closes it and opens the
        // capture card. The dialog appears only once the round-cropped item image has loaded; a
        // failed load just closes the loading dialog.
        View view_sharedid = View.inflate(this, R.layout.dialog_attention_finish_share, null);//引入dialog的布局
        //1. 创建dialog
        Dialog dialog = new Dialog(this, R.style.loading_dialog); // 加载dialog样式
        Window window = dialog.getWindow();// 得到矫正dialog的视图并获得window
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent); // 设置window背景
        window.setGravity(Gravity.CENTER);// 设置window在屏幕的位置
        dialog.setContentView(view_sharedid, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgDialogClose = view_sharedid.findViewById(R.id.img_dialog_close);
        LinearLayout layoutCardWechat = view_sharedid.findViewById(R.id.layout_card_wechat);
        LinearLayout layoutCardWechatMoment = view_sharedid.findViewById(R.id.layout_card_wechat_moment);
        LinearLayout layoutCardQQ = view_sharedid.findViewById(R.id.layout_card_qq);
        LinearLayout layoutCardQzone = view_sharedid.findViewById(R.id.layout_card_qzone);
        imgDialogClose.setOnClickListener(view -> dialog.dismiss());
        ImageView imgShareImg = view_sharedid.findViewById(R.id.img_share_img);
        TextView text = view_sharedid.findViewById(R.id.tv_content);
        text.setText(getShareContent());
        layoutCardWechat.setOnClickListener(view -> {
            dialog.dismiss();
            showAttentionDialog(MGS_SHARE_PHOTO_WECHAT);
        });
        layoutCardWechatMoment.setOnClickListener(view -> {
            dialog.dismiss();
            showAttentionDialog(MGS_SHARE_PHOTO_WECHAT_MOMENT);
        });
        layoutCardQQ.setOnClickListener(view -> {
            dialog.dismiss();
            showAttentionDialog(MGS_SHARE_PHOTO_QQ);
        });
        layoutCardQzone.setOnClickListener(view -> {
            dialog.dismiss();
            showAttentionDialog(MGS_SHARE_PHOTO_QZONE);
        });
        //8. 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // show() is wrapped because the image may arrive after the window is gone, which raises
        // BadTokenException.
        ImageLoader.loadImageWithApplyByListener(this, nowAttentionModel.getResurl(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable resource) {
                try {
                    dismissLoadingDialog();
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadFail() {
                dismissLoadingDialog();
            }
        }, RequestOptions.bitmapTransform(new CircleCrop()), imgShareImg);
    }

    @Override
    public void cutPlayerStart() {
        CoreMusicServiceManager.getInstance().playMusicByAsset(303, "waterdrop1s", false, true);
    }

    @Override
    public void setLayoutMusicCustomVisibility(int visiblity) {
        // GONE means a focus period is starting: the picker is locked, the notification shows
        // playing, player 301 starts and the title bar slides away. Any other visibility reverses
        // this.
        musicCustomImageView.setVisibility(visiblity);
        if (visiblity == View.GONE) {
            isStartAttention = true;
            CommonUtils.getNotificationMusicModel().setMusicName(nowAttentionModel.getMusicdesc());
            CommonUtils.getNotificationMusicModel().setPlay(true);
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            CoreMusicServiceManager.getInstance().startUpMusic(301);
            closeTitleBar();
        } else {
            isStartAttention = false;
            CommonUtils.getNotificationMusicModel().setMusicName(nowAttentionModel.getMusicdesc());
            CommonUtils.getNotificationMusicModel().setPlay(false);
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            openTitleBar();
        }
    }

    @Override
    public void cancelAnimation() {
    }

    @Override
    public void showToast(String text) {
        CommonUtils.showToast(this, text);
    }

    @Override
    public void iDismissLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void reStartCutPlayer() {
        CoreMusicServiceManager.getInstance().playMusicByAsset(303, "waterdrop1s", false, true);
    }

    @Override
    public void setTvTimerVisibility(int visibility) {
        timerRelativeLayout.setVisibility(visibility);
    }

    @Override
    public void setTvTimer(String text) {
        // Ignored after finishAttention until initTiming or a state change re-enables it. The text
        // must contain a colon: "25:00" splits into "25" and "00", and text without one fails at
        // strings[1].
        if(!canUpdateText) return;
        String[] strings = text.split(":");
        leftTimer.setText(strings[0]);
        rightTimer.setText(strings[1]);
    }

    @Override
    public void setSandProgressBg(float progress) {
        // The top glass gets 1 minus the fraction and the bottom gets the fraction. At or below
        // 0.2, the drop area shrinks as in loadProgress, keeping height plus margin at 52 dp. At
        // 0.1, for example, both are 26 dp.
        topHourglassView.setProgress(1 - progress);
        bottomHourglassView.setProgress(progress);
        if((progress) <= 0.2){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutDrop.getLayoutParams();
            layoutParams.height = (int) (CommonUtils.dip2px(this, 24) + CommonUtils.dip2px(this, 4) * ((progress) / 0.2f));
            layoutParams.topMargin =  (int) (CommonUtils.dip2px(this, 24) + CommonUtils.dip2px(this, 4) * (1 - (progress) / 0.2f));
            layoutDrop.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void dropStep() {
        // Ticks arrive more often than once a second, so drops closer than 1000 ms apart are
        // skipped.
        if(System.currentTimeMillis() - lastDropTime < 1000){
            return;
        }
        lastDropTime = System.currentTimeMillis();
        // A 5 px dot falls 28 dp in 2000 ms, accelerating, and removes itself when done, so dots
        // do not build up in layoutDrop.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.shape_cycle_white_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dimen5px), getResources().getDimensionPixelOffset(R.dimen.dimen5px));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        layoutDrop.addView(imageView);
        Animation animationSet = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 28));
        animationSet.setDuration(2000);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutDrop.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animationSet);
    }

    /**
     * Loading-time drop with no throttle; its fall time comes from getDuringByProgress, so small
     * progress gains make slow drops.
     */
    public void dropStep(int during) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.shape_cycle_white_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dimen5px), getResources().getDimensionPixelOffset(R.dimen.dimen5px));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        layoutLoadingDrop.addView(imageView);
        Animation animationSet = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 28));
        animationSet.setDuration(during);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutLoadingDrop.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animationSet);
    }

    @Override
    public void setTvAttentionStart(String text) {
        // The text is stored for the fade listener to apply halfway, so the label changes about
        // 1000 ms after this call.
        attentionTxt = text;
        tvAttentionStart.startAnimation(alphaStartAnimation);
    }

    @Override
    protected void onDestroy() {
        // Timers, the event bus, a running audio load and active downloads are released.
        removeTimerAndHandler();
        MainThreadBus.getInstance().unregister(this);
        if(asyncTask != null){
            asyncTask.cancel(true);
        }
        if(isDowning){
            FileDownloader.getImpl().pauseAll();
        }
        // Back and the back icon clear the listener in finishPlayer, before the screen below
        // resumes and sets its own.
        if (!isFinishing()) {
            CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Does the same cleanup as the back icon; finishing happens in super first.
        super.onBackPressed();
        removeTimerAndHandler();
        finishPlayer();
    }

    private void finishPlayer(){
        // Clears the player listener and removes this item from the notification: the name is
        // blanked and the start button hidden.
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }


    /**
     * 分享弹窗
     */
    public void showAttentionDialog(final int shareType) {
        // Shows a loading dialog that cannot be cancelled, then the share card. The card's
        // snapshot is taken by posting shareType 1000 ms after the card image has loaded; a failed
        // image load only closes the loading dialog.
        showCanNotCancelLoadingDialog();
        View view_shared = LayoutInflater.from(this).inflate(R.layout.include_attention_share, null);//引入dialog的布局
        //1. 创建dialog
        Dialog dialog = new Dialog(this, R.style.loading_dialog); // 加载dialog样式
        Window window = dialog.getWindow();// 得到矫正dialog的视图并获得window
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent); // 设置window背景
        window.setGravity(Gravity.CENTER);// 设置window 在屏幕的位置
        // Kept in a field because handler() captures this view when the share message arrives.
        layoutShare = view_shared;
        dialog.setContentView(view_shared, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvAttentionShareContent = view_shared.findViewById(R.id.tv_attention_share_content);
        ImageView imgShareImg = view_shared.findViewById(R.id.img_share_img);
        tvAttentionShareContent.setText(getShareContent());
        //8. 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ImageLoader.loadImageByListener(this, nowAttentionModel.getResurl(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable resource) {
                try {
                    dismissLoadingDialog();
                    handle(shareType, 1000);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadFail() {
                dismissLoadingDialog();
            }
        }, imgShareImg);
    }


    public void savePic(Bitmap bitmap, File file) {
        // A null file is skipped. Missing parent folders are created, the bitmap is written as PNG
        // at quality 100, and the stream is closed by try-with-resources even if writing fails.
        if(file == null){
            return;
        }
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
    }

    public void onClickStartTask() {
        // Advances the session. STATE_OFF starts focus, with the count 1600 ms later.
        // STATE_ATTENTION and STATE_FINISH reset to STATE_OFF. STATE_REST starts the rest count
        // and moves to STATE_FINISH. STATE_CHANGE starts a download, unless one is running, and
        // returns without the drop sound that every other state plays.
        switch (nowState) {
            case STATE_OFF:
                nowState = STATE_ATTENTION;
                setLayoutMusicCustomVisibility(View.GONE);
                setTvAttentionStart("放弃");
                canUpdateText = true;
                handle(START_ATTENTION_COUNT, 1600);
                break;
            case STATE_CHANGE:
                if(isDowning){
                    showToast("正在加载必要数据，请稍等");
                    return;
                }
                startLoad();
                downloadFile();
                return;
            case STATE_ATTENTION:
                finishAttention();
                break;
            case STATE_REST:
                canUpdateText = true;
                setTvAttentionStart("结束");
                nowState = STATE_FINISH;
                handle(START_REST_COUNT, 1600);
                break;
            case STATE_FINISH:
                finishAttention();
                break;
        }
        reStartCutPlayer();
    }

    public void checkDownLoaded() {
        // The counter becomes visible; an empty audio URL counts as ready, as does a file already
        // present.
        setTvTimerVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(nowAttentionModel.getMusicurl()) || nowAttentionModel.isExist()){
            nowState = STATE_OFF;
        }else {
            nowState = STATE_CHANGE;
        }
    }

    public void removeTimerAndHandler() {
        // Removes both count timers and stops a running jump-tip slide.
        CoreMusicServiceManager.getInstance().removeXCTimerByTag(305);
        CoreMusicServiceManager.getInstance().removeXCTimerByTag(306);
        if(tipTranslateAnimation != null){
            tipTranslateAnimation.cancel();
        }
    }

    public String getShareContent() {
        // Formats the first-share time, e.g. 14:05 becomes "14点05分" followed by "完成专注".
        if (finishDate == null) {
            finishDate = new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH点mm分");
        return sdf.format(finishDate) + "完成专注";
    }

    private void downloadFile(){
        // Offline requests show a toast and return before isDowning is set.
        if(!NetworkUtils.isConnected(this)) {
            CommonUtils.showLongToast("未联网，请联网！");
            return;
        }
        isDowning = true;
        // If hasLocalFile returns true, its callback takes over: it plays the file when the etag
        // matches, and nothing is queued. A finishing activity posts nothing.
        if (nowAttentionModel.hasLocalFile(view -> {
            if (nowAttentionModel.isExist()) {
                String etag = "";
                try {
                    etag = Etag.file(nowAttentionModel.getRealPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (etag.equals(nowAttentionModel.getMusicurl_etag())) {
                    if(isFinishing()){
                        return;
                    }
                    handle(PLAY_MUSIC);
                }
            }
        })) {
            return;
        }
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        String url = nowAttentionModel.getMusicurl();
        // The list has one entry, or none when the URL is empty.
        if (!TextUtils.isEmpty(url)) {
            downLoadModelList.add(new DownLoadModel(url, nowAttentionModel.getRealPath(), nowAttentionModel.getMusicurl_etag()));
        }
        XinChaoFileDownloadListener myFinishListener = new XinChaoFileDownloadListener(BaseApplicationLike.getInstance(), downLoadModelList) {
            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Download fraction. It is capped at 0.98 so the hourglass fills only in
                // loadFinish. With totalBytes 0 the float division gives NaN or infinity, which
                // fails the check and also shows as 0.98.
                float progress = (soFarBytes * 1.0f) / totalBytes;
                if (progress < 0.98) {
                    loadProgress(progress);
                }else {
                    loadProgress(0.98f);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // The file is checked again after download. A mismatch deletes it and downloads
                // again at once; a match plays it.
                if (nowAttentionModel.isExist()) {
                    String etag = "";
                    try {
                        etag = Etag.file(nowAttentionModel.getRealPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!etag.equals(nowAttentionModel.getMusicurl_etag())) {
                        File file = new File(nowAttentionModel.getRealPath());
                        file.delete();
                        downloadFile();
                    } else {
                        if(isFinishing()){
                            return;
                        }
                        handle(PLAY_MUSIC);
                    }
                }
            }

            @Override
            public void totalProgress(float progress) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                // Etag failures retry 3000 ms later while online; offline they only show a toast
                // and leave isDowning set.
                if(NetworkUtils.isConnected(AttentionActivity.this)) {
                    handle(RESTART_LOAD, 3000);
                }else {
                    CommonUtils.showLongToast("未联网，请联网！");
                }
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                if(NetworkUtils.isConnected(AttentionActivity.this)) {
                    handle(RESTART_LOAD, 3000);
                }else {
                    CommonUtils.showLongToast("未联网，请联网！");
                }
            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(myFinishListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModelList) {
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl());
            task.setPath(downLoadModel.getFileName());
            tasks.add(task);
        }
        // Two automatic retries before the listener reports a failure.
        queueSet.setAutoRetryTimes(2);//重试2次
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    private void downloadFinishCheck(){
        // Acts only if the file is present. A session still marked STATE_CHANGE becomes STATE_OFF,
        // so onClickStartTask starts focus without another tap.
        if(nowAttentionModel.isExist()){
            iDismissLoadingDialog();
            if(nowState == STATE_CHANGE){
                nowState = STATE_OFF;
            }
            onClickStartTask();
        }
    }

    public void finishAttention() {
        // Pauses both count timers, restores the drop area and refills the sand clock.
        CoreMusicServiceManager.getInstance().pauseXCTimerByTag(305);
        CoreMusicServiceManager.getInstance().pauseXCTimerByTag(306);
        resetLayout();
        resetSandClock();
        // Music-custom values 0, 1 and 2 bring back the custom-music icon and unlock the picker;
        // other values leave them as they are.
        switch (nowAttentionModel.getMusic_custom()) {
            case 0:
            case 1:
            case 2:
                setLayoutMusicCustomVisibility(View.VISIBLE);
                setShareVisibility(View.GONE);
                break;
        }
        // Back to STATE_OFF with the full length on the counter. The counter is then locked so
        // ticks arriving after the stop cannot change it.
        nowState = STATE_OFF;
        setTvAttentionStart("开始专注");
        CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
        setTvTimer(getProgressTime(timeMillisecond));
        canUpdateText = false;
    }

    private String getProgressTime(long time) {
        // Treats the duration as an instant after the epoch, formatted in UTC so no time zone
        // offset is added. 1,500,000 ms gives "25:00", and 300,000 ms gives "05:00".
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    private void resetSandClock() {
        // A reset already running is left alone. Otherwise the glasses animate from the last
        // fraction to 1 in 1000 ms, through setSandProgressBg.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("mProgress", currentProgress, 1));
        mAnimator.addUpdateListener(animation -> setSandProgressBg((Float) animation.getAnimatedValue("mProgress")));
        mAnimator.setDuration(1000);
        mAnimator.setTarget(this);
        mAnimator.start();
    }

    private void setSandClock(long currentTime, long totalTime) {
        // For example, 450,000 of 1,500,000 ms gives 0.3. currentProgress keeps the value for the
        // next reset animation.
        currentProgress = 1f * currentTime / totalTime;
        setSandProgressBg(currentProgress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ticks and dialog requests check this flag while the screen is in the background.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming clears the flag and checks for completed tasks 500 ms later.
        isPauseView = false;
        handle(DELAY_SHOW, 500);
    }

    private int getDuringByProgress(float progress){
        // Fall time from the progress gained since the last callback: under 0.01 gives 4000 ms,
        // under 0.05 gives 800 ms, under 0.1 gives 400 ms, and anything larger gives 50 ms. For
        // example, a 0.03 gain falls in 800 ms.
        if(progress < 0.01){
            return 4000;
        }else if (progress < 0.05){
            return 800;
        }else if (progress < 0.1){
            return 400;
        }else {
            return 50;
        }
    }

}
