/*
 * Plays one white-noise track at a time on an ExoPlayer instance and drives it from two event
 * buses. Play, pause and toggle strings arrive through RxBus, subscribed in onStartCommand. Track
 * models, loop modes, seeks and sleep-timer settings arrive through the @Subscribe methods on
 * MainThreadBus, registered in onCreate. While audio plays, a one-second Timer publishes position
 * and duration back on MainThreadBus, and play and pause post "musicPlusIsStart" or
 * "musicPlusIsStop" on RxBus so listeners can track state. Audio focus loss, headset unplug and
 * the sleep timer all stop sound through the same pause method.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusSeek;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusSetTimer;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 白噪音音乐播放服务类
 */
public class MusicPlusPlayService extends Service {
    // 实例，用于直接在外部调用该Service的播放功能
    public static MusicPlusPlayService instance = null;

    // 播放器
    private SimpleExoPlayer player;
    // 计时器
    private Timer mTimer;
    // 自定义计时器
    private SleepTimer playerTimer;
    // 系统播放音量控件
    private AudioManager am;
    // 监听播放进度实体类
    private MusicPlusProgress progress;
    // 音频焦点监听
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    // 当前播放文件路径
    private String playingFilePath = "";
    /**
     * Set only for full and transient focus loss, not for the can-duck case.
     */
    int lastAudioFoucs;
    /**
     * Records whether audio was playing when focus was lost. AUDIOFOCUS_GAIN resumes only when
     * this is true, so a track the user had paused stays paused after the interruption.
     */
    boolean lastFocusIsPlay;
    float lastFocusVolume;
    // 播放音量
    private float volume = 1.0f;

    // 播放器的事件监听
    ExoPlayer.EventListener listener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        // Only STATE_ENDED is handled, and what happens depends on the loop mode stored by
        // subscribeString.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 播放器状态回调
            System.out.println("playbackState:" + playbackState);
            // 1. 播放完成 -> 循环播放 or 下一曲
            if (playbackState == ExoPlayer.STATE_ENDED && loopState != null) {
                // loopState stays null until a loop-mode string arrives through subscribeString;
                // until then nothing is done when a track ends. An unmatched value does nothing.
                switch (loopState) {
                    // Rewinding keeps the same track going without loading the file again.
                    case "MusicPlusLoopSingle":
                        player.seekTo(0);
                        break;
                    case "MusicPlusLoopList":
                        // The next track is not chosen here. Stop is announced, and picking the
                        // next track is left to whoever handles "musicPlusNext".
                        RxBus.getDefault().post("musicPlusIsStop");
                        RxBus.getDefault().post("musicPlusNext");
                        break;
                    case "MusicPlusLoopDisable":
                        // 停止播放, 进度置零
                        if (progress.getPlayerCurrentPosition() != 0) {
                            RxBus.getDefault().post("musicPlusIsStop");
                            progress.setPlayerCurrentPosition(0);
                            // The duration comes from the last timer tick that saw a known
                            // duration; it stays -1 if no such tick ran.
                            progress.setPlayerDuration(duration);
                            progress.setFilePath(playingFilePath);
                            MainThreadBus.getInstance().post(progress);
                            player.seekTo(0);
                            // pause() posts "musicPlusIsStop" a second time.
                            pause();
                        }
                        break;
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity() {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }
    };

    // 当前播放进度[理论非静态变量]
    private long currentPosition = -1;
    // 播放时长[理论非静态变量]
    private long duration = -1;
    // 播放结束, 不允许任何播放操作
    private boolean isFinish = false;
    // 当前播放文件的信息

    private MusicPlusModel nowMusicModel;
    /**
     * The player is created before focus is requested, because the focus listener calls play and
     * pause on it. The static instance is set so other code can reach this service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 注册通信通道
        MainThreadBus.getInstance().register(this);
        instance = this;
        // 初始化播放器
        initPlayer1();
        // 初始化音频焦点
        initAudioManager();
        // If receiver registration fails, the error is printed and the service keeps running, only
        // without pausing on unplug.
        try {
            // 注册拔出耳机广播
            initNoisyReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化音频管理
    public void initAudioManager() {
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Every loss type, including can-duck, pauses playback instead of lowering the volume.
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // 系统暂停
                    System.out.println("AUDIOFOCUS_LOSS");
                    // The playing state must be read before pause(), since pause() changes it.
                    lastFocusIsPlay = isPlay();
                    pause();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    // 系统暂停
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                    lastFocusIsPlay = isPlay();
                    pause();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // 短暂失去焦点, 暂停播放
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    lastFocusIsPlay = isPlay();
                    pause();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // 重新获得焦点, 之前在播放则继续播放
                    System.out.println("AUDIOFOCUS_GAIN");
                    if (lastFocusIsPlay) {
                        play();
                    }
                }
            }
        };
        // Focus is requested once, when the service is created, not each time a track starts.
        int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        }
    }

    /**
     * 注册拔出耳机广播的广播
     */
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {
            // ACTION_HEADSET_PLUG fires for both plugging and unplugging, so the wired-headset
            // check lets only the unplugged state pause. The broadcast is sticky, so registering
            // can deliver the current state at once.
            if (!am.isWiredHeadsetOn()) {
                pause();
            }
        }
    };

