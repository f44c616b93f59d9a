/*
 * Plays up to three MediaPlayer tracks at once in a started service, driven by RxBus events.
 * BreatheMusic events are routed by music type to player2, player3 or the main player, BreatheType
 * events play or pause the main player, and one string event releases all three. A one-second
 * Timer reports the main player's position and duration through a reused BreatheMusicProgress
 * object. A static instance exposes play, pause and volume methods for each player.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheMusicProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheMusic;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.functions.Action1;

public class BreathePlayOldService extends Service {

    /**
     * player is the main track with progress reporting; player2 takes music type 4 and player3
     * type 30. Each may be null after the stop event.
     */
    private MediaPlayer player, player2, player3;

    private Timer mTimer;
    private Subscription prepareSubscription, controlSubscription, stopSubscription;
    private BreatheMusicProgress progress;//进度条数据
    /**
     * Path last loaded into player, copied into each progress post so listeners can tell which
     * file the numbers belong to.
     */
    private String playingFilePath = "";

    public static BreathePlayOldService instance = null;
    private float volume = 1f, volume2 = 1f, volume3 = 1f;
    /**
     * -1 until the timer first sees player playing; afterwards these hold the last sample in
     * milliseconds as returned by MediaPlayer.
     */
    private int currentPosition = -1;
    private int duration = -1;

    public BreathePlayOldService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initPlayer1 also subscribes the prepare and control buses and starts the timer, while
        // initBus adds the stop subscription only here.
        instance = this;
        initPlayer1();
        initPlayer2();
        initPlayer3();
        initBus();
    }

    /**
     * Beyond building player, this subscribes the prepare and control buses again and replaces
     * mTimer. Calling it more than once adds extra subscriptions, so play() ends the old ones first.
     */
    private void initPlayer1() {
        progress = new BreatheMusicProgress();
        player = new MediaPlayer();
        // Uses the stored volume so a rebuilt player keeps the last level.
        player.setVolume(volume, volume);
        initPrepareBus();
        initPlayControlBus();
        initProgress();
    }

    private void initPlayer2() {
        player2 = new MediaPlayer();
        player2.setVolume(volume2, volume2);
    }

    private void initPlayer3() {
        player3 = new MediaPlayer();
        player3.setVolume(volume3, volume3);
    }

    private void initProgress() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread while the stop event may null player, so the
                // field is read once into p and checked. A player released by that event can still
                // throw IllegalStateException, which is caught.
                MediaPlayer p = player;
                try {
                    if (p != null) {
                        // Progress is posted only while playing, so paused or idle time leaves
                        // listeners with the last values. Example: 12.5 s into a 60 s file the
                        // post carries 12500 and 60000.
                        if (p.isPlaying()) {
                            currentPosition = p.getCurrentPosition();
                            duration = p.getDuration();
                            progress.setPlayerCurrentPosition(currentPosition);
                            progress.setPlayerDuration(duration);
                            progress.setFilePath(playingFilePath);

                            RxBus.getDefault().post(progress);
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // Posted every tick whatever the player state; the service's own String
                // subscription ignores it because it only reacts to the stop string.
                RxBus.getDefault().post("test");
            }
        }, 0, 1000);
    }

    private void initPrepareBus() {
        prepareSubscription = RxBus.getDefault().toObserverable(BreatheMusic.class)
                .subscribe(new Action1<BreatheMusic>() {
                    @Override
                    public void call(BreatheMusic mMusic) {
                        // Events without a music type are ignored; types 4 and 30 pick the side
                        // players and every other type, including unknown ones, reloads the main
                        // player.
                        if (TextUtils.isEmpty(mMusic.getMusictype())) {
                            return;
                        }
                        switch (mMusic.getMusictype()) {
                            case "4": {
                                try {
                                    if (player2 != null) {
                                        // reset clears any earlier source so setDataSource can be
                                        // called again; prepare then loads the file and the
                                        // prepared listener starts playback. A null player, as
                                        // after the stop event, means the event is dropped.
                                        player2.reset();
                                        player2.setAudioStreamType(9);
                                        player2.setDataSource(mMusic.getRealPath());
                                        player2.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
                                        player2.setOnCompletionListener(mediaPlayer -> {
                                        });
                                        player2.prepare();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case "30": {
                                try {
                                    if (player3 != null) {
                                        player3.reset();
                                        player3.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        player3.setDataSource(mMusic.getRealPath());
                                        player3.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
                                        player3.setOnCompletionListener(mediaPlayer -> {
                                        });
                                        player3.prepare();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            default: {
                                if (player != null) {
                                    try {
                                        player.reset();
                                        // Only the main player records its path, so progress
                                        // events name only main-track files.
                                        playingFilePath = mMusic.getRealPath();
                                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        player.setDataSource(playingFilePath);
                                        player.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
                                        player.prepare();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initPlayControlBus() {
        controlSubscription = RxBus.getDefault().toObserverable(BreatheType.class).subscribe(new Action1<BreatheType>() {
            @Override
            public void call(BreatheType breatheType) {
                //设置音乐播放暂停
                try {
                    // isPlaying is the requested state: true resumes or rebuilds the main player
                    // via play(), false pauses it. Only the main player is affected.
                    if (breatheType.isPlaying()) {
                        //暂停=>启动
                        play();
                    } else {
                        //启动=>暂停
                        pause();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void initBus() {
        stopSubscription = RxBus.getDefault().toObserverable(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Only this exact string stops playback; the timer is cancelled first so its
                // thread stops touching the players being released. The service itself keeps
                // running.
                if ("stopBreathePlayService".equals(s)) {
                    mTimer.cancel();
                    releasePlayer(player, player2, player3);
                    player = null;
                    player2 = null;
                    player3 = null;
                }
            }
        });
    }

    /**
     * Null entries are skipped so this works after the stop event has already released and nulled
     * the players.
     */
    private void releasePlayer(MediaPlayer... mediaPlayers) {
        for (MediaPlayer temp : mediaPlayers) {
            if (temp != null) {
                temp.release();
            }
        }
    }

    public boolean isPlay() {
        return player == null ? false : player.isPlaying();
    }

    public void pause() {
        // The isPlaying check keeps pause from being called on a player that is idle or not yet
        // prepared.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void play() {
        // After the stop event player is null, so this rebuilds it along with a new timer, but
        // nothing plays until another BreatheMusic event loads a file.
        if (player != null) {
            player.start();
        } else {
            // initPlayer1 subscribes again; the old subscriptions would outlive onDestroy.
            prepareSubscription.unsubscribe();
            controlSubscription.unsubscribe();
            initPlayer1();
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    public boolean isPlay2() {
        return player2 == null ? false : player2.isPlaying();
    }

    public void pause2() {
        if (player2 != null) {
            player2.pause();
        }
    }

    public void play2() {
        // A null player2 is replaced with an empty player; it does not play until a type 4 event
        // loads a file.
        if (player2 != null) {
            player2.start();
        } else {
            initPlayer2();
        }
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
        if (player2 != null) {
            player2.setVolume(volume2, volume2);
        }
    }

    public boolean isPlay3() {
        return player3 == null ? false : player3.isPlaying();
    }

    public void pause3() {
        if (player3 != null) {
            player3.pause();
        }
    }

    public void play3() {
        if (player3 != null) {
            player3.start();
        } else {
            initPlayer3();
        }
    }

    public float getVolume3() {
        return volume3;
    }

    public void setVolume3(float volume3) {
        this.volume3 = volume3;
        if (player3 != null) {
            player3.setVolume(volume3, volume3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released here without being nulled; instance is cleared first so static
        // callers no longer reach this service.
        instance = null;
        prepareSubscription.unsubscribe();
        controlSubscription.unsubscribe();
        stopSubscription.unsubscribe();
        mTimer.cancel();
        releasePlayer(player, player2, player3);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command resets all three players, stopping whatever was playing until a new
        // BreatheMusic arrives. player3 is also released and replaced with a new instance.
        try {
            if (player != null) {
                player.reset();
            }
            if (player2 != null) {
                player2.reset();
            }
            if (player3 != null) {
                player3.reset();
                player3.release();
                initPlayer3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
