/*
 * Plays one meditation track, chosen by the meditationId intent extra, and lets the user like it,
 * seek it and pick single play, looping or a fixed 30 to 120 minute timer. Setup reads the
 * MeditationModel and saved MeditationPos from Realm, fetching the record from the server when it
 * is absent or has no music URL, then prepares the shared tag 201 player and builds a two-page
 * image and subtitle ViewPager. Deferred steps go through handle() into the handler switch, while
 * AsyncTasks open the audio file and a FileDownloader task fetches it when no file exists,
 * checking its Etag hash. A MusicPlayerListener registered with CoreMusicServiceManager pushes
 * progress back into the seek bar, time labels and countdown, and chooseType, isPlay and
 * isLoadLocalMusicFinish keep the UI, the notification model and the player in step. Leaving by
 * back saves the position and past time to Realm.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.animation.ViewAnimator;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xcuilibrary.view.breathe_view.StressSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoLargeFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationPos;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FragmentListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation.BottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus.ImageFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus.LrcFragment;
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

import org.apache.commons.io.FileUtils;

import rx.Observer;

/**
 * 冥想界面
 */

public class SimpleMeditationActivity extends BaseHandlerFragmentActivity {

    /**
     * Message codes for handler: handle queues one, sometimes with a delay, and the matching case
     * of the switch in handler runs it.
     */
    private static final int SHOW_JUMP_TIP = 10000;                         //弹出教跳提示框
    private static final int DISMISS_JUMP_TIP = 10001;                      //隐藏教跳提示框
    private static final int LOAD_MUSIC = 7000;                             //加载本地音频
    private static final int INIT_LRC = 7001;                               //加载冥想信息及字幕
    private static final int SHOW_TIME_DIALOG = 7002;                       //显示时间选择框
    private static final int SHOW_TIME_LINEARLAYOUT = 7003;                 //显示时间选择器按钮
    private static final int DOWNLOAD_MUSIC = 7004;                         //播放下载完成的音乐
    private static final int SET_PLAYLISTENER = 7005;                       //设置播放监听器
    private static final int INIT_MEDITATION = 7006;                        //重新获取冥想数据

    /**
     * In the shown code this value appears only as the case label in handler that runs
     * pauseMusicOpr, so it acts as a message type there.
     */
    private static final int PAUSE_MUSIC_DELAY_2S = 2000;             //暂停并重置音乐

    /**
     * Play and pause icons tinted the same blue; playDrawable shows while idle and stopDrawable
     * while playing, and the record-fetch callback in initView builds both again.
     */
    private Drawable playDrawable;
    private Drawable stopDrawable;

    /**
     * id comes from the intent and is 0 when the extra is missing; position is the ViewPager page
     * restored from saved state and applied when initLrc sets the pages.
     */
    private int id, position = 0;                                             //冥想ID和页面位置
    /**
     * Highest download percentage shown so far: it starts at 2 so the ring is not empty when a
     * download begins, only rises during a download, is capped at 98 in progress, and is set to 5
     * after a finished download.
     */
    private int lastProgerss = 2;                                           //音乐下载进度
    private boolean isLrc = false;                                          //默认显示图片
    /**
     * Whether this screen treats tag 201 as playing; each change is mirrored into the notification
     * model's play flag where the notification is refreshed.
     */
    private boolean isPlay = false;                                         //默认不播放音乐
    private boolean isLiked = false;                                        //默认未收藏
    private boolean isPauseView = false;                                    //默认界面运行中
    /**
     * Set by initPlayMusic from whether the service already held a tag 201 player; a paused
     * existing player lets the screen restore its position without loading the file again.
     */
    private boolean isPlayerExist = false;                                  //默认没有播放器实例
    /**
     * Set when downLoadMusic starts; while set, playMusic shows a wait toast instead of starting
     * another download, and onDestroy pauses FileDownloader tasks.
     */
    private boolean isDownLoading = false;                                  //默认音频没有下载中
    private boolean isPlayThisMusic = false;                                //当前播放的是否为本冥想
    /**
     * Progress callbacks redraw the bar and labels only after a start or seek has set this;
     * pauseMusicOpr clears it again.
     */
    private boolean canUpdateTimeText = false;                              //默认没有允许时间更新
    /**
     * isLoadLocalMusicFinish blocks play and seeking until the file is open; a tap or drag before
     * that sets isUserClickDuringLoadMusic, and the LOAD_MUSIC task calls play() once when loading
     * ends.
     */
    private boolean isLoadLocalMusicFinish = false;                         //默认加载本地音频没有完成
    private boolean isUserClickDuringLoadMusic = false;                     //默认没有分析完音频的情况下手动播放

    /**
     * Values come from hashMap: 0 plays the track once, 1 loops it with no total time, and 4, 5, 6
     * and 7 run 30, 60, 90 and 120 minute timers.
     */
    private int chooseType;                                                 //冥想分为播放和计时两种类型：计时暂停/播放完成后音乐播放进度不改变

    /**
     * Page list for the adapter, image page first and subtitle page second, cleared and rebuilt by
     * initLrc.
     */
    private List<Fragment> musicPager = new ArrayList<>();
    /**
     * Arguments for bottomDialogFragment, filled by initBottomDialog and given navigation bar
     * values each time SHOW_TIME_DIALOG shows the dialog.
     */
    private Bundle bundle = new Bundle();
    private FragmentListAdapter musicPlusAdapter = new FragmentListAdapter(getSupportFragmentManager());
    private BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
    /**
     * Maps a bottom-dialog row index to a chooseType value; SparseIntArray.get returns 0 for a key
     * it lacks, so an unmapped row falls back to single play.
     */
    private SparseIntArray hashMap = new SparseIntArray();

    private Drawable like_drawable, unlike_drawable;
    /**
     * Fade from full to one tenth opacity over 200, used by fadingView when a like is removed;
     * initView's fetch callback and initBusinessLogic both create it.
     */
    private AlphaAnimation alphaAnimation;

    private MeditationModel meditationModel;
    /**
     * Saved play position and past time for this meditation; when Realm has none a new object with
     * this id is used, and goBack or onBackPressed writes it with insertOrUpdate.
     */
    private MeditationPos meditationPos;

    /**
     * Most recent background task from LOAD_MUSIC or DOWNLOAD_MUSIC, kept so onDestroy can cancel
     * it.
     */
    private AsyncTask<Void, Void, Void> asyncTask;

    @BindView(R.id.vp_music_plus)
    ViewPager musicPlusViewPager;

    @BindView(R.id.img_play)
    ImageView playImageView;

    @BindView(R.id.iv_meditation_unlike)
    UIImageView likeImageView;

    @BindView(R.id.seek_music_plus)
    StressSeekBar stressSeekBar;

