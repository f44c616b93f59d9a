/*
 * Plays breathing-session audio in three slots that run side by side and keeps the UI in sync
 * through event buses. Incoming NewBreatheMusic events pick a slot by music type and start or
 * toggle it. Slot 1 starts through PlayerUtils.playFile, while slots 2 and 3 start through
 * playFileLoop. Every play or pause posts a BreatheControlModel, and a one-second timer posts slot
 * 1's progress. Audio-focus loss, headset unplugging and the end of the sleep countdown pause all
 * slots. Focus loss records which slots were playing so that focus gain resumes only those. The
 * static instance lets other code read the slot state directly, because onBind returns null.
 * onDestroy undoes every registration made in onCreate.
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
import com.zenvitor.xinchao.stressandroid.model.BreatheControlModel;
import com.zenvitor.xinchao.stressandroid.model.BreathePlayID;
import com.zenvitor.xinchao.stressandroid.model.BreatheVolumeModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheSetTimer;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.squareup.otto.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.Subscription;

public class NewBreatheService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this object, so a
     * newer service instance is never cleared by an older one.
     */
    public static NewBreatheService instance = null;

    /**
     * Slot 1 takes every music type other than "4" and "30", and it is the only slot with a
     * listener and progress reporting.
     */
    private SimpleExoPlayer player;
    /**
     * A null model means the slot has never been given a track, and its play and pause methods do
     * nothing until one arrives.
     */
    private NewBreatheMusic model1;

    /**
     * Slot 2 takes music type "4".
     */
    private SimpleExoPlayer player2;
    private NewBreatheMusic model2;

    /**
     * Slot 3 takes music type "30".
     */
    private SimpleExoPlayer player3;
    private NewBreatheMusic model3;
    /**
     * Runs the progress task on the Timer's own thread, which is why that task posts through
     * postAtMainThread.
     */
    private Timer mTimer = new Timer();

    //控制音量
    private float volume = 1;
    /**
     * Stored apart from the players so a recreated player starts at the last level set; 1 is full
     * gain.
     */
    private float volume2 = 1;
    private float volume3 = 1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registers the @Subscribe methods below, and onDestroy unregisters them.
        MainThreadBus.getInstance().register(this);
        // Slot 1 is created first, because it also starts the one-second progress timer.
        initPlayer1();
        initPlayer2();
        initPlayer3();
        initBus();
        initAudioManager();
        // A failed receiver registration is only logged, so the rest of onCreate still takes
        // effect.
        try {
            initNoisyReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AudioManager am;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    /**
     * Requests full focus on STREAM_MUSIC once, and later focus changes arrive at the listener
     * built here.
     */
    public void initAudioManager() {
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(final int focusChange) {
                // Handling is routed through CommonUtils.delayLoad with zero delay, all the work
                // is done in onNext, and completion and errors are ignored.
                CommonUtils.delayLoad(0L, new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            System.out.println("AUDIOFOCUS_LOSS");
                            // A full loss overwrites the flags, so only the slots playing at this
                            // moment resume on the next gain.
                            lastFocusIsPlay = isPlay();
                            lastFocusIsPlay2 = isPlay2();
                            lastFocusIsPlay3 = isPlay3();
                            pause();
                            pause2();
                            pause3();
                            lastAudioFoucs = focusChange;
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                            // A transient loss ORs into the earlier flags. For example, slot 2
                            // playing gives lastFocusIsPlay2 = true and slot 2 is paused. A second
                            // transient loss then sees isPlay2() false, but the flag stays true.
                            lastFocusIsPlay = lastFocusIsPlay || isPlay();
                            lastFocusIsPlay2 = lastFocusIsPlay2 || isPlay2();
                            lastFocusIsPlay3 = lastFocusIsPlay3 || isPlay3();
                            pause();
                            pause2();
                            pause3();
                            lastAudioFoucs = focusChange;
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                            System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            // The duck case pauses rather than lowering volume, and it overwrites
                            // the flags like a full loss.
                            lastFocusIsPlay = isPlay();
                            lastFocusIsPlay2 = isPlay2();
                            lastFocusIsPlay3 = isPlay3();
                            pause();
                            pause2();
                            pause3();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                            System.out.println("AUDIOFOCUS_GAIN");
                            // Resumes only the flagged slots, then clears all three flags so that
                            // a later gain with no loss in between resumes nothing.
                            if (lastFocusIsPlay) {
                                play();
                            }
                            if (lastFocusIsPlay2) {
                                play2();
                            }
                            if (lastFocusIsPlay3) {
                                play3();
                            }
                            lastFocusIsPlay = false;
                            lastFocusIsPlay2 = false;
                            lastFocusIsPlay3 = false;
                        }
                    }
                });

            }
        };
        int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        }

    }

    /**
     * Holds the focus-change code of the most recent full or transient loss.
     */
    int lastAudioFoucs;
    /**
     * Per-slot record of whether that slot was playing when focus was lost; AUDIOFOCUS_GAIN uses
     * these flags and then clears them.
     */
    boolean lastFocusIsPlay;
    boolean lastFocusIsPlay2;
    boolean lastFocusIsPlay3;

    private void initNoisyReceiver() throws Exception {
        // ACTION_HEADSET_PLUG is delivered on both plugging and unplugging, so the receiver checks
        // the current headset state itself.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mNoisyReceiver, filter);
    }

    private void initPlayer1() {
        // Calling initProgress here means each creation of slot 1 also restarts the progress
        // timer.
        initProgress();
        player = ExoPlayerFactory.newSimpleInstance(
                this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(volume);
        // STATE_ENDED on slot 1 posts "breatheTaskFinish", the same string BreatheTaskTimer posts
        // when it finishes.
        player.addListener(new ExoPlayer.EventListener() {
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
                switch (playbackState) {
                    case ExoPlayer.STATE_IDLE:
                        break;
                    case ExoPlayer.STATE_BUFFERING:
                        break;
                    case ExoPlayer.STATE_READY:
                        break;
                    case ExoPlayer.STATE_ENDED:
                        MainThreadBus.getInstance().post("breatheTaskFinish");
                        break;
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
        });
    }

    private void initPlayer2() {
        player2 = ExoPlayerFactory.newSimpleInstance(
                this, new DefaultTrackSelector(), new DefaultLoadControl());
        player2.setVolume(volume2);
    }

    private void initPlayer3() {
        player3 = ExoPlayerFactory.newSimpleInstance(
                this, new DefaultTrackSelector(), new DefaultLoadControl());
        player3.setVolume(volume3);
    }

    private void initProgress() {
        // Cancelling the old timer before replacing it keeps a single task posting progress,
        // however often this is called.
        if (mTimer != null)
            mTimer.cancel();
        mTimer = new Timer();
        // The first run is immediate (delay 0), then it repeats every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // ExoPlayer reports an unknown duration as a negative value, so the check also
                // covers a track that is still loading. Before a track is chosen, 0/0 is posted.
                if (model1 != null && player.getDuration() > 0) {
                    currentPosition = player.getCurrentPosition();
                    duration = player.getDuration();
                } else {
                    currentPosition = 0;
                    duration = 0;
                }
                BreatheProgress progress = new BreatheProgress();
                progress.setPlayerCurrentPosition(currentPosition);
                progress.setPlayerDuration(duration);
                // A new BreatheProgress instance is built and posted every second.
                MainThreadBus.getInstance().postAtMainThread(progress);
            }
        }, 0, 1000);
    }

    @Subscribe
    public void initPrepareBus(final NewBreatheMusic model) {
        // A null music type throws NullPointerException from this string switch. A matching id
        // toggles the slot. For example, type "4" with id 7, while slot 2 holds id 7 and is
        // playing, calls pause2(). A different id replaces the model, announces (slot, true,
        // resurl) and starts the new file.
        switch (model.getMusictype()) {
            case "30":
                if (model3 != null && model.getId() == model3.getId()) {
                    if (isPlay3()) {
                        pause3();
                    } else {
                        play3();
                    }
                } else {
                    model3 = model;
                    MainThreadBus.getInstance().post(new BreatheControlModel(3, true, model3.getResurl()));
                    PlayerUtils.playFileLoop(this, player3, model.getRealPath(), true);
                }
                break;
            case "4":
                if (model2 != null && model.getId() == model2.getId()) {
                    if (isPlay2()) {
                        pause2();
                    } else {
                        play2();
                    }
                } else {
                    model2 = model;
                    MainThreadBus.getInstance().post(new BreatheControlModel(2, true, model2.getResurl()));
                    PlayerUtils.playFileLoop(this, player2, model.getRealPath(), true);
                }
                break;
            default:
                if (model1 != null && model.getId() == model1.getId()) {
                    if (isPlay()) {
                        pause();
                    } else {
                        play();
                    }
                } else {
                    model1 = model;
                    MainThreadBus.getInstance().post(new BreatheControlModel(1, true, model1.getResurl()));
                    PlayerUtils.playFile(this, player, model.getRealPath(), true);
                }
                break;
        }

    }

    @Subscribe
    public void initPlayControlBus(BreatheVolumeModel model) {
        // Volume events for slot numbers other than 1, 2 and 3 are ignored.
        switch (model.getPlayer()) {
            case 1:
                setVolume(model.getVolume());
                break;
            case 2:
                setVolume2(model.getVolume());
                break;
            case 3:
                setVolume3(model.getVolume());
                break;
        }
    }

    private boolean isAnyPlay() {
        return isPlay() || isPlay2() || isPlay3();
    }

    private Subscription busSubscription;

    private void initBus() {
        // The RxBus string stream is a second stop path alongside onSubString's
        // "stopBreatheService" on MainThreadBus. The subscription is kept so that onDestroy can
        // end it.
        busSubscription = RxBus.getDefault().toObserverable(String.class)
                .subscribe(s -> {
                    if ("stopBreatheService".equals(s)) {
                        releasePlayer(player, player2, player3);
                        stopSelf();
                    }

                });
    }

    /**
     * Null entries are skipped, so a slot whose player was never built does not throw here.
     */
    private void releasePlayer(SimpleExoPlayer... players) {
        for (SimpleExoPlayer simpleExoPlayer : players) {
            if (null != simpleExoPlayer) {
                simpleExoPlayer.release();
            }
        }
    }

    @Subscribe
    public void onSubString(String s) {
        switch (s) {
            // The toggle looks only at slot 1. If slot 1 is playing, all three slots pause;
            // otherwise only slot 1 resumes. Nothing happens before slot 1 has a track.
            case "onClickBreatheEmpty":
                if (model1 != null) {
                    if (isPlay()) {
                        pause();
                        pause2();
                        pause3();
                    } else {
                        play();
                    }
                }
                break;
            case "breathePauseAll":
                pause();
                pause2();
                pause3();
                break;
            case "stopBreatheService":
                releasePlayer(player, player2, player3);
                stopSelf();
                break;
            case "startBreatheMusicTaskTimer":
                // The task countdown is always five minutes long.
                setTaskTimer(5);
                break;
        }
    }

    public BreathePlayID getPlayId1() {
        // Returns a snapshot of id, playing state and slot number, or null while the slot is
        // empty. Later playback changes do not update an earlier snapshot.
        return model1 == null ? null : new BreathePlayID(model1.getId(), isPlay(), 1);
    }

    public BreathePlayID getPlayId2() {
        return model2 == null ? null : new BreathePlayID(model2.getId(), isPlay2(), 2);
    }

    public BreathePlayID getPlayId3() {
        return model3 == null ? null : new BreathePlayID(model3.getId(), isPlay3(), 3);
    }

    /********** 播放/暂停 ***********/
    public boolean isPlay() {
        return PlayerUtils.isPlay(player);
    }

    public void pause() {
        if (model1 != null) {
            // The state is posted before the player is paused, so listeners update even if the
            // pause call fails afterwards.
            MainThreadBus.getInstance().post(new BreatheControlModel(1, false, model1.getResurl()));
            PlayerUtils.pause(player);
        }
    }

    public void play() {
        if (model1 != null) {
            MainThreadBus.getInstance().post(new BreatheControlModel(1, true, model1.getResurl()));
            PlayerUtils.play(player);
        }
    }

    /********** 重置 ***********/
    public void reset() {
        // Unlike pause, this stops the player, yet it posts the same "not playing" state for slot
        // 1.
        if (null != player && null != model1) {
            MainThreadBus.getInstance().post(new BreatheControlModel(1, false, model1.getResurl()));
            player.stop();
        }
    }

    /********** 音量 ***********/
    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // The value is kept even when no player exists, and the init methods apply it to the next
        // player built.
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    //2
    public boolean isPlay2() {
        return PlayerUtils.isPlay(player2);
    }

    public void pause2() {
        if (model2 != null) {
            MainThreadBus.getInstance().post(new BreatheControlModel(2, false, model2.getResurl()));
            PlayerUtils.pause(player2);
        }
    }

    public void play2() {
        if (model2 != null) {
            MainThreadBus.getInstance().post(new BreatheControlModel(2, true, model2.getResurl()));
            PlayerUtils.play(player2);
        }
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

    //3
    public boolean isPlay3() {
        return PlayerUtils.isPlay(player3);
    }

    public void pause3() {
        if (model3 != null) {
            MainThreadBus.getInstance().post(new BreatheControlModel(3, false, model3.getResurl()));
            PlayerUtils.pause(player3);
        }
    }

    public void play3() {
        if (model3 != null) {
            MainThreadBus.getInstance().post(new BreatheControlModel(3, true, model3.getResurl()));
            PlayerUtils.play(player3);
        }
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

    /**
     * Start at -1 and are overwritten on the timer's first run with either 0 or slot 1's real
     * values in milliseconds.
     */
    private long currentPosition = -1;
    private long duration = -1;

    /**
     * minuteUnit * minute is int arithmetic, so the countdown minutes must stay at or below 35791
     * for the product to fit.
     */
    private int minuteUnit = 60 * 1000;
    private int secondUnit = 1000;
    /**
     * playerTimer is the user-set countdown and taskTimer is the fixed task countdown; each is
     * replaced by cancel-then-create.
     */
    private BreathePlayerTimer playerTimer;
    private BreatheTaskTimer taskTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failed unregister is swallowed so that the remaining cleanup below still runs.
        try {
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception e) {
        }
        cancelTimer();
        if (mTimer != null) {
            mTimer.cancel();
        }
        cancelTaskTimer();
        MainThreadBus.getInstance().unregister(this);
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
        if (am != null) {
            am.abandonAudioFocus(afChangeListener);
        }
        releasePlayer(player, player2, player3);
        // This guard stops a later-created service from losing its instance reference when an
        // older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Each null check recreates that slot's player with its stored volume.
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
        // The super call leaves the restart policy at the Service default.
        return super.onStartCommand(intent, flags, startId);
    }

    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 耳机是否有变化
            final boolean isHeadFine = am.isWiredHeadsetOn();
            // Only an unplug pauses playback; plugging a headset in resumes nothing.
            if (!isHeadFine) {
                pause();
                pause2();
                pause3();
            }
        }
    };

    @Subscribe
    public void subscribeTimer(BreatheSetTimer minute) {
        // A null event is ignored and a negative minute cancels the countdown. Zero or more starts
        // a new countdown, and zero finishes at once, pausing every slot.
        if (minute != null) {
            if (minute.getMinute() < 0) {
                cancelTimer();
            } else {
                setTimer(minute.getMinute());
            }
        }
    }

    private void setTimer(int minute) {
        // Only one countdown runs at a time; starting a new one cancels the previous one.
        cancelTimer();
        playerTimer = new BreathePlayerTimer(minute);
        playerTimer.start();
    }

    private void cancelTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
        }
    }

    private void setTaskTimer(int minute) {
        cancelTaskTimer();
        taskTimer = new BreatheTaskTimer(minute);
        taskTimer.start();
    }

    private void cancelTaskTimer() {
        if (taskTimer != null) {
            taskTimer.cancel();
        }
    }

    /**
     * Counts down in one-second ticks, reporting the remaining time and pausing all slots at the
     * end.
     */
    public class BreathePlayerTimer extends CountDownTimer {

        public BreathePlayerTimer(int minute) {
            super(minuteUnit * minute, secondUnit);
        }

        @Override
        public void onTick(long l) {
            // Rounds the remaining time up to whole minutes: 90000 ms gives 1.5 → 2, and 60000 ms
            // and 59000 ms both give 1.
            int minute = (int) Math.ceil((float) l / minuteUnit);
            MainThreadBus.getInstance().post(new BreatheGetTimer(minute, l));
        }

        @Override
        public void onFinish() {
            // -1 tells subscribers that the countdown is over, and the pauses then post their own
            // control events.
            MainThreadBus.getInstance().post(new BreatheGetTimer(-1));

            pause();
            pause2();
            pause3();
        }
    }

    /**
     * Does nothing on each tick and posts "breatheTaskFinish" once when it finishes.
     */
    public class BreatheTaskTimer extends CountDownTimer {


        public BreatheTaskTimer(int minute) {
            super(minuteUnit * minute, secondUnit);
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            MainThreadBus.getInstance().post("breatheTaskFinish");
        }
    }

}