    private void initNoisyReceiver() throws Exception {
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mNoisyReceiver, intentFilter);
    }

    // 注销事件以及其他
    @Override
    public void onDestroy() {
        // Bus unregistration and timer cancellation come before the player is released, so no
        // later event or tick reaches a torn-down player.
        MainThreadBus.getInstance().unregister(this);
        cancelTimer();
        try {
            // Unregistering a receiver that was never registered throws, and that is ignored here.
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception e) {
        }
        RxBus.getDefault().unSubscribe(this);
        if (player != null) {
            try {
                releaseAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        am.abandonAudioFocus(afChangeListener);
        // The static reference is cleared only while it still points to this instance, so a newer
        // instance is not cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // 初始化音频播放器
    private void initPlayer1() {
        // One progress object is created and reused for every post, so subscribers receive the
        // same mutable instance each time.
        progress = new MusicPlusProgress();
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        // Applies the stored volume, 1.0 unless setVolume ran earlier.
        player.setVolume(volume);
        player.addListener(listener);
        // 初始化进度监听1秒一次
        initProgress();
    }

    private void initProgress() {
        mTimer = new Timer();
        // The TimerTask runs on the Timer's own thread, hence postAtMainThread. It starts with no
        // delay and repeats every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (PlayerUtils.isPlay(player)) {
                    // Before the media is prepared the duration is not known and is not positive,
                    // so those ticks publish nothing.
                    if (player.getDuration() > 0) {
                        // 检测播放一次,返回当前播放进度
                        currentPosition = player.getCurrentPosition();
                        duration = player.getDuration();

                        progress.setPlayerCurrentPosition(currentPosition);
                        progress.setPlayerDuration(duration);
                        progress.setFilePath(playingFilePath);
                        MainThreadBus.getInstance().postAtMainThread(progress);
                    }
                }
            }
        }, 0, 1000);
    }

    private void initBus() {
        // onStartCommand calls this on each start, subscribing this service for the command
        // strings below.
        RxBus.getDefault().subscribe(this, String.class, s -> {
            switch (s) {
                case "musicPlusPlayOrPause":
                    // The toggle checks for a null player, which releaseAll leaves behind. The
                    // direct play and pause cases pass the player to PlayerUtils as it is.
                    if (player != null) {
                        if (PlayerUtils.isPlay(player)) {
                            pause();
                        } else {
                            play();
                        }
                    }
                    break;
                case "musicPlusPlay":
                    play();
                    break;
                case "musicPlusPause":
                    pause();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * isFinish is set by releaseAll and releasePlayer, so once released, new tracks are ignored; a
     * model with an empty path is ignored too.
     */
    @Subscribe
    public void prepareBus(MusicPlusModel musicModel) {
        // 禁止在播放结束时 播放 或者 重复播放
        if (!isFinish && !TextUtils.isEmpty(musicModel.getRealPath())) {
            try {
                this.nowMusicModel = musicModel;
                play(musicModel.getRealPath());
                // 更新云端
                updatePlayCount(musicModel.getId());
                Log.e("AttentionService", "开始播放白噪音");

            } catch (IOException e) {
                e.printStackTrace();
                // play(path) has already posted "musicPlusIsStart", and this stop message undoes
                // it for listeners.
                RxBus.getDefault().post("musicPlusIsStop");
            }
        }
    }

    // 接受循环类型
    private String loopState;

    /**
     * Ignored once the player is released. Other strings leave loopState unchanged.
     */
    @Subscribe
    public void subscribeString(String event) {
        if (player != null) {
            switch (event) {
                case "MusicPlusLoopSingle":
                    // 设置曲目循环
                    loopState = "MusicPlusLoopSingle";
                    break;
                case "MusicPlusLoopList":
                    // 设置列表循环
                    loopState = "MusicPlusLoopList";
                    break;
                case "MusicPlusLoopDisable":
                    // 执行播放完成继续下一曲切换
                    loopState = "MusicPlusLoopDisable";
                    break;
            }
        }
    }

    // 更新云端的统计数据
    private void updatePlayCount(int musicId) {
        // The server response is not used; failures are handled by AuthCheckSubscriber and then
        // printed.
        String url = ServerConfig.getReleaseServer() + "migrate/stress/updateMusicPlayCount";
        Map<String, String> formData = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        formData.put("musicId", String.valueOf(musicId));
        params.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, formData, params, new AuthCheckSubscriber(this) {
            @Override
            public void onNext(JsonResult jsonResult) {
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Subscribe
    public void subscribeSeek(MusicPlusSeek musicPlusSeek) {
        // 判断是否能够执行拖动功能
        long nowDuration = duration;
        long seek = musicPlusSeek.getSeekTo();
        // 只有播放器存在时设置播放帧
        // 同时确保seek值不超过播放器能播放的进度
        if (player != null && nowDuration >= seek) {
            player.seekTo(musicPlusSeek.getSeekTo());
        }
    }


    // 释放播放器
    private void releasePlayer(MediaPlayer... m) {
        // Releases each non-null player and marks the service finished so prepareBus refuses
        // further tracks.
        for (MediaPlayer mediaPlayer : m) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        isFinish = true;
        RxBus.getDefault().post("musicPlusIsStop");
    }

    public boolean isPlay() {
        return PlayerUtils.isPlay(player);
    }

    /**
     * Posts stop even when nothing was playing.
     */
    public void pause() {
        PlayerUtils.pause(player);
        RxBus.getDefault().post("musicPlusIsStop");
    }

    /**
     * The start event is posted before playback begins.
     */
    public void play() {
        RxBus.getDefault().post("musicPlusIsStart");
        PlayerUtils.play(player);
    }

    /**
     * The IOException from loading the file propagates to prepareBus.
     */
    private void play(String filePath) throws IOException {
        RxBus.getDefault().post("musicPlusIsStart");
        PlayerUtils.playFile(this, player, filePath);
        PlayerUtils.play(player);
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Stored so getVolume reports it, and applied at once only while a player exists.
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * stop() ends the current media.
     */
    public void reset() {
        if (player != null) {
            player.stop();
            RxBus.getDefault().post("musicPlusIsStop");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command stops whatever was playing before subscribing. super returns the
        // default start mode.
        reset();
        initBus();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 释放这个播放器所有资源
    public void releaseAll() throws Exception {
        // 关闭计时器/线程
        mTimer.cancel();
        isFinish = true;
        // The listener is removed first so no state callbacks reach this service during teardown.
        player.removeListener(listener);
        player.stop();
        player.release();

        // Nulled so onDestroy and the toggle command see that the player is gone.
        player = null;
    }

    // 时间单位（毫秒）
    private int minuteUnit = 60 * 1000;
    /**
     * Tick interval for SleepTimer: one second.
     */
    private int secondUnit = 1000;

    @Subscribe
    public void subscribeTimer(MusicPlusSetTimer time) {
        if (time != null) {
            // 分钟数为负时取消定时，否则重新设定计时器
            if (time.getMinute() < 0) {
                cancelTimer();
            } else {
                setTimer(time.getMinute());
            }
        }
    }

    private void setTimer(int minute) {
        // Cancelling first means only one countdown runs at a time.
        cancelTimer();
        // 开启计时器，时长指定时间
        playerTimer = new SleepTimer(minute);
        playerTimer.start();
    }

    private void cancelTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
        }
    }

    /**
     * An inner class, so it can call pause() and read the unit fields of the service.
     */
    public class SleepTimer extends CountDownTimer {
        public SleepTimer(int minute) {
            // Converts minutes to milliseconds; 30 minutes gives 1800000 ms, ticking every 1000
            // ms.
            super(minute * minuteUnit, secondUnit);
        }

        @Override
        public void onTick(long l) {
            // 发布剩余分钟数
            int min = (int) Math.ceil(((float) l / minuteUnit));
            // Rounds up, so with 89000 ms left, 89000/60000 = 1.48 gives 2, and 1 is shown only
            // from 60000 ms down.
            MainThreadBus.getInstance().post(new MusicPlusGetTimer(min));
        }

        @Override
        public void onFinish() {
            // -1 tells subscribers no timer is running, matching the negative value that cancels
            // in subscribeTimer.
            MainThreadBus.getInstance().post(new MusicPlusGetTimer(-1));
            pause();
        }
    }
}
