/*
 * Plays one guided audio track, chosen by the HEAL_ID intent extra, through the shared
 * CoreMusicServiceManager under player tag 101. On start the screen loads the HealMusic record
 * from Realm or from the server and styles its views with the record's colors. It then resumes a
 * player that is already loaded, decrypts and plays a cached file, or downloads the file first.
 * Decryption and seeking run on AsyncTasks, and their onPostExecute updates the play flags, the
 * shared notification model and the animations on the main thread. A timer mode picked in a bottom
 * dialog sets the play length or turns on looping, and timer ticks from the service drive the
 * countdown text and progress line. finishTask saves the playback position to Realm and detaches
 * the service listener before the screen closes.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.animation.ViewAnimator;
import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.ripple.MagicCircle;
import com.zenvitor.xcuilibrary.view.ripple.RippleCircleView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HealMusicPos;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.utils.Etag;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指导音频
 */


public class TreatMusicActivity extends BaseHandlerFragmentActivity {
    /**
     * Index from 0 to 5 into hashMap that selects the timer mode. The default 2 maps to code 4,
     * the thirty-minute mode, and initView replaces it with the value saved for this heal_id.
     */
    private int playModePos = 2;
    /**
     * Computed in initPlayMusic before the play model's type and id are overwritten. True means
     * the service was already on this same track, so initPlayMode keeps the elapsed time instead
     * of resetting it.
     */
    private boolean isPlayThisMusic = false;//是否是同一个指导音
    /**
     * Mirrors whether tag 101 is playing. The play button, the load tasks, headphone removal and
     * the notification controls all change it, and initPlayMode and the mode selection listener
     * read it.
     */
    private boolean isPlay = false;
    /**
     * Set in onPause and cleared in onResume. While it is true, timer ticks leave the text alone
     * and the time dialog is not shown. It is also passed to completeTaskItem.
     */
    private boolean isPauseView = false;
    private boolean isRecommend = false;
    /**
     * Set at the start of downLoadMusic and cleared only when a load task finishes, so it stays
     * true after an offline attempt. checkNet relies on that to retry when the network returns,
     * and controlPlay uses it to avoid starting a second download.
     */
    private boolean isDowning = false;
    /**
     * Starts true. controlPlay only toggles playback while it is true and otherwise shows the
     * loading toast.
     */
    private boolean isDownFinish = true;
    /**
     * Set from healMusic.isExist() in initPlayMusic and set true by the load tasks. While it is
     * false, timer ticks clear the countdown text and line.
     */
    private boolean isMusicExist = false;//是否已经下载音乐
    private boolean isPlayerExist = false;//播放器是否存在
    /**
     * Becomes true only in a load task's onPostExecute or when resuming a track that is already
     * playing. Until then controlPlay refuses to toggle and shows a waiting toast.
     */
    private boolean isLoadMusicFinish = false;//音频是否加载完成

    /**
     * Message codes posted with handle() and dispatched in handler(). LOAD_MUSIC_FILE prepares a
     * paused player at the timer position, and LOAD_PLAY loads the track from the start and begins
     * playback.
     */
    private static final int LOAD_MUSIC_FILE = 6999; //加载已缓存音频
    private static final int LOAD_MUSIC = 7000;
    private static final int LOAD_PLAY = 7001;
    private static final int SHOW_TIME_DIALOG = 7002;
    private static final int SHOW_TIME_LINEARLAYOUT = 7003;
    private static final int SHOW_TEXT_ANIM = 7004;
    private static final int RELAYOUT_RIPPLECIRCLRVIEW = 7006;
    private static final int DELAY_SHOW = 7007;
    private static final int SHOW_JUMP_TIP = 10000;
    private static final int DISMISS_JUMP_TIP = 10001;

    @BindView(R.id.sdv_heal_bg)
    UIImageView bgSimpleDraweeView;
    @BindView(R.id.rl_bottom)
    RelativeLayout bottomRelativeLayout;
    @BindView(R.id.ll_bottom_time)
    LinearLayout bottomTimeLinearLayout;
    @BindView(R.id.view_cover)
    View coverView;
    @BindView(R.id.ll_heal)
    LinearLayout healLinearLayout;
    @BindView(R.id.tv_heal_title)
    TextView healTitleTextView;
    @BindView(R.id.tv_heal_hz)
    TextView healHzTextView;
    @BindView(R.id.view_circle_progress)
    PlayProgressBar playProgressBar;
    @BindView(R.id.rl_play)
    RelativeLayout playRelativeLayout;
    @BindView(R.id.tv_time_progress)
    TextView progressTextView;
    @BindView(R.id.iv_label)
    ImageView labelImageView;
    @BindView(R.id.view_ripple_top)
    View rippleTopView;
    @BindView(R.id.view_ripple_bottom)
    View rippleBottomView;
    @BindView(R.id.iv_play_control)
    UIImageView playImageView;
    @BindView(R.id.rl_jump_tip)
    RelativeLayout jumpTipRelativeLayout;
    @BindView(R.id.view_bg)
    View backgroundView;
    @BindView(R.id.circle)
    MagicCircle magicCircle;
    @BindView(R.id.circle2)
    MagicCircle magicCircle2;
    @BindView(R.id.pl)
    ProgressLine progressLine;
    @BindView(R.id.rcv)
    RippleCircleView rippleCircleView;

