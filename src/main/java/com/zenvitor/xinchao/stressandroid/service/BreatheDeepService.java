/*
 * Keeps two ExoPlayer instances side by side in a started service so two audio tracks can play at
 * once, driven by DeepBreatheMusicModel events posted on MainThreadBus. initPrepareBus routes each
 * event by its model value to player or player2 and stores it, so onPlayerError can rebuild that
 * player and reload the same file. A static instance lets other code call the play, pause, volume
 * and seek methods directly. Audio focus changes and headset broadcasts mute, pause or resume both
 * players together, and releaseAll or onDestroy tears them down.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.DeepBreatheMusicModel;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class BreatheDeepService extends Service {

    /**
     * player carries events with model 1 and player2 those with model 0; either becomes null after
     * releaseAll or onDestroy. setVolume, setVolume2, reset and the seek methods check for null
     * before use.
     */
    private SimpleExoPlayer player, player2;

    /**
     * Last requested volumes; each rebuilt player starts at these, so a volume change survives an
     * error restart. Audio focus handling overwrites them with 0 or 1.
     */
    private float volume = 1f, volume2 = 1f;

    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private AudioManager audioManager;

    /**
     * Most recent focus-loss code seen by the focus listener; AUDIOFOCUS_GAIN only resumes
     * playback when this is the ducking loss. lastFocusIsPlay and lastFocusIsPlay2 hold whether
     * each player was playing at that moment.
     */
    int lastAudioFoucs;
    boolean lastFocusIsPlay, lastFocusIsPlay2;

    /**
     * Last event routed to each player, kept so onPlayerError can replay the same path with the
     * same auto-play flag.
     */
    private DeepBreatheMusicModel musicModel1, musicModel2;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this object, so a newer
     * service is not wiped by an older one's teardown.
     */
    public static BreatheDeepService instance = null;

    public BreatheDeepService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so callers reach the service through instance or the bus.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribes initPrepareBus to DeepBreatheMusicModel events; the matching unregister is in
        // onDestroy.
        MainThreadBus.getInstance().register(this);
        instance = this;
        initPlayer1();
        initPlayer2();
        // A failure registering the headset receiver is logged and the service still starts with
        // both players built.
        try {
            initNoisyReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Focus is requested unless the starter passes audioFocusEnable=false; an absent extra
            // counts as true. Any exception here is swallowed, so the service keeps running
            // without focus handling.
            if (intent.getBooleanExtra("audioFocusEnable", true)) {
                initAudioManager();
            }
        } catch (Exception e) {
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initPlayer1() {
        // The player is built with the current volume field, so rebuilding after an error keeps
        // the last set level.
        player = PlayerUtils.getPlayer(this, volume, new ExoPlayer.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On any playback error the player is released and replaced, then the last
                // musicModel1 file is loaded again with its original isPlay flag; with no stored
                // model or an empty path the new player stays empty.
                if (player != null) {
                    player.release();
                }
                initPlayer1();
                if (musicModel1 != null) {
                    if (!TextUtils.isEmpty(musicModel1.getRealPath())) {
                        try {
                            play(musicModel1.getRealPath(), musicModel1.isPlay());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }
        });
    }

    private void initPlayer2() {
        // Same recovery scheme as initPlayer1 but for player2 and musicModel2, so each player
        // recovers independently of the other.
        player2 = PlayerUtils.getPlayer(this, volume2, new ExoPlayer.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (player2 != null) {
                    player2.release();
                }
                initPlayer2();
                if (musicModel2 != null) {
                    if (!TextUtils.isEmpty(musicModel2.getRealPath())) {
                        try {
                            play2(musicModel2.getRealPath(), musicModel2.isPlay());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }
        });
    }

    /**
     * Set by releaseAll; once true, bus events are ignored so no file is loaded into a released or
     * null player.
     */
    private boolean isFinish = false;
    @Subscribe
    public void initPrepareBus(DeepBreatheMusicModel musicModel) {
        if (!isFinish && !TextUtils.isEmpty(musicModel.getRealPath())) {
            // Model 0 goes to player2 and model 1 to player; any other value, and any event with
            // an empty path, is dropped without storing the model. Example: an event with model 1
            // and path p replaces musicModel1 and loads p into player.
            switch (musicModel.getModel()) {
                case 0:
                    try {
                        musicModel2 = musicModel;
                        play2(musicModel.getRealPath(), musicModel.isPlay());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        musicModel1 = musicModel;
                        play(musicModel.getRealPath(), musicModel.isPlay());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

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

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Stops player only; player2 is left as it is.
     */
    public void reset() {
        if (player != null) {

            player.stop();
        }
    }

    public void seekTo(int i) {
        // With no player a new one is built, but the position i is not applied; the seek only
        // takes effect on an existing player.
        if (player == null) {
            initPlayer1();
        } else {
            player.seekTo(i);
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

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
        if (player2 != null) {
            player2.setVolume(volume2);
        }
    }

    public void seekTo2(int i) {
        if (player2 == null) {
            initPlayer2();
        } else {
            player2.seekTo(i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        LogUtils.loge("Service3", "onDestroy");

        // Each player is stopped and released in its own try block so a failure on one does not
        // skip cleanup of the other, the receiver or audio focus.
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        player = null;
        try {
            player2.stop();
            player2.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        player2 = null;
        try {
            // Unregistering throws if initNoisyReceiver never registered; that exception is
            // ignored.
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception e) {
        }
        if (audioManager != null && afChangeListener != null) {
            audioManager.abandonAudioFocus(afChangeListener);
        }
        if (instance == this) {
            instance = null;
        }
    }

    public void initAudioManager() {
        // Runs once per service: later start commands find both fields set and skip the focus
        // request.
        if (audioManager == null || afChangeListener == null) {
            audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // On full or transient loss both players keep running at volume 0 rather than
                    // pausing, so their positions keep advancing.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        System.out.println("AUDIOFOCUS_LOSS");
                        BreatheDeepService.this.setVolume(0);
                        BreatheDeepService.this.setVolume2(0);
                        lastAudioFoucs = focusChange;
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                        BreatheDeepService.this.setVolume(0);
                        BreatheDeepService.this.setVolume2(0);
                        lastAudioFoucs = focusChange;
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                        lastFocusIsPlay = BreatheDeepService.this.isPlay();
                        lastFocusIsPlay2 = BreatheDeepService.this.isPlay2();
                        BreatheDeepService.this.pause();
                        BreatheDeepService.this.pause2();
                        lastAudioFoucs = focusChange;
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        System.out.println("AUDIOFOCUS_GAIN");
                        if (lastAudioFoucs == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                            if (lastFocusIsPlay)
                                BreatheDeepService.this.play();
                            if (lastFocusIsPlay2)
                                BreatheDeepService.this.play2();
                        }
                        BreatheDeepService.this.setVolume(1);
                        BreatheDeepService.this.setVolume2(1);
                    }
                }
            };
            int result = audioManager.requestAudioFocus(afChangeListener,
                    // media stream
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus
                    AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            }
        }
    }

    private void initNoisyReceiver() throws Exception {
        // ACTION_HEADSET_PLUG is sent on both plug and unplug, so onReceive checks the current
        // headset state to tell them apart.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mNoisyReceiver, intentFilter);
    }

    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver can fire before initAudioManager runs, or when focus was disabled, so
            // the AudioManager is fetched here if needed.
            if (audioManager == null) {
                audioManager = (AudioManager) BreatheDeepService.this.getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager.isWiredHeadsetOn()) {
                return;
            } else {
                // wired headset unplugged: stop both players
                BreatheDeepService.this.pause();
                BreatheDeepService.this.pause2();
            }
        }
    };

    /**
     * Loads the file into player through PlayerUtils; shouldAutoPlay comes from the model's isPlay
     * flag.
     */
    private void play(String fullAudioPath, boolean shouldAutoPlay) throws IOException {
        PlayerUtils.playFile(this, player, fullAudioPath, shouldAutoPlay);
    }

    private void play2(String fullAudioPath, boolean shouldAutoPlay) throws IOException {
        PlayerUtils.playFile(this, player2, fullAudioPath, shouldAutoPlay);
    }

    public void releaseAll() throws Exception {
        // isFinish is set first so bus events arriving after this call no longer try to load into
        // the released players.
        isFinish = true;
        player.stop();
        player2.stop();
        player.release();
        player = null;
        player2.release();
        player2 = null;
    }

}
