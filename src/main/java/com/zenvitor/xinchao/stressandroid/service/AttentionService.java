/*
 * Plays two looping audio tracks side by side in a started service, one ExoPlayer per track, and
 * reacts to bus events, audio focus changes and headset plug broadcasts. onCreate registers the
 * service on MainThreadBus, builds both players, requests audio focus and registers the headset
 * receiver. AttentionMusicModel events load a file into one player, and String commands pause
 * them. A focus loss mutes both players and saves their levels, a duck pauses them and records
 * which were playing, and a later gain undoes whichever happened. The static instance lets other
 * code reach the running service directly, because onBind returns null.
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
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.AttentionMusicModel;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class AttentionService extends Service{
    private SimpleExoPlayer player;
    private SimpleExoPlayer player2;
    /**
     * Last level given to player; it is also the starting volume when initPlayer1 rebuilds the
     * player, and muteForFocusLoss saves it.
     */
    private float volume1=1;
    private float volume2=1;
    private AudioManager am;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this service, so an
     * older instance being destroyed cannot wipe a newer one.
     */
    public static AttentionService instance = null;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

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
        initAudioManager();
        // A failure to register the headset receiver is caught so that the service still finishes
        // creating.
        try {
            initNoisyReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initAudioManager() {
        am = (AudioManager) getSystemService(this.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    System.out.println("AUDIOFOCUS_LOSS");
                    // Full and transient losses only mute, so playback keeps running and GAIN can
                    // bring the sound back just by restoring levels.
                    muteForFocusLoss();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                    muteForFocusLoss();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    // A duck pauses both players, so their playing state is recorded here first;
                    // GAIN then resumes only the players that were playing.
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    pause();
                    pause2();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    System.out.println("AUDIOFOCUS_GAIN");
                    // Resume happens only when the last change was a duck; after a mute-style loss
                    // the players never stopped, so calling play is not needed.
                    if (lastAudioFoucs == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        if (lastFocusIsPlay) {
                            AttentionService.this.play();
                        }
                        if (lastFocusIsPlay2) {
                            AttentionService.this.play2();
                        }
                    }
                    // Gain restores the levels that were in place before the focus loss muted them.
                    if (focusMuted) {
                        // Clearing the flag first lets the next focus loss save fresh levels
                        // rather than keep these.
                        focusMuted = false;
                        AttentionService.this.setVolume(focusVolume1);
                        AttentionService.this.setVolume2(focusVolume2);
                    }
                }
            }
        };
        // The focus request is for the music stream; the result is not acted on.
        int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        }
    }

    /**
     * Last focus-loss type seen by the listener; the GAIN branch reads it but never resets it.
     */
    int lastAudioFoucs;
    boolean lastFocusIsPlay;
    boolean lastFocusIsPlay2;

    /**
     * Levels saved when a focus loss mutes both players.
     */
    private boolean focusMuted = false;
    private float focusVolume1 = 1;
    private float focusVolume2 = 1;

    /**
     * Saves levels only on the first loss of a run. Example: volumes 0.6 and 0.3, LOSS saves them
     * and sets both to 0; a following LOSS_TRANSIENT does not overwrite the saved pair with 0, and
     * GAIN restores 0.6 and 0.3.
     */
    private void muteForFocusLoss() {
        if (!focusMuted) {
            focusVolume1 = volume1;
            focusVolume2 = volume2;
            focusMuted = true;
        }
        setVolume(0f);
        setVolume2(0f);
    }

    private void initNoisyReceiver() throws Exception {
        //注册获取耳机插拔的广播接收器
        IntentFilter mNoisyReceiverFilter = new IntentFilter(
                Intent.ACTION_HEADSET_PLUG);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so the receiver also fires right after
        // registering with the current plug state.
        registerReceiver(mNoisyReceiver, mNoisyReceiverFilter);
    }

    private void initPlayer1() {
        player = PlayerUtils.getPlayer(AttentionService.this, volume1, player1Listener);
    }

    private void initPlayer2() {
        player2 = PlayerUtils.getPlayer(AttentionService.this, volume2, player2Listener);
    }

    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every plug event, and it pauses whenever no wired headset is on; plugging a
            // headset back in does not resume either player.
            if (!am.isWiredHeadsetOn()){
                pause();
                pause2();
            }
        }
    };

    @Subscribe
    public void prepareBus(AttentionMusicModel bandUpdateModel) {
        // isFinish, set by releaseAll, stops new files from being loaded into players that were
        // released; an empty path is ignored.
        if (isFinish || TextUtils.isEmpty(bandUpdateModel.getRealPath())) {
            return;
        }
        // Model 0 loads into player2 and model 1 into player; any other model value does nothing.
        switch (bandUpdateModel.getModel()) {
            case 0:
                try {
                    play2(bandUpdateModel.getRealPath());
                    Log.e("AttentionService", "开始播放背景音乐");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    play(bandUpdateModel.getRealPath());
                    Log.e("AttentionService", "开始播放白噪音");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 控制中心
     */
    @Subscribe
    public void controlBus(String action){
        // Every String posted on the shared bus arrives here, such as "BandCONNECTED" from
        // BandService; strings other than these two cases fall through. "attentionStopAll" pauses
        // each player, or rebuilds it instead when it is null.
        switch (action){
            case "attentionStopAll":
                if (player == null) {
                    initPlayer1();
                } else {
                    PlayerUtils.pause(player);
                    Log.e("AttentionService", "暂停白噪音");
                }
                if (player2 == null) {
                    initPlayer2();
                } else {
                    PlayerUtils.pause(player2);
                    Log.e("AttentionService", "暂停背景音乐");
                }
                break;
            case "attentionStopBgm":
                // Pauses only player, the one that model 1 events load.
                PlayerUtils.pause(player);
                break;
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
        return volume1;
    }

    /**
     * The level is stored even with no player, so the next initPlayer1 starts at it.
     */
    public void setVolume(float volume1) {
        this.volume1 = volume1;
        if (player != null){
            player.setVolume(volume1);
        }
    }

    public void reset() {
        if (player != null) {
            player.stop();
        }
    }

    private boolean isFinish = false;

    /**
     * With no player, the player is rebuilt and this seek is dropped rather than applied.
     */
    public void seekTo(int progress) {
        if (player == null) {
            initPlayer1();
        } else {
            player.seekTo(progress);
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
        if (player2 != null){
            player2.setVolume(volume2);
        }
    }

    /**
     * Same as seekTo for player2: a null player is rebuilt and the seek is dropped.
     */
    public void seekTo2(int progress) {
        if (player2 == null) {
            initPlayer2();
        } else {
            player2.seekTo(progress);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        am.abandonAudioFocus(afChangeListener);
        if (instance == this) {
            instance = null;
        }
        Log.e("Service3", "onDestroy");
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
            player = null;
        }
        player = null;
        try {
            player2.stop();
            player2.release();
        } catch (Exception e) {
            e.printStackTrace();
            player2 = null;
        }
        player2 = null;
        try {
            // Unregistering throws if initNoisyReceiver failed, and that exception is ignored.
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception ex) {
        }
    }

    private void play(String musicFileName) throws IOException {
        // Hands the path and the target player to PlayerUtils, which plays the file in a loop.
        PlayerUtils.playFileLoop(AttentionService.this, player, musicFileName);
    }

    private void play2(String musicFileName) throws IOException {
        PlayerUtils.playFileLoop(AttentionService.this, player2, musicFileName);
    }

    /**
     * Both listeners are passed to PlayerUtils.getPlayer; every callback body is empty.
     */
    private ExoPlayer.EventListener player1Listener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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

    private ExoPlayer.EventListener player2Listener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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


    /**
     * isFinish is set before the players go, so prepareBus returns early for the rest of this
     * instance; a player that is already null makes this throw partway through.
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
