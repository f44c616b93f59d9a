/*
 * Plays two independent ExoPlayer tracks inside an Android service: a primary player and a
 * secondary player2. ImmMusicModel events from RxBus start playback, routed by getModel() value 1
 * to the primary player and 0 to the secondary. ImmMusicListener events swap in a caller-supplied
 * event listener for the matching player. Audio focus for music is requested once at creation; any
 * focus loss pauses both players, and a later gain resumes only those that were playing. The
 * static instance field lets other code reach the running service directly.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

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
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmDuration;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmMusicListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmMusicModel;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;

import java.io.IOException;

//音乐播放服务
public class ImmPlayService extends Service {

    /**
     * Set in onCreate. onDestroy clears it only while it still refers to this object, so
     * destroying an older service cannot wipe out a newer one.
     */
    public static ImmPlayService instance = null;
    /**
     * player is driven by model/mode 1 events and the unsuffixed methods; player2 is driven by
     * model/mode 0 events and the methods ending in 2.
     */
    private SimpleExoPlayer player,player2;
    /**
     * Remembered volumes. The setters store them even when a player is null, and
     * initPlayer1/initPlayer2 apply them again whenever a player is recreated.
     */
    private float volume = 1f, volume2 = 1f;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initPlayer1();
        initPlayer2();
        initAudioManager();
        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object o) {
                System.out.println("ImmPlayService onTimelineChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onLoadingChanged(boolean b) {
                System.out.println("ImmPlayService onLoadingChanged");
            }

            @Override
            public void onPlayerStateChanged(boolean b, int i) {
                System.out.println("ImmPlayService onPlayerStateChanged" + i);
                // State 3 is ExoPlayer's ready state, the point at which getDuration is known. For
                // example, once the primary model "guide1_intro" is ready, its duration in
                // milliseconds is posted on MainThreadBus as an ImmDuration.
                if (i == 3) {
                    //Ready
                    if (immModel1.getRawName().contains("guide1")) {
                        MainThreadBus.getInstance().post(new ImmDuration(player.getDuration()));
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                System.out.println("ImmPlayService onPlayerError");
                e.printStackTrace();
            }

            @Override
            public void onPositionDiscontinuity() {
                System.out.println("ImmPlayService onPositionDiscontinuity");
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
    }


    /**
     * Records whether each player was playing at the last focus loss; AUDIOFOCUS_GAIN reads these
     * to decide what to resume. lastAudioFoucs records only LOSS and LOSS_TRANSIENT codes, not the
     * duck case.
     */
    boolean lastFocusIsPlay, lastFocusIsPlay2;
    int lastAudioFoucs;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Guard so that repeated calls to this public method register only one focus listener and make
     * only one focus request.
     */
    boolean isInitAudioManager = false;
    public void initAudioManager() {
        if (isInitAudioManager) {return;}else {isInitAudioManager = true;}

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    System.out.println("AUDIOFOCUS_LOSS");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    pause();
                    pause2();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    pause();
                    pause2();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    pause();
                    pause2();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    System.out.println("AUDIOFOCUS_GAIN");
                    if (lastFocusIsPlay) {
                        play();
                    }
                    if (lastFocusIsPlay2) {
                        play2();
                    }
                }
            }
        };
        // Asks for long-term focus on the music stream. The branch below is empty, so playback
        // does not depend on whether the request is granted.
        int requestAudioResult = audioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (requestAudioResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        }
    }

    /**
     * The bus subscriptions are made here, so every call adds a new pair, including the call from
     * seekTo when player is null.
     */
    private void initPlayer1() {
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(volume);

        initPrepareBus();
        initListenBus();
    }

    private void initPlayer2() {
        player2 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player2.setVolume(volume2);
    }

    //预处理事件
    private void initPrepareBus() {
        // A RuntimeException thrown while handling a model is printed and caught inside the
        // callback, so the subscription keeps receiving events. Stream errors go to the empty
        // handler.
        RxBus.getDefault().toObserverable(ImmMusicModel.class).subscribe(model -> {
            try {
                onPrepareBus(model);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, throwable -> {});
    }
    /**
     * Set by releaseAll. Once it is true, every later ImmMusicModel is dropped before it can reach
     * the released players.
     */
    private boolean isFinish = false;
    /**
     * A model with a null or empty raw name is dropped before it is stored. getModel() values
     * other than 1 and 0 are ignored. The model is stored before playback starts, because the
     * ready-state check in onCreate reads immModel1.
     */
    void onPrepareBus(ImmMusicModel model) {
        if (isFinish) {return;}

        if (TextUtils.isEmpty(model.getRawName())) {
            return;
        }
        switch (model.getModel()) {
            case 1:
                try {
                    immModel1 = model;
                    play(immModel1.getRawName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                try {
                    immModel2 = model;
                    play2(immModel2.getRawName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //监听设置事件
    private void initListenBus() {
        RxBus.getDefault().toObserverable(ImmMusicListener.class).subscribe(listener -> onListenBus(listener), throwable -> onListenError(throwable));
    }
    ExoPlayer.EventListener listener1,listener2;
    /**
     * Each mode keeps at most one bus-supplied listener per player: the previous one is removed
     * before the new one is stored and added. Mode 1 targets player, mode 0 targets player2, and
     * any other mode does nothing.
     */
    void onListenBus(ImmMusicListener listener) {
        if (listener == null || listener.getListener() == null) return;

        switch (listener.getMode()) {
            case 1:
                if (player!=null) {
                    player.removeListener(listener1);
                    listener1 = listener.getListener();
                    player.addListener(listener1);
                }
                break;
            case 0:
                if (player2!=null) {
                    player2.removeListener(listener2);
                    listener2 = listener.getListener();
                    player2.addListener(listener2);
                }
                break;
        }

    }
    static void onListenError(Throwable throwable) {}

    private ImmMusicModel immModel1,immModel2;

    public boolean isPlay() {
        return PlayerUtils.isPlay(player);
    }
    public void pause() {
        PlayerUtils.pause(player);
    }
    public void play() {
        PlayerUtils.play(player);
    }
    public float getVolume() {
        return volume;
    }
    public void setVolume(float volume)
    {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void reset() {
        if (player != null) {
            player.stop();
        }
    }
    /**
     * The argument is passed to ExoPlayer as a position in milliseconds. When player is null, the
     * player is only recreated and no seek happens.
     */
    public void seekTo(int duration) {
        if (player==null) {
            initPlayer1();
        } else {
            player.seekTo(duration);
        }
    }

    public boolean isPlay2() {
        return PlayerUtils.isPlay(player2);
    }
    public void pause2() {
        PlayerUtils.pause(player2);
    }
    public void play2() {
        PlayerUtils.play(player2);
    }
    public float getVolume2() {
        return volume2;
    }
    public void setVolume2(float volume2)
    {
        this.volume2 = volume2;
        if (player2 != null) {
            player2.setVolume(volume2);
        }
    }
    public void seekTo2(int duration) {
        if (player2==null) {
            initPlayer2();
        } else {
            player2.seekTo(duration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.loge("Service3","onDestroy");
        // Each stop has its own try, so a failure on player still lets player2 stop. Both players
        // are released and both fields are nulled.
        try {player.stop(); player.release();} catch (Exception e) {e.printStackTrace();}
        player = null;

        try {player2.stop(); player2.release();} catch (Exception e) {e.printStackTrace();}
        player2 = null;

        if (audioManager != null && afChangeListener != null) {
            audioManager.abandonAudioFocus(afChangeListener);
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Private overload that loads the named file into the primary player through PlayerUtils. The
     * public play() only resumes playback.
     */
    private void play(String name) throws IOException {
        PlayerUtils.playFile(this,player,name);
    }

    private void play2(String name) throws IOException {
        PlayerUtils.playFile(this,player2,name);
    }

    /**
     * isFinish is set first so that bus events stop reaching the players. Unlike onDestroy, any
     * failure here propagates to the caller and skips the remaining stop and release steps.
     */
    public void releaseAll() throws Exception {
        isFinish = true;
        player.stop();
        player2.stop();
        player.release();
        player = null;
        player2.release();
        player2 = null;
    }

}