    /**
     * Created once per activity and reused for every show. SHOW_TIME_DIALOG checks isAdded and the
     * fragment tag so the same instance is never added twice.
     */
    private HealBottomDialogFragment healBottomDialogFragment = new HealBottomDialogFragment();
    private boolean needShowTip = false;
    /**
     * Maps dialog position to mode code: 0 to 1 (loop), 1 to 8 (ten minutes), 2 to 4 (thirty
     * minutes), 3 to 5 (one hour), 4 to 6 (ninety minutes), 5 to 7 (two hours). initBottomDialog
     * fills it. A missing key reads as 0, which matches no mode case.
     */
    private SparseIntArray hashMap = new SparseIntArray();//记录播放时间
    /**
     * Gates the countdown text in onXCTimerTick. It is set true once playback runs and false by
     * pauseMusicOpr, so the full-length text pauseMusicOpr writes is not overwritten by later
     * ticks.
     */
    private boolean canUpdateProgressTextView = false;
    /**
     * Current scale of backgroundView, written through setProgress by the circle animators. It is
     * 0.8 while playing and 1 when stopped, and can briefly exceed 1 during the overshooting
     * enlarge.
     */
    private float progress = 0;
    /**
     * Highest download fraction reported so far, so the ring never moves backwards. It is capped
     * at 0.99 until loading finishes and hides the ring.
     */
    private float progressPercent = 0;

    private int heal_id = 0;
    private HealMusic healMusic;
    private HealMusicPos healMusicPos;
    /**
     * Chosen play length in seconds, for example 1800 for thirty minutes, passed to the integral
     * task calls. Loop mode leaves the previous value in place.
     */
    private int playTime = 0;

    /**
     * Arguments for the time dialog: the heal id from initBottomDialog, plus navigation bar data
     * added just before each show.
     */
    private Bundle bundle = new Bundle();

    private Drawable playDrawable;
    private Drawable stopDrawable;

    private AlphaAnimation alphaAnimation;
    private TranslateAnimation translateAnimation;
    private TranslateAnimation tipTranslateAnimation;
    private ObjectAnimator enlargeObjectAnimator, narrowObjectAnimator;
    /**
     * Holds only the latest load task so finishTask can cancel it. Each new load replaces the
     * reference.
     */
    private AsyncTask<Void, Void, Void> asyncTask = null;

    @OnClick(R.id.iv_back)
    void goBack() {
        finishTask();
        finish();
    }

    @OnClick(R.id.iv_play_control)
    void controlPlay() {
        if (healMusic == null) {
            return;
        }
        if (healMusic.isExist()) {
            if (this.isDownFinish) {
                if (!isLoadMusicFinish) {
                    CommonUtils.showToast(this, "音频读取中，请稍等！");
                    return;
                }
                isPlay = !isPlay;

                if (isPlay) {
                    canUpdateProgressTextView = true;
                    rippleCircleView.startAnim();
                    startCircleAnim();
                    playImageView.setImageDrawable(stopDrawable);
                    // The notification model is shared. Its play flag is set first, and then every
                    // field is pushed to the service so the notification matches the screen.
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    CoreMusicServiceManager.getInstance().updateNotificationView(
                            CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                            CommonUtils.getNotificationMusicModel().isPlay(),
                            CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                            CommonUtils.getNotificationMusicModel().getMusicName(),
                            CommonUtils.getNotificationMusicModel().getMusicTag());
                    CoreMusicServiceManager.getInstance().startUpMusic(101);
                } else {
                    rippleCircleView.stopAnim();
                    stopCircleAnim();
                    playImageView.setImageDrawable(playDrawable);
                    CommonUtils.getNotificationMusicModel().setPlay(false);
                    CoreMusicServiceManager.getInstance().updateNotificationView(
                            CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                            CommonUtils.getNotificationMusicModel().isPlay(),
                            CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                            CommonUtils.getNotificationMusicModel().getMusicName(),
                            CommonUtils.getNotificationMusicModel().getMusicTag());
                    // Pausing goes through startDowmMusic(101), the counterpart of
                    // startUpMusic(101) in the play branch, after the icon and animations are
                    // reset.
                    CoreMusicServiceManager.getInstance().startDowmMusic(101);
                }
            } else {
                CommonUtils.showToast(this, "数据加载中...");
            }
        } else {
            // Without a local file, a tap starts the download. A second tap while downloading only
            // shows the loading toast.
            if (!isDowning) {
                downLoadMusic();
            } else {
                CommonUtils.showToast(this, "数据加载中...");
            }
        }
    }

    @OnClick({R.id.iv_label, R.id.iv_time_level})
    void selectTime() {
        ViewAnimator.scaleOut(labelImageView, 200);
        handle(SHOW_TIME_DIALOG, 50);
    }

