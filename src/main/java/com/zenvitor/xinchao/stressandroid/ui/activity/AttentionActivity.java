/*
 * Runs a timed focus session for one scene loaded from Realm. The start button drives nowState
 * through off, focus, rest and finish, while FocusCountDown and RestCountDown tick once a second
 * to update the mm:ss text, the sand-clock frame and a falling dot. Audio tracks are requested by
 * posting AttentionMusicModel objects or stop strings on MainThreadBus, and cutPlayer replays the
 * guide file at most start and finish steps. If any of the three audio files is missing, the start
 * button downloads them together and then starts the session. After a focus session, the switch
 * button opens a share dialog that renders layoutShare to a PNG and passes it to a SHARE_MEDIA
 * target through handler messages.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.AttentionMusicModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.service.AttentionService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xcuilibrary.view.ColorFulTextView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.FileUtils;

public class AttentionActivity extends BaseHandlerActivity {

    private static final String APPID = "3";
    //wechat card package
    private static final int MGS_SHARE_PHOTO_WECHAT = 891;
    //wechat moments card package
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 734;
    //qq card package
    private static final int MGS_SHARE_PHOTO_QQ = 394;
    //qzone card package
    private static final int MGS_SHARE_PHOTO_QZONE = 444;
    @Bind(R.id.colorFulTextView)
    ColorFulTextView tvTimer;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.img_attention_switch)
    ImageView imgAttentionSwitch;
    @Bind(R.id.tv_attention_start)
    TextView tvAttentionStart;
    @Bind(R.id.seek_attention_time)
    AppCompatSeekBar seekTime;
    @Bind(R.id.dw_attention)
    SimpleDraweeView dwAttentionBg;
    @Bind(R.id.layout_attention_timer)
    RelativeLayout layoutTimer;
    @Bind(R.id.img_attention_time_set_tips)
    ImageView imgTimeSetTips;
    @Bind(R.id.layout_attention_custom_mode)
    LinearLayout layoutMusicCustom;
    @Bind(R.id.switch_attention_auto)
    SwitchCompat switchAutoMode;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutTitle;
    @Bind(R.id.tv_attention_switch_tips)
    TextView tvSwitchTips;
    @Bind(R.id.layout_drop)
    RelativeLayout layoutDrop;
    /**
     * Refill animation for the sand clock. resetSandClock does nothing while this is running.
     */
    ValueAnimator mAnimator;
    @Bind(R.id.img_share_img)
    ImageView shareImage;
    @Bind(R.id.tv_attention_share_content)
    TextView shareContent;
    @Bind(R.id.layout_attention_share)
    RelativeLayout layoutShare;
    @Bind(R.id.img_sand_progress)
    ImageView sandProgress;
    /**
     * Created and registered in initView.
     */
    IWXAPI iwxapi;
    /**
     * Recycled by saveShare right after it is written to disk, so it must not be drawn again.
     */
    Bitmap bmShare;
    /**
     * Written by saveShare and read by the share branches of handler in the same message.
     */
    String savePath;
    /**
     * The endless rotation started by startRotate. finishAttention and FocusCountDown.onFinish
     * cancel it.
     */
    Animation animation;
    /**
     * 当前专注状态
     */
    private int nowState = STATE_OFF;
    /**
     * Normal cycle: STATE_OFF, then start pressed, STATE_ATTENTION, then the focus timer ends,
     * STATE_REST, then start pressed, STATE_FINISH while the rest timer runs, then the rest ends
     * or start is pressed, STATE_OFF. checkDownLoaded sets STATE_NEED_DOWNLOAD when an audio file
     * is missing, and downloadFinishCheck clears it.
     */
    private static final int STATE_OFF = 0;
    private static final int STATE_ATTENTION = 1;
    private static final int STATE_REST = 2;
    private static final int STATE_FINISH = 3;
    private static final int STATE_NEED_DOWNLOAD = 4;
    /**
     * 是否开启自动专注模式
     */
    private boolean isAutoMode = false;
    /**
     * 单位minute
     */
    long minuteTime = 60 * 1000;
    /**
     * Focus length in ms. The default 25 × 60,000 = 1,500,000 shows as 25:00. It relies on
     * minuteTime being declared above it, because fields initialize in textual order.
     */
    long timeMillisecond = 25 * minuteTime;

    /**
     * Tracks the title bar's target state. It flips when a slide starts, not when the slide ends.
     */
    boolean titleBarIsOpen = true;
    /**
     * True while the extra background track is on during a focus session. finishAttention resets
     * it.
     */
    boolean isBgm = false;
    private AttentionModel nowAttentionModel;

    /**
     * Message code for handler. It must differ from the four share codes.
     */
    private static final int CLOSE_SWITCH_TIPS = 46;
    /**
     * Time stamp of the latest openSwitchTips. handler compares against it so that only the newest
     * tip closes.
     */
    private long lastTipsShow;

    /**
     * Rest length, 5 × 60,000 = 300,000 ms, shown as 05:00. It must stay above the restTimeCount
     * initializer, which reads it.
     */
    long restTime = 5 * minuteTime;


    /**
     * Receives the codes scheduled through handle(...): the tips-close code from openSwitchTips
     * and the four share codes passed to share(...).
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case CLOSE_SWITCH_TIPS:
                // Closes only if 2000 ms have passed since the latest show. Example: tips shown at
                // t=0 and again at t=1500. The message at t=2000 finds 500 ms and is ignored; the
                // one at t=3500 closes them.
                if (System.currentTimeMillis() - lastTipsShow >= 2000) {
                    closeSwitchTips();
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                // saveShare must run first. It writes the PNG and sets savePath, which
                // shareLocalImage then reads.
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(AttentionActivity.this));
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(AttentionActivity.this));
                break;
            case MGS_SHARE_PHOTO_QQ:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(AttentionActivity.this));
                break;
            case MGS_SHARE_PHOTO_QZONE:
                saveShare();
                dismissLoadingDialog();
                shareLocalImage(SHARE_MEDIA.QZONE, savePath, new ShareToastListener(AttentionActivity.this));
                break;
            default:
                break;
        }
    }

    /**
     * Captures layoutShare, whose image and text share(...) has just filled, through its drawing
     * cache. It writes a PNG to a new screenshot path, then recycles the bitmap and drops the
     * cache.
     */
    private void saveShare() {
        layoutShare.setDrawingCacheEnabled(true);
        layoutShare.buildDrawingCache();
        bmShare = layoutShare.getDrawingCache();
        savePath = ScreenShotUtils.getScreenShotName();
        savePic(bmShare, new File(savePath));
        bmShare.recycle();
        layoutShare.destroyDrawingCache();
    }

    @OnClick(R.id.colorFulTextView)
    void onClickTimer() {
        // The hint shows only until the timer is first opened. The stored flag makes initView hide
        // it on later visits.
        if (imgTimeSetTips.getVisibility() == View.VISIBLE) {
            BaseApplicationLike.getInstance().sp.edit().putBoolean("ATTENTION_TIME_HAS_OPEN", true).apply();
            imgTimeSetTips.setVisibility(View.GONE);
        }
        showView(layoutTimer, 300);
    }

    @OnClick(R.id.img_attention_timer_close)
    void onClickTimerClose() {
        hideView(layoutTimer, 300);
    }

    @OnClick(R.id.layout_more)
    void onClickMore() {
        shareTipsDialog();
    }

    /**
     * Shows an information dialog whose only control is a close button.
     */
    private void shareTipsDialog() {
        View customView = View.inflate(this, R.layout.dialog_attention_tips, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(customView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgClose = (ImageView) customView.findViewById(R.id.img_dialog_close);
        imgClose.setOnClickListener(v1 -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the extra is absent. The Realm lookup below must still find a row
        // with that id.
        int attentionId = getIntent().getIntExtra("attentionId", 0);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        CommonUtils.setStatusBarColor(this, Color.parseColor("#666666"));
        Intent intent = new Intent(this, AttentionService.class);
        // The exit paths stop this service again: onClickBack, onBackPressed and onDestroy.
        startService(intent);
        tvTitleTitle.setTextColor(Color.WHITE);
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no row matches. Every later use of nowAttentionModel assumes
        // a row was found.
        nowAttentionModel = realm.where(AttentionModel.class).equalTo("id", attentionId).findFirst();
        tvTitleTitle.setText(nowAttentionModel.getMusicdesc() + "");
        ImageUtils2.loadImage(this, nowAttentionModel.getResurl(), dwAttentionBg, null);
        // Decides here, before any click, whether the first start press downloads or plays.
        checkDownLoaded();
        // Each start press reuses this one player, which the exit path releases in onDestroy.
        cutPlayer = new MediaPlayer();
        cutPlayer.setVolume(1f, 1f);
        cutPlayer.stop();
        cutPlayer.reset();
        cutPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The guide is prepared asynchronously only when its path is set. Otherwise the player
        // stays reset until downloadFinishCheck gives it a source.
        if (!TextUtils.isEmpty(nowAttentionModel.getGuideRealPath())) {
            try {
                cutPlayer.setDataSource(nowAttentionModel.getGuideRealPath());
                cutPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Must run after nowAttentionModel is loaded, because the saved key depends on the scene.
        setTimeCount();
        boolean hasOpen = BaseApplicationLike.getInstance().sp.getBoolean("ATTENTION_TIME_HAS_OPEN", false);
        if (hasOpen) {
            imgTimeSetTips.setVisibility(View.GONE);
        } else {
            imgTimeSetTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the slider index saved for this scene under resdesc + "TimerTime" (default 2) and
     * maps it to 15 + 5 × index minutes. Example: index 3 gives 30 × 60,000 = 1,800,000 ms, shown
     * as 30:00. If the saved index exceeds the slider's max, nothing changes and the 25-minute
     * default stays.
     */
    private void setTimeCount() {
        int timerTime = (int) BaseApplicationLike.getInstance().appPreferences.getLong(nowAttentionModel.getResdesc() + "TimerTime", 2);
        if (seekTime.getMax() >= timerTime) {
            seekTime.setProgress(timerTime);
            switch (timerTime) {
                case 0:
                    timeMillisecond = 15 * minuteTime;
                    break;
                case 1:
                    timeMillisecond = 20 * minuteTime;
                    break;
                case 2:
                    timeMillisecond = 25 * minuteTime;
                    break;
                case 3:
                    timeMillisecond = 30 * minuteTime;
                    break;
                case 4:
                    timeMillisecond = 35 * minuteTime;
                    break;
                case 5:
                    timeMillisecond = 40 * minuteTime;
                    break;
                default:
                    break;
            }
            tvTimer.setText(getProgressTime(timeMillisecond));
        }
    }

    /**
     * Only shows a tip. Custom-mode scenes have no music toggle.
     */
    @OnClick(R.id.layout_attention_custom_mode)
    void onClickCustomMusicMode() {
        tvSwitchTips.setText("已定制该场景的最佳氛围音乐");
        openSwitchTips();
    }

    /**
     * Shows the music switch for music_custom 0 or 1 and the custom-mode panel for 2, leaving
     * other values untouched. It also picks the start state from whether the files exist.
     */
    private void checkDownLoaded() {
        switch (nowAttentionModel.getMusic_custom()) {
            case 0:
            case 1:
                layoutMusicCustom.setVisibility(View.GONE);
                imgAttentionSwitch.clearAnimation();
                imgAttentionSwitch.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutMusicCustom.setVisibility(View.VISIBLE);
                imgAttentionSwitch.clearAnimation();
                imgAttentionSwitch.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tvTimer.setVisibility(View.VISIBLE);
        // All three files must be on disk. Otherwise the next start press downloads first.
        if (nowAttentionModel.isBgmExist() && nowAttentionModel.isExist() && nowAttentionModel.isGuideExist()) {
            nowState = STATE_OFF;
            tvAttentionStart.setText("开始专注");
        } else {
            nowState = STATE_NEED_DOWNLOAD;
            tvAttentionStart.setText("开始专注");
        }
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        // Acts only on release, so dragging the slider has no effect until the finger lifts.
        seekTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the slider ends any running session through finishAttention before the
                // new length applies. The index mapping is the same as in setTimeCount.
                cutPlayer.start();
                finishAttention();
                switch (seekBar.getProgress()) {
                    case 0:
                        timeMillisecond = 15 * minuteTime;
                        break;
                    case 1:
                        timeMillisecond = 20 * minuteTime;
                        break;
                    case 2:
                        timeMillisecond = 25 * minuteTime;
                        break;
                    case 3:
                        timeMillisecond = 30 * minuteTime;
                        break;
                    case 4:
                        timeMillisecond = 35 * minuteTime;
                        break;
                    case 5:
                        timeMillisecond = 40 * minuteTime;
                        break;
                    default:
                        break;
                }

                tvTimer.setText(getProgressTime(timeMillisecond));
                nowAttentionModel.getResdesc();
                // Saves the index, which setTimeCount reads back on the next visit to this scene.
                BaseApplicationLike.getInstance().saveSharePreference(nowAttentionModel.getResdesc() + "TimerTime", seekTime.getProgress());
            }
        });
        switchAutoMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The onFinish methods of both timers read this flag to chain the next phase
                // without a tap.
                isAutoMode = isChecked;
            }
        });
    }

    /**
     * Toggles the title bar on any tap on empty background.
     */
    @OnClick(R.id.view_group_attention_root)
    void onClickEmpty() {
        if (titleBarIsOpen) {
            closeTitleBar();
        } else {
            openTitleBar();
        }
    }

    /**
     * The guard makes repeat calls no-ops. Visibility is set before the slide so the bar is seen
     * moving in from one bar height above.
     */
    private void openTitleBar() {
        if (!titleBarIsOpen) {
            titleBarIsOpen = true;
            layoutTitle.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0, 0, -layoutTitle.getHeight(), 0);
            animation.setDuration(300);
            layoutTitle.startAnimation(animation);
        }
    }

    /**
     * The flag flips at once, so a second tap during the 300 ms slide goes to openTitleBar. GONE
     * is applied only when the slide ends, so the bar stays visible while moving.
     */
    private void closeTitleBar() {
        if (titleBarIsOpen) {
            titleBarIsOpen = false;
            Animation animation = new TranslateAnimation(0, 0, 0, -layoutTitle.getHeight());
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutTitle.setVisibility(View.GONE);
                }
            });
            layoutTitle.startAnimation(animation);
        }
    }

    /**
     * Slides the tip up by its own height, then hides it so it takes no space.
     */
    private void closeSwitchTips() {
        Animation animation = new TranslateAnimation(0, 0, 0, -tvSwitchTips.getHeight());
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvSwitchTips.setVisibility(View.GONE);
            }
        });
        tvSwitchTips.startAnimation(animation);
    }

    /**
     * Slides the tip in from the title bar's height above and schedules the close check.
     */
    private void openSwitchTips() {
        lastTipsShow = System.currentTimeMillis();
        tvSwitchTips.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(0, 0, -layoutTitle.getHeight(), 0);
        animation.setDuration(300);
        tvSwitchTips.startAnimation(animation);
        // The 2000 given here matches the 2000 ms test in handler, so the close check passes only
        // when no newer tip replaced this one.
        handle(CLOSE_SWITCH_TIPS, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        ButterKnife.bind(this);
    }

    /**
     * Any exception from releaseAll, including an absent service instance, is only printed, so
     * leaving the screen always continues.
     */
    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        try {
            AttentionService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopService(new Intent(this, AttentionService.class));
        removeTimerAndHandler();
        finish();
    }

    @OnClick(R.id.tv_attention_start)
    public void onClickStart() {
        if (nowState == STATE_NEED_DOWNLOAD) {
            downloadFile();
        } else {
            // Rewinds and replays the guide on every press except when a download is needed.
            cutPlayer.seekTo(0);
            cutPlayer.start();
            switch (nowState) {
                case STATE_OFF:
                    // Rechecks the files even in STATE_OFF and falls back to downloading.
                    if (nowAttentionModel.isExist() && nowAttentionModel.isBgmExist() && nowAttentionModel.isGuideExist()) {
                        // A new timer is created for each session, ticking every 1000 ms for
                        // timeMillisecond.
                        timeCount = new FocusCountDown(timeMillisecond, 1000);
                        timeCount.start();
                        nowState = STATE_ATTENTION;
                        tvAttentionStart.setText("放弃");
                        // Posts the main track with code 0. The background track is posted with
                        // code 1.
                        AttentionMusicModel model = new AttentionMusicModel(0, nowAttentionModel.getRealPath());
                        MainThreadBus.getInstance().post(model);
                        // Custom mode 2 plays the background track at once and keeps the switch
                        // hidden. Other modes spin the switch instead.
                        if (nowAttentionModel.getMusic_custom() == 2) {
                            MainThreadBus.getInstance().post(new AttentionMusicModel(1, nowAttentionModel.getBgmRealPath()));
                        } else {
                            startRotate();
                        }
                    } else {
                        downloadFile();
                    }
                    break;
                case STATE_ATTENTION:
                    cutPlayer.start();
                    finishAttention();
                    break;
                // Reuses the single restTimeCount created when the activity was constructed.
                case STATE_REST:
                    tvAttentionStart.setText("结束");
                    restTimeCount.start();
                    nowState = STATE_FINISH;
                    break;
                case STATE_FINISH:
                    cutPlayer.start();
                    finishAttention();
                    break;
            }
        }
    }

    /**
     * Spins the switch about its centre, one turn every 15 s, linearly and without end. With fill
     * disabled, the view returns upright when the animation is cleared.
     */
    private void startRotate() {
        animation = new RotateAnimation(
                0, 359,
                imgAttentionSwitch.getWidth() / 2,
                imgAttentionSwitch.getHeight() / 2);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(15000);
        animation.setFillEnabled(false);
        animation.setFillAfter(false);
        animation.setFillBefore(false);
        imgAttentionSwitch.startAnimation(animation);
    }

    /**
     * During focus, toggles the extra track. After focus, opens sharing. In STATE_OFF it does
     * nothing.
     */
    @OnClick(R.id.img_attention_switch)
    public void onClickSwitch() {
        switch (nowState) {
            case STATE_ATTENTION:
                // Turning the track off posts a stop string. Turning it on posts an
                // AttentionMusicModel for the background path with code 1.
                if (isBgm) {
                    isBgm = false;
                    imgAttentionSwitch.setImageResource(R.mipmap.attention_button_music2);
                    MainThreadBus.getInstance().post("attentionStopBgm");
                    tvSwitchTips.setText("保留功能白噪音，关闭音乐");
                    openSwitchTips();
                } else {
                    isBgm = true;
                    tvSwitchTips.setText("开启功能白噪音+音乐");
                    openSwitchTips();
                    imgAttentionSwitch.setImageResource(R.mipmap.attention_button_music1);
                    AttentionMusicModel model = new AttentionMusicModel(1, nowAttentionModel.getBgmRealPath());
                    MainThreadBus.getInstance().post(model);
                }
                break;
            case STATE_REST:
                shareDialog();
                break;
            case STATE_FINISH:
                shareDialog();
                break;
        }
    }


    /**
     * Loads the scene image into the off-screen share card, then schedules handleIndex, whose
     * handler branch captures the card and shares it.
     */
    private void share(int handleIndex) {
        // Normally set by FocusCountDown.onFinish. It falls back to now so that the share text has
        // a time.
        if (finishDate == null) {
            finishDate = new Date();
        }
        showLoadingDialog();
        Drawable drawableLoading = getResources().getDrawable(R.mipmap.card_loading);
        ImageUtils2.loadRoundCornerImage(this, nowAttentionModel.getResurl(),
                drawableLoading, 0, new DrawableImageViewTarget(shareImage) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // The 1000 ms delay gives the card time to lay out the new image before
                        // saveShare captures it.
                        handle(handleIndex, 1000);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.loge("picasso", "onError");
                        dismissLoadingDialog();
                    }
                });
        // Set right away, so the text is ready before the image arrives.
        shareContent.setText(getShareContent());
    }

    /**
     * Formats hours and minutes of finishDate in the device's local time zone, unlike
     * getProgressTime, followed by a fixed suffix.
     */
    private String getShareContent() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH点mm分");
        return sdf.format(finishDate) + "完成专注";
    }

    private Date finishDate;

    /**
     * Builds the share dialog but shows it only after the round scene image loads. If the load
     * fails, only the loading dialog is dismissed.
     */
    private void shareDialog() {
        View customView = View.inflate(this, R.layout.dialog_attention_finish_share, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(customView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgClose = (ImageView) customView.findViewById(R.id.img_dialog_close);
        LinearLayout layoutWechat = (LinearLayout) customView.findViewById(R.id.layout_card_wechat);
        LinearLayout layoutWechatMoment = (LinearLayout) customView.findViewById(R.id.layout_card_wechat_moment);
        LinearLayout layoutQq = (LinearLayout) customView.findViewById(R.id.layout_card_qq);
        LinearLayout layoutQzone = (LinearLayout) customView.findViewById(R.id.layout_card_qzone);
        imgClose.setOnClickListener(v -> dialog.dismiss());
        ImageView shareImg = (ImageView) customView.findViewById(R.id.img_share_img);
        TextView tvContent = (TextView) customView.findViewById(R.id.tv_content);
        tvContent.setText(getShareContent());

        // Each tile starts share(...) with the message code for its SHARE_MEDIA target.
        layoutWechat.setOnClickListener(v -> share(MGS_SHARE_PHOTO_WECHAT));
        layoutWechatMoment.setOnClickListener(v -> share(MGS_SHARE_PHOTO_WECHAT_MOMENT));
        layoutQq.setOnClickListener(v -> share(MGS_SHARE_PHOTO_QQ));
        layoutQzone.setOnClickListener(v -> share(MGS_SHARE_PHOTO_QZONE));

        dialog.setCanceledOnTouchOutside(true);
        ImageUtils2.loadRoundImage(this,
                nowAttentionModel.getResurl(), new DrawableImageViewTarget(shareImg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        try {
                            dismissLoadingDialog();
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.loge("picasso", "onError");
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Creates the parent folders if needed and writes b as PNG. I/O failures are only printed, so
     * the file may be absent afterwards.
     */
    private static void savePic(Bitmap b, File file) {
        if (file != null) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                if (null != fos) {
                    // PNG is lossless, so Android ignores the quality value of 100.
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
    }

    /**
     * Animates the sand clock from its current frame back to full over 1000 ms. Example: from
     * nowSandState 10, frames go from resArray[15] down to resArray[0].
     */
    private void resetSandClock() {
        if (mAnimator != null && mAnimator.isRunning())
            return;

        PropertyValuesHolder holder1 = PropertyValuesHolder.ofInt("mProgress", nowSandState, 25);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(holder1);
        mAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentProgress =
                                (int) animation.getAnimatedValue("mProgress");
                        sandProgress.setImageResource(resArray[25 - currentProgress]);
                        nowSandState = currentProgress;
                    }
                }
        );
        mAnimator.setDuration(1000);
        mAnimator.setTarget(this);
        mAnimator.start();
    }

    /**
     * Sand level from 0 to 25. The frame shown is resArray[25 - nowSandState], and 25 means full.
     */
    int nowSandState = 25;

    /**
     * Holds 26 frames, indices 0 to 25. Index 0 is shown at nowSandState 25.
     */
    int[] resArray = {
            R.mipmap.attention_time_0,
            R.mipmap.attention_time_1,
            R.mipmap.attention_time_2,
            R.mipmap.attention_time_3,
            R.mipmap.attention_time_4,
            R.mipmap.attention_time_5,
            R.mipmap.attention_time_6,
            R.mipmap.attention_time_7,
            R.mipmap.attention_time_8,
            R.mipmap.attention_time_9,
            R.mipmap.attention_time_10,
            R.mipmap.attention_time_11,
            R.mipmap.attention_time_12,
            R.mipmap.attention_time_13,
            R.mipmap.attention_time_14,
            R.mipmap.attention_time_15,
            R.mipmap.attention_time_16,
            R.mipmap.attention_time_17,
            R.mipmap.attention_time_18,
            R.mipmap.attention_time_19,
            R.mipmap.attention_time_20,
            R.mipmap.attention_time_21,
            R.mipmap.attention_time_22,
            R.mipmap.attention_time_23,
            R.mipmap.attention_time_24,
            R.mipmap.attention_time_25
    };

    /**
     * Walks i from 25 down and sets frame resArray[25 - i] while i × step exceeds currentTime.
     * Example: with total 1,500,000 the step is 60,000. At 1,430,000, i=25 and i=24 set frames 0
     * and 1, and i=23 (1,380,000) stops with nowSandState = 24. When currentTime ≥ totalTime,
     * nothing changes.
     */
    private void setSandClock(long currentTime, long totalTime) {
        float step = totalTime / 25f;
        for (int i = 25; i > 0; i--) {
            if (i * step <= currentTime) {
                if (i < 25) {
                    nowSandState = i + 1;
                }
                break;
            } else {
                sandProgress.setImageResource(resArray[25 - i]);
            }
        }
    }

    /**
     * Same tick work as FocusCountDown, counting down restTime.
     */
    private class RestCountDown extends CountDownTimer {
        long totalTime;

        public RestCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            totalTime = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvTimer.setText(getProgressTime(millisUntilFinished));
            setSandClock(millisUntilFinished, totalTime);
            dropStep();
        }

        /**
         * Returns to STATE_OFF. In auto mode it starts the next focus session; otherwise it only
         * plays the guide.
         */
        @Override
        public void onFinish() {
            finishAttention();
            if (isAutoMode) {
                onClickStart();
            } else {
                cutPlayer.start();
            }
        }
    }

    /**
     * Adds a small dot centred in layoutDrop and lets it fall for 1500 ms, accelerating. It
     * removes the dot at the end, so with 1000 ms ticks about two dots exist at once.
     */
    private void dropStep() {
        //step Ui
        ImageView imgStep = new ImageView(this);
        imgStep.setBackgroundResource(R.drawable.shape_cycle_white_white);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dimen5px), getResources().getDimensionPixelOffset(R.dimen.dimen5px));

        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        imgStep.setLayoutParams(params);
        layoutDrop.addView(imgStep);

        //animation
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen45px));
        translateAnimation.setDuration(1500);
        translateAnimation.setInterpolator(new android.view.animation.AccelerateInterpolator(1f));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutDrop.removeView(imgStep);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imgStep.startAnimation(translateAnimation);
    }

    /**
     * Each tick writes the remaining time, the sand frame and a dot. onFinish moves to STATE_REST.
     */
    private class FocusCountDown extends CountDownTimer {
        long totalTime;

        public FocusCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            totalTime = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvTimer.setText(getProgressTime(millisUntilFinished));
            setSandClock(millisUntilFinished, totalTime);
            dropStep();
        }

        /**
         * Stops all tracks, shows 05:00, records finishDate for sharing, and turns the switch into
         * the share button.
         */
        @Override
        public void onFinish() {
            nowState = STATE_REST;
            resetSandClock();
            tvTimer.setText(getProgressTime(restTime));
            tvAttentionStart.setText("休息一下");
            finishDate = new Date();
            MainThreadBus.getInstance().post("attentionStopAll");
            imgAttentionSwitch.setImageResource(R.mipmap.attention_button_share);
            layoutMusicCustom.setVisibility(View.GONE);
            imgAttentionSwitch.clearAnimation();
            imgAttentionSwitch.setVisibility(View.VISIBLE);
            if (animation != null) {
                animation.cancel();
            }
            // In auto mode, onClickStart sees STATE_REST and starts the rest timer at once.
            if (isAutoMode) {
                onClickStart();
            }
            cutPlayer.start();
        }
    }

    /**
     * Returns every piece of session state to STATE_OFF: sand clock, icons and layout by
     * music_custom, flags, tracks, rotation and both timers.
     */
    private void finishAttention() {
        resetSandClock();
        imgAttentionSwitch.setImageResource(R.mipmap.attention_button_music2);
        switch (nowAttentionModel.getMusic_custom()) {
            case 0:
            case 1:
                layoutMusicCustom.setVisibility(View.GONE);
                imgAttentionSwitch.clearAnimation();
                imgAttentionSwitch.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutMusicCustom.setVisibility(View.VISIBLE);
                imgAttentionSwitch.clearAnimation();
                imgAttentionSwitch.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        nowState = STATE_OFF;
        isBgm = false;
        tvAttentionStart.setText("开始专注");
        MainThreadBus.getInstance().post("attentionStopAll");
        if (animation != null) {
            animation.cancel();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (restTimeCount != null) {
            restTimeCount.cancel();
        }
        // Shows the full focus length, for example 25:00, ready for the next start.
        tvTimer.setText(getProgressTime(timeMillisecond));
    }

    /**
     * Null until the first session starts. removeTimerAndHandler sets it back to null.
     */
    private FocusCountDown timeCount;
    /**
     * Built once at construction from restTime, which is already 300,000 here because its field
     * comes earlier.
     */
    RestCountDown restTimeCount = new RestCountDown(restTime, 1000);

    /**
     * Only the minute and second fields are shown, so lengths must stay under 60 minutes; here
     * they are at most 40. Example: 1,500,000 gives 25:00.
     */
    private String getProgressTime(long millisUntilFinished) {
        Date date = new Date(millisUntilFinished);
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        // the value is a duration, so it must not be shifted by the local offset
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }


    /**
     * Plays the guide file. initView creates it, downloadFinishCheck reloads it, and onDestroy
     * releases it.
     */
    private MediaPlayer cutPlayer;

    @Override
    protected void onDestroy() {
        try {
            AttentionService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopService(new Intent(this, AttentionService.class));
        removeTimerAndHandler();
        // Released last so that no timer callback can reach the player after this point.
        if (cutPlayer != null) {
            cutPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Same teardown as onClickBack, followed by the default back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            AttentionService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopService(new Intent(this, AttentionService.class));
        removeTimerAndHandler();
        super.onBackPressed();
    }

    /**
     * Cancels and drops both timers so that no tick or onFinish runs after the activity is left.
     */
    private void removeTimerAndHandler() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;

        if (restTimeCount != null) {
            restTimeCount.cancel();
        }
        restTimeCount = null;

    }

    /**
     * Fetches the background, guide and main track files in parallel behind a loading dialog the
     * user cannot cancel, then continues in downloadFinishCheck.
     */
    private void downloadFile() {
        CommonUtils.showToast(this, "正在加载必要数据，请稍等");
        showCanNotCancelLoadingDialog();
        List<DownLoadModel> modelList = new ArrayList<>();
        String bgmUrl = nowAttentionModel.getBgmurl();
        String guideUrl = nowAttentionModel.getGuideurl();
        String musicUrl = nowAttentionModel.getMusicurl();
        // Each entry pairs a URL with the model's local path and its expected etag for checking.
        modelList.add(new DownLoadModel(bgmUrl, nowAttentionModel.getBgmRealPath(), nowAttentionModel.getBgmurl_etag()));
        modelList.add(new DownLoadModel(guideUrl, nowAttentionModel.getGuideRealPath(), nowAttentionModel.getGuideurl_etag()));
        modelList.add(new DownLoadModel(musicUrl, nowAttentionModel.getRealPath(), nowAttentionModel.getMusicurl_etag()));
        XinChaoFileDownloadListener taskDownloadListener = new XinChaoFileDownloadListener(AttentionActivity.this, modelList) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            public void totalProgress(float progress) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            // Runs for each finished file. downloadFinishCheck continues only once all three
            // exist, so earlier completions do nothing.
            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                downloadFinishCheck();

            }

            // On an etag mismatch the downloaded file is deleted, the dialog closes and the user
            // is asked to retry.
            @Override
            public void checkEtagError(BaseDownloadTask task) {
                dismissLoadingDialog();
                try {
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(AttentionActivity.this, "下载错误，请重新下载");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

        };

        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(taskDownloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : modelList) {
            BaseDownloadTask task = FileDownloader.getImpl()
                    .create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        // Progress callbacks are turned off, each task is retried once, and all tasks run at the
        // same time.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Once all three files exist, it reloads the guide, moves STATE_NEED_DOWNLOAD to STATE_OFF,
     * and starts the session through onClickStart.
     */
    private void downloadFinishCheck() {
        if (nowAttentionModel.isExist() && nowAttentionModel.isBgmExist() && nowAttentionModel.isGuideExist()) {
            dismissLoadingDialog();
            if (!TextUtils.isEmpty(nowAttentionModel.getGuideRealPath())) {
                try {
                    // The guide is reloaded and prepared synchronously so the player is ready for
                    // the seekTo and start in onClickStart right below.
                    cutPlayer.start();
                    cutPlayer.reset();
                    cutPlayer.setDataSource(nowAttentionModel.getGuideRealPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    cutPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (nowState == STATE_NEED_DOWNLOAD) {
                nowState = STATE_OFF;
            }
            // Starts the session immediately, with no second tap needed after the download.
            onClickStart();
        }
    }
}
