/*
 * Plays up to three looping sound layers in an Android service, one ExoPlayer per layer, numbered
 * 1 to 3. Most commands arrive through Otto @Subscribe methods on MainThreadBus: play models load
 * a file into a numbered player, volume models set its level and pause it at zero, and string
 * commands toggle, play or pause single layers or all of them. A String stream on RxBus carries
 * the stop command, which releases the players and stops the service. The public pause and play
 * methods post a MusicBrainControlModel carrying the layer number and its new state. Focus loss,
 * headset unplugging and a CountDownTimer sleep timer all pause every layer.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainControlModel;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayID;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayModel;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainVolumeModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusSetTimer;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Subscription;

/**
 * 音乐延伸服务
 */

public class MusicPlusBrainService extends Service {


    /**
     * Set in onCreate. onDestroy clears it only while it still refers to this service.
     */
    public static MusicPlusBrainService instance = null;

    private SimpleExoPlayer player, player2, player3;
    private float volume = 1f, volume2 = 1f, volume3 = 1f;

    /**
     * Registered for ACTION_HEADSET_PLUG, which fires on both plug and unplug. All three layers
     * are paused only when isWiredHeadsetOn reports false. This handler reads audioManager, so
     * initAudioManager must run before the receiver is registered.
     */
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!audioManager.isWiredHeadsetOn()) {
                pause();
                pause2();
                pause3();
            }
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        MainThreadBus.getInstance().register(this);

        initPlayer1();
        initPlayer2();
        initPlayer3();
        initBus();
        initAudioManager();

        try {
            initNoisyReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether each layer was playing at the last focus loss; AUDIOFOCUS_GAIN resumes only
     * the layers whose value is true. lastAudioFoucs is set only for LOSS and LOSS_TRANSIENT.
     */
    boolean lastFocusIsPlay, lastFocusIsPlay2, lastFocusIsPlay3;
    int lastAudioFoucs;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    public void initAudioManager() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    System.out.println("AUDIOFOCUS_LOSS");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    pause();
                    pause2();
                    pause3();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    pause();
                    pause2();
                    pause3();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    pause();
                    pause2();
                    pause3();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    System.out.println("AUDIOFOCUS_GAIN");
                    if (lastFocusIsPlay) {
                        play();
                    }
                    if (lastFocusIsPlay2) {
                        play2();
                    }
                    if (lastFocusIsPlay3) {
                        play3();
                    }
                }
            }
        };
        // The result is compared but nothing follows from it, so playback proceeds whether or not
        // focus is granted.
        int requestAudioResult = audioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (requestAudioResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

        }
    }

    private Timer mTimer = new Timer();

    private void initNoisyReceiver() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mNoisyReceiver, filter);
    }

    private void initPlayer1() {
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(volume);
    }

    private void initPlayer2() {
        player2 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player2.setVolume(volume2);
    }

    private void initPlayer3() {
        player3 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player3.setVolume(volume3);
    }

    @Subscribe
    public void initPrepareBus(MusicBrainPlayModel model) {
        switch (model.getPlayerType()) {
            case 1:
                model1 = model;
                MainThreadBus.getInstance().post(new MusicBrainControlModel(1, model.isDefaultPlay()));
                PlayerUtils.playFileLoop(this, player, model.getPath(),
                        model.isDefaultPlay());
                break;
            case 2:
                model2 = model;
                MainThreadBus.getInstance().post(new MusicBrainControlModel(2, model.isDefaultPlay()));
                PlayerUtils.playFileLoop(this, player2, model.getPath(),
                        model.isDefaultPlay());
                break;
            case 3:
                model3 = model;
                MainThreadBus.getInstance().post(new MusicBrainControlModel(3, model.isDefaultPlay()));
                PlayerUtils.playFileLoop(this, player3, model.getPath(),
                        model.isDefaultPlay());
                break;
        }
    }

    @Subscribe
    public void initPlayControlBus(MusicBrainVolumeModel model) {
        switch (model.getPlayer()) {
            case 1:
                setVolume(model.getVolume());
                if (model.getVolume() <= 0) {
                    if (isPlay()) {
                        pause();
                    }
                }
                break;
            case 2:
                setVolume2(model.getVolume());
                if (model.getVolume() <= 0) {
                    if (isPlay2()) {
                        pause2();
                    }
                }
                break;
            case 3:
                setVolume3(model.getVolume());
                if (model.getVolume() <= 0) {
                    if (isPlay3()) {
                        pause3();
                    }
                }
                break;
        }
    }

    private boolean isAnyPlay() {
        return isPlay()
                || isPlay2()
                || isPlay3();
    }

    MusicBrainPlayModel model1, model2, model3;
    private Subscription busSubscription;

    private void initBus() {
        // The Subscription is kept so that onDestroy can unsubscribe it. No error handler is
        // passed.
        busSubscription = RxBus.getDefault().toObserverable(String.class).subscribe(s -> onBrainString(s));
    }

    /**
     * Only the exact string "stopMusicPlusService" acts; other strings on this stream are ignored.
     * stopSelf leads to onDestroy, which runs the release, focus and receiver steps again. Both
     * unregister calls are wrapped in try blocks, so the repeat does not break teardown.
     */
    void onBrainString(String s) {
        if ("stopMusicPlusService".equals(s)) {
            releasePlayer(player, player2, player3);
            audioManager.abandonAudioFocus(afChangeListener);
            try {
                unregisterReceiver(mNoisyReceiver);
            } catch (Exception ignore) {
            }
            MusicPlusBrainService.this.stopSelf();
        }
    }

    /**
     * Null entries are skipped. The fields passed in keep their references after release.
     */
    private void releasePlayer(SimpleExoPlayer... players) {
        for (SimpleExoPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * Returns the lowest-numbered layer that is not playing, or -1 when all three are playing. For
     * example, with layer 1 playing and layer 2 paused, it returns 2.
     */
    public int getFreePlayer() {
        if (!isPlay()) {
            return 1;
        } else if (!isPlay2()) {
            return 2;
        } else if (!isPlay3()) {
            return 3;
        }
        return -1;
    }

    @Subscribe
    public void onSubString(String s) {
        switch (s) {
            case "onClickBrainImg1":
                if (isPlay()) {
                    pause();
                } else {
                    play();
                }
                break;
            case "onClickBrainImg2":
                if (isPlay2()) {
                    pause2();
                } else {
                    play2();
                }
                break;
            case "onClickBrainImg3":
                if (isPlay3()) {
                    pause3();
                } else {
                    play3();
                }
                break;
            case "MusicPlusBrainPauseAll":
                pause();
                pause2();
                pause3();
                break;
            case "BrainPlayOrPause":
                if (isAnyPlay()) {
                    pause();
                    pause2();
                    pause3();
                } else {
                    play();
                    play2();
                    play3();
                }
                break;
            case "BrainMusic1Play":
                play();
                break;
            case "BrainMusic1Pause":
                pause();
                break;
            case "BrainMusic2Play":
                play2();
                break;
            case "BrainMusic2Pause":
                pause2();
                break;
            case "BrainMusic3Play":
                play3();
                break;
            case "BrainMusic3Pause":
                pause3();
                break;
        }
    }

    /**
     * Adds one entry per slot that has received a play model, holding its id, current playing
     * state and slot number. The list is empty until a model arrives.
     */
    public List<MusicBrainPlayID> getNowPlayId() {
        List<MusicBrainPlayID> list = new ArrayList<>();
        if (model1 != null) {
            list.add(new MusicBrainPlayID(model1.getId(), isPlay(), 1));
        }
        if (model2 != null) {
            list.add(new MusicBrainPlayID(model2.getId(), isPlay2(), 2));
        }
        if (model3 != null) {
            list.add(new MusicBrainPlayID(model3.getId(), isPlay3(), 3));
        }
        return list;
    }

    public boolean isPlay() {
        return PlayerUtils.isPlay(player);
    }

    /**
     * The event is posted before PlayerUtils is called, so listeners are told the layer is paused
     * even when it was already paused.
     */
    public void pause() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(1, false));
        PlayerUtils.pause(player);
    }

    public void play() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(1, true));
        PlayerUtils.play(player);
    }

    /**
     * Stops only layer 1, and only when its player exists, announcing that layer as paused.
     */
    public void reset() {
        if (player != null) {
            MainThreadBus.getInstance().post(new MusicBrainControlModel(1, false));
            player.stop();
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public boolean isPlay2() {
        return PlayerUtils.isPlay(player2);
    }

    public void pause2() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(2, false));
        PlayerUtils.pause(player2);
    }

    public void play2() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(2, true));
        PlayerUtils.play(player2);
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
        if (player2 != null) {
            player2.setVolume(volume2);
        }
    }

    public boolean isPlay3() {
        return PlayerUtils.isPlay(player3);
    }

    public void pause3() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(3, false));
        PlayerUtils.pause(player3);
    }

    public void play3() {
        MainThreadBus.getInstance().post(new MusicBrainControlModel(3, true));
        PlayerUtils.play(player3);
    }

    public float getVolume3() {
        return volume3;
    }

    public void setVolume3(float volume3) {
        this.volume3 = volume3;
        if (player3 != null) {
            player3.setVolume(volume3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        mTimer.cancel();
        MainThreadBus.getInstance().unregister(this);
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
        try {
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception ignore) {
        }
        audioManager.abandonAudioFocus(afChangeListener);
        releasePlayer(player, player2, player3);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (player == null) {
                initPlayer1();
            }
            if (player2 == null) {
                initPlayer2();
            }
            if (player3 == null) {
                initPlayer3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 设置定时
     **/
    private long currentPosition = -1;
    private long duration = -1;
    /**
     * minuteUnit is the number of milliseconds in a minute. secondUnit is the tick interval passed
     * to SleepTimer.
     */
    private int minuteUnit = 60 * 1000;
    private int secondUnit = 1000;
    private SleepTimer playerTimer;

    @Subscribe
    public void subscribeTimer(MusicPlusSetTimer setTimer) {
        if (setTimer != null) {
            if (setTimer.getMinute() < 0) {
                cancelTimer();
            } else {
                setTimer(setTimer.getMinute());
            }
        }
    }

    /**
     * The old countdown is cancelled before the new one is created, so only one SleepTimer runs at
     * a time.
     */
    private void setTimer(int minute) {
        cancelTimer();
        playerTimer = new SleepTimer(minute);
        playerTimer.start();
    }

    private void cancelTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
        }
    }

    public class SleepTimer extends CountDownTimer {

        public SleepTimer(int minute) {
            // The total length is minute × 60,000 ms, computed as an int product; ticks come every
            // 1,000 ms.
            super(minuteUnit * minute, secondUnit);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining minutes are rounded up. For example, 90,500 ms left gives 90500 / 60000 ≈
            // 1.51, which becomes 2, so the display reads 1 only once 60,000 ms or less remain.
            // The raw milliseconds are posted alongside.
            int min = (int) Math.ceil((float) millisUntilFinished / minuteUnit);
            MainThreadBus.getInstance().post(new MusicPlusGetTimer(min, millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // -1 tells subscribers the timer has ended. The three pauses then each post their own
            // paused control model.
            MainThreadBus.getInstance().post(new MusicPlusGetTimer(-1));
            pause();
            pause2();
            pause3();
        }
    }
}