    private void downLoadMusic() {
        // Set before the connectivity check, so an offline attempt leaves it true and checkNet
        // starts the download again on reconnect.
        isDowning = true;
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "未联网，请联网！");
            return;
        }
        // Resets the tag 101 countdown before any loading. pauseMusicOpr makes the same call after
        // a timer finish.
        CoreMusicServiceManager.getInstance().resetCountDowner(101);
        // If hasLocalFile returns true, nothing is downloaded here. The listener passed to it
        // holds the path that verifies and plays an existing file.
        if (healMusic.hasLocalFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String path = healMusic.getHealMusicPath();
                final String nonce = healMusic.getHeal_music_nonce();
                if (healMusic.isExist()) {
                    try {
                        // Compares the file's Etag hash with the stored one. On a mismatch the
                        // stale file is deleted and downLoadMusic runs again, which then goes on
                        // to a fresh download. An IOException while hashing is only printed, and
                        // playback goes ahead with the file as it is.
                        String eTag = Etag.file(healMusic.getHealMusicPath());
                        if (!eTag.equals(healMusic.getHeal_music_etag())) {//移除旧的数据
                            new File(healMusic.getHealMusicPath()).delete();
                            downLoadMusic();
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Does not start a background load once the screen is closing.
                    if (TreatMusicActivity.this.isFinishing()) {
                        return;
                    }

                    // Read on the main thread before the task starts, so the background thread
                    // seeks to the position saved in Realm.
                    long currentPos = healMusicPos.getCurrentPos();
                    asyncTask = new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(path, true, true, nonce, 101);
                            CoreMusicServiceManager.getInstance().playMusicByPosition(101, currentPos, true);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            Log.e("TAG", "onPostExecute: 音频加载完成");
                            isMusicExist = true;
                            isDownFinish = true;
                            isDowning = false;
                            isPlay = true;

                            isLoadMusicFinish = true;
                            canUpdateProgressTextView = true;

                            CommonUtils.getNotificationMusicModel().setPlay(true);
                            CoreMusicServiceManager.getInstance().updateNotificationView(
                                    CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                    CommonUtils.getNotificationMusicModel().isPlay(),
                                    CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                    CommonUtils.getNotificationMusicModel().getMusicName(),
                                    CommonUtils.getNotificationMusicModel().getMusicTag());
                            CoreMusicServiceManager.getInstance().startUpMusic(101);
                            if (!TreatMusicActivity.this.isFinishing()) {
                                rippleCircleView.startAnim();
                                playProgressBar.setVisibility(View.GONE);
                                startCircleAnim();
                                playImageView.setImageDrawable(stopDrawable);
                                initPlayMode();
                            }
                        }

                    };
                    asyncTask.execute();
                }
            }
        })) {
            return;
        }
        // The download writes straight to the track's local path. The same URL and path pair goes
        // to XinChaoFileDownloadListener in a one-item list.
        String path = healMusic.getHealMusicPath();
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        downLoadModelList.add(new DownLoadModel(healMusic.getHeal_music(), path, ""));
        FileDownloader.getImpl()
                .create(healMusic.getHeal_music())
                .setPath(path)
                .setListener(new XinChaoFileDownloadListener(this, downLoadModelList) {
                    @Override
                    public void totalProgress(float progressPercent) {
                        // Example: reports of 0.4 and then 0.3 keep the ring at 0.4. A report of
                        // 1.0 shows 0.99, so the ring never appears complete before playback
                        // starts.
                        if (progressPercent > TreatMusicActivity.this.progressPercent) {
                            TreatMusicActivity.this.progressPercent = progressPercent;
                        }

                        if (progressPercent >= 1) {
                            TreatMusicActivity.this.progressPercent = 0.99f;
                        }

                        playProgressBar.setProgress(TreatMusicActivity.this.progressPercent);
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        final String path = healMusic.getHealMusicPath();
                        final String nonce = healMusic.getHeal_music_nonce();
                        if (healMusic.isExist()) {
                            try {
                                String eTag = Etag.file(healMusic.getHealMusicPath());
                                if (!eTag.equals(healMusic.getHeal_music_etag())) {//移除旧的数据
                                    new File(healMusic.getHealMusicPath()).delete();
                                    downLoadMusic();
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (TreatMusicActivity.this.isFinishing()) {
                                return;
                            }

                            long currentPos = healMusicPos.getCurrentPos();
                            asyncTask = new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(path, true, true, nonce, 101);
                                    CoreMusicServiceManager.getInstance().playMusicByPosition(101, currentPos, true);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    Log.e("TAG", "onPostExecute: 音频加载完成");
                                    isMusicExist = true;
                                    isDownFinish = true;
                                    isDowning = false;
                                    isPlay = true;

                                    isLoadMusicFinish = true;
                                    canUpdateProgressTextView = true;

                                    CommonUtils.getNotificationMusicModel().setPlay(true);
                                    CoreMusicServiceManager.getInstance().updateNotificationView(
                                            CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                            CommonUtils.getNotificationMusicModel().isPlay(),
                                            CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                            CommonUtils.getNotificationMusicModel().getMusicName(),
                                            CommonUtils.getNotificationMusicModel().getMusicTag());
                                    CoreMusicServiceManager.getInstance().startUpMusic(101);
                                    if (!TreatMusicActivity.this.isFinishing()) {
                                        rippleCircleView.startAnim();
                                        playProgressBar.setVisibility(View.GONE);
                                        startCircleAnim();
                                        playImageView.setImageDrawable(stopDrawable);
                                        initPlayMode();
                                    }
                                }

                            };
                            asyncTask.execute();
                        }
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        downLoadMusic();
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        downLoadMusic();
                    }

                    // The remaining download lifecycle callbacks do nothing here. Progress is
                    // handled only through totalProgress.
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }
                })
                .start();
    }

    private void pauseMusicOpr() {
        // Runs when the timer finishes. It marks playback stopped, shows the full length with an
        // empty line, resets the countdown and updates the notification. It then reports task type
        // 30 with heal_id and playTime in seconds.
        isPlay = false;
        canUpdateProgressTextView = false;
        playImageView.setImageDrawable(playDrawable);
        rippleCircleView.stopAnim();
        stopCircleAnim();
        Log.e("TAG", "pauseMusicOpr all time: "+CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime()+
                "/pastTime:"+CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
        // Shows the configured total length rather than zero once the timer has finished.
        progressTextView.setText(CommonUtils.getTimeString2(CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime()));
        progressLine.setProgress(0);
        CoreMusicServiceManager.getInstance().resetCountDowner(101);

        CommonUtils.getNotificationMusicModel().setPlay(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(
                CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                CommonUtils.getNotificationMusicModel().isPlay(),
                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                CommonUtils.getNotificationMusicModel().getMusicName(),
                CommonUtils.getNotificationMusicModel().getMusicTag());

        //判断是否完成任务
        IntegralTaskManager.getInstance().completeTaskItem(this,30,heal_id,"",playTime,isPauseView);
    }

    private void startCircleAnim(){
        // Cancels a running enlarge first so two animators never write progress at the same time.
        // It then shrinks backgroundView from 1 to 0.8 over 500 ms and starts both circles.
        if (enlargeObjectAnimator != null && enlargeObjectAnimator.isRunning()) {
            enlargeObjectAnimator.cancel();
        }
        // ObjectAnimator finds setProgress through the property name "progress". Renaming or
        // stripping that setter stops the scaling, which is why setProgress carries @Keep.
        narrowObjectAnimator = ObjectAnimator.ofFloat(this, "progress", 1, 0.8f);
        narrowObjectAnimator.setDuration(500);
        narrowObjectAnimator.start();

        magicCircle.startPreAnim();
        magicCircle2.startPreAnim();
    }

    private void stopCircleAnim(){
        // Mirror of startCircleAnim. It cancels a running shrink, grows from 0.8 back to 1 with an
        // overshoot of tension 2, and stops both circles.
        if (narrowObjectAnimator != null && narrowObjectAnimator.isRunning()) {
            narrowObjectAnimator.cancel();
        }
        enlargeObjectAnimator = ObjectAnimator.ofFloat(this, "progress", 0.8f, 1);
        enlargeObjectAnimator.setInterpolator(new OvershootInterpolator(2f));
        enlargeObjectAnimator.setDuration(500);
        enlargeObjectAnimator.start();

        magicCircle.stopPreAnim();
        magicCircle2.stopPreAnim();
    }

    //初始化View
    private void initViews() {
        //首先tint一下播放的图标
        playDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.play), ColorStateList.valueOf(Color.parseColor(healMusic.getHeal_dynamic_color2())));
        // Both icons are tinted with heal_dynamic_color2. Color.parseColor throws on an empty or
        // malformed string, and initView checks that this color is non-empty before calling here.
        stopDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.stop), ColorStateList.valueOf(Color.parseColor(healMusic.getHeal_dynamic_color2())));

        // Loads the background image with a resize query appended. On success the placeholder
        // background is cleared so only the loaded image shows.
        ImageLoader.loadImageByListener(this, healMusic.getHeal_img() + "?imageView2/1/w/840/h/1500", new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                bgSimpleDraweeView.setBackground(null);
            }

            @Override
            public void loadFail() {

            }
        }, bgSimpleDraweeView);

        // Every color comes from the HealMusic record. color2 tints the icons, the download ring
        // and the second circle; color1 tints the first circle and the ripple.
        coverView.setBackgroundColor(Color.parseColor(healMusic.getHeal_bg_color()));
        healTitleTextView.setText(healMusic.getHeal_subtitle() + " · " + healMusic.getHeal_title());
        healHzTextView.setText(String.valueOf(healMusic.getHeal_sound_hz()));

        playProgressBar.setDrawColor(Color.parseColor(healMusic.getHeal_dynamic_color2()));
        magicCircle2.setDrawColor(Color.parseColor(healMusic.getHeal_dynamic_color2()));
        magicCircle.setDrawColor(Color.parseColor(healMusic.getHeal_dynamic_color1()));
        magicCircle2.setClipRadius(30);
        magicCircle.setClipRadius(30);
        // The second circle starts 1000 ms after the first, which offsets the two pulses.
        magicCircle2.setStartDelay(1000);

        playImageView.setImageDrawable(playDrawable);

        rippleCircleView.setDrawColor(Color.parseColor(healMusic.getHeal_dynamic_color1()));

        //初始化通知栏的数据
        CommonUtils.getNotificationMusicModel().setMusicName(healMusic.getHeal_subtitle() + " · " + healMusic.getHeal_title());
        // Sets up the notification: start button shown, next button hidden, not playing, tagged
        // 101 with this track's id. It is pushed to the service at once, so the notification shows
        // the new title before anything plays.
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setPlay(false);
        CommonUtils.getNotificationMusicModel().setPlayId(healMusic.getHeal_id());
        CommonUtils.getNotificationMusicModel().setMusicTag(101);

        CoreMusicServiceManager.getInstance().updateNotificationView(
                CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                CommonUtils.getNotificationMusicModel().isPlay(),
                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                CommonUtils.getNotificationMusicModel().getMusicName(),
                CommonUtils.getNotificationMusicModel().getMusicTag());
    }

    /**
     * Decides how to start. It registers the service listener and makes sure a tag 101 player
     * exists. It then drops a cached file whose hash no longer matches and records whether the
     * service was already on this track. Finally it resets and loads, resumes, or downloads.
     */
    private void initPlayMusic() {

        CoreMusicServiceManager.getInstance().setMusicListenerInterface(new MusicPlayerListener() {

            @Override
            public void onMusicCurrentProgress(long allTimeMs, long currentTimeMs,int music_tag) {

            }

            @Override
            public void onBlueToothStateChange() {
            }

            @Override
            public void onPullHeadphones() {
                if (!isPlay) {
                    return;
                }
                isPlay = false;
                rippleCircleView.stopAnim();
                stopCircleAnim();
                playImageView.setImageDrawable(playDrawable);
                CoreMusicServiceManager.getInstance().pauseMusicByTag(101);
            }

            @Override
            public void onInsertHeadphones() {
            }

            @Override
            public void onMusicPlayerError(String errorString, int errorType) {

            }

            @Override
            public void onMusicPlayerStateChanged(boolean playWhenReady, int playbackState, int eventType) {

            }

            @Override
            public void onSingPlayMusicCurrentProgress(long allTimeMs, long currentTimeMs, int music_tag) {

            }

            @Override
            public void onXCTimerTick(long allTimeMs, long currentTimeMs, int timerTag) {
                if (!isPauseView) {
                    if (hashMap.get(playModePos) == 1) {//循环播放不倒计时
                        progressTextView.setText("循环");
                        progressLine.setProgress(0);
                    } else if (canUpdateProgressTextView) {
                        progressTextView.setText(CommonUtils.getTimeString2(currentTimeMs));
                        progressLine.setProgress(1 - currentTimeMs * 1.0f / allTimeMs);
                    }

                    if (!isMusicExist) {
                        progressTextView.setText("");
                        progressLine.setProgress(0);
                    }
                }
            }

            @Override
            public void onXCTimerFinish(int tag) {
                PlayTaskModel playTaskModel = new PlayTaskModel();
                playTaskModel.setPlayTask(true);
                playTaskModel.setPlayTaskId(heal_id);
                playTaskModel.setPlayTaskType(30);
                playTaskModel.setPlayLongTime(playTime);
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(playTaskModel);

                pauseMusicOpr();
            }

            @Override
            public void controlPlay(int controlWhat, int playTag) {
                switch (controlWhat) {
                    case ExoMusicService.CLIENT_PAUSE://通知栏暂停
                        isPlay = false;
                        rippleCircleView.stopAnim();
                        stopCircleAnim();
                        playImageView.setImageDrawable(playDrawable);
                        CoreMusicServiceManager.getInstance().startDowmMusic(101);
                        break;
                    case ExoMusicService.CLIENT_START://通知栏播放
                        isPlay = true;
                        rippleCircleView.startAnim();
                        startCircleAnim();
                        playImageView.setImageDrawable(stopDrawable);
                        CoreMusicServiceManager.getInstance().startUpMusic(101);

                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(
                                CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());
                        break;
                }
            }
        });

        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTag(101);
        // After that call, the code asks whether a tag 101 player is present. If not, one is
        // added, the timer mode is applied and the tag 102 timer is paused; an existing player
        // instead reports whether it is playing.
        isPlayerExist = CoreMusicServiceManager.getInstance().isHasPlayerByTag(101);
        if (!isPlayerExist) {
            CoreMusicServiceManager.getInstance().addExoPlayer(101);
            initPlayMode();
            
            //初始化同时播放数量。有一个正在播放的，其他的不能播放，暂停
            CoreMusicServiceManager.getInstance().pauseXCTimerByTag(102);
        } else {
            isPlay = CoreMusicServiceManager.getInstance().getPlayStateByTag(101);
        }

        // Must be read before setPlayType and setPlayId below. Those calls overwrite these fields
        // with this track, which would make the comparison always true.
        isPlayThisMusic = CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() == PlayMusicModel.PLAY_HEAL
                && CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId() == healMusic.getHeal_id();

        // A cached file whose hash differs from the stored one is deleted here. isMusicExist below
        // then becomes false and the download branch runs.
        if (healMusic.isExist()) {
            try {
                String eTag = Etag.file(healMusic.getHealMusicPath());
                Log.e("TAG", "initPlayMusic: " + eTag + "/right:" + healMusic.getHeal_music_etag());
                if (!eTag.equals(healMusic.getHeal_music_etag())) {//移除旧的数据
                    new File(healMusic.getHealMusicPath()).delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        isMusicExist = healMusic.isExist();

        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(PlayMusicModel.PLAY_HEAL);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(heal_id);

        // A different track, or none, was loaded. The saved position is reset to 0 in Realm, tag
        // 101 is paused and the volume is reset. The cached file then plays from the start, or the
        // download begins.
        if (!isPlayThisMusic) {//点击的不是同一个指导音
            initPlayMode();
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                // executeTransaction cannot run while this Realm instance already has an open
                // transaction, so any leftover transaction is cancelled first.
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }
                defaultRealm.executeTransaction(realm -> {
                    healMusicPos.setCurrentPos(0);
                    healMusicPos.setPastTime(0);
                    realm.insertOrUpdate(healMusicPos);
                });
            }
            CoreMusicServiceManager.getInstance().pauseMusicByTag(101);
            isPlay = false;
            CoreMusicServiceManager.getInstance().resetVolume();//重置音量变化条
            if (isMusicExist) {
                handle(LOAD_PLAY);
            } else {
                downLoadMusic();
            }
        } else {
            // Same track. If it is playing, only the UI catches up. If it is paused with a player
            // present, LOAD_MUSIC_FILE reloads it at the timer position without starting. With no
            // player, LOAD_PLAY starts it, and with no file, the download runs.
            if (isMusicExist) {//已存在该music
                if (isPlay) {//在播放
                    initPlayMode();
                    canUpdateProgressTextView = true;
                    rippleCircleView.startAnim();
                    startCircleAnim();
                    playImageView.setImageDrawable(stopDrawable);
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    isLoadMusicFinish = true;
                } else {//在暂停
                    if(isPlayerExist){
                        handle(LOAD_MUSIC_FILE);
                    }else{
                        initPlayMode();
                        handle(LOAD_PLAY);
                    }
                }
            } else {//未存在该music
                initPlayMode();
                downLoadMusic();
            }
        }
    }

    /**
     * Applies the mode code for playModePos to the service. Loop sets the total to -1 and turns
     * looping on. Timed modes set playTime in seconds and the total in milliseconds. When the same
     * track is already playing, the elapsed time and total are kept so the running countdown
     * continues.
     */
    private void initPlayMode() {
        switch (hashMap.get(playModePos)) {
            case 1://循环播放
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 101);
                progressTextView.setText("循环");
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, true);
                break;
            case 8://10分钟
                // Example for code 8: playTime is 600 seconds and the service total is 600000 ms.
                playTime = 10 * 60;
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(10 * 60 * 1000, 101);
                }
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(10 * 60 * 1000, 101);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                break;
            case 4://30分钟
                playTime = 30 * 60;
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 101);
                }
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 101);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                break;
            case 5://1小时
                playTime = 60 * 60;
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 101);
                }
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 101);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                break;
            case 6://1.5小时
                playTime = 90 * 60;
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 101);
                }
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 101);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                break;
            case 7://2小时
                playTime = 120 * 60;
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 101);
                }
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 101);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                break;
        }

        // Timed modes show total + 100 − elapsed. A total of 1800000 with 300000 elapsed gives
        // 1500100 ms, formatted by getTimeString2, and the line shows 300000/1800000, about 0.17.
        // A position with no mapping (code 0) also reaches this branch.
        if (hashMap.get(playModePos) != 1) {
            progressTextView.setText(CommonUtils.getTimeString2(CoreMusicServiceManager.getInstance().getPlayMusicModel()
                    .getAllTime() + 100 - CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime()));
            progressLine.setProgress(CoreMusicServiceManager.getInstance().getPlayMusicModel()
                    .getPastTime() * 1.0f / CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime());
        }

        // Passes AUTO_FINISH_CLOSE with the mode code while the screen is open. finishTask
        // switches it to AUTO_FINISH_HEAL on exit.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE,hashMap.get(playModePos));
        
        // Without a downloaded file, the tag 102 timer is paused after the mode is applied.
        if(!healMusic.isExist()){
            CoreMusicServiceManager.getInstance().pauseXCTimerByTag(102);
        }
    }

    private void initBottomDialog(int heal_id) {
        // Must run before any hashMap lookup. initView calls it before initViews and
        // initPlayMusic.
        hashMap.put(0, 1);
        hashMap.put(1, 8);
        hashMap.put(2, 4);
        hashMap.put(3, 5);
        hashMap.put(4, 6);
        hashMap.put(5, 7);

        //记录ID
        bundle.putInt("ID", heal_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout. The rest of setup lives in the overridden initView,
        // setListener and initBusinessLogic hooks.
        setContentView(R.layout.activity_treat_music);
    }

    @Subscribe
    public void checkNet(String networkType) {
        if (isFinishing()) {
            return;
        }

        if (networkType.equals("NET_CONNECT")) {
            if (isDowning) {
                downLoadMusic();
            }
        }
    }

    @Override
    protected void handler(int message) {
        if (isFinishing()) {
            return;
        }
        switch (message) {
            case LOAD_MUSIC_FILE:
                final String path1 = healMusic.getHealMusicPath();
                final String nonce1 = healMusic.getHeal_music_nonce();
                //获得当前XC的值
                long currentPos = CoreMusicServiceManager.getInstance().getXcTimerPastTime(101);
                asyncTask = new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(path1, true,false, nonce1, 101);
                        CoreMusicServiceManager.getInstance().playMusicByPosition(101,currentPos,false);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        isMusicExist = true;
                        isDownFinish = true;

                        canUpdateProgressTextView = true;
                        isLoadMusicFinish = true;

                        // Copies that position into the play model as past time and redraws the
                        // text and line. startUpMusic is not called, so the track stays paused.
                        CoreMusicServiceManager.getInstance().getPlayMusicModel().setCurrentPastTime(currentPos);

                        switch (hashMap.get(playModePos)) {
                            case 1://循环
                                progressTextView.setText("循环");
                                break;
                            case 8://10分钟
                            case 4://30分钟
                            case 5://1小时
                            case 6://1.5小时
                            case 7://2小时
                                // Example: a total of 3600000 with position 600000 shows 3000100
                                // ms, and the line shows about 0.17.
                                progressTextView.setText(CommonUtils.getTimeString2(CoreMusicServiceManager.getInstance().getPlayMusicModel()
                                        .getAllTime() + 100 - currentPos));
                                progressLine.setProgress(currentPos * 1.0f / CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime());
                                break;
                        }

                        Log.e("TAG", "onPostExecute: 音频加载完成");
                    }

                };
                asyncTask.execute();
                break;
            case LOAD_MUSIC:
                final String path = healMusic.getHealMusicPath();
                final String nonce = healMusic.getHeal_music_nonce();

                // LOAD_MUSIC resumes from the Realm position, starts playback and ends with
                // initPlayMode to apply the timer mode.
                long currentPos1 = healMusicPos.getCurrentPos();
                asyncTask = new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(path, true,true, nonce, 101);
                        CoreMusicServiceManager.getInstance().playMusicByPosition(101,currentPos1,true);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        Log.e("TAG", "onPostExecute: 音频加载完成");
                        isMusicExist = true;
                        isDownFinish = true;

                        playProgressBar.setVisibility(View.GONE);
                        isPlay = true;

                        canUpdateProgressTextView = true;

                        rippleCircleView.startAnim();
                        startCircleAnim();

                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(
                                CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());

                        playImageView.setImageDrawable(stopDrawable);

                        CoreMusicServiceManager.getInstance().startUpMusic(101);
                        isLoadMusicFinish = true;

                        initPlayMode();
                    }

                };
                asyncTask.execute();
                break;
            case LOAD_PLAY:
                final String path2 = healMusic.getHealMusicPath();
                final String nonce2 = healMusic.getHeal_music_nonce();
                asyncTask = new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Loads without seeking. Once loaded, startUpMusic runs and then the tag
                        // 101 timer starts.
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(path2, true, false, nonce2, 101);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);

                        isLoadMusicFinish = true;

                        rippleCircleView.startAnim();
                        startCircleAnim();
                        isPlay = true;
                        canUpdateProgressTextView = true;

                        playImageView.setImageDrawable(stopDrawable);
                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(
                                CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());
                        CoreMusicServiceManager.getInstance().startUpMusic(101);
                        //开始XC计时
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(101);

                        Log.e("TAG", "onPostExecute: 音频加载完成");
                    }

                };
                asyncTask.execute();
                break;
            case SHOW_TIME_DIALOG:
                // Flushes pending fragment transactions so isAdded and findFragmentByTag also see
                // a show still in flight. Together they stop a quick double tap from adding the
                // dialog twice. The dialog is skipped while the screen is paused.
                getSupportFragmentManager().executePendingTransactions();
                if (!healBottomDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("heal_bottom_dialog") == null && !isPauseView) {//解决状态错误
                    // The dialog receives the navigation bar height plus 15 dp and whether a
                    // navigation bar exists.
                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                    healBottomDialogFragment.setArguments(bundle);
                    healBottomDialogFragment.show(getSupportFragmentManager(), "heal_bottom_dialog");
                }
                break;
            case SHOW_TIME_LINEARLAYOUT:
                ViewAnimator.scaleIn(labelImageView, 200);
                break;
            case SHOW_TEXT_ANIM:
                // The title pushes up into view. The play area slides up from its own height below
                // with an overshoot over 2000 ms while fading in over 1200 ms, both starting 200
                // ms late. The ripple is made visible only when the set ends.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.heal_push_up_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        healLinearLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                healLinearLayout.startAnimation(animation);

                // false means the set does not share an interpolator, so the slide keeps its
                // overshoot and the fade keeps its own default.
                AnimationSet animationSet = new AnimationSet(false);
                translateAnimation = new TranslateAnimation(0, 0, playRelativeLayout.getHeight(), 0);
                translateAnimation.setDuration(2000);
                translateAnimation.setInterpolator(new OvershootInterpolator());
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        playRelativeLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animationSet.addAnimation(translateAnimation);

                alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1200);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setStartOffset(200);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rippleCircleView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                playRelativeLayout.startAnimation(animationSet);
                break;
            case RELAYOUT_RIPPLECIRCLRVIEW:
                RelativeLayout.LayoutParams rippleLP = (RelativeLayout.LayoutParams) rippleCircleView.getLayoutParams();
                // Places the ripple relative to the bottom block's centre: y + height/2 + 44 dp +
                // status bar height (50 if none was saved) − 175 dp. Example at density 3 with y
                // 1200 and height 400: 1200 + 200 + 132 + 50 − 525 = 1057 px. It is posted 200 ms
                // after start, once the bottom block has been laid out.
                rippleLP.topMargin = (int) (bottomRelativeLayout.getY() + bottomRelativeLayout.getHeight() / 2f +
                        CommonUtils.dip2px(this, 44) + BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) -
                        CommonUtils.dip2px(this, 175));
                rippleCircleView.setLayoutParams(rippleLP);
                break;
            case DELAY_SHOW:
                IntegralTaskManager.getInstance().checkCompleteTask(this,false);//检查是否完成单次学习
                break;
            case SHOW_JUMP_TIP:
                // The tip slides down 60 dp over 1 s and stays there because of fillAfter.
                // DISMISS_JUMP_TIP hides it 5 s later.
                tipTranslateAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 60));
                tipTranslateAnimation.setDuration(1000);
                tipTranslateAnimation.setFillAfter(true);
                jumpTipRelativeLayout.startAnimation(tipTranslateAnimation);
                handle(DISMISS_JUMP_TIP, 5000);
                break;
            case DISMISS_JUMP_TIP:
                hideView(jumpTipRelativeLayout,500);
                break;
        }
    }

    @Override
    protected void initView() {
        // Registered before any download can start, so a NET_CONNECT event reaches checkNet. It is
        // unregistered in onDestroy.
        MainThreadBus.getInstance().register(this);//注册
        // In immersive mode the title bar is pushed below the status bar using the stored status
        // bar height.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            relativeParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            rl.setLayoutParams(relativeParams);
        } else {
            //灰色背景
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        
        // Tall screens get an extra 8 dp on the title bar, a 50 dp bottom margin for the time row,
        // and taller ripple spacers of 60 and 80 dp.
        if(CommonUtils.isMaxAspect2(this)){
            //根据状态栏高度调整标题栏高度
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            relativeParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50)+
                    CommonUtils.dip2px(this,8);
            rl.setLayoutParams(relativeParams);
            
            //轮盘位置调整
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomTimeLinearLayout.getLayoutParams();
            layoutParams.bottomMargin = CommonUtils.dip2px(this,50);
            bottomTimeLinearLayout.setLayoutParams(layoutParams);
            
            //动画
            LinearLayout.LayoutParams rippleBottomLP = (LinearLayout.LayoutParams) rippleBottomView.getLayoutParams();
            rippleBottomLP.height = CommonUtils.dip2px(this,60);
            rippleBottomView.setLayoutParams(rippleBottomLP);
            LinearLayout.LayoutParams rippleTopLP = (LinearLayout.LayoutParams) rippleTopView.getLayoutParams();
            rippleTopLP.height = CommonUtils.dip2px(this,80);
            rippleTopView.setLayoutParams(rippleTopLP);
        }

        heal_id = getIntent().getIntExtra("HEAL_ID", 0);//获取数据
        isRecommend = getIntent().getBooleanExtra("HOME", false);
        needShowTip = getIntent().getBooleanExtra("SHOWTIP", false);

        playProgressBar.setDrawBackgroundCircleProgress(true);

        // Saved per track under "heal_id:" plus the id, and written by the selection listener. The
        // default 2 means thirty minutes.
        playModePos = BaseApplicationLike.getInstance().appPreferences.getInt("heal_id:" + heal_id, 2);

        initBottomDialog(heal_id);

        healMusic = realm.where(HealMusic.class).equalTo("heal_id", heal_id).findFirst();
        healMusicPos = realm.where(HealMusicPos.class).equalTo("id", heal_id).findFirst();
        // A missing position record is created in memory with this id. It is written to Realm only
        // when initPlayMusic resets it or finishTask saves it.
        if (healMusicPos == null) {
            healMusicPos = new HealMusicPos();
            healMusicPos.setId(heal_id);
        }

        if (needShowTip) {
            handle(SHOW_JUMP_TIP, 400);
        }

        // The local record is used only if it has an icon color and a music URL. Otherwise it is
        // fetched from the server, and views and playback are set up only if the reply has status
        // 1.
        if (healMusic != null && !TextUtils.isEmpty(healMusic.getHeal_dynamic_color2()) && !TextUtils.isEmpty(healMusic.getHeal_music())) {
            initViews();
            initPlayMusic();
        } else {
            String action = ServerConfig.getReleaseServer() + "heal/find";
            Map<String, String> map = new HashMap<>();
            map.put("heal_id", String.valueOf(heal_id));
            HttpUtils.getByMap(this, action, map, null, new AuthCheckSubscriber(this) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    try (Realm defaultRealm = Realm.getDefaultInstance()) {
                        // On failure, the only step is cancelling any transaction left open on the
                        // default Realm.
                        if (defaultRealm != null && defaultRealm.isInTransaction()) {
                            defaultRealm.cancelTransaction();
                        }
                    }
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    super.onNext(jsonResult);
                    if (jsonResult.getStatus() == 1) {
                        // Replaces healMusic with the parsed server data and saves it with the
                        // HOME extra as its recommend flag. It then runs the same setup as the
                        // local path.
                        healMusic = JSON.parseObject(jsonResult.getData().toString(), HealMusic.class);
                        
                        try (Realm defaultRealm = Realm.getDefaultInstance()) {
                            if (defaultRealm.isInTransaction()) {
                                defaultRealm.cancelTransaction();
                            }
                            defaultRealm.executeTransaction(realm -> updateHealMusic(realm));
                        }
                        initViews();
                        initPlayMusic();
                    }
                }
                
                private void updateHealMusic(Realm realm) {
                    healMusic.setRecommend(isRecommend);
                    realm.insertOrUpdate(healMusic);
                }
            });
        }
    }

    @Override
    protected void setListener() {

        // Closing the dialog scales the label back in after 300 ms.
        healBottomDialogFragment.setCloseListener(() -> handle(SHOW_TIME_LINEARLAYOUT, 300));

        // Stores the position and applies the new mode at once, resetting the elapsed time and
        // showing the full length. Timed modes restart the tag 102 timer if playing. Example:
        // position 3 maps to code 5, giving playTime 3600, a total of 3600000 ms and the text
        // 01:00:00.
        healBottomDialogFragment.setSelectPositionListener(playTimeMode_pos -> {
            playModePos = playTimeMode_pos;
            switch (hashMap.get(playTimeMode_pos)) {
                case 1://循环播放
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 101);
                    progressTextView.setText("循环");
                    progressLine.setProgress(0);
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, true);
                    break;
                case 8://10分钟
                    playTime = 10 * 60;
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    progressTextView.setText("00:10:00");
                    progressLine.setProgress(0);
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(10 * 60 * 1000, 101);
                    if (isPlay) {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(102);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                    break;
                case 4://30分钟
                    playTime = 30 * 60;
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 101);
                    progressTextView.setText("00:30:00");
                    progressLine.setProgress(0);
                    if (isPlay) {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(102);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                    break;
                case 5://1小时
                    playTime = 60 * 60;
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 101);
                    progressTextView.setText("01:00:00");
                    progressLine.setProgress(0);
                    if (isPlay) {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(102);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                    break;
                case 6://1.5小时
                    playTime = 90 * 60;
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 101);
                    progressTextView.setText("01:30:00");
                    progressLine.setProgress(0);
                    if (isPlay) {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(102);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                    break;
                case 7://2小时
                    playTime = 120 * 60;
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 101);
                    progressTextView.setText("02:00:00");
                    progressLine.setProgress(0);
                    if (isPlay) {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(102);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(101, false);
                    break;
            }

            // Uses the same key that initView reads, so the mode is restored the next time this
            // track opens.
            BaseApplicationLike.getInstance().saveSharePreference("heal_id:" + heal_id, playTimeMode_pos);
            // Without a downloaded file, the tag 102 timer just started is paused again.
            if(healMusic != null && !healMusic.isExist()){
                CoreMusicServiceManager.getInstance().pauseXCTimerByTag(102);
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // Puts the pivot at the centre of an 85 dp square, so setProgress scales backgroundView
        // around its middle.
        backgroundView.setPivotX(CommonUtils.dip2px(this, 85) / 2f);
        backgroundView.setPivotY(CommonUtils.dip2px(this, 85) / 2f);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) labelImageView.getLayoutParams();
        lp.rightMargin = CommonUtils.dip2px(this, 9);
        labelImageView.setLayoutParams(lp);
        labelImageView.setImageResource(R.mipmap.explain_setting);
        // When playback is already running, the views appear at once. Otherwise the intro
        // animation runs after 500 ms.
        if (!isPlay) {
            handle(SHOW_TEXT_ANIM, 500);
        } else {
            healLinearLayout.setVisibility(View.VISIBLE);
            rippleCircleView.setVisibility(View.VISIBLE);
            playRelativeLayout.setVisibility(View.VISIBLE);
        }
        // Repositions the ripple 200 ms later, after layout has measured the bottom block.
        handle(RELAYOUT_RIPPLECIRCLRVIEW, 200);
    }
    

    /**
     * Stops and releases the animations and cancels the pending load task. It saves the tag 101
     * position, the elapsed time and the track to Realm, and detaches the listener so service
     * callbacks stop reaching this screen. It then sets AUTO_FINISH_HEAL with the current mode
     * code and pauses downloads.
     */
    private void finishTask() {
        rippleCircleView.stopAnim();
        rippleCircleView.releaseAnim();
        magicCircle.releaseAnim();
        magicCircle2.releaseAnim();
        if (asyncTask != null) {
            // A cancelled AsyncTask does not run onPostExecute, so a load finishing after exit
            // does not update flags or start playback from here.
            asyncTask.cancel(true);
        }
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        if (translateAnimation != null) {
            translateAnimation.cancel();
        }
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            if (defaultRealm.isInTransaction()) {
                defaultRealm.cancelTransaction();
            }
            defaultRealm.executeTransaction(realm -> {
                if (healMusicPos != null) {
                    healMusicPos.setCurrentPos(CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(101));
                    healMusicPos.setPastTime(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
                    realm.insertOrUpdate(healMusicPos);
                }
                if (healMusic != null) {
                    realm.insertOrUpdate(healMusic);
                }
            });
        }

        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_HEAL,hashMap.get(playModePos));

        // pauseAll pauses every FileDownloader task, not just this track's.
        FileDownloader.getImpl().pauseAll();
    }

    public float getProgress() {
        return progress;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        backgroundView.setScaleX(progress);
        backgroundView.setScaleY(progress);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. finishTask then runs on a finishing screen and still
        // saves the position.
        super.onBackPressed();
        finishTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops tick-driven text updates and dialog shows until onResume.
        isPauseView = true;

        if (magicCircle != null) {
            magicCircle.stopPreAnim();
        }

        if (magicCircle2 != null) {
            magicCircle2.stopPreAnim();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;

        // Restarts the circles only if playback is running. A paused track keeps them still.
        if (isPlay) {
            if (magicCircle != null) {
                magicCircle.startPreAnim();
            }

            if (magicCircle2 != null) {
                magicCircle2.startPreAnim();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Otto throws when unregistering an object that is not registered, and that exception is
        // ignored here.
        try {
            MainThreadBus.getInstance().unregister(this);
        } catch (Exception e) {

        }
    }
}
