/*
 * Android service that drives three MediaPlayer instances from events on an app-wide RxBus. Each
 * BreatheMusic event loads its local file into one of the players, chosen by music type. Each
 * BreatheType event starts or pauses the main player. Players two and three start again on
 * completion, so they loop until paused or reset. A Timer polls the main player every second and,
 * while it plays, posts its position, duration and file path as a progress event; onCreate builds
 * all of this and onDestroy tears it down.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheMusicProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Callers reach the service through the static instance field rather than by binding, and its
 * public play, pause and volume methods act directly on the players.
 */
public class BreathePlayService extends Service {
    private MediaPlayer player;
    private MediaPlayer player2;
    private MediaPlayer player3;
    private Timer mTimer;
    private Subscription prepareSubscription;
    private Subscription controlSubscription;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those two calls.
     */
    public static BreathePlayService instance = null;
    /**
     * A single progress object is reused for every event the timer posts, and its fields are
     * overwritten on each tick.
     */
    private BreatheMusicProgress progress;
    /**
     * Set only when the main player loads a file. It is attached to each progress event so
     * listeners can tell which file the position refers to.
     */
    private String playingFilePath = "";
    /**
     * Per-player volume, 0.5 at start. It is applied to both channels when the player is created
     * and is kept here even while the player is null.
     */
    private float volume = 0.5f;
    private float volume2 = 0.5f;
    private float volume3 = 0.5f;
    // 播放到当前为止
    private int currentPosition = -1;
    /**
     * Both stay -1 until the timer first sees the main player playing. After that they hold the
     * last values read from it, in milliseconds as MediaPlayer reports them.
     */
    private int duration = -1;
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initPlayer1();
        initPlayer2();
        initPlayer3();
    }

    /**
     * 主播放器，并注册准备、控制和进度
     */
    private void initPlayer1(){
        // progress must exist before initProgress starts the timer, because the timer's first run
        // happens immediately and writes into it.
        progress = new BreatheMusicProgress();
        player = new MediaPlayer();
        player.setVolume(volume, volume);

        initPrepareBus();
        initPlayControlBus();
        initProgress();
    }

    /**
     * 播放器2，播放完成后重新开始
     */
    private void initPlayer2(){
        player2 = new MediaPlayer();
        player2.setVolume(volume2,volume2);
        // On completion, start plays the track again from the beginning, so it loops. If start
        // throws, the exception is printed and looping stops.
        player2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    player2.start();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 播放器3，播放完成后重新开始
     */
    private void initPlayer3(){
        player3 = new MediaPlayer();
        player3.setVolume(volume3,volume3);
        // Loops the same way as player2.
        player3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    player3.start();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 每秒发送播放进度
     */
    private void initProgress(){
        mTimer = new Timer();
        // Runs first with no delay, then every 1000 ms on the Timer's own background thread rather
        // than the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 轮询，发送播放进度
                MediaPlayer p = player;
                // player is read once into p, so the null check and the calls use the same
                // reference even if onDestroy nulls the field meanwhile. A released player throws
                // IllegalStateException instead, which is caught below.
                try {
                    if(p != null && p.isPlaying()){
                        currentPosition = p.getCurrentPosition();
                        duration = p.getDuration();
                        progress.setPlayerCurrentPosition(currentPosition);
                        progress.setPlayerDuration(duration);
                        progress.setFilePath(playingFilePath);
                        // Progress is posted only while the player is playing. While paused, no
                        // updates are sent and currentPosition and duration keep their last
                        // values.
                        RxBus.getDefault().post(progress);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // Posted on every tick, whether or not anything is playing.
                RxBus.getDefault().post("test");
            }
        }, 0, 1000);
    }

    private void initPrepareBus(){
        // Each BreatheMusic posted on the bus triggers a load. A second event for the same player
        // resets it, which drops whatever was playing.
        prepareSubscription = RxBus.getDefault().toObserverable(BreatheMusic.class)
                .subscribe(new Action1<BreatheMusic>() {
                    @Override
                    public void call(BreatheMusic breatheMusic) {
                        // Events with an empty music type are ignored entirely.
                        if (!TextUtils.isEmpty(breatheMusic.getMusictype())){
                            switch (breatheMusic.getMusictype()){
                                // Type "30" goes to player3, type "4" goes to player2, and every
                                // other non-empty type goes to the main player. For example, type
                                // "1" replaces the main track and updates playingFilePath.
                                case "30":
                                    // 准备播放器
                                    try {
                                        if(player3 != null) {
                                            // reset returns the player to the idle state that
                                            // setDataSource requires. prepareAsync returns at
                                            // once, and playback begins in onPrepared.
                                            player3.reset();
                                            player3.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                            player3.setDataSource(breatheMusic.getRealPath());
                                            player3.prepareAsync();
                                            player3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    player3.start();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "4":
                                    // 准备播放器
                                    try {
                                        if(player2 != null) {
                                            player2.reset();
                                            player2.setAudioStreamType(9);
                                            player2.setDataSource(breatheMusic.getRealPath());
                                            player2.prepareAsync();
                                            player2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    player2.start();
                                                }
                                            });
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                default: // 其他类型都用主播放器
                                    if (player != null) {
                                        try {
                                            player.reset();

                                            // playingFilePath is updated before the load, so later
                                            // progress events carry the new path even if loading
                                            // fails.
                                            playingFilePath = breatheMusic.getRealPath();
                                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                            player.setDataSource(playingFilePath);
                                            player.prepareAsync();
                                            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    player.start();
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    // Errors from the bus stream arrive at this empty handler and are dropped.
                    // Providing the handler keeps RxJava from raising
                    // OnErrorNotImplementedException.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initPlayControlBus(){
        // These events control only the main player: isPlaying() true starts it and false pauses
        // it.
        controlSubscription = RxBus.getDefault().toObserverable(BreatheType.class)
                .subscribe(new Action1<BreatheType>() {
                    @Override
                    public void call(BreatheType breatheType) {
                        try {
                            if (breatheType.isPlaying()){
                                play();
                            } else {
                                pause();
                            }
                        } catch (IllegalStateException e) {
                            // Calling start or pause in a state MediaPlayer rejects throws
                            // IllegalStateException. The exception is printed here instead of
                            // ending the subscription.
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    // 音频1操作
    public boolean isPlay(){
        // Returns false when the main player is null, which is the case after onDestroy.
        if (player == null){
            return false;
        }
        return player.isPlaying();
    }

    public void pause(){
        // Pauses only if the player is currently playing; otherwise the call does nothing.
        if (player.isPlaying()){
            player.pause();
        }
    }

    public void play(){
        player.start();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // The value is stored even when player is null.
        this.volume = volume;
        if (player != null){
            player.setVolume(volume, volume);
        }
    }

    public void reset(){
        // Returns the main player to the idle state. It plays again only after a new BreatheMusic
        // event loads a file into it.
        player.reset();
    }

    // 音频2操作
    public boolean isPlay2(){
        if (player2 == null){
            return false;
        }
        return player2.isPlaying();
    }

    public void pause2(){
        player2.pause();
    }

    public void play2(){
        player2.start();
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
        if (player2 != null){
            player2.setVolume(volume2, volume2);
        }
    }

    // 音频3操作
    public boolean isPlay3(){
        if (player3 == null){
            return false;
        }
        return player3.isPlaying();
    }
    public void pause3(){
        player3.pause();
    }

    public void play3(){
        player3.start();
    }

    public float getVolume3() {
        return volume3;
    }

    public void setVolume3(float volume3) {
        this.volume3 = volume3;
        if (player3 != null){
            player3.setVolume(volume3, volume3);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.loge("Service3","onDestroy");
        instance = null;
        // The bus subscriptions are cancelled before the players are released, so later events no
        // longer reach these handlers.
        prepareSubscription.unsubscribe();
        controlSubscription.unsubscribe();
        // Each player is released in its own try block, so a failure on one does not stop the others
        // from being released.
        try {
            player.release();
            mTimer.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The fields are nulled after release, so isPlay, isPlay2 and isPlay3 return false and the
        // timer's null check skips the main player.
        player = null;
        mTimer = null;

        try {
            player2.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        player2 = null;

        try {
            player3.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        player3 = null;
    }
}