    @BindView(R.id.layout_time)
    LinearLayout timeLinearLayout;

    @BindView(R.id.tv_time)
    TextView mTimeTextView;

    @BindView(R.id.left_view)
    View leftView;

    @BindView(R.id.right_view)
    View rightView;

    @BindView(R.id.rl_jump_tip)
    RelativeLayout jumpTipRelativeLayout;

    @BindView(R.id.progress_music_plus_download)
    CycleProgressBar cycleProgressBar;

    @BindView(R.id.tv_title)
    TextView titleFangZhengTextView;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;

    /**
     * Slide-down of the jump tip, kept so goBack and onBackPressed can cancel it.
     */
    private TranslateAnimation tipTranslateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_meditation);
    }

    @Override
    protected void initView() {
        //注册事件
        MainThreadBus.getInstance().register(this);
        //沉浸式状态栏
        if (CommonUtils.setImmersiveMode(this)) {
            // The title bar's top margin becomes the stored statusBarHeight preference, or 50 when
            // none is stored, so it sits below the status bar.
            RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            viewGroup.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        //全面屏适配
        if (CommonUtils.isMaxAspect2(this)) {
            // On tall-aspect screens the margin becomes the status bar height plus 8 dp; this runs
            // after the block above, so its margin wins when both apply.
            RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8f);
            viewGroup.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        this.id = getIntent().getIntExtra("meditationId", 0);                    //获取冥想ID
        // The same icons are rebuilt in the record-fetch callback below, so both setup paths have
        // them.
        this.playDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.play), ColorStateList.valueOf(Color.parseColor("#73AEF2")));
        this.stopDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.stop), ColorStateList.valueOf(Color.parseColor("#73AEF2")));

        // With the SHOWTIP extra the jump tip slides in after a delay of 400, and its handler
        // branch queues the hide 5000 later.
        if (getIntent() != null && getIntent().getBooleanExtra("SHOWTIP", false)) {
            handle(SHOW_JUMP_TIP, 400);
        }

        // Both lookups use the intent id; findFirst returns null when Realm holds no matching row.
        this.meditationModel = realm.where(MeditationModel.class)
                .equalTo("id", id)
                .findFirst();

        meditationPos = realm.where(MeditationPos.class)
                .equalTo("id", id)
                .findFirst();
        // A new MeditationPos is not yet stored; giving it the id lets the later insertOrUpdate
        // create or replace the row for this meditation.
        if (meditationPos == null) {
            meditationPos = new MeditationPos();
            meditationPos.setId(id);
        }


        // Without a stored record or music URL playback cannot be prepared, so setup waits for the
        // server fetch; offline only a toast is shown and the fetch is still tried, and the return
        // skips the local path below.
        if (meditationModel == null || TextUtils.isEmpty(meditationModel.getMusicurl())) {
            if (!NetworkUtils.isConnected(this)) {
                CommonUtils.showToast(this, "未联网，请联网");
            }
            // The callback re-queries Realm instead of reading result, so it relies on
            // getMeditationItem having stored the record; it then runs the local setup steps plus
            // the icon and title work.
            CommonUtils.getMeditationItem(id, (result) -> {
                meditationModel = realm.where(MeditationModel.class)
                        .equalTo("id", this.id)
                        .findFirst();

                //冥想收藏状态
                this.isLiked = meditationModel.getCollection_status() == 1;

                //初始化Drawable
                playDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.play), ColorStateList.valueOf(Color.parseColor("#73AEF2")));
                stopDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.stop), ColorStateList.valueOf(Color.parseColor("#73AEF2")));
                // Like icons are built here too because isLiked is known only once the record has
                // arrived, and the button background is then set from it.
                like_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_like)), ColorStateList.valueOf(Color.parseColor("#F67974")));
                unlike_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_unlike)), ColorStateList.valueOf(Color.parseColor("#000000")));
                //初始化收藏按钮状态
                likeImageView.setBackground(isLiked ? like_drawable : unlike_drawable);

                titleFangZhengTextView.setText(meditationModel.getMusicdesc().replace("\n", "-"));

                //初始化播放模式
                initBottomDialog(this.id);
                //初始化播放音频
                initPlayMusic();
                //加载字幕
                handle(INIT_LRC);

                // Created again here so fadingView has an animation on this path as well.
                alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
                alphaAnimation.setDuration(200);
            });
            return;
        }

        // Local path: the record is already stored, so setup runs at once with the same three
        // steps as the fetch callback.
        this.isLiked = meditationModel.getCollection_status() == 1;

        //初始化播放模式
        initBottomDialog(this.id);
        //初始化播放音频
        initPlayMusic();
        //加载字幕
        handle(INIT_LRC);
    }

    @Override
    protected void setListener() {
        // The player listener is attached through the handler with a delay of 500 instead of
        // directly here.
        handle(SET_PLAYLISTENER, 500);
        musicPlusViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 1 is the subtitle page and page 0 the image page, as initLrc builds them;
                // the two side views show which one is current.
                isLrc = position == 1;
                leftView.setVisibility(isLrc ? View.GONE : View.VISIBLE);
                rightView.setVisibility(isLrc ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        stressSeekBar.setOnSeekBarChangeListener(new StressSeekBar.SeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch() {
                // A drag before the file is open is refused and remembered so loading can start
                // playback; otherwise playback and the tag 201 countdown pause for the whole drag,
                // and onStopTrackingTouch resumes both.
                if (!isLoadLocalMusicFinish) {
                    isUserClickDuringLoadMusic = true;
                    CommonUtils.showToast(SimpleMeditationActivity.this, "音频读取中，请稍等！");
                    return;
                }

                //停止更新
                CoreMusicServiceManager.getInstance().pauseMusicByTag(201);
                CoreMusicServiceManager.getInstance().pauseCountDown(201);

                //按钮切换到未播放
                playImageView.setImageDrawable(playDrawable);
                isPlay = false;
                CommonUtils.getNotificationMusicModel().setPlay(false);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                        CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(),
                        CommonUtils.getNotificationMusicModel().getMusicTag());
            }

            @Override
            public void onStopTrackingTouch() {
                // A drag that began before loading finished was already refused in
                // onStartTrackingTouch, so its release is ignored too.
                if (!isLoadLocalMusicFinish) {
                    return;
                }
                //设置播放进度
                if (meditationModel == null || !meditationModel.isExist()) {
                    // Without a downloaded file there is nothing to seek, so the thumb snaps back
                    // to 0.
                    stressSeekBar.setProgress(0);
                } else {
                    // In single mode the countdown becomes the time left after the new position:
                    // total times (1 minus progress over max). A 600000 ms track with max 600000
                    // and progress 200000 gives 600000 times 2/3, or 400000.
                    if (chooseType == 0) {
                        CoreMusicServiceManager.getInstance().setPlayMusicTime((long) (CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201) * (1.0F - stressSeekBar.getProgress() * 1.0F / stressSeekBar.getMax())), 201, true);
                    }
                    // The player moves to the thumb position, which uses the same units as the
                    // duration because the seek bar's max was set from it.
                    CoreMusicServiceManager.getInstance().playMusicByPosition(201, stressSeekBar.getProgress(), true);
                    //开始更新
                    canUpdateTimeText = true;
                    CoreMusicServiceManager.getInstance().startUpMusic(201);

                    playImageView.setImageDrawable(stopDrawable);
                    isPlay = true;
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                            CommonUtils.getNotificationMusicModel().isPlay(),
                            CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                            CommonUtils.getNotificationMusicModel().getMusicName(),
                            CommonUtils.getNotificationMusicModel().getMusicTag());
                }

            }
        });
        // Runs when a dialog row is chosen: position is the row index, which hashMap turns into
        // chooseType before the switch.
        bottomDialogFragment.setSelectPositionListener((position) -> {
            chooseType = hashMap.get(position);

            switch (hashMap.get(position)) {
                case 0:
                    if (meditationModel != null && meditationModel.isExist()) {
                        // Single mode with a file: the total is the full track length and the
                        // countdown is the remaining time, computed as in onStopTrackingTouch,
                        // before timer 204 starts.
                        CoreMusicServiceManager.getInstance().setPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201), 201);
                        //启动计时器
                        CoreMusicServiceManager.getInstance().setPlayMusicTime((long) (CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201) * (1.0F - stressSeekBar.getProgress() * 1.0F / stressSeekBar.getMax())), 201, false);
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(204);
                    }
                    mTimeTextView.setText("单曲");
                    //不循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                    break;
                case 1:
                    // Loop mode sets the total to -1, clears past time and starts no timer.
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1L, 201);
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    mTimeTextView.setText("循环");
                    //循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, true);
                    break;
                case 4:
                    // Timer modes store the length in milliseconds, here 30 * 60 * 1000 = 1800000,
                    // clear past time and start timer 204, whose finish leads to pauseMusicOpr.
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 201);
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    mTimeTextView.setText("30:00");
                    //启动计时器
                    CoreMusicServiceManager.getInstance().startXCTimerByTag(204);
                    //不循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                    break;
                case 5:
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 201);
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    mTimeTextView.setText("60:00");
                    //启动计时器
                    CoreMusicServiceManager.getInstance().startXCTimerByTag(204);
                    //不循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                    break;
                case 6:
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 201);
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    mTimeTextView.setText("90:00");
                    //启动计时器
                    CoreMusicServiceManager.getInstance().startXCTimerByTag(204);
                    //不循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                    break;
                case 7:
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 201);
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    mTimeTextView.setText("120:00");
                    //启动计时器
                    CoreMusicServiceManager.getInstance().startXCTimerByTag(204);
                    //不循环
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                    break;
                default:
                    break;

            }

            //保存播放模式到配置文件
            BaseApplicationLike.getInstance().saveSharePreference("meditation_id:" + this.id, position);

            // The row index, not chooseType, was just saved per meditation id, and initPlayMode
            // reads the same key and maps it through hashMap again. Picking a mode also starts
            // playback when a file exists and nothing is playing.
            if (this.meditationModel != null && this.meditationModel.isExist() && !isPlay) {
                //更新时间显示
                canUpdateTimeText = true;
                //播放
                CoreMusicServiceManager.getInstance().startUpMusic(201);

                playImageView.setImageDrawable(stopDrawable);
                isPlay = true;
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                        CommonUtils.getNotificationMusicModel().isPlay(),
                        CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                        CommonUtils.getNotificationMusicModel().getMusicName(),
                        CommonUtils.getNotificationMusicModel().getMusicTag());
            }

            // A record without a downloaded file cannot play, so the timer started above is paused
            // again.
            if (this.meditationModel != null && !this.meditationModel.isExist()) {
                //不存在数据的话，就暂停计时
                CoreMusicServiceManager.getInstance().pauseXCTimerByTag(204);
            }
        });

        // When the dialog closes, the time button that chooseTime shrank is scaled back in after
        // 300.
        bottomDialogFragment.setCloseListener(() -> handle(SHOW_TIME_LINEARLAYOUT, 300));
    }

    @Override
    protected void initBusinessLogic() {
        // Page changes animate over 1200 through ViewPagerScroller.
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this);
        viewPagerScroller.setScrollDuration(1200);
        viewPagerScroller.initViewPagerScroll(musicPlusViewPager);

        // If setting the adapter throws, the pages are built again through INIT_LRC.
        try {
            musicPlusViewPager.setAdapter(musicPlusAdapter);
        } catch (Exception e) {
            handle(INIT_LRC);
        }

        alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(200);

        //初始化Drawable
        like_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_like)), ColorStateList.valueOf(Color.parseColor("#F67974")));
        unlike_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_unlike)), ColorStateList.valueOf(Color.parseColor("#000000")));
        //初始化收藏按钮状态
        likeImageView.setBackground(isLiked ? like_drawable : unlike_drawable);

        // Reports a play of this meditation to the server; the reply is not used.
        updatePlayCount(this.id);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Current page, restored into position and applied when initLrc next sets the pages.
        outState.putInt("POSITION", musicPlusViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        position = savedInstanceState.getInt("POSITION", 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPauseView stops UI updates in the progress callback and keeps the time dialog from
        // showing while paused; pauseMusicOpr also passes it to completeTaskItem.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

    /**
     * Runs a message queued by handle; each case is one deferred step of setup, loading or UI.
     */
    @Override
    protected void handler(int messageType) {
        // Messages that arrive once the screen is finishing are dropped, so no branch runs against
        // a closing screen.
        if (isFinishing()) return;
        switch (messageType) {
            case SHOW_JUMP_TIP: {
                // Slides the tip down by 60 dp over 1000; fillAfter holds it at the end position
                // until DISMISS_JUMP_TIP hides it 5000 later.
                tipTranslateAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.dip2px(this, 60));
                tipTranslateAnimation.setDuration(1000);
                tipTranslateAnimation.setFillAfter(true);
                jumpTipRelativeLayout.startAnimation(tipTranslateAnimation);

                handle(DISMISS_JUMP_TIP, 5000);
                break;
            }
            case DISMISS_JUMP_TIP: {
                hideView(jumpTipRelativeLayout, 500);
                break;
            }
            case LOAD_MUSIC: {
                // Path, nonce and saved position are read on the main thread before the task
                // starts, because a Realm object may only be used on the thread that obtained it.
                String music_url = meditationModel.getRealPath();
                String nonce = meditationModel.getMusicurl_nonce();
                long currentPos = meditationPos.getCurrentPos();

                asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        // Off the main thread, the encrypted file is prepared for tag 201 and
                        // moved to the saved position.
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(music_url, true, false, nonce, 201);
                        CoreMusicServiceManager.getInstance().playMusicByPosition(201, currentPos, false);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Back on the main thread the bar's max becomes the track duration, so
                        // progress and position share one scale, and the saved position fills the
                        // bar and the current-time label.
                        stressSeekBar.setMax((int) CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201));
                        stressSeekBar.setProgress((int) meditationPos.getCurrentPos());
                        tvCurrentTime.setText(CommonUtils.getTimeString(meditationPos.getCurrentPos()));
                        tvTotalTime.setText(CommonUtils.getTimeString(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201)));
                        // Only now may play() and seeking go ahead; a tap made during loading is
                        // replayed once and its flag cleared.
                        isLoadLocalMusicFinish = true;
                        if (isUserClickDuringLoadMusic) {
                            play();
                            isUserClickDuringLoadMusic = false;
                        }

                    }
                };
                asyncTask.execute();
            }
            break;
            case INIT_LRC: {
                initLrc();
                break;
            }
            case SHOW_TIME_DIALOG: {
                //确保dialog没有添加
                getSupportFragmentManager().executePendingTransactions();
                // executePendingTransactions above lets isAdded and the tag lookup see a show
                // still pending, so a quick second tap does not add the dialog twice; nothing is
                // shown while paused.
                if (!bottomDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") == null && !isPauseView) {
                    // Navigation bar height plus 15 dp goes to the dialog along with the other
                    // arguments in bundle.
                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                    bottomDialogFragment.setArguments(bundle);
                    bottomDialogFragment.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                }
                break;
            }
            case SHOW_TIME_LINEARLAYOUT: {
                ViewAnimator.scaleIn(timeLinearLayout, 200L);
                break;
            }
            case DOWNLOAD_MUSIC: {
                // Same main-thread reads as LOAD_MUSIC; this variant passes true as the third
                // argument, does not seek to the saved position, and starts playback when it
                // finishes.
                String music_url = meditationModel.getRealPath();
                String nonce = meditationModel.getMusicurl_nonce();
                asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(music_url, true, true, nonce, 201);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Once the downloaded file is open it plays at once, the ring is hidden,
                        // loading counts as finished and the play mode is applied so timers and
                        // labels match the saved choice.
                        CoreMusicServiceManager.getInstance().startUpMusic(201);
                        cycleProgressBar.setVisibility(View.GONE);

                        isPlay = true;
                        isLoadLocalMusicFinish = true;

                        playImageView.setImageDrawable(stopDrawable);
                        canUpdateTimeText = true;
                        CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                CommonUtils.getNotificationMusicModel().isPlay(),
                                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                CommonUtils.getNotificationMusicModel().getMusicName(),
                                CommonUtils.getNotificationMusicModel().getMusicTag());

                        //初始化播放模式
                        initPlayMode();
                    }
                };
                asyncTask.execute();
                break;
            }
            case SET_PLAYLISTENER: {
                //设置播放监听器
                CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListenerInterface);
                break;
            }
            case INIT_MEDITATION: {
                // Fetches and re-queries the record only; it does not run the setup that initView
                // performs.
                CommonUtils.getMeditationItem(id, (result) -> {
                    if (isFinishing()) return;
                    meditationModel = realm.where(MeditationModel.class)
                            .equalTo("id", this.id)
                            .findFirst();

                });
                break;
            }
            case PAUSE_MUSIC_DELAY_2S:
                pauseMusicOpr();
                break;
        }
    }

    /**
     * Receives player and timer events from CoreMusicServiceManager once SET_PLAYLISTENER
     * registers it; goBack and onBackPressed clear it again.
     */
    private MusicPlayerListener musicListenerInterface = new MusicPlayerListener() {
        @Override
        public void onMusicCurrentProgress(long totalTime, long currentTime, int musicTag) {
            if (meditationModel == null) {
                //数据缺失时重新获取
                handle(INIT_MEDITATION);
                return;
            }
            //刚加载数据需要更新相关播放参数
            if (chooseType == 0 && CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() == 0 && meditationModel.isExist()) {
                // Right after loading, single mode has no total yet, so the remaining time is set
                // from the first tick: total times (1 minus current over total). A 600000 ms track
                // at 150000 gives 450000.
                long duration = (long) (totalTime * (1.0F - currentTime * 1.0F / totalTime));
                CoreMusicServiceManager.getInstance().setPlayMusicTime(duration, 201, false);
                CoreMusicServiceManager.getInstance().getPlayMusicModel().setAllTime(duration);
            }
            if (!isPauseView) {
                //更新进度条与时间显示
                if (meditationModel.isExist() && canUpdateTimeText) {
                    // Current time is clamped to the total, so the label never passes the track
                    // length.
                    tvCurrentTime.setText(CommonUtils.getTimeString(currentTime < totalTime ? currentTime : totalTime));
                    tvTotalTime.setText(CommonUtils.getTimeString(totalTime));
                    stressSeekBar.setMax((int) totalTime);
                    stressSeekBar.setProgress((int) (currentTime));
                }
                //处理自动结束计时器显示
                if (chooseType != 1 && chooseType != 0 && canUpdateTimeText) {
                    // Timer modes show remaining time as total plus 500 minus past time: a
                    // 30-minute timer with 600000 ms past gives 1800000 + 500 - 600000 = 1200500
                    // ms.
                    mTimeTextView.setText(CommonUtils.getTimeString((CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() + 500 - CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime())));
                }
                // Posts the position and a ROTATION string on the bus; this activity's own String
                // subscriber ignores ROTATION because it only acts on NET_CONNECT.
                MainThreadBus.getInstance().post((int) currentTime);
                MainThreadBus.getInstance().post("ROTATION");
            }
        }

        @Override
        public void onMusicPlayerStateChanged(boolean playing, int playbackState, int musicTag) {
        }

        @Override
        public void onBlueToothStateChange() {

        }

        @Override
        public void onInsertHeadphones() {

        }

        @Override
        public void onPullHeadphones() {
            // Unplugging only matters while playing; the flag, icon and player are then paused
            // together.
            if (!isPlay) {
                return;
            }
            //模拟点击暂停
            isPlay = false;
            playImageView.setImageDrawable(playDrawable);
            CoreMusicServiceManager.getInstance().pauseMusicByTag(201);
        }

        @Override
        public void onMusicPlayerError(String err, int musicTag) {
        }

        @Override
        public void controlPlay(int code, int musicTag) {
            // Notification commands for tag 201 keep isPlay, the icon and the text updates in step
            // with the player.
            if (musicTag == 201) {
                switch (code) {
                    case ExoMusicService.CLIENT_PAUSE:
                        //暂停
                        isPlay = false;
                        playImageView.setImageDrawable(playDrawable);
                        CoreMusicServiceManager.getInstance().startDowmMusic(201);
                        break;
                    case ExoMusicService.CLIENT_START:
                        isPlay = true;
                        canUpdateTimeText = true;
                        playImageView.setImageDrawable(stopDrawable);
                        CoreMusicServiceManager.getInstance().startUpMusic(201);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onSingPlayMusicCurrentProgress(long totalTime, long currentTime, int musicTag) {

        }

        @Override
        public void onXCTimerTick(long mTotalTime, long allModelPastTime, int musicTag) {

        }

        @Override
        public void onXCTimerFinish(int musicTag) {
            // Only timer 204, the one the play modes start, ends the session: it records a
            // completed play task of type 24 with the total-time label as play time, then pauses.
            if (204 == musicTag) {
                //计时自动结束并有数据
                PlayTaskModel model = new PlayTaskModel();
                model.setPlayTask(true);
                model.setPlayTaskId(id);
                model.setPlayTaskType(24);
                model.setPlayTime(tvTotalTime.getText().toString());
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(model);
                //计时自动结束或者播放完毕
                Log.e("TAG", "onXCTimerFinish: pauseMusicOpr");
                pauseMusicOpr();

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling a running task means AsyncTask calls onCancelled instead of onPostExecute, so
        // no load result reaches a destroyed screen.
        if (asyncTask != null && !asyncTask.isCancelled()) {
            asyncTask.cancel(true);
        }
        MainThreadBus.getInstance().unregister(this);
        // Only a configuration change: a screen that finishes is destroyed after the next one
        // has set its own listener in onResume.
        if (isChangingConfigurations())
            CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);

        // A download in progress is paused; FileDownloader's pauseAll applies to all its tasks,
        // not only this screen's.
        if (isDownLoading) {
            FileDownloader.getImpl().pauseAll();
        }
    }

    /**
     * Ends a session: stops playback state and label updates and clears past time, then resets by
     * mode, refreshes the notification and reports the task.
     */
    private void pauseMusicOpr() {
        //按钮切换到未播放
        isPlay = false;
        canUpdateTimeText = false;
        playImageView.setImageDrawable(playDrawable);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
        switch (chooseType) {
            case 0:
                // Single mode rewinds to 0, pauses, clears the bar and label, and sets the total
                // back to the full track length for the next run.
                CoreMusicServiceManager.getInstance().seekMusicPosition(201, 0);
                CoreMusicServiceManager.getInstance().pauseMusicByTag(201);
                tvCurrentTime.setText(CommonUtils.getTimeString(0L));
                stressSeekBar.setProgress(0);
                CoreMusicServiceManager.getInstance().setPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201), 201);
                break;
            // Timer modes keep the track position and only return the countdown label to the full
            // length; loop mode, 1, changes nothing in this switch.
            case 4:
                //计时模式下，不改变进度条与播放时长显示
                mTimeTextView.setText("30:00");
                break;
            case 5:
                //计时模式下，不改变进度条与播放时长显示
                mTimeTextView.setText("60:00");
                break;
            case 6:
                //计时模式下，不改变进度条与播放时长显示
                mTimeTextView.setText("90:00");
                break;
            case 7:
                //计时模式下，不改变进度条与播放时长显示
                mTimeTextView.setText("120:00");
                break;
            default:
                break;
        }
        // The notification then shows paused, the tag 201 countdown is reset and the meditation
        // task is reported with the total in seconds: a 30-minute timer gives 1800000 / 1000 =
        // 1800.
        CommonUtils.getNotificationMusicModel().setPlay(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                CommonUtils.getNotificationMusicModel().isPlay(),
                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                CommonUtils.getNotificationMusicModel().getMusicName(),
                CommonUtils.getNotificationMusicModel().getMusicTag());
        //重置计时器
        CoreMusicServiceManager.getInstance().resetCountDowner(201);

        //冥想任务
        IntegralTaskManager.getInstance().completeTaskItem(this, 24, id, "", (int) (CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() / 1000), isPauseView);
    }

    @OnClick(R.id.iv_meditation_unlike)
    void setLiked() {
        // Guests go to the login screen; members toggle at once, and the server reply may undo it
        // in saveMeditation.
        if (BaseApplicationLike.getInstance().getMember() != null) {
            isLiked = !isLiked;

            // The button stays disabled until the 1500 wait after the like animation or the end of
            // the fade, so taps during a running animation do nothing.
            likeImageView.setEnabled(false);
            if (isLiked) {
                onScaleAnimationBySpringWayOne(likeImageView);
                new Handler().postDelayed(() -> likeImageView.setEnabled(true), 1500);
            } else {
                fadingView(likeImageView);
            }

            // executeTransaction cannot begin inside an open transaction, so any open one is
            // cancelled first; the same guard precedes each Realm write on this screen.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.executeTransaction((realm) -> {
                meditationModel.setCollection_status(isLiked ? 1 : 0);
                realm.insertOrUpdate(meditationModel);
            });
            saveMeditation(isLiked);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        }
    }

    /**
     * Prepares the shared tag 201 player and notification data for this meditation, then either
     * resets for a new track or restores from a player that already holds it; meditationModel must
     * be non-null.
     */
    private void initPlayMusic() {
        // Newlines in the description become dashes for the one-line title, so a two-line
        // description reads as both lines joined by a dash.
        titleFangZhengTextView.setText(meditationModel.getMusicdesc().replace("\n", "-"));

        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTag(201);

        //当前播放的是否为本冥想
        isPlayThisMusic = CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() == PlayMusicModel.PLAY_MEDITATION && CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId() == meditationModel.getId();

        // isPlayThisMusic, set just above, is true when the shared play model already names this
        // meditation; otherwise whatever tag 201 plays is paused.
        if (!isPlayThisMusic) {
            //暂停正在播放的其他音频
            CoreMusicServiceManager.getInstance().pauseMusicByTag(201);
        }

        // Assigns and tests isPlayerExist in one step: a missing player is created, an existing
        // one supplies the current play state.
        if (!(isPlayerExist = CoreMusicServiceManager.getInstance().isHasPlayerByTag(201))) {
            CoreMusicServiceManager.getInstance().addExoPlayer(201);
        } else {
            //播放器已存在，同步播放状态
            isPlay = CoreMusicServiceManager.getInstance().getPlayStateByTag(201);
        }

        //播放notification的内容
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(PlayMusicModel.PLAY_MEDITATION);
        // With the play type set above, storing this id lets the next visit to this meditation
        // take the restore branch.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(id);
        //通知栏信息
        CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc());
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setPlayId(meditationModel.getId());
        CommonUtils.getNotificationMusicModel().setMusicTag(201);

        //延迟加载耗时操作
        if (meditationModel.isExist()) {
            // After a delay of 300 the stored file's Etag is compared with the record's, and a
            // file that does not match is deleted.
            CommonUtils.delayLoad(300, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    //校验本地文件，不一致则删除
                    try {
                        String hash = Etag.file(meditationModel.getRealPath());
                        Log.e("TAG", "initPlayMusic: " + hash + "/right:" + meditationModel.getMusicurl_etag());
                        if (!hash.equals(meditationModel.getMusicurl_etag())) {
                            File file = new File(meditationModel.getRealPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        playImageView.setImageDrawable(playDrawable);

        // Another track held the player, so this screen starts from zero: flag, past time, bar and
        // the saved Realm position are reset before loading.
        if (!isPlayThisMusic) {
            //非当前音乐，重置播放进度
            isPlay = false;
            CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
            //初始化播放进度为0
            stressSeekBar.setProgress(0);
            stressSeekBar.setMax(1);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.executeTransaction((realm) -> {
                meditationPos.setCurrentPos(0L);
                meditationPos.setPastTime(0L);
            });
            // Only a downloaded file is loaded; without one the notification hides its start
            // button until a download finishes.
            if (meditationModel.isExist()) {
                handle(LOAD_MUSIC);
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
            } else {
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
            }
        } else {
            //当前音乐，恢复播放状态
            if (meditationModel.isExist()) {
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                canUpdateTimeText = true;
                // A playing or paused existing player already has the file open, so loading counts
                // as finished and the bar mirrors its current time and length; with no player the
                // file is loaded again.
                if (isPlay) {
                    isLoadLocalMusicFinish = true;
                    //正在播放
                    playImageView.setImageDrawable(stopDrawable);
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    tvCurrentTime.setText(CommonUtils.getTimeString((CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201))));
                    tvTotalTime.setText(CommonUtils.getTimeString(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201)));
                    stressSeekBar.setMax((int) (CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201)));
                    stressSeekBar.setProgress((int) (CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201)));
                } else {
                    if (isPlayerExist) {
                        //播放器存在但已暂停
                        isLoadLocalMusicFinish = true;
                        tvCurrentTime.setText(CommonUtils.getTimeString((CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201))));
                        tvTotalTime.setText(CommonUtils.getTimeString(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201)));
                        stressSeekBar.setMax((int) (CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(201)));
                        stressSeekBar.setProgress((int) (CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201)));
                    } else {
                        //重新加载本地音频
                        handle(LOAD_MUSIC);
                    }
                }
            } else {
                //音频未下载
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
                CommonUtils.getNotificationMusicModel().setPlay(false);
            }
        }
        //刷新冥想通知栏内容
        initPlayMode();
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                CommonUtils.getNotificationMusicModel().isPlay(),
                CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                CommonUtils.getNotificationMusicModel().getMusicName(),
                CommonUtils.getNotificationMusicModel().getMusicTag());

    }

    /**
     * Builds the image and subtitle pages from the server list, or from its cached JSON when
     * offline; meditationModel must be set.
     */
    private void initLrc() {
        // Resets the download ring to 0 of 100 before any page work.
        cycleProgressBar.setMax(100);
        cycleProgressBar.setProgress(0L);

        // Offline, pages come from the JSON cached under meditation_item_lrc plus the id by an
        // earlier online load; with no cache nothing is built.
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "未联网，请联网！");
            String lrc = BaseApplicationLike.getInstance().appPreferences.getString("meditation_item_lrc" + meditationModel.getId(), "");
            if (!TextUtils.isEmpty(lrc)) {
                List<MeditationClass> meditationClassList = JSON.parseArray(lrc, MeditationClass.class);

                // Pending fragment transactions are flushed before the page list is replaced and
                // handed to the adapter.
                getSupportFragmentManager().executePendingTransactions();
                musicPager.clear();
                // Page 0 is the image page and page 1 the subtitle page, both built from the first
                // class entry's description and the record's resource description.
                musicPager.add(ImageFragment.newInstance(meditationModel.getResurlext(), meditationClassList.get(0).getItem_desc(), meditationModel.getResdesc()));
                musicPager.add(LrcFragment.newInstance(meditationClassList.get(0).getItem_desc(), meditationModel.getResdesc()));

                musicPlusAdapter.setData(musicPager);
                // Returns to the page saved in instance state, 0 by default.
                musicPlusViewPager.setCurrentItem(position);
            }
            return;
        }

        if (isFinishing()) return;

        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindMeditation";
        Map<String, String> params = new HashMap<>();
        params.put("special_id", String.valueOf(meditationModel.getId()));
        // Online, the class list is fetched by special_id; status 1 caches its JSON for offline
        // use, stores the classes in Realm and builds the same two pages.
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);

                if (result.getStatus() == 1) {
                    List<MeditationClass> meditationClassList = JSON.parseArray(result.getData().toString(), MeditationClass.class);

                    BaseApplicationLike.getInstance().saveSharePreference("meditation_item_lrc" + meditationModel.getId(), result.getData().toString());

                    if (SimpleMeditationActivity.this.realm.isInTransaction()) {
                        SimpleMeditationActivity.this.realm.cancelTransaction();
                    }
                    SimpleMeditationActivity.this.realm.executeTransaction((realm) -> saveLrcList(meditationClassList, realm));

                    getSupportFragmentManager().executePendingTransactions();
                    musicPager.clear();
                    musicPager.add(ImageFragment.newInstance(meditationModel.getResurlext(), meditationClassList.get(0).getItem_desc(), meditationModel.getResdesc()));
                    musicPager.add(LrcFragment.newInstance(meditationClassList.get(0).getItem_desc(), meditationModel.getResdesc()));

                    musicPlusAdapter.setData(musicPager);
                    musicPlusViewPager.setCurrentItem(position);
                }
            }

            private void saveLrcList(List<MeditationClass> meditationClassList, Realm realm) {
                realm.insertOrUpdate(meditationClassList);
            }

        });
    }

    @OnClick(R.id.img_play)
    void play() {
        // Nothing happens until the record has loaded.
        if (this.meditationModel == null) return;

        if (this.meditationModel.isExist()) {
            // A tap before the file is open is queued instead; the LOAD_MUSIC task calls play()
            // again when loading ends.
            if (!isLoadLocalMusicFinish) {
                isUserClickDuringLoadMusic = true;
                CommonUtils.showToast(this, "音频读取中，请稍等！");
                return;
            }
            // isPlay flips before the icon animation, so the icon picked at the animation's end
            // and playMusic both see the new state.
            isPlay = !isPlay;
            ViewAnimator.scaleOut(playImageView, 200L, new ViewAnimator.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    playImageView.setImageDrawable(isPlay ? stopDrawable : playDrawable);
                    ViewAnimator.scaleIn(playImageView, 200L);
                }
            });
        }
        // Runs even without a file, in which case playMusic starts a download instead.
        playMusic();
    }

    /**
     * Starts or stops tag 201 by isPlay and refreshes the notification; with no file it downloads
     * instead.
     */
    private void playMusic() {
        if (this.meditationModel.isExist()) {
            //点击按钮触发播放状态切换
            if (isPlay) {
                //更新时间显示
                canUpdateTimeText = true;
                //播放
                CoreMusicServiceManager.getInstance().startUpMusic(201);
                CommonUtils.getNotificationMusicModel().setPlay(true);
            } else {
                CoreMusicServiceManager.getInstance().startDowmMusic(201);
                CommonUtils.getNotificationMusicModel().setPlay(false);
            }
            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                    CommonUtils.getNotificationMusicModel().isPlay(),
                    CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                    CommonUtils.getNotificationMusicModel().getMusicName(),
                    CommonUtils.getNotificationMusicModel().getMusicTag());
        } else {
            // A second download is refused while isDownLoading is set.
            if (!isDownLoading) {
                downLoadMusic();
            } else {
                CommonUtils.showToast(this, "数据加载中，请稍候！");
            }
        }
    }

    /**
     * Gets the audio onto disk and then opens it through DOWNLOAD_MUSIC; each hash mismatch or
     * download error calls this method again.
     */
    private void downLoadMusic() {
        isDownLoading = true;

        // When hasLocalFile returns true the callback handles the file: a hash mismatch deletes it
        // and starts over, a match opens it through DOWNLOAD_MUSIC, and a missing file also starts
        // over.
        if (meditationModel.hasLocalFile(view -> {
            if (this.meditationModel.isExist()) {
                try {
                    String hash = Etag.file(meditationModel.getRealPath());
                    if (!hash.equals(meditationModel.getMusicurl_etag())) {
                        new File(meditationModel.getRealPath()).delete();
                        downLoadMusic();
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //用户还没离开界面，就从本地文件加载音频数据
                if (!isFinishing()) {
                    handle(DOWNLOAD_MUSIC);
                }
            } else {
                downLoadMusic();
            }
        })) {
            return;
        }

        // 文件路径
        String url = meditationModel.getMusicurl();
        String path = meditationModel.getRealPath();

        // The ring starts at the last shown percentage, 2 for the first download.
        cycleProgressBar.setProgress(lastProgerss, false);
        List<DownLoadModel> list = new ArrayList<>();
        // The listener is given the URL, target path and expected Etag of the file.
        list.add(new DownLoadModel(meditationModel.getMusicurl(), path, meditationModel.getMusicurl_etag()));

        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new XinChaoLargeFileDownloadListener(this, list) {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Percentage is rounded from bytes: 512 of 1024 gives 50. It only rises
                        // and is capped at 98; with 0 total bytes, 0 done gives NaN, which rounds
                        // to 0 and changes nothing, while more than 0 gives infinity, which rounds
                        // to the int maximum and is capped to 98.
                        int progerss = Math.round(soFarBytes * 1.0F / totalBytes * 100.0F);
                        if (progerss > lastProgerss) {
                            lastProgerss = progerss;
                        }
                        if (lastProgerss > 98) {
                            lastProgerss = 98;
                        }
                        cycleProgressBar.setProgress(lastProgerss, false);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        if (meditationModel.isExist()) {
                            // Sets the starting percentage for a later download to 5, then hashes
                            // the file again; a mismatch deletes it and downloads anew.
                            lastProgerss = 5;
                            try {
                                String hash = Etag.file(meditationModel.getRealPath());
                                Log.e("TAG", "initPlayMusic: " + hash + "/right:" + meditationModel.getMusicurl_etag());
                                if (!hash.equals(meditationModel.getMusicurl_etag())) {
                                    new File(meditationModel.getRealPath()).delete();
                                    downLoadMusic();
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (!isFinishing()) {
                                //用户还没离开界面，就从本地文件加载音频数据
                                handle(DOWNLOAD_MUSIC);
                            }
                        }
                    }

                    @Override
                    public void onDownloadError(BaseDownloadTask task) {
                        try {
                            // A failed download's partial file is removed and the download starts
                            // again from the beginning.
                            File file = new File(task.getPath());
                            if (file.exists()) {
                                FileUtils.forceDelete(file);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        downLoadMusic();
                    }

                    @Override
                    public void totalProgress(float progress) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * Posts the play count for this music id; the reply is ignored and errors are only printed.
     */
    private void updatePlayCount(int musicId) {
        String url = ServerConfig.getReleaseServer() + "stress/updateMusicPlayCount";
        Map<String, String> params = new HashMap<>();
        params.put("musicId", String.valueOf(musicId));
        HttpUtils.postFormDataAndSig(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
            }
        });
    }

    @OnClick(R.id.layout_time)
    void chooseTime() {
        // Shrinks the time button over 200 and shows the dialog after 50; the dialog's close
        // listener scales the button back in.
        ViewAnimator.scaleOut(timeLinearLayout, 200);
        handle(SHOW_TIME_DIALOG, 50);
    }

    @OnClick(R.id.iv_goback)
    void goBack() {
        // Cancels the tip slide, then detaches the listener so the service stops calling into this
        // screen once it closes.
        if (tipTranslateAnimation != null) {
            tipTranslateAnimation.cancel();
        }

        //移除监听器
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);

        // Tells the play model how to finish playback once this screen is gone, with the current
        // chooseType; initPlayMode sets AUTO_FINISH_CLOSE while the screen is open.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_MEDITATION, chooseType);

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        // Saves the player's current time and past time so the next visit can restore them.
        realm.executeTransaction((realm) -> {
            meditationPos.setCurrentPos(CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201));
            meditationPos.setPastTime(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
            realm.insertOrUpdate(meditationPos);
        });

        finish();
    }

    /**
     * Sets the dialog arguments and the row-to-mode table: rows 0 and 1 map to single and loop,
     * rows 2 to 5 map to timer modes 4 to 7.
     */
    private void initBottomDialog(int id) {
        // The NavigationBarHeight and HasNavigationBar keys are added to this bundle when the
        // dialog is shown.
        bundle.putBoolean("SIMPLE", true);
        bundle.putBoolean("PLAY_MODE", false);
        bundle.putInt("ID", id);
        //选项位置与播放模式的对应关系
        hashMap.put(0, 0);
        hashMap.put(1, 1);
        hashMap.put(2, 4);
        hashMap.put(3, 5);
        hashMap.put(4, 6);
        hashMap.put(5, 7);
    }

    /**
     * Applies the saved play mode: sets chooseType, the play model's total and past time, the loop
     * state, the time label and the auto-finish policy.
     */
    private void initPlayMode() {
        //设置声音进度条、时间显示策略
        int walkPlayPosition = BaseApplicationLike.getInstance().appPreferences.getInt("meditation_id:" + this.id, 0);
        // Reads the saved dialog row, 0 when none, and maps it to chooseType, so a first visit
        // uses single play.
        chooseType = hashMap.get(walkPlayPosition);
        switch (chooseType) {
            case 0:
                // A new single-play session with a file starts with no past time.
                if (meditationModel.isExist() && !isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                if (stressSeekBar.getMax() == 0) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(0L, 201);
                } else {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(stressSeekBar.getMax() * (stressSeekBar.getProgress() / stressSeekBar.getMax()), 201);
                }
                mTimeTextView.setText("单曲");
                //不循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                break;
            case 1:
                CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1L, 201);
                mTimeTextView.setText("循环");
                //循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, true);
                break;
            case 4:
                mTimeTextView.setText("30:00");
                // The timer length is set only when nothing is playing, so a running session keeps
                // the total already in the play model.
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 201);
                }
                //非当前音乐时重置已播放时间
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                //不循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                break;
            case 5:
                mTimeTextView.setText("60:00");
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 201);
                }
                //非当前音乐时重置已播放时间
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                //不循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                break;
            case 6:
                mTimeTextView.setText("90:00");
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 201);
                }
                //非当前音乐时重置已播放时间
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                //不循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                break;
            case 7:
                mTimeTextView.setText("120:00");
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 201);
                }
                //非当前音乐时重置已播放时间
                if (!isPlayThisMusic) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                }
                //不循环
                CoreMusicServiceManager.getInstance().setPlayerLoopState(201, false);
                break;
            default:
                break;

        }
        // Timer modes show remaining time as in the progress callback: a 60-minute timer with no
        // past time gives 3600000 + 500 - 0 = 3600500 ms.
        if (chooseType != 1 && chooseType != 0) {
            mTimeTextView.setText(CommonUtils.getTimeString((CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() + 500 - CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime())));
        }
        //设置冥想音乐自动回收播放器策略
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE, chooseType);
        // Without a file, timer 204 is paused so no countdown runs.
        if (!meditationModel.isExist()) {
            //不存在数据的话，就暂停计时
            CoreMusicServiceManager.getInstance().pauseXCTimerByTag(204);
        }
    }

    /**
     * Sends the like status to the server and reverts the local change when the server refuses it.
     */
    private void saveMeditation(boolean liked) {
        String url = ServerConfig.getReleaseServer() + "stress/meditation/setCollection";

        Map<String, String> params = new HashMap<>();
        params.put("special_id", String.valueOf(meditationModel.getId()));
        params.put("status", liked ? "1" : "0");
        // Posts the new status, 1 or 0; only a reply whose status is not 1 undoes the toggle,
        // while a network error leaves it in place.
        HttpUtils.postFormDataAndSig(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);

                if (result.getStatus() != 1) {
                    // Flips isLiked back, redraws the icon and rewrites the Realm record with the
                    // restored value.
                    isLiked = !isLiked;
                    likeImageView.setBackground(isLiked ? like_drawable : unlike_drawable);

                    if (SimpleMeditationActivity.this.realm.isInTransaction()) {
                        SimpleMeditationActivity.this.realm.cancelTransaction();
                    }
                    SimpleMeditationActivity.this.realm.executeTransaction((realm) -> saveCollectionStatus(realm));
                }
            }

            private void saveCollectionStatus(Realm realm) {
                //保存失败，回滚收藏状态
                meditationModel.setCollection_status(isLiked ? 1 : 0);
                realm.insertOrUpdate(meditationModel);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the cleanup below repeats what
        // goBack does before its finish call.
        super.onBackPressed();
        if (tipTranslateAnimation != null) {
            tipTranslateAnimation.cancel();
        }

        //移除监听器
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);

        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_MEDITATION, chooseType);

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction((realm) -> {
            meditationPos.setCurrentPos(CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(201));
            meditationPos.setPastTime(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
            realm.insertOrUpdate(meditationPos);
        });
    }

    private void onScaleAnimationBySpringWayOne(ImageView img) {
        // Shows the liked icon, then scales it to 1.8 and back on both axes together over 2000
        // with the elastic curve.
        img.setBackground(like_drawable);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(img, "scaleX", 1f, 1.8f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(img, "scaleY", 1f, 1.8f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new ElasticInterpolator(0.4f));
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }

    private void fadingView(ImageView imageView) {
        // The listener is replaced on every call; at the end the unliked icon is set and the
        // button re-enabled, and since the animation does not keep its end state the view returns
        // to full opacity.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setBackground(unlike_drawable);
                imageView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(alphaAnimation);
    }

    /**
     * Damped sine curve: 2 to the power of -10 times the input, times a sine with the given
     * period, plus 1.
     */
    public class ElasticInterpolator implements Interpolator {
        private float period;

        ElasticInterpolator(float period) {
            this.period = period;
        }

        @Override
        public float getInterpolation(float input) {
            // With period 0.4, input 0 gives 1 times sin(-pi/2) plus 1, which is 0, and input 1
            // gives 1/1024 times sin(4.5 pi) plus 1, about 1.001, so the value overshoots and
            // settles near 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin(2 * Math.PI * (input - period / 4) / period) + 1);
        }
    }

    @Subscribe
    public void netListenner(String message) {
        if (isFinishing()) return;

        // Only NET_CONNECT is acted on; ROTATION and other strings posted on the bus pass through.
        if (message.equals("NET_CONNECT")) {

            // If the record never loaded, reconnecting fetches it and runs the full setup;
            // otherwise only the subtitle pages are built again.
            if (meditationModel == null) {
                CommonUtils.getMeditationItem(id, (result) -> {
                    meditationModel = realm.where(MeditationModel.class)
                            .equalTo("id", this.id)
                            .findFirst();

                    //冥想收藏状态
                    this.isLiked = meditationModel.getCollection_status() == 1;

                    //初始化播放模式
                    initBottomDialog(this.id);
                    //初始化播放音频
                    initPlayMusic();
                    //加载歌词信息
                    handle(INIT_LRC);
                });
                return;
            }
            //加载歌词信息
            handle(INIT_LRC);
        }
    }

    @Subscribe
    public void setItem(SmoothToTabModel smoothToTabModel) {
        if (isFinishing()) return;

        // Target 0 opens the subtitle page, 1, and any other target opens the image page, 0, with
        // the side views matched as in onPageSelected.
        musicPlusViewPager.setCurrentItem(smoothToTabModel.getTarget() == 0 ? 1 : 0, true);
        isLrc = smoothToTabModel.getTarget() == 0;
        leftView.setVisibility(isLrc ? View.GONE : View.VISIBLE);
        rightView.setVisibility(isLrc ? View.VISIBLE : View.GONE);
    }
}
