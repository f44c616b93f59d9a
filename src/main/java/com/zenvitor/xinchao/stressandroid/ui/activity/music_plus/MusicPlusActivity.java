/*
 * Plays one item from a locally stored list of audio tracks and controls playback by posting
 * messages on two event buses. The track comes from Realm by the id in the launching intent, and a
 * separate playback service listens for the posted model, seek, loop and timer events. Its state,
 * progress and timer changes come back as bus events that update this screen. Tracks whose file is
 * missing are downloaded on the first tap of play. Tracks that are locked go through the payment
 * flow, and after a successful payment the list is fetched again from the server and stored in
 * Realm. The activity keeps the current model, the loop mode and the download flag as shared state
 * across its handlers.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusFullList;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusPanelModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusSeek;
import com.zenvitor.xinchao.stressandroid.model.RealmInt;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusSetTimer;
import com.zenvitor.xinchao.stressandroid.model.pay.MusicPlusPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusPlayService;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MusicPlusPanelRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import org.apache.commons.io.FileUtils;

public class MusicPlusActivity extends BasePayActivity {

    @Bind(R.id.img_music_plus)
    ImageView                   imgMusicPlus;
    @Bind(R.id.img_music_plus2)
    ImageView                   imgMusicPlus2;
    @Bind(R.id.seek_music_plus)
    AppCompatSeekBar            seekMusicPlus;
    @Bind(R.id.tv_title_title)
    FangZhengTextView           tvTitleTitle;
    @Bind(R.id.tv_introduce)
    TextView                    tvIntroduce;
    @Bind(R.id.img_music_user_speak_attr)
    ImageView                   imgMusicUserSpeakAttr;
    @Bind(R.id.img_music_atmosphere_attr)
    ImageView                   imgMusicAtmosphereAttr;
    @Bind(R.id.img_music_brain_wave_attr)
    ImageView                   imgMusicBrainWaveAttr;

    @Bind(R.id.tv_current_time)
    TextView                    tvCurrentTime;
    @Bind(R.id.tv_total_time)
    TextView                    tvTotalTime;
    @Bind(R.id.img_play)
    ImageView                   imgPlay;
    @Bind(R.id.progress_music_plus_download)
    CycleProgressBar            cycleProgressBar;
    @Bind(R.id.tv_downloading_tips)
    TextView                    tvDownLoadTips;
    @Bind(R.id.img_loop)
    ImageView                   imgLoop;
    @Bind(R.id.include_music_plus_sliding)
    LinearLayout                layoutDrag;
    @Bind(R.id.include_music_plus_timer)
    LinearLayout                layoutTimer;
    @Bind(R.id.seek_timer)
    AppCompatSeekBar            seekTimer;
    @Bind(R.id.tv_timer_minute)
    TextView                    tvTimer;
    @Bind(R.id.switch_timer)
    SwitchCompat                swTimer;
    @Bind(R.id.scroll_introduce)
    ScrollView                  scrollLrc;
    @Bind(R.id.img_close)
    ImageView                   imgClose;
    @Bind(R.id.img_open)
    ImageView                   imgOpen;
    @Bind(R.id.rv_music_plus)
    RecyclerView                rvPannel;
    @Bind(R.id.tv_loop_tips)
    TextView                    tvLoopTips;

    private MusicPlusPanelRecyclerAdapter adapter;
    /**
     * The blur animation for imgMusicPlus2 and the open/close handlers both read this flag. It
     * keeps the blurred backdrop hidden while the text panel is collapsed.
     */
    private boolean                       isTextOpen     = true; // 文字滚动框是否是展开的
    private final static int              LOOP_STATE_SINGLE_LOOP = 1; // 单曲循环
    private final static int              LOOP_STATE_SINGLE_PLAY = 2; // 单曲播放
    private final static int              LOOP_STATE_LIST_LOOP   = 3; // 列表循环
    /**
     * onClickLoop cycles through the three states in a fixed order: single play, then single loop,
     * then list loop, then back to single play. The chosen value is persisted and read back on
     * every initMusic.
     */
    private int                           nowLoopState           = LOOP_STATE_SINGLE_PLAY; // 当前循环播放的方式
    private static final int             MSG_HIDE_LOOP_TIPS     = 996; // 隐藏循环模式提示
    private RealmResults<MusicPlusModel>  musicPlusListAll;

    /**
     * Holds the currently shown track. It can be null if no model matches the intent id, and every
     * playback handler returns early in that case.
     */
    private MusicPlusModel musicPlusModel; // 当前的音频模型

    /**
     * Handles delayed messages queued through handle(what, delayMs). Message 988 is queued 200 ms
     * after the cover image finishes loading.
     */
    @Override
    protected void handler(int what) {

        switch (what) {

            case MSG_HIDE_LOOP_TIPS:
                invisibleView(tvLoopTips, 300);
                break;

            case 988:
                // Blurs a capture of the loaded cover into the second image view asynchronously,
                // using radius 25 and sampling 8 with a translucent grey tint. This is why it must
                // run only after the image is actually in imgMusicPlus.
                Blurry.with(this).radius(25).sampling(8).color(Color.argb
                        (66, 190, 190, 190)).async().capture(imgMusicPlus)
                        .into(imgMusicPlus2);
                imgMusicPlus.setVisibility(View.VISIBLE);
                if (isTextOpen) {
                    showView(imgMusicPlus2, 500);
                }
                break;

        }

    }

    /**
     * Touches bound views, so it relies on ButterKnife.bind in onCreate having run first. Bus
     * registration happens here, before initMusic, so the progress and timer events that playback
     * triggers reach this screen.
     */
    @Override protected void initView() {
        CommonUtils.setStatusBarColor(this, Color.parseColor("#9B9B9B"));
        MainThreadBus.getInstance().register(this);
        initBus();

        // 设置标题栏
        int      tempId = getIntent().getIntExtra("musicPlusId", 0);
        tvTitleTitle.setTextColor(Color.WHITE);
        // An intent without the extra falls back to id 0. If nothing matches, findFirst gives
        // null, and initMusic then only resets the UI and returns.
        musicPlusModel = realm.where(MusicPlusModel.class).equalTo("id",
                tempId).findFirst();

        // 初始化播放列表数据和对应的RV
        loadList();

        initMusic();

    }

    /**
     * Holds only tracks with a non-empty musicurl, sorted by index. Previous and next navigate
     * within this list. The panel adapter, by contrast, shows every track from musicPlusListAll.
     */
    RealmResults<MusicPlusModel>          musicPlusList;
    private void loadList() {
        musicPlusList = realm.where(MusicPlusModel.class).isNotEmpty
                ("musicurl").findAllSorted("index");
        loadAllList();
    }

    /**
     * Rebuilds the adapter on each call, so saveRealm and the network fallbacks refresh the panel
     * this way. If Realm holds no tracks, the old adapter (if any) stays attached.
     */
    private void loadAllList() {
        musicPlusListAll = realm.where(MusicPlusModel.class).findAllSorted
                ("index");
        if (musicPlusListAll.size() > 0) {
            adapter = new MusicPlusPanelRecyclerAdapter(this,
                    musicPlusListAll);
            rvPannel.setLayoutManager(new LinearLayoutManager(this));
            rvPannel.setAdapter(adapter);
        }
    }

    // 没登录并且需要付费，或者不免费并且没有音频地址时，会锁住，否则不锁
    private boolean isLock(MusicPlusModel model) {
        if (model == null) {
            return false;
        } else {
            // Returns true when the user is not logged in and needcoin is "1". Otherwise it
            // returns true only when needcoin is not "0" and musicurl is empty. For example, a
            // logged-in user with needcoin "1" and an empty url is locked, while needcoin "0" is
            // never locked for a logged-in user.
            return CommonUtils.isLogin() || !"1".equals(model.getNeedcoin()) ?
                    (("0".equals
                            (model.getNeedcoin()) ? false : (TextUtils
                                    .isEmpty(model
                                            .getMusicurl()))) ? true : false) : true;

        }
    }

    // 更新进度条
    @Subscribe
    public void busProgress(MusicPlusProgress progress) {
        tvCurrentTime.setText(CommonUtils.getTimeString(progress
                .getPlayerCurrentPosition()));
        tvTotalTime.setText(CommonUtils.getTimeString(progress.getPlayerDuration()));
        // The maximum is reset on every event because the duration is only known once the service
        // reports it. Milliseconds are cast to int for the seek bar, so values are in the same
        // unit as the MusicPlusSeek posted on release.
        seekMusicPlus.setMax((int) progress.getPlayerDuration());
        seekMusicPlus.setProgress((int) progress.getPlayerCurrentPosition());
        System.out.println("MusicPlus：" + progress.getPlayerCurrentPosition() + "/" + progress.getPlayerDuration());
    }

    /**
     * The service reports play and stop state as plain strings on RxBus, which only swap the play
     * button image. "musicPlusNext" advances the same way as the next button.
     */
    private void initBus() {
        RxBus.getDefault().subscribe(this, String.class,
                s -> {
                    switch (s) {
                        case "musicPlusIsStop":
                            imgPlay.setImageResource(R.mipmap.musicplus_play_button);
                            break;

                        case "musicPlusIsStart":
                            imgPlay.setImageResource(R.mipmap.musicplus_stop_button);
                            break;

                        // 开始下一首
                        case "musicPlusNext":
                            nextMusic();
                            break;

                        default:
                            break;

                    }
                });
    }

    /**
     * 开始播放音频，点击播放列表中不同的音乐后，或初始时，都是调用的它
     */
    private void initMusic() {

        // The saved mode is re-applied on every track start. switchLoopState then re-posts it to
        // the service and flashes the mode tip each time.
        nowLoopState = BaseApplicationLike.getInstance().appPreferences.getInt("musicPlusLoopState", LOOP_STATE_SINGLE_PLAY);
        switchLoopState();

        // Seeking stays disabled until the file is known to exist locally. This prevents a seek
        // being posted for a track that cannot play yet.
        seekMusicPlus.setEnabled(false);

        // 初始化 button，图片，音频进度
        imgMusicPlus.setVisibility(View.INVISIBLE);
        imgMusicPlus2.setVisibility(View.INVISIBLE);
        tvDownLoadTips.setVisibility(View.GONE);
        cycleProgressBar.setMax(100);
        cycleProgressBar.setProgress(0L);
        seekMusicPlus.setMax(0);
        seekMusicPlus.setProgress(0);
        tvTotalTime.setText("00:00");
        tvCurrentTime.setText("00:00");
        // Resetting here re-allows downloadMusic after a download completes or fails, because both
        // paths call initMusic.
        isDownLoading = false;

        if (musicPlusModel == null) {
            return;
        }

        System.out.println("music url:" + this.musicPlusModel.getMusicurl());

        // 绑定数据
        tvTitleTitle.setText(musicPlusModel.getMusicdesc());

        // 加载图片
        try {
            // Any failure while starting the image load is only printed, so the text and
            // attributes below are still filled in.
            ImageUtils2.loadImage(this, musicPlusModel.getResurlext(), null,
                    new DrawableImageViewTarget(imgMusicPlus) {
                        @Override
                        public void onResourceReady(Drawable resource,
                                Transition<? super Drawable> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            MusicPlusActivity.this.handle(988, 200);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvIntroduce.setText(musicPlusModel.getResdesc());
        // Each attribute icon is hidden only when its flag is exactly "0". Any other value,
        // including null, shows the icon.
        imgMusicUserSpeakAttr.setVisibility
                ("0".equals(musicPlusModel.getMusic_user_speak_attr()) ?
                        View.GONE : View.VISIBLE);
        imgMusicAtmosphereAttr.setVisibility
                ("0".equals(musicPlusModel.getMusic_atmosphere_attr()) ?
                        View.GONE : View.VISIBLE);
        imgMusicBrainWaveAttr.setVisibility
                ("0".equals(musicPlusModel.getMusic_brain_wave_attr()) ?
                        View.GONE : View.VISIBLE);

        // Playback starts by posting the model itself on MainThreadBus. When there is no local
        // file, the service is told to pause instead, and the user must tap play to download.
        if (musicPlusModel.isExist()) {
            seekMusicPlus.setEnabled(true);

            // 将模型发出去以播放音频
            MainThreadBus.getInstance().post(musicPlusModel);
        } else { // 文件不存在时，自动暂停
            RxBus.getDefault().post("musicPlusPause");
        }

    }

    // 音频单曲循环、单曲播放、列表循环
    @OnClick(R.id.layout_loop)
    void onClickLoop() {
        // There is no default branch. A value outside 1 to 3 read from preferences is left
        // unchanged here and matches no case in switchLoopState either.
        switch (nowLoopState) { // 根据当前循环播放的状态切换
            case LOOP_STATE_SINGLE_LOOP:
                nowLoopState = LOOP_STATE_LIST_LOOP;
                break;

            case LOOP_STATE_LIST_LOOP:
                nowLoopState = LOOP_STATE_SINGLE_PLAY;
                break;

            case LOOP_STATE_SINGLE_PLAY:
                nowLoopState = LOOP_STATE_SINGLE_LOOP;
                break;
        }
        switchLoopState();
    }

    /**
     * Each mode posts its own string on MainThreadBus so the service can change its looping. The
     * mode is saved after the switch, so an unknown value is still written back unchanged.
     */
    private void switchLoopState() {
        // 根据 nowLoopState（循环播放的状态值）切换图片和播放方式
        switch (nowLoopState) {

            case LOOP_STATE_SINGLE_LOOP:
                imgLoop.setImageResource(R.mipmap.musicplus_play_round_button);
                // 通知设置成单曲循环
                MainThreadBus.getInstance().post("MusicPlusLoopSingle");
                break;

            case LOOP_STATE_SINGLE_PLAY:
                MainThreadBus.getInstance().post("MusicPlusLoopDisable");
                imgLoop.setImageResource(R.mipmap.musicplus_play_one_button);
                break;

            case LOOP_STATE_LIST_LOOP:
                MainThreadBus.getInstance().post("MusicPlusLoopList");
                imgLoop.setImageResource(R.mipmap.musicplus_play_list_button);
                break;

        }

        // 保存用户选择的循环播放模式的偏好设置
        BaseApplicationLike.getInstance().appPreferences.put
                ("musicPlusLoopState", nowLoopState);

        showLoopTips();

    }

    @OnClick(R.id.layout_list)
    void onClickList() {
        // The list panel uses the 700px negative dimension and the timer panel uses the 600px one.
        // The same dimension must be passed to both openPanel and closePanel so that closing
        // returns the panel exactly to its hidden offset.
        openPanel(layoutDrag, getResources().getDimensionPixelOffset
                (R.dimen.negative_dimen700px));
    }

    @OnClick(R.id.tv_close_list)
    void onClickCloseList() {
        closePanel(layoutDrag, getResources().getDimensionPixelOffset
                (R.dimen.negative_dimen700px));
    }

    @OnClick(R.id.layout_timer)
    void onClickTimer() {
        openPanel(layoutTimer, getResources().getDimensionPixelOffset
                (R.dimen.negative_dimen600px));
    }

    @OnClick(R.id.layout_music_plus_attr)
    void onClickTipsDialog() {
        // A new dialog is built on every tap, and only its close image dismisses it from this
        // code.
        View       view = View.inflate(this, R.layout
                .dialog_music_plus_tips, null);
        Dialog     dialog = new Dialog(this, R.style.loading_dialog);
        // 创建自定义对话框
        Window     window; // 对话框

        window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        window.setGravity(Gravity.CENTER); // 设置窗口弹出位置
        dialog.setContentView(view, new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout
                        .LayoutParams.WRAP_CONTENT)); // 加载布局文件

        // 点击关闭按钮，关闭dialog
        ImageView img = (ImageView) view.findViewById(R.id
                .img_dialog_close);
        img.setOnClickListener(v -> dialog.dismiss());

        dialog.show(); // 显示此dialog

    }

    @OnClick(R.id.img_timer_close)
    void onClickCloseTimer() {
        closePanel(layoutTimer, getResources().getDimensionPixelOffset
                (R.dimen.negative_dimen600px));
    }

    /**
     * 打开面板的动画
     *
     * @param m                      要操作的 View
     * @param durationScreenSizeDimen 面板收起时的底部边距
     */
    private void openPanel(View m, int durationScreenSizeDimen) {
        // The cast requires the panel's parent to be a FrameLayout. The panel slides in by
        // animating its bottom margin from the given negative offset up to 0 over 300 ms,
        // linearly, updating layout params on each frame.
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout
                .LayoutParams) m.getLayoutParams();
        ValueAnimator            valueAnimator = ValueAnimator.ofPropertyValuesHolder((PropertyValuesHolder.ofInt
                ("degree", durationScreenSizeDimen, 0)));
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            mLayoutParams.setMargins(0, 0, 0, (int) valueAnimator1
                    .getAnimatedValue("degree"));
            m.setLayoutParams(mLayoutParams);
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {}

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        valueAnimator.setTarget(m);
        valueAnimator.start();
    }

    /**
     * 关闭面板的动画
     *
     * @param m                      要操作的 View
     * @param durationScreenSizeDimen 面板收起时的底部边距
     */
    private void closePanel(View m, int durationScreenSizeDimen) {
        // This is the reverse of openPanel. It animates the bottom margin from 0 to the given
        // negative offset, pushing the panel back below its visible position.
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout
                .LayoutParams) m.getLayoutParams();
        ValueAnimator            valueAnimator = ValueAnimator.ofPropertyValuesHolder((PropertyValuesHolder.ofInt
                ("margin", 0, durationScreenSizeDimen)));
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            int margin = (int) valueAnimator1.getAnimatedValue("margin");
            mLayoutParams.setMargins(0, 0, 0, margin);
            m.setLayoutParams(mLayoutParams);
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {}

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        valueAnimator.setTarget(m);
        valueAnimator.start();

    }

    @Subscribe
    public void busTimer(MusicPlusGetTimer timer) {
        // -1 marks the end of the timer. The display resets to 60 minutes, which is seek progress
        // 55 because progress is minutes minus 5, and the switch is turned off. Turning it off
        // also fires the switch listener, which posts a timer of -1 and shows the "timer closed"
        // toast.
        if (timer.getMinute() == -1) {
            CommonUtils.showToast(this, "定时结束，停止播放");
            tvTimer.setText("60");
            seekTimer.setProgress(60 - 5);
            swTimer.setChecked(false);
        } else {
            tvTimer.setText(timer.getMinute() + "");
            seekTimer.setProgress(timer.getMinute() - 5);
        }
    }

    @Override
    protected void setListener() {

        // Playback is paused while the thumb is dragged. The seek position is posted only on
        // release, followed by a play request, so the service does not seek on every intermediate
        // value.
        seekMusicPlus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                RxBus.getDefault().post("musicPlusPause");
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                MainThreadBus.getInstance().post(new MusicPlusSeek(seekBar
                        .getProgress()));
                RxBus.getDefault().post("musicPlusPlay");
            }
        });

        // The timer seek bar maps progress to minutes by adding 5. For example, progress 25 shows
        // and posts 30 minutes. It stays disabled until the switch is turned on.
        seekTimer.setEnabled(false);
        seekTimer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvTimer.setText(seekBar.getProgress() + 5 + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MainThreadBus.getInstance().post(new MusicPlusSetTimer(seekBar
                        .getProgress() + 5));
                toastTimer(true);

            }
        });
        // Turning the switch on posts the current minutes. Turning it off posts -1, which busTimer
        // also uses as its end marker.
        swTimer.setOnCheckedChangeListener((button, isChecked) -> {
            seekTimer.setEnabled(button.isChecked());
            if (button.isChecked()) {
                MainThreadBus.getInstance().post(new MusicPlusSetTimer(seekTimer
                        .getProgress() + 5));
            } else {
                MainThreadBus.getInstance().post(new MusicPlusSetTimer(-1));
            }
            toastTimer(button.isChecked());
        });

    }

    private void toastTimer(boolean isOpen) {
        if (isOpen) {
            CommonUtils.showToast(this, "已设置定时" + (seekTimer.getProgress() + 5) +
                    "分钟");
        } else {
            CommonUtils.showToast(this, "已关闭定时");
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_plus);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_title_back, R.id.img_play, R.id.layout_front, R.id
            .layout_next})
    public void onClick(View v) {
        // Play, previous, next and back share this handler, so adding a view to the @OnClick list
        // also needs a case here.
        switch (v.getId()) {
            case R.id.tv_title_back:
                try {
                    // The service is reached through a static instance. Any exception, such as the
                    // instance being absent, is printed and does not stop stopService and finish.
                    MusicPlusPlayService.instance.releaseAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopService(new Intent(this, MusicPlusPlayService.class));

                finish();
                break;

            case R.id.img_play:
                // 未下载，点击下载；正在下载，点击无响应；已下载，点击【播放】/【暂停】
                playMusic();
                break;

            case R.id.layout_front:
                frontMusic();
                break;

            case R.id.layout_next:
                nextMusic();
                break;
        }
    }

    @OnClick(R.id.img_open)
    void onClickLrcOpen() {
        isTextOpen = true;
        showView(imgMusicPlus2, 500);
        scrollLrc.setVisibility(View.VISIBLE);
        showView(scrollLrc, 500);
        showView(imgClose, 500);
        invisibleView(imgOpen, 500);
    }

    @OnClick(R.id.img_close)
    void onClickLrcClose() {
        isTextOpen = false;
        invisibleView(imgMusicPlus2, 500);
        invisibleView(scrollLrc, 500);
        invisibleView(imgClose, 500);
        showView(imgOpen, 500);
    }

    /**
     * Unregisters from both buses before releasing the service, so no further events reach this
     * destroyed screen's views.
     */
    @Override protected void onDestroy() {
        MainThreadBus.getInstance().unregister(this);

        try {
            MusicPlusPlayService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopService(new Intent(this, MusicPlusPlayService.class));

        RxBus.getDefault().unSubscribe(this);
        super.onDestroy();

    }

    @Override public void onBackPressed() {
        try {
            MusicPlusPlayService.instance.releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopService(new Intent(this, MusicPlusPlayService.class));
        super.onBackPressed();
    }

    /**
     * A successful payment (200) re-fetches the list from the server so the newly unlocked track
     * gets its data. 500 only shows a payment-failure toast, and other codes are ignored.
     */
    @Override
    protected void payResult(int requestCode, int resultCode, String extraStr) {
        switch (resultCode) {
            case 200:
                initMusicPlusList(0, 200);
                break;
            case 500:
                CommonUtils.showToast(this, "支付失败");
                break;
        }
    }

    @Override public void needRefreshList(int requestCode) {
        initMusicPlusList(0, 200);
    }

    /**
     * Fired when a track is picked in the panel. The model is re-read from Realm by id rather than
     * taken from the panel event.
     */
    @Subscribe
    public void subscribeMusic(MusicPlusPanelModel musicPlusPanelModel) {

        MusicPlusModel model = realm.where(MusicPlusModel.class)
                .equalTo("id", musicPlusPanelModel.getId())
                .findFirst();

        if (model != null) {
            // 被锁住时先检查支付
            if (isLock(model)) {
                // A locked track starts payment and does not change the current track. After
                // payment, the list refresh does not switch tracks by itself.
                checkPay(new MusicPlusPayModel(String.valueOf(model.getId
                        ()),
                        model.getMusicdesc(), "5"));
            } else {
                musicPlusModel = model;
                initMusic();
            }
        }

    }

    boolean isDownLoading = false; // 正在下载？

    /**
     * 播放/暂停 音频
     */
    private void playMusic() {
        // If the file is missing, the first tap starts a download. Later taps do nothing until
        // initMusic clears isDownLoading.
        if (musicPlusModel == null) {
            return;
        }
        if (musicPlusModel.isExist()) {
            RxBus.getDefault().post("musicPlusPlayOrPause");
        } else {
            if (!isDownLoading) {
                downLoadMusic();
            }
        }
    }

    private void downLoadMusic() {
        isDownLoading = true;

        // A single download list is handed to the listener alongside the task. The file is written
        // to the model's own real path, which isExist later checks.
        final String      path        = musicPlusModel.getRealPath();
        tvDownLoadTips.setVisibility(View.VISIBLE);
        final List<DownLoadModel> downLoadModelList = new ArrayList<>();
        downLoadModelList.add(new DownLoadModel(musicPlusModel.getMusicurl(),
                path, musicPlusModel.getMusicurl_etag()));
        FileDownloader
                .getImpl()
                .create(musicPlusModel.getMusicurl())
                .setPath(path)
                .setListener(new XinChaoFileDownloadListener(this,
                        downLoadModelList) {
                    @Override protected void pending(BaseDownloadTask task, int
                            soFarBytes, int totalBytes) {

                    }

                    @Override protected void connected(BaseDownloadTask task, String
                            etag, boolean isContinue, int soFarBytes, int
                                                            totalBytes) {

                    }

                    @Override public void totalProgress(float progress) {

                        cycleProgressBar.setMax(100);
                        // Progress arrives as a fraction and is scaled to the bar's 0 to 100
                        // range. For example, 0.456 becomes 46.
                        cycleProgressBar.setProgress(Math.round(100 * progress));
                    }

                    @Override protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override protected void retry(BaseDownloadTask task, Throwable ex, int
                            retryingTimes, int soFarBytes) {

                    }

                    // If the file now exists, initMusic enables seeking and posts the model, so
                    // playback starts without another tap.
                    @Override public void onCompleteAndEtagTrue
                            (BaseDownloadTask task) {
                        if (musicPlusModel.isExist()) {
                            initMusic();
                        }

                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        try {
                            // The file at the task's path is deleted before the error toast, and
                            // initMusic then resets the UI so the next tap of play downloads
                            // again.
                            FileUtils.forceDelete(new File(task
                            .getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(MusicPlusActivity.this,
                                "下载错误");
                        initMusic();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int
                            soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                })
                .start();

    }

    private void frontMusic() {
        if (musicPlusModel == null) {
            return;
        }
        // There is no break, but after switching to index i-1 the loop cannot match again, because
        // the new model sits at an earlier index. If the current track is not in musicPlusList,
        // for instance because its url is empty, nothing happens.
        for (int i = 0; i < musicPlusList.size(); i++) {
            if (musicPlusList.get(i).getId() == musicPlusModel.getId()) {
                if (i - 1 < 0) {
                    CommonUtils.showToast(this, "已经是第一首了");
                } else {
                    musicPlusModel = musicPlusList.get(i - 1);
                    initMusic();
                }
            }
        }
    }

    /**
     * Wraps to the first track after the last one. With three tracks and the current one at index
     * 2, the next track is index 0, with a toast. This also runs when the service posts
     * "musicPlusNext".
     */
    private void nextMusic() {
        if (musicPlusModel == null) {
            return;
        }
        for (int i = 0; i < musicPlusList.size(); i++) {

            if (musicPlusList.get(i).getId() == musicPlusModel.getId()) {
                if (i + 1 >= musicPlusList.size()) {
                    CommonUtils.showToast(this, "列表已播放完毕，回到第一曲");
                    musicPlusModel = musicPlusList.get(0);
                } else {
                    musicPlusModel = musicPlusList.get(i + 1);
                }
                initMusic();
                break;
            }
        }
    }

    /**
     * The page values come from the constants below, not from p and c. When offline, the local
     * list is loaded first but the request is still sent.
     */
    private void initMusicPlusList(final int p, final int c) {
        if (!NetworkUtils.isConnected(this)) {
            loadList();
        }
        showLoadingDialog();
        String                url    = ServerConfig.getReleaseServer() +
                "migrate/stress/musicPlus2";
        Map<String, String>   params = new HashMap<>();
        Map<String, String>   header = new HashMap<>();
        params.put("p", "0");
        params.put("c", "200");
        header.put("ver", "1");
        try {
            // If there is no logged-in member, the exception is printed and the request goes
            // without a token header.
            header.put("token", BaseApplicationLike.getInstance().getMember()
                    .getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, params, header, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Any transaction left open on the default instance is cancelled before the stored
                // tracks are read. The local list is reloaded only if Realm already holds at least
                // one track.
                Realm        r              = Realm.getDefaultInstance();
                if (r != null && r.isInTransaction()) {
                    r.cancelTransaction();
                }

                if (r != null) {
                    RealmResults<MusicPlusModel> list           = r
                            .where(MusicPlusModel.class)
                            .findAll();
                    if (list.size() > 0) {
                        loadList();
                    }
                    r.close();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                dismissLoadingDialog();
                if (jsonResult != null) {
                    switch (jsonResult.getStatus()) {
                        case 1: // 成功
                            // Only status 1 is handled. The data is re-serialized and parsed with
                            // fastjson into MusicPlusFullList, and a null result falls back to the
                            // local list.
                            MusicPlusFullList musicPlusFullList = JSON.parseObject(JSON
                                    .toJSONString(jsonResult.getData()), MusicPlusFullList.class);
                            if (musicPlusFullList == null) {
                                loadList();
                                return;
                            }
                            if (musicPlusFullList.getMusic_list() != null) {
                                saveRealm(JSON.toJSONString(musicPlusFullList.getMusic_list()));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void saveRealm(String json) {

        final Realm  realmInstance = Realm.getDefaultInstance();
        final Type   type          = new
                TypeToken<RealmList<RealmInt>>() {

                }.getType();
        // Fields declared on RealmObject itself are skipped, so only the model's own fields are
        // parsed. Integer arrays of the RealmList<RealmInt> type are read element by element into
        // RealmInt entries.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(type, new TypeAdapter<RealmList<RealmInt>>() {

                    @Override
                    public void write(JsonWriter out, RealmList<RealmInt> value) throws IOException {

                    }

                    @Override
                    public RealmList<RealmInt> read(JsonReader in) throws IOException {
                        RealmList<RealmInt> list = new RealmList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            list.add(new RealmInt(in.nextInt()));
                        }
                        in.endArray();
                        return list;
                    }
                })
                .create();
        Type type1 = new TypeToken<List<MusicPlusModel>>(){}.getType();
        List<MusicPlusModel> list =
                gson.fromJson(json, type1);
        // copyToRealmOrUpdate merges the parsed tracks by primary key in one transaction. loadList
        // afterwards re-queries both lists and rebuilds the panel adapter.
        realmInstance.beginTransaction();
        realmInstance.copyToRealmOrUpdate(list);
        realmInstance.commitTransaction();
        realmInstance.close();


        loadList();
    }

    private void showLoopTips() {
        switch (nowLoopState) {
            case LOOP_STATE_SINGLE_LOOP:
                tvLoopTips.setText("单曲循环");
                break;
            case LOOP_STATE_SINGLE_PLAY:
                tvLoopTips.setText("单曲播放");
                break;
            case LOOP_STATE_LIST_LOOP:
                tvLoopTips.setText("列表循环");
                break;
        }
        tvLoopTips.setVisibility(View.VISIBLE);
        // Any hide message already queued is not removed, so tapping loop quickly can hide the tip
        // before the full 2000 ms have passed.
        handle(MSG_HIDE_LOOP_TIPS, 2000); // 2000ms 后隐藏提示
    }

    @Override
    protected void initBusinessLogic() {
    }
}
