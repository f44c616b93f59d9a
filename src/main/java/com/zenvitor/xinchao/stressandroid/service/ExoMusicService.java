/*
 * Runs a foreground audio service that bound clients drive through a binder stub to create
 * ExoPlayer instances keyed by integer tags, load and control them, and run tagged countdown
 * timers, with results sent back through a callback the client registers. Three further fixed
 * players (player, player2, player3) serve a breathing session, and a 50 ms Timer reports its
 * elapsed time. A Handler loop every 25 ms pushes progress for each tagged player that is playing.
 * State is shared through concurrent maps keyed by tag, which are touched from binder threads, the
 * main-thread Handler and timer callbacks. A custom notification mirrors the play state and
 * forwards button presses to the client as control codes, while headset and audio-focus events are
 * forwarded to the client or used to resume playback. Events raised while no callback is set are
 * skipped or only logged.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.IMusicAidlInterface;
import com.zenvitor.xinchao.stressandroid.MusicCallBackInterface;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.CountDownTimer2;
import com.zenvitor.xinchao.stressandroid.model.busModel.DeepBreatheMusicModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.TransparentActivity;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class ExoMusicService extends Service {

    /**
     * The builder in init and the NotificationChannel it creates both use this id, so the two must
     * stay equal for the notification to appear on API 26 and later.
     */
    private final String CHANNEL_ID = "XCJY";


    /**
     * startForeground, every notify in updateRemoteView and every cancel use this id, so a refresh
     * replaces the one notification instead of adding a second.
     */
    private static final int NOTIFICATION_ID = 50000;

    /**
     * The 2000xx codes are commands a client passes into controlMusicPlayer. The 5000x CLIENT_
     * codes go the other way: the notification receiver sends them to the client's controlPlay.
     */
    public static final int BREATHE_RESET = 200006;
    public static final int CLIENT_NEXT = 50003;
    public static final int CLIENT_PAUSE = 50001;
    public static final int CLIENT_PAUSE_SOON = 50004;
    public static final int CLIENT_START = 50002;
    public static final int INIT_OPR = 200001;
    public static final int MUSIC_RESET = 200007;
    public static final int PAUSE_BREATHE_MUSIC = 200004;
    public static final int PAUSE_COUNT = 200005;
    public static final int PAUSE_SCENE_MUSIC = 200009;
    public static final int PLAY_BREATHE_MUSIC = 200002;
    public static final int RELEASE_MUSIC = 200008;
    public static final int SET_VOICE_MUSIC = 200010;
    public static final int START_BREATHE_MUSIC = 200003;

    private static final String MUSIC_IS_LOOP = "music_is_loop";
    private static final String MUSIC_IS_PLAY = "music_is_play";
    private static final String PLAY_MUSIC_TAG = "play_music_tag";
    private static final String PLAY_MUSIC_URL = "play_music_url";
    private static final String TAG = "EXO";
    private static final String TAG2 = "AAA";

    /**
     * Each notification button broadcasts one of these actions through getPendingIntent, and
     * MusicBroadReceiver, registered in regFilter, dispatches on them.
     */
    private static final String ACTION_STOP_SERVICE = "stop_service";
    private static final String ACTION_PLAY_TOGGLE = "play_toggle";
    private static final String ACTION_PLAY_NEXT = "play_next";
    /**
     * The upper bound on the plain RGB distance in isSimilarColor. Below it, two colours count as
     * alike.
     */
    private static final float COLOR_THRESHOLD = 180.0f;
    private RemoteViews mNotificationViewSmall;
    private RemoteViews mNotificationViewBig;
    private NotificationManager mNotificationManager;
    private Notification notification;
    /**
     * Drives only the notification's play/stop icon and the toggle button. It is set by setPlay,
     * the toggle and headphone removal, never from the players' real state.
     */
    private boolean isPlay = false;//是否播放
    private boolean isDark;
    private boolean isNextButtonGone = true;//下一首按钮是否可见
    private boolean isStartButtonVisible = false;//播放按钮是否可见
    private Context context;
    private MusicBroadReceiver receiver;
    /**
     * The wall-clock time of the last progress pass in the Handler, used to skip passes that come
     * less than 25 ms apart.
     */
    private long lastSystemTime = 0;
    /**
     * Stays empty until setPlay stores a title, and while it is empty the notification's play
     * toggle is ignored.
     */
    private String text = "";
    /**
     * The notification's current item tag, set by setPlay and sent with every CLIENT_ control
     * code.
     */
    private int tag;
    /**
     * Holds the colour found by the view-walking lambda in getNotificationColorInternal, which
     * cannot assign a local variable.
     */
    private int titleColor;
    /**
     * Tracks only mNoisyReceiver. onStartCommand reads it to avoid a second registration, and
     * releaseService and onDestroy read it before unregistering.
     */
    private boolean isRegisterBroadcastReceiver = false;
    private String GRAY_COLOR = "#000000";
    private String GRAY_COLOR2 = "#555555";
    private String WHITE_COLOR = "#999999";
    private String DUMMY_TITLE = "DUMMY_TITLE";

    /**
     * Fixed players of the breathing session, kept outside the tag maps. player plays secret-keyed
     * files and feeds the progress timer, player2 plays type 0 music and player3 plays type 2
     * music.
     */
    private SimpleExoPlayer player;
    private SimpleExoPlayer player2;
    private SimpleExoPlayer player3;
    /**
     * The last secret given to play(), kept so the player1 error handler can replay the same file.
     */
    private String secret1;
    /**
     * Limits player1's automatic replay after an error to one attempt. A READY state clears it
     * again.
     */
    private boolean isPlayer1Retried = false;
    /**
     * When true, the progress timer reads player1's real position instead of counting up by
     * itself. It turns false when player1 reaches its end.
     */
    private boolean isPlayPersonVoice = false;

    /**
     * Tagged players created by addExoPlayer. Every key here also gets entries in the state and
     * loop maps, and the remove methods clear all three together.
     */
    private ConcurrentHashMap<Integer, SimpleExoPlayer> simpleExoPlayerMap = new ConcurrentHashMap<>();
    /**
     * Countdown timers keyed by timer tag. The remove methods cancel a timer before dropping it.
     */
    private ConcurrentHashMap<Integer, XcTimer> mXCCountDownerMap = new ConcurrentHashMap<>();
    /**
     * The play state a client last asked for, per tag. A focus gain resumes the true entries, and
     * the progress Handler walks this map's keys.
     */
    private ConcurrentHashMap<Integer, Boolean> simpleExoPlayerStateMap = new ConcurrentHashMap<>();
    /**
     * Tells the progress Handler, per tag, whether to report through onMusicCurrentProgress
     * (looping) or onSinglePlayCurrentProgress (single play).
     */
    private ConcurrentHashMap<Integer,Boolean> simpleExoPlayerLoopMap = new ConcurrentHashMap<>();

    /**
     * Written only by setPlayerLoopState and read by XcTimer.onFinish. It is separate from
     * simpleExoPlayerLoopMap, which the play methods fill.
     */
    private ConcurrentHashMap<Integer, Boolean> simpleExoPlayerLoopStateMap = new ConcurrentHashMap<>();

    private static final String HASSTARTSERVICE = "has_start_service";
    /**
     * Set by setMusicCallBack and cleared by releaseService. Each use either checks it for null or
     * runs inside a catch.
     */
    private MusicCallBackInterface iMusicCallBackAidlInterface;

    /**
     * The binder returned from onBind. Its methods run on binder threads and share the concurrent
     * maps with the main-thread Handler and the timer callbacks.
     */
    private Binder iBinder = new IMusicAidlInterface.MusicAidlStub() {
        @Override
        public void addExoPlayer(final int tag) throws RemoteException {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            // Each call builds a fresh player with its own track selector, and the listener below
            // reports its events under the same tag.
            final SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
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

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Only a natural end while the player was set to play is reported. Pauses and
                    // other state changes stay silent.
                    if (ExoPlayer.STATE_ENDED == playbackState && playWhenReady) {
                        try {
                            // With no callback set, this call throws inside the try, and the
                            // exception is only logged.
                            iMusicCallBackAidlInterface.onMusicPlayerStateChanged(true, playbackState, tag);
                        } catch (Exception e) {
                            Log.e(TAG, "onPlayerStateChanged: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (iMusicCallBackAidlInterface != null) {
                        try {
                            iMusicCallBackAidlInterface.onMusicPlayerError(error.getMessage(), tag);
                        } catch (RemoteException e1) {
                            e1.printStackTrace();
                        }
                    }


                }

                @Override
                public void onPositionDiscontinuity() {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }
            };
            // Full volume at the start. setMusicVolume later changes it per tag.
            simpleExoPlayer.setVolume(1.0f);//用程序控制音量速率，播放
            simpleExoPlayer.addListener(listener);
            simpleExoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Adding a tag that already has a player stops and releases the old one before the new
            // player takes its place.
            if (simpleExoPlayerMap.get(tag) != null) {
                simpleExoPlayerMap.get(tag).stop();
                simpleExoPlayerMap.get(tag).release();
            }
            simpleExoPlayerMap.put(tag, simpleExoPlayer);
            // Resets play state and loop flag for the tag. This also gives the progress Handler,
            // which walks the state map, an entry for the new player.
            simpleExoPlayerStateMap.put(tag, false);
            Log.d("TAG", "addExoPlayer tag: "+tag+"/isLoop:"+false);
            simpleExoPlayerLoopMap.put(tag,false);
        }

        @Override
        public void addXCTimer(long millisInFuture, long countDownInterval, int tag) throws RemoteException {
            Log.d(TAG, "addXCTimer millisInFuture: " + millisInFuture + "/countDownInterval:" + countDownInterval + "/tag:" + tag);
            XcTimer xcTimer;
            // A timer that already exists for the tag is kept, and the new duration and interval
            // are ignored. Use setXCTimerByTag to replace one.
            if (mXCCountDownerMap.get(tag) == null) {
                xcTimer = new XcTimer(millisInFuture, countDownInterval, tag);
                mXCCountDownerMap.put(tag, xcTimer);
            }
            Log.d(TAG, "addXCTimer size: " + mXCCountDownerMap.keySet().size());

        }

        @Override
        public void setXCTimerByTag(long millisInFuture, long countDownInterval, int tag) throws RemoteException {
            Log.d(TAG, "setXCTimerByTag millisInFuture: " + millisInFuture + "/countDownInterval:" + countDownInterval + "/tag:" + tag);
            // Any running timer for the tag is cancelled before the replacement is stored, so two
            // timers never tick for one tag.
            XcTimer xcOldTimer = mXCCountDownerMap.get(tag);
            if (xcOldTimer != null) {
                xcOldTimer.cancel();
                mXCCountDownerMap.remove(tag);
            }
            XcTimer xcTimer = null;
            xcTimer = new XcTimer(millisInFuture, countDownInterval, tag);
            mXCCountDownerMap.put(tag, xcTimer);
        }

        @Override
        public void startXCTimerByTag(int timerTag) throws RemoteException {
            Log.d(TAG, "startXCTimerByTag: " + timerTag);
            // An unknown tag is ignored without error, and the same holds for pause, resume and
            // remove below.
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return;
            }
            xcTimer.start();

        }

        @Override
        public void removeXCTimerByTag(int timerTag) throws RemoteException {
            Log.d(TAG, "removeXCTimerByTag: " + timerTag);
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return;
            }
            xcTimer.cancel();
            mXCCountDownerMap.remove(timerTag);


        }

        @Override
        public void pauseXCTimerByTag(int timerTag) throws RemoteException {
            Log.d(TAG, "pauseXCTimerByTag: " + timerTag);
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return;
            }
            xcTimer.pause();
        }

        @Override
        public void resumeXCTimerByTag(int timerTag) throws RemoteException {
            Log.d(TAG, "resumeXCTimerByTag: " + timerTag);
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return;
            }
            xcTimer.resume();
        }

        @Override
        public long getXCTimerPastTimeByTag(int timerTag) throws RemoteException {
            Log.d(TAG, "resumeXCTimerByTag: " + timerTag);
            // Returns 0 for an unknown tag, and otherwise the time already counted down (see
            // XcTimer.getPastTime).
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return 0;
            }
            return xcTimer.getPastTime();
        }

        @Override
        public boolean ismXCTimerByTagPaused(int timerTag) throws RemoteException {
            Log.d(TAG, "ismXCTimerByTagPaused: " + timerTag);
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            // An unknown tag reports as paused, while the running check below reports it as not
            // running.
            if (xcTimer == null) {
                return true;
            }
            return xcTimer.ismPaused();
        }

        @Override
        public boolean ismXCTimerByTagRunning(int timerTag) throws RemoteException {
            Log.d(TAG, "ismXCTimerByTagRunning: ");
            XcTimer xcTimer = mXCCountDownerMap.get(timerTag);
            if (xcTimer == null) {
                return false;
            }
            return xcTimer.isRunning();
        }

        @Override
        public void playMusicByPath(int tag, String mFilePath, boolean isLoop, boolean isPlay) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    Log.d("TAG", "playMusicByPath tag: "+tag+"/isLoop:"+isLoop);
                    // Loop flag and play state are stored before loading, so the progress Handler
                    // picks the right callback from the first pass. The seek to 0 starts the new
                    // file from its beginning.
                    simpleExoPlayerLoopMap.put(tag,isLoop);
                    simpleExoPlayerStateMap.put(tag, isPlay);
                    simpleExoPlayer.seekTo(0);
                    // Looping files go through playFileLoop and single files through playFile.
                    // Both receive isPlay, which decides whether playback begins at once.
                    if (isLoop) {
                        PlayerUtils.playFileLoop(context, simpleExoPlayer, mFilePath, isPlay);
                    } else {
                        PlayerUtils.playFile(context, simpleExoPlayer, mFilePath, isPlay);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "playMusicByPath: " + e.getMessage());
            }

        }

        @Override
        public void playMusicByAsset(int tag, String mFilePath, boolean isLoop, boolean isPlay) throws RemoteException {
            try {

                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    simpleExoPlayerStateMap.put(tag, isPlay);
                    Log.d("TAG", "playMusicByAsset tag: "+tag+"/isLoop:"+isLoop);
                    simpleExoPlayerLoopMap.put(tag,isLoop);
                    simpleExoPlayer.seekTo(0);
                    // Here PlayerUtils decides the loop mode itself from isLoop, unlike the path
                    // variant above.
                    PlayerUtils.choosePlayAssets(context, simpleExoPlayer, mFilePath, isLoop, isPlay);
                }
            } catch (Exception e) {
                Log.d(TAG, "playMusicByAsset: " + e.getMessage());
            }
        }

        @Override
        public void setMusicCallBack(MusicCallBackInterface iMusicCallBackInterface) throws RemoteException {
            // Replaces any earlier callback, and passing null stops every client notification.
            iMusicCallBackAidlInterface = iMusicCallBackInterface;
        }

        @Override
        public void setMusicVolume(int tag, float volume) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setVolume(volume);
                }
            } catch (Exception e) {
                Log.d(TAG, "setMusicVolume: " + e.getMessage());
            }


        }

        @Override
        public void setMusicSpeed(int tag, float speed) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    // Only the speed changes and pitch stays at 1, so a speed of 0.5 plays at half
                    // rate without lowering the pitch.
                    simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.f));
                }
            } catch (Exception e) {
                Log.d(TAG, "setMusicSpeed: " + e.getMessage());
            }


        }

        @Override
        public void playMusicByRate(int tag, float rate, boolean isPlay) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    // Rate is a fraction of the duration. With a duration of 200000 ms and a rate
                    // of 0.25, the seek goes to 50000 ms.
                    simpleExoPlayer.seekTo((long) (simpleExoPlayer.getDuration() * rate));
                    if (isPlay) {
                        PlayerUtils.play(simpleExoPlayer);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "playMusicByRate: " + e.getMessage());
            }

        }

        @Override
        public void playMusicByPosition(int tag, long currentposition, boolean isPlay) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    // Unlike playMusicByRate, this pauses explicitly when isPlay is false, so the
                    // player is left stopped at the new position.
                    simpleExoPlayer.seekTo(currentposition);
                    if (isPlay) {
                        PlayerUtils.play(simpleExoPlayer);
                    } else {
                        PlayerUtils.pause(simpleExoPlayer);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "playMusicByPosition: " + e.getMessage());
            }

        }

        @Override
        public void seekMusicPosition(int tag, long currentposition) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.seekTo(currentposition);
                }
            } catch (Exception e) {
                Log.d(TAG, "seekMusicPosition: " + e.getMessage());
            }

        }

        @Override
        public void releaseService() throws RemoteException {
            // Returns at once unless the noisy receiver is registered, so a second call before the
            // next onStartCommand does nothing.
            if (!isRegisterBroadcastReceiver) return;
            // Players and timers are released before the callback is cleared. Events they raise on
            // the way can still reach the client.
            removeAllExoPlayer();
            ExoMusicService.this.removeAllXCTimer();
            try {
                unregisterReceiver(mNoisyReceiver);
            } catch (Exception e) {
            }
            isRegisterBroadcastReceiver = false;
            iMusicCallBackAidlInterface = null;
            // Pending progress messages are dropped; the next onStartCommand queues the poll again.
            handler.removeCallbacksAndMessages(null);
            cancelNotification();
        }

        @Override
        public void removeExoPlayer(int tag) {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                // Stops and releases the player first, then removes the tag from all three maps,
                // so later calls see no player for it.
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.stop();
                    simpleExoPlayer.release();
                }
                simpleExoPlayerMap.remove(tag);
                simpleExoPlayerStateMap.remove(tag);
                simpleExoPlayerLoopMap.remove(tag);
            } catch (Exception e) {
                Log.d(TAG, "removeExoPlayer: " + e.getMessage());
            }
        }

        @Override
        public void removeAllExoPlayer() throws RemoteException {
            try {
                // ConcurrentHashMap iterators tolerate changes made during the walk, so the
                // per-entry removals in the methods below cannot throw
                // ConcurrentModificationException.
                Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();
                    simpleExoPlayer.stop();
                    simpleExoPlayer.release();

                }
                simpleExoPlayerMap.clear();
                simpleExoPlayerStateMap.clear();
                simpleExoPlayerLoopMap.clear();
            } catch (Exception e) {
                Log.d(TAG, "removeAllExoPlayer: " + e.getMessage());
            }
        }

        @Override
        public void removeAllExoPlayerOnlyTags(int tag, int tag1, int tag2) throws RemoteException {
            try {
                Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();

                    // Keys are Integer and the int arguments are boxed by equals. For tags 101,
                    // 201 and 203, those three players are paused and kept, and every other player
                    // is released and removed.
                    if (entry.getKey().equals(tag) || entry.getKey().equals(tag1) || entry.getKey().equals(tag2)) {
                        PlayerUtils.pause(simpleExoPlayer);
                        continue;
                    } else {
                        simpleExoPlayer.stop();
                        simpleExoPlayer.release();
                        simpleExoPlayerStateMap.remove(entry.getKey());
                        simpleExoPlayerLoopMap.remove(entry.getKey());
                        simpleExoPlayerMap.remove(entry.getKey());
                    }

                }
                Iterator timerIterator = mXCCountDownerMap.keySet().iterator();
                while (timerIterator.hasNext()) {
                    int timerKey = (int) timerIterator.next();
                    XcTimer xcTimer = mXCCountDownerMap.get(timerKey);
                    if (xcTimer != null) {
                        // Timers 102, 204 and 206 are paused and kept whatever tags are passed in.
                        // Every other timer is cancelled and dropped from the map.
                        if (timerKey == 102 || timerKey == 204 || timerKey == 206) {
                            xcTimer.pause();
                        } else {
                            xcTimer.cancel();
                            mXCCountDownerMap.remove(timerKey);
                        }

                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "removeAllExoPlayerOnlyTags: " + e.getMessage());
            }


        }

        @Override
        public void removeAllExoPlayerOnlyTag(int tag) throws RemoteException {
            try {
                Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();

                    if (entry.getKey().equals(tag)) {
                        continue;
                    } else {
                        simpleExoPlayer.stop();
                        simpleExoPlayer.release();
                        simpleExoPlayerStateMap.remove(entry.getKey());
                        simpleExoPlayerLoopMap.remove(entry.getKey());
                        simpleExoPlayerMap.remove(entry.getKey());
                    }

                }

            } catch (Exception e) {
                Log.d(TAG, "removeAllExoPlayerOnlyTag: " + e.getMessage());
            }

            // For music tag 202, timers 204 and 206 survive and every other timer is cancelled and
            // removed.
            if (tag == 202) {
                Iterator timerIterator = mXCCountDownerMap.keySet().iterator();
                while (timerIterator.hasNext()) {
                    int timerKey = (int) timerIterator.next();
                    if (timerKey != 206 && timerKey != 204) {
                        XcTimer xcTimer = mXCCountDownerMap.get(timerKey);
                        if (xcTimer != null) {
                            xcTimer.cancel();
                        }
                        mXCCountDownerMap.remove(timerKey);
                    }

                }
            } else {
                // Otherwise only the timer mapped from the music tag survives. Music tag 101 keeps
                // timer 102. A tag with no mapping yields 0, so every timer except one stored
                // under key 0 is dropped.
                int xcTimerTag = getXcTimerTagByMusicTag(tag);
                Iterator timerIterator = mXCCountDownerMap.keySet().iterator();
                while (timerIterator.hasNext()) {
                    int timerKey = (int) timerIterator.next();
                    if (timerKey != xcTimerTag) {
                        XcTimer xcTimer = mXCCountDownerMap.get(timerKey);
                        if (xcTimer != null) {
                            xcTimer.cancel();
                        }
                        mXCCountDownerMap.remove(timerKey);
                    }
                }
            }

        }

        @Override
        public void pauseAllMusic() throws RemoteException {
            try {
                Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();
                    if (simpleExoPlayer != null) {
                        PlayerUtils.pause(simpleExoPlayer);
                        // The stored state is set to false as well, so a later audio-focus gain
                        // does not resume these players.
                        simpleExoPlayerStateMap.put((Integer) entry.getKey(), false);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "pauseAllMusic: " + e.getMessage());
            }
        }

        @Override
        public void playAllMusic() throws RemoteException {
            try {
                Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();
                    if (simpleExoPlayer != null) {
                        PlayerUtils.play(simpleExoPlayer);
                        // Marks every player as wanted-playing, so a later focus gain resumes all
                        // of them.
                        simpleExoPlayerStateMap.put((Integer) entry.getKey(), true);
                    }
                }

            } catch (Exception e) {
                Log.d(TAG, "playAllMusic: " + e.getMessage());
            }
        }

        @Override
        public void playMusicByTag(int tag) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    PlayerUtils.play(simpleExoPlayer);
                    simpleExoPlayerStateMap.put(tag, true);
                }
            } catch (Exception e) {
                Log.d(TAG, "playMusicByTag: " + e.getMessage());
            }
        }

        @Override
        public void pauseMusicByTag(int tag) throws RemoteException {
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    simpleExoPlayerStateMap.put(tag, false);
                    PlayerUtils.pause(simpleExoPlayer);
                }
            } catch (Exception e) {
                Log.d(TAG, "pauseMusicByTag: " + e.getMessage());
            }
        }

        @Override
        public boolean getPlayStateByTag(int tag) throws RemoteException {
            boolean currentState = false;
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);

                // Any exception from the lookup or the check is logged, and the method returns
                // false.
                currentState = PlayerUtils.isPlay(simpleExoPlayer);

            } catch (Exception e) {
                Log.d(TAG, "getPlayStateByTag: " + e.getMessage());
            }
            return currentState;
        }

        @Override
        public boolean isHasPlayerByTag(int tag) throws RemoteException {
            boolean isHasPlayer = false;
            try {
                if (simpleExoPlayerMap.get(tag) != null) {
                    isHasPlayer = true;
                }
            } catch (Exception e) {
                Log.d(TAG, "isHasPlayerByTag: " + e.getMessage());
            }

            return isHasPlayer;
        }

        @Override
        public long getPlayAllTimeByTag(int tag) throws RemoteException {
            long alltime = 0;
            try {

                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    alltime = simpleExoPlayer.getDuration();
                    int count = 0;
                    // The duration may be negative until the media is prepared. This polls up to
                    // 10 times, 50 ms apart, which can block the binder call for about 500 ms, and
                    // then returns 0 if it is still unknown.
                    while (alltime < 0 && count < 10) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        alltime = simpleExoPlayer.getDuration();
                        count++;
                    }
                    if (alltime < 0) {
                        alltime = 0;
                    }
                }


            } catch (Exception e) {
                Log.d(TAG, "getPlayAllTimeByTag: " + e.getMessage());
                alltime = 0;
            }
            return alltime;
        }

        @Override
        public long getPlayCurrentTimeByTag(int tag) throws RemoteException {
            long currentTime = 0;
            try {
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                if (simpleExoPlayer != null) {
                    currentTime = simpleExoPlayer.getCurrentPosition();
                    int count = 0;
                    // Polls the position up to 5 times, 20 ms apart, about 100 ms. Unlike the
                    // duration getter, a value still negative afterwards is returned as it is.
                    while (currentTime < 0 && count < 5) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        currentTime = simpleExoPlayer.getCurrentPosition();
                        count++;
                    }
                }

            } catch (Exception e) {
                Log.d(TAG, "getPlayCurrentTimeByTag: " + e.getMessage());
                currentTime = 0;
            }
            return currentTime;
        }



        @Override
        public void playEncryptionFileBySecret(String mFilePath, boolean isLoop,boolean isPlay, String secret, int tag) throws RemoteException {
            try {
                // State and loop flag are recorded for the tag before the player is looked up, so
                // they are stored even when no player exists for that tag.
                simpleExoPlayerStateMap.put(tag, isPlay);
                Log.d("TAG", "playEncryptionFileBySecret tag: "+tag+"/isLoop:"+isLoop);
                simpleExoPlayerLoopMap.put(tag,isLoop);
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                PlayerUtils.playFile(context,simpleExoPlayer,mFilePath,isLoop,isPlay,secret);
            } catch (Exception e) {
                Log.d(TAG, "playEncryptionFileBySecret: " + e.getMessage());
            }
        }

        @Override
        public void playingEncryptionFileBySecret(String mFilePath, boolean isLoop,boolean isPlay, String secret, int tag) throws RemoteException {
            try {
                simpleExoPlayerStateMap.put(tag, isPlay);
                Log.d("TAG", "playingEncryptionFileBySecret tag: "+tag+"/isLoop:"+isLoop);
                simpleExoPlayerLoopMap.put(tag,isLoop);
                SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(tag);
                // Same bookkeeping as playEncryptionFileBySecret, but loading goes through
                // PlayerUtils.playEncryptionFileBySecret instead of playFile.
                PlayerUtils.playEncryptionFileBySecret(context,simpleExoPlayer,mFilePath,isLoop,isPlay,secret);
            } catch (Exception e) {
                Log.d(TAG, "playingEncryptionFileBySecret: " + e.getMessage());
            }
        }

        @Override
        public void updateNotificationView(boolean isStartButtonVisible, boolean isPlay, boolean isNextButtonGone, String text, int tag, int tagId) throws RemoteException {
            // Passes straight to setPlay, so the notification_switch preference decides whether
            // anything changes.
            setPlay(isStartButtonVisible, isPlay, isNextButtonGone, text, tag, tagId);
        }

        @Override
        public void setPlayerLoopState(int tag, boolean isLoop) throws RemoteException {
            // This flag is read only when a timer finishes. False means the mapped music player is
            // paused at that point.
            simpleExoPlayerLoopStateMap.put(tag,isLoop);
        }

        @Override
        public void controlMusicPlayer(int musicControl) throws RemoteException {
            switch (musicControl) {
                // Rebuilds the three fixed players from scratch and restarts the progress timer
                // with the count at 0. isPause keeps its value, so counting begins only after a
                // play or start command.
                case ExoMusicService.INIT_OPR:
                    mProgressTime = 0;
                    isPlayPersonVoice = false;
                    if (player != null) player.release();
                    if (player2 != null) player2.release();
                    if (player3 != null) player3.release();
                    initPlayer1();
                    initPlayer2();
                    initPlayer3();
                    initProgress();
                    break;
                case ExoMusicService.PLAY_BREATHE_MUSIC:
                    // Only lets the progress timer count again. No player is touched.
                    isPause = false;
                    break;
                case ExoMusicService.START_BREATHE_MUSIC:
                    // Resumes the fixed players and lets the progress timer count. player3 resumes
                    // only while isp3play is set.
                    isPause = false;
                    playCurrent();
                    break;
                case ExoMusicService.PAUSE_BREATHE_MUSIC:
                    // Pauses player1 and player2 and stops the count, while player3 keeps playing.
                    // PAUSE_COUNT below does the same.
                    isPause = true;
                    pause();
                    pause2();
                    break;
                case ExoMusicService.PAUSE_COUNT:
                    isPause = true;
                    pause();
                    pause2();
                    break;
                case ExoMusicService.PAUSE_SCENE_MUSIC:
                    // Only keeps later playCurrent and play3 calls from resuming player3. It does
                    // not pause it.
                    isp3play = false;
                    break;
                case ExoMusicService.BREATHE_RESET:
                    mProgressTime = 0;
                    break;
                case ExoMusicService.MUSIC_RESET:
                    // Rewinds and pauses the fixed players and stops the count at 0.
                    mProgressTime = 0;
                    isPause = true;
                    reset();
                    break;
                case ExoMusicService.RELEASE_MUSIC:
                    // Stops and nulls the fixed players and cancels the progress timer. A later
                    // INIT_OPR is needed to play again.
                    releaseAll();
                    break;
                case ExoMusicService.SET_VOICE_MUSIC:
                    // From here the progress timer reports player1's real position instead of its
                    // own count.
                    isPlayPersonVoice = true;
                    break;
            }
        }

        @Override
        public void playMusic(int type, String url, boolean isLoop, float volume) throws RemoteException {
            // Type 0 loads player2 and type 2 loads player3, and type 1 does nothing. The volume
            // argument is not used here. The model is stored so the player's error handler can
            // replay the same file.
            switch (type) {
                case 0:
                    try {
                        breatheModel2 = new DeepBreatheMusicModel(type, url, isLoop);
                        play2(url, isLoop);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:

                    break;
                case 2:
                    try {
                        breatheModel3 = new DeepBreatheMusicModel(type, url, isLoop);
                        // Only looping scene music may be resumed by playCurrent and play3.
                        isp3play = isLoop;
                        play3(url, isLoop);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }

        @Override
        public void playSecretMusic(int type, String url, boolean isLoop, float volume,String secretString) throws RemoteException {
            try {
                // Goes to player1 and keeps url, loop flag and secret for a replay after an error.
                // The flag set afterwards makes the progress timer follow this voice's position.
                breatheModel1 = new DeepBreatheMusicModel(type, url, isLoop);
                play(url, isLoop, secretString);
                isPlayPersonVoice = true;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void playBgmMusic(long mCurentTime, String saveVideoFilePath, boolean isLoop) throws RemoteException {
            // The existing model is kept if one is set, so the error handler replays the earlier
            // file rather than this one.
            if (breatheModel1 == null) {
                breatheModel1 = new DeepBreatheMusicModel(1, saveVideoFilePath, isLoop);
            }
            if (player == null) {
                initPlayer1();
            }
            PlayerUtils.playFile(ExoMusicService.this, player, saveVideoFilePath, isLoop);
            // The seek comes after loading, so playback starts from mCurentTime and not from 0.
            player.seekTo(mCurentTime);
        }

        @Override
        public void setNewBreatheMusicVolume(float volume) throws RemoteException {
            // Only player3's volume changes, through setVolume3.
            setAllMusicVolume(volume);
        }
    };


    /**
     * Cancels each timer before removing it. A cancelled timer produces no further onTick or
     * onFinish callbacks to the client.
     */
    public void removeAllXCTimer() {
        Log.e(TAG, "removeAllXCTimer: ");
        Iterator iterator = mXCCountDownerMap.keySet().iterator();
        while (iterator.hasNext()) {
            int key = (int) iterator.next();
            XcTimer xcTimer = mXCCountDownerMap.get(key);
            if (xcTimer != null) {
                xcTimer.cancel();
                mXCCountDownerMap.remove(key);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initAudioManager();
        init();
        regFilter();
        showNotification();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("AAA", "onStartCommand: " + intent);

        // The flag keeps repeated start commands from registering the noisy receiver twice, and
        // releaseService clears it, so the next start registers it again.
        if (!isRegisterBroadcastReceiver) {
            initNoisyReceiver();
        }
        // Each start queues one more progress message chain. The 25 ms time check in the Handler
        // still limits reports to about one pass per 25 ms.
        initTimeTask();
        return Service.START_STICKY;
    }

    private void initTimeTask() {

        // Starts the self-rescheduling progress loop in the Handler. The what value lets
        // removeCallbacksAndMessages and the Handler identify it.
        handler.sendEmptyMessageDelayed(UPDATE_MUSIC_PROGRESS, 25);
    }


    public void initAudioManager() {
        // Focus is requested once when the service is created and given up in onDestroy. Only a
        // focus gain is acted on here.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: {
                    try {
                        Log.d("STATE", "AUDIOFOCUS_GAIN ");
                        Iterator iterator = simpleExoPlayerMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) entry.getValue();
                            // instanceof is false for a missing entry, so players with no recorded
                            // state are skipped. Only players whose stored state is true are
                            // resumed.
                            if (simpleExoPlayerStateMap.get(entry.getKey()) instanceof Boolean) {
                                if (simpleExoPlayerStateMap.get(entry.getKey())) {
                                    PlayerUtils.play(simpleExoPlayer);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "onAudioFocusChange: " + e.getMessage());
                    }
                    break;
                }
            }
        };
        // Request audio focus for playback
        audioManager.requestAudioFocus(afChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
    }

    private void initNoisyReceiver() {
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Wired headset plug events are added only on Lollipop and later. Noisy and Bluetooth
        // events are registered on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        }
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(mNoisyReceiver, intentFilter);
        isRegisterBroadcastReceiver = true;
    }

    /**
     * Turns audio-route changes into client callbacks. The players themselves are not paused here.
     */
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    String action = intent.getAction();
                    if (action == null) return;
                    switch (action) {
                        case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                            // Unplugged headphones mark the notification as paused and show its
                            // play button. Pausing the audio is left to the client's
                            // onPullHeadphones.
                            isPlay = false;
                            isStartButtonVisible = true;
                            updateRemoteView();
                            if (iMusicCallBackAidlInterface != null) {
                                try {
                                    iMusicCallBackAidlInterface.onPullHeadphones();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                            //蓝牙耳机状态改变
                            if (iMusicCallBackAidlInterface != null) {
                                try {
                                    iMusicCallBackAidlInterface.onBlueToothStateChange();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case Intent.ACTION_HEADSET_PLUG:
                            //有线耳机接入状态改变
                            int state = intent.getIntExtra("state", -1);
                            if (iMusicCallBackAidlInterface != null) {
                                // The state extra is 1 when a wired headset is plugged in. Removal
                                // and a missing extra (-1) are not forwarded.
                                if (state == 1) {
                                    try {
                                        iMusicCallBackAidlInterface.onInsertHeadphones();
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onReceive: " + e.getMessage());
                }


            }

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same stub, so all clients share one player map and one callback
        // slot.
        return iBinder;
    }

    private void init() {
        // Must run before the notification views are built, because updateNotificationView picks
        // colours and icons from isDark.
        isDark = isDarkNotificationBar();
        Intent notificationIntent = new Intent(this, TransparentActivity.class);
        // Tapping the notification body opens TransparentActivity. FLAG_IMMUTABLE is required for
        // PendingIntents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The same RemoteViews objects are attached here and later changed in place by
        // updateRemoteView. Priority is set twice, and the later PRIORITY_MAX call wins.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.music_screen70)
                .setShowWhen(false)
                .setPriority(Notification.PRIORITY_HIGH)//优先级
                .setCustomBigContentView(getBigNotificationView())
                .setCustomContentView(getSmallNotificationView())
                .setContentIntent(pendingIntent)
                .setTicker(getString(R.string.app_name))
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .build();

        // 注册通知渠道（API 26 及以上必须，否则 startForeground 无法生效）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW on API 26 and later overrides the builder's priority, so the channel
            // posts without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification() {
        // Posts the notification and makes this a foreground service in one call, so the
        // notification exists from onCreate on.
        startForeground(NOTIFICATION_ID, notification);
    }


    /**
     * Built once and reused afterwards. Each call refreshes its content from the current fields.
     */
    RemoteViews getBigNotificationView() {
        if (mNotificationViewBig == null) {
            mNotificationViewBig = new RemoteViews(getPackageName(), R.layout.notification_player_bigger);
            initNotificationView(mNotificationViewBig);
        }
        updateNotificationView(mNotificationViewBig);
        return mNotificationViewBig;
    }

    RemoteViews getSmallNotificationView() {
        if (mNotificationViewSmall == null) {
            mNotificationViewSmall = new RemoteViews(this.getPackageName(), R.layout.notification_player);
            initNotificationView(mNotificationViewSmall);
        }
        updateNotificationView(mNotificationViewSmall);
        return mNotificationViewSmall;
    }

    void initNotificationView(RemoteViews remoteViews) {
        // All three buttons broadcast actions to MusicBroadReceiver and not to an activity.
        remoteViews.setOnClickPendingIntent(R.id.btn_close, getPendingIntent(ACTION_STOP_SERVICE));
        remoteViews.setOnClickPendingIntent(R.id.btn_start, getPendingIntent(ACTION_PLAY_TOGGLE));
        remoteViews.setOnClickPendingIntent(R.id.btn_next, getPendingIntent(ACTION_PLAY_NEXT));
    }

    void updateNotificationView(RemoteViews remoteViews) {
        Log.d(TAG, "updateRemoteView isPlaying: " + isPlaying());
        // tv_artist shows the text from setPlay, while tv_title is only recoloured here and its
        // text comes from the layout.
        remoteViews.setTextViewText(R.id.tv_artist, text);


        // On a dark bar (isDark) the artist line is a light grey and the title white. On a light
        // bar both are dark greys.
        remoteViews.setTextColor(R.id.tv_artist, Color.parseColor(isDark ? WHITE_COLOR : GRAY_COLOR2));
        remoteViews.setTextColor(R.id.tv_title, isDark ? (Color.WHITE) : Color.parseColor(GRAY_COLOR));
        // The icon shows stop while isPlay is true and play otherwise, each in a dark-bar or
        // light-bar variant.
        remoteViews.setImageViewResource(R.id.btn_start, isPlaying() ?
                isDark ? R.mipmap.music_screen_stop1 : R.mipmap.music_screen_stop2 :
                isDark ? R.mipmap.music_screen_play1 : R.mipmap.music_screen_play2);
        remoteViews.setImageViewResource(R.id.btn_next, isDark ? R.mipmap.music_screen_next1 : R.mipmap.music_screen_next2);
        remoteViews.setImageViewResource(R.id.btn_close, isDark ? R.mipmap.music_screen_close1 : R.mipmap.music_screen_close2);
        // A hidden play button is INVISIBLE and keeps its space in the layout, while a hidden next
        // button is GONE and frees its space.
        remoteViews.setViewVisibility(R.id.btn_start, isStartButtonVisible ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.btn_next, isNextButtonGone ? View.GONE : View.VISIBLE);
    }

    private PendingIntent getPendingIntent(String action) {
        Intent intent = new Intent(action);
        // All three share request code 0, but their intents carry different actions, so each
        // button gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes any existing one.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public boolean isPlaying() {
        return isPlay;
    }

    private void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STOP_SERVICE);
        filter.addAction(ACTION_PLAY_TOGGLE);
        filter.addAction(ACTION_PLAY_NEXT);
        // The filter priority affects only ordered broadcasts.
        filter.setPriority(1000);

        if (receiver == null) {
            receiver = new MusicBroadReceiver();
        }
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
        // two-argument overload. The application context is used here, and onDestroy unregisters
        // from the same one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 14 (targetSdk 34) a receiver of the app's own actions must say so.
            getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    public void setPlay(boolean isStartButtonVisible, boolean isPlaying, boolean isNextButtonGone, String text, int tag, int tagId) {
        // With the notification_switch preference off, nothing is stored and the notification
        // stays as it was. The preference defaults to on.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("notification_switch", true)) {
            this.isStartButtonVisible = isStartButtonVisible;
            this.isPlay = isPlaying;
            this.isNextButtonGone = isNextButtonGone;
            this.text = text;
            this.tag = tag;
            // The tag and id are saved so that another part of the app can use them after a
            // notification tap.
            BaseApplicationLike.getInstance().saveSharePreference("notification_jump", this.tag);
            BaseApplicationLike.getInstance().saveSharePreference("notification_jump_id", tagId);

            updateRemoteView();
        }

    }

    public void cancelNotification() {
        // Removes foreground status and the notification. The service and its players keep
        // running.
        stopForeground(true);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    private void updateRemoteView() {
        updateNotificationView(mNotificationViewSmall);
        updateNotificationView(mNotificationViewBig);
        // Re-posts the shared Notification after both views change. The notification shows again
        // even if it was cancelled before.
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Receives the notification button broadcasts. Playback commands are only passed to the
     * client, and the only local change is the icon state.
     */
    public class MusicBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case ACTION_STOP_SERVICE:
                    // Close only removes the notification. Playback, timers and the service
                    // continue.
                    stopForeground(true);
                    mNotificationManager.cancel(NOTIFICATION_ID);
                    break;
                case ACTION_PLAY_TOGGLE:
                    // Until setPlay has given a title, the toggle does nothing. Otherwise isPlay
                    // flips first and the matching CLIENT_ code is sent, so with no callback the
                    // icon still changes.
                    if (TextUtils.isEmpty(text)) return;
                    isPlay = !isPlay;
                    if (isPlay) {
                        if (iMusicCallBackAidlInterface != null) {
                            try {
                                iMusicCallBackAidlInterface.controlPlay(CLIENT_START, tag);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (iMusicCallBackAidlInterface != null) {
                            try {
                                iMusicCallBackAidlInterface.controlPlay(CLIENT_PAUSE, tag);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    updateRemoteView();
                    break;
                case ACTION_PLAY_NEXT:
                    // Next is only forwarded to the client with the current tag. The notification
                    // itself is not changed here.
                    if (iMusicCallBackAidlInterface != null) {
                        try {
                            iMusicCallBackAidlInterface.controlPlay(CLIENT_NEXT, tag);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered from the application context, because regFilter registered it there.
        getApplicationContext().unregisterReceiver(receiver);
        if (isRegisterBroadcastReceiver) {
            unregisterReceiver(mNoisyReceiver);
            isRegisterBroadcastReceiver = false;
        }
        // The fixed players are released first, then the tagged players, then the timers. Clearing
        // the Handler ends the progress loop, and focus is given up last.
        releaseAll();
        for (SimpleExoPlayer simpleExoPlayer : simpleExoPlayerMap.values()) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
        }
        simpleExoPlayerMap.clear();
        removeAllXCTimer();
        handler.removeCallbacksAndMessages(null);
        audioManager.abandonAudioFocus(afChangeListener);
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("notification_switch", true)) {
            // stopForeground only runs when the notification switch is on. The switch also gates
            // setPlay.
            stopForeground(true);
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private boolean isDarkNotificationBar() {
        // Returns true when the system notification text colour is far from black, which means
        // light text on a dark bar.
        return !isSimilarColor(Color.BLACK, getNotificationColor(this));
    }

    /**
     * 判断两个颜色是否相近
     *
     * @param baseColor 基准颜色
     * @param color     给定的颜色
     * @return 是否相近
     */
    private boolean isSimilarColor(int baseColor, int color) {
        int opaque = 0xff000000;
        int baseRed = Color.red(baseColor) | opaque;
        int baseGreen = Color.green(baseColor) | opaque;
        int baseBlue = Color.blue(baseColor) | opaque;
        int red = Color.red(color) | opaque;
        int green = Color.green(color) | opaque;
        int blue = Color.blue(color) | opaque;
        // The shared opaque high byte cancels in each subtraction, so this is the plain RGB
        // distance. For black against white it is sqrt(3·255²) ≈ 441.7, which is not similar. For
        // black against (100,100,100) it is about 173.2, which is under 180 and so similar.
        double distance = Math.sqrt(Math.pow(red - baseRed, 2) +
                Math.pow(green - baseGreen, 2) +
                Math.pow(blue - baseBlue, 2));
        return distance < COLOR_THRESHOLD;
    }

    private int getNotificationColor(Context context) {
        // Only called with the service itself, which is not an AppCompatActivity, so the internal
        // method is the path taken.
        if (context instanceof AppCompatActivity) {
            return getNotificationColorCompat();
        }
        return getNotificationColorInternal();
    }

    /**
     * 使用 {@link NotificationCompat} 方式获取通知栏颜色
     *
     * @return 通知栏颜色
     */
    private int getNotificationColorCompat() {
        Notification notification = new NotificationCompat.Builder(this, "111").build();
        // Inflates the system's default notification layout so its real title TextView can be
        // read.
        int layoutId = notification.contentView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(layoutId, null);
        int systemPrimaryColor;
        TextView titleView = viewGroup.findViewById(android.R.id.title);
        if (titleView != null) {
            systemPrimaryColor = titleView.getCurrentTextColor();
        } else {
            // 如果没有找到标准的id,则取第一个文字颜色与字体最大的颜色
            final List<TextView> textViews = new ArrayList<>();
            // The visitor collects each TextView in the tree depth-first, for the fallback when no
            // standard title id exists.
            iteratorView(viewGroup, view -> {
                if (view instanceof TextView) {
                    textViews.add((TextView) view);
                }
            });

            int maxIndex = 0;
            float sizeMax = Integer.MAX_VALUE;
            for (int i = 0, size = textViews.size(); i < size; i++) {
                float textSize = textViews.get(i).getTextSize();
                if (textSize > sizeMax) {
                    maxIndex = i;
                    sizeMax = textSize;
                }
            }
            systemPrimaryColor = textViews.get(maxIndex).getCurrentTextColor();
        }
        return systemPrimaryColor;
    }

    /**
     * 使用 {@link android.app.Notification} 方式获取通知栏颜色
     *
     * @return 通知栏颜色
     */
    private int getNotificationColorInternal() {
        int systemPrimaryColor;

        // A throwaway notification with a known title, so the title view can be found by its text
        // when the standard id is missing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "111");
        builder.setContentTitle(DUMMY_TITLE);
        Notification notification = builder.build();
        if (notification.contentView != null) {
            // Applies the RemoteViews into a LinearLayout parent to get real views whose colours
            // can be read.
            ViewGroup viewGroup = (ViewGroup) notification.contentView.apply(this, new LinearLayout(this));
            TextView titleView = viewGroup.findViewById(android.R.id.title);
            if (titleView != null) {
                systemPrimaryColor = titleView.getCurrentTextColor();
            } else {

                // 如果没有找到标准的id,则取DUMMY_TITLE为内容的颜色
                ExoMusicService service = this;
                // Every TextView showing the placeholder title writes its colour into titleColor.
                // If none matches, the field keeps its earlier value, which is 0 the first time.
                iteratorView(viewGroup, view -> {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        if (service.DUMMY_TITLE.equals(textView.getText().toString())) {
                            service.titleColor = textView.getCurrentTextColor();
                        }
                    }
                });
                systemPrimaryColor = service.titleColor;
            }
        } else {
            // Without a content view the colour counts as black. isSimilarColor then gives
            // distance 0, so isDark is false and the light-bar styling is used.
            systemPrimaryColor = Color.BLACK;
        }

        return systemPrimaryColor;
    }

    /**
     * Pre-order walk: the visitor sees each view before its children. A null view or visitor ends
     * that branch.
     */
    private void iteratorView(View view, ViewVisitor visitor) {
        if (view == null || visitor == null) {
            return;
        }
        visitor.filter(view);
        if (view instanceof ViewGroup) {
            for (int i = 0, len = ((ViewGroup) view).getChildCount(); i < len; i++) {
                iteratorView(((ViewGroup) view).getChildAt(i), visitor);
            }
        }
    }

    /**
     * Callback for iteratorView, called once for each view in the tree.
     */
    private interface ViewVisitor {
        void filter(View view);
    }

    private AudioManager audioManager;
    private Timer mTimer;
    /**
     * True by default, so the progress timer does not count until a play or start command clears
     * it.
     */
    private boolean isPause = true;
    private boolean lastFocusIsPlay;
    private boolean lastFocusIsPlay2;
    private boolean lastFocusIsPlay3;

    /**
     * Set by type 2 playMusic from its loop flag and cleared by PAUSE_SCENE_MUSIC. It decides
     * whether player3 may be resumed.
     */
    private boolean isp3play = false;
    /**
     * The last file for each fixed player, used by that player's error handler to replay it.
     */
    private DeepBreatheMusicModel breatheModel2;
    private DeepBreatheMusicModel breatheModel1;
    private DeepBreatheMusicModel breatheModel3;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private int lastAudioFoucs;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only logs the level. No player or cache is released.
        Log.d("EXO", "onTrimMemory: " + level);

    }


    private void initPlayer1() {
        // Builds player1 at the stored volume, so a rebuild after an error or INIT_OPR keeps the
        // last setVolume value.
        player = PlayerUtils.getPlayer(this, volume, new ExoPlayer.EventListener() {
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
                // The end of the voice file sends the progress timer back to its own 50 ms count.
                if (ExoPlayer.STATE_ENDED == playbackState) {
                    isPlayPersonVoice = false;
                }
                if (ExoPlayer.STATE_READY == playbackState) {
                    // A successful preparation re-arms the single replay, so every later error
                    // gets one more replay attempt.
                    isPlayer1Retried = false;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e("TAG", "onPlayerError: " + error.getMessage());
                // A player error releases and rebuilds player1 and, unless the previous replay
                // also failed, replays the last file with the stored secret.
                if (player != null) {
                    player.release();
                }
                initPlayer1();
                // If the replay fails again before reaching READY, the flag is still set, so the
                // player is only rebuilt and nothing is replayed. This stops an endless
                // error-replay cycle.
                if (!isPlayer1Retried && breatheModel1 != null && !TextUtils.isEmpty(breatheModel1.getRealPath())) {
                    isPlayer1Retried = true;
                    try {
                        play(breatheModel1.getRealPath(), breatheModel1.isPlay(), secret1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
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
        // Same construction as player1, at volume2.
        player2 = PlayerUtils.getPlayer(this, volume2, new ExoPlayer.EventListener() {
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
                // Unlike player1, there is no retry flag here: each error rebuilds player2 and
                // replays the stored file.
                initPlayer2();
                if (breatheModel2 != null && !TextUtils.isEmpty(breatheModel2.getRealPath())) {
                    try {
                        play2(breatheModel2.getRealPath(), breatheModel2.isPlay());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
    }

    private void initPlayer3() {
        // Same construction as player1, at volume3.
        player3 = PlayerUtils.getPlayer(this, volume3, new ExoPlayer.EventListener() {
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
                // Each error rebuilds player3 and replays its stored file, with no retry limit.
                initPlayer3();
                if (breatheModel3 != null && !TextUtils.isEmpty(breatheModel3.getRealPath())) {
                    try {
                        play3(breatheModel3.getRealPath(), breatheModel3.isPlay());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
    }

    /**
     * Milliseconds reported to the client by the progress timer. INIT_OPR, BREATHE_RESET and
     * MUSIC_RESET set it to 0.
     */
    private long mProgressTime = 0;

    public boolean isPlay() {
        // Refers to player1 only, and is not the notification flag isPlay.
        return PlayerUtils.isPlay(player);
    }

    public void pause() {
        if (player != null) {
            PlayerUtils.pause(player);
        }
    }

    public void play() {
        if (player != null) {
            PlayerUtils.play(player);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Stored even while player1 is null, so the next initPlayer1 builds at this volume.
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Rewinds each fixed player to 0 and pauses it. Missing players are skipped.
     */
    public void reset() {
        if (player != null) {
            player.seekTo(0);
            pause();
        }
        if (player2 != null) {
            player2.seekTo(0);
            pause2();
        }
        if (player3 != null) {
            player3.seekTo(0);
            if (player3 != null) {
                PlayerUtils.pause(player3);
            }
        }
    }

    /**
     * With no player, one is created instead, and the progress is not applied in that call.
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

    public boolean isPlay3() {
        return PlayerUtils.isPlay(player3);
    }

    public void pause2() {
        if (player2 != null) {
            PlayerUtils.pause(player2);
        }
    }

    /**
     * Always restarts player2 from 0 before playing.
     */
    public void play2() {
        if (player2 != null) {
            player2.seekTo(0);
            PlayerUtils.play(player2);
        }
    }

    public void pause3() {

    }

    /**
     * Resumes whichever fixed players exist. player3 resumes only when isp3play is set.
     */
    public void playCurrent() {
        if (player != null) {
            PlayerUtils.play(player);
        }
        if (player2 != null) {
            PlayerUtils.play(player2);
        }
        if (player3 != null && isp3play) {
            PlayerUtils.play(player3);
        }
    }

    public void play3() {
        if (player3 != null && isp3play) {
            PlayerUtils.play(player3);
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

    public void setVolume3(float volume) {
        this.volume3 = volume;
        if (player3 != null) {
            player3.setVolume(volume);
        }
    }

    public void seekTo2(int progress) {
        if (player2 == null) {
            initPlayer2();
        } else {
            player2.seekTo(progress);
        }
    }

    /**
     * Despite the name, only player3's volume is changed.
     */
    private void setAllMusicVolume(float volume) {
        setVolume3(volume);
    }

    /**
     * Volumes default to full and are the values fixed players are built with.
     */
    private float volume = 1;
    private float volume2 = 1;
    private float volume3 = 1;

    /**
     * The secret is stored before loading, so a player1 error during loading can still replay with
     * it.
     */
    private void play(String url, boolean isLoop, String secret) throws IOException {
        this.secret1 = secret;
        PlayerUtils.playFile(this, player, url, false, isLoop, secret);
    }

    /**
     * Creates player2 on demand, so type 0 music works even before INIT_OPR.
     */
    private void play2(String url, boolean isLoop) throws IOException {
        if (player2 == null) {
            initPlayer2();
        }
        PlayerUtils.playFile(this, player2, url, isLoop);
    }

    /**
     * Creates player3 on demand and loads it in loop mode through playFileLoop.
     */
    private void play3(String url, boolean isLoop) throws IOException {
        if (player3 == null) {
            initPlayer3();
        }
        PlayerUtils.playFileLoop(this, player3, url, isLoop);
    }

    /**
     * Cancelling any earlier timer keeps INIT_OPR from leaving two timers counting at once.
     */
    private void initProgress() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // While paused the count does not move. After a resume it continues from the last
                // value.
                if (!isPause) {
                    if (iMusicCallBackAidlInterface != null) {
                        try {
                            // While the voice plays, the count jumps to player1's real position.
                            // Once the voice ends, it keeps adding 50 from that value.
                            if (isPlayPersonVoice) {
                                mProgressTime = player.getCurrentPosition();
                            }
                            iMusicCallBackAidlInterface.getTaskTime(mProgressTime);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    // After each report the count grows by the 50 ms period: 0, 50, 100 and so on.
                    // It also grows when no callback is set.
                    mProgressTime += 50;
                }

            }
        }, 0, 50);
    }

    /**
     * The only message the progress Handler handles. It is queued by initTimeTask and by the
     * Handler itself.
     */
    private static final int UPDATE_MUSIC_PROGRESS = 90000001;

    /**
     * Runs on the thread that created the service. Each message reports progress for the playing
     * tagged players, then queues the next message in 25 ms.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // When several chains are queued, only a message at least 25 ms after the last
                // pass reports anything. The others just reschedule.
                if (System.currentTimeMillis() - lastSystemTime >= 25) {
                    lastSystemTime = System.currentTimeMillis();
                    if (iMusicCallBackAidlInterface != null) {
                        Iterator iterator = simpleExoPlayerStateMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            SimpleExoPlayer simpleExoPlayer = simpleExoPlayerMap.get(entry.getKey());
                            if (simpleExoPlayer == null) continue;
                            try {
                                if (PlayerUtils.isPlay(simpleExoPlayer)) {
                                    // Looping players report through onMusicCurrentProgress once
                                    // their duration is known (positive).
                                    if (simpleExoPlayerLoopMap.get(entry.getKey())){
                                        if (simpleExoPlayer != null&&simpleExoPlayer.getDuration()>0) {
                                            int key = (int) entry.getKey();
                                            iMusicCallBackAidlInterface.onMusicCurrentProgress(simpleExoPlayer.getDuration(), simpleExoPlayer.getCurrentPosition(), key);
                                        }else {
                                            // A looping player whose duration is not known yet
                                            // gets another play call instead of a report.
                                            if (simpleExoPlayer!= null){
                                                PlayerUtils.play(simpleExoPlayer);
                                            }

                                        }
                                    }else {
                                        // Single-play players report through
                                        // onSinglePlayCurrentProgress, and only while the duration
                                        // is positive and the player is still playing.
                                        if (simpleExoPlayer.getDuration() > 0) {
                                            if (PlayerUtils.isPlay(simpleExoPlayer)){
                                                int key = (int) entry.getKey();
                                                iMusicCallBackAidlInterface.onSinglePlayCurrentProgress(simpleExoPlayer.getDuration(), simpleExoPlayer.getCurrentPosition(), key);
                                            }

                                        }
                                    }


                                }
                            } catch (RemoteException e) {
                                Log.d("TAG", "handleMessage: " + e.getMessage());
                                e.printStackTrace();
                            }


                        }
                    }
                }

                // Rescheduling happens at the end of the try, so the loop runs on until
                // releaseService or onDestroy clears the Handler's queue.
                sendEmptyMessageDelayed(UPDATE_MUSIC_PROGRESS, 25);
            } catch (Exception e) {
                Log.d(TAG, "handleMessage: " + e.getMessage());
            }

        }
    };

    /**
     * Stops and releases each fixed player, then nulls it, so the null checks elsewhere treat them
     * as absent.
     */
    public void releaseAll() {
        if (player != null) {
            player.stop();
            player.release();
        }
        if (player2 != null) {
            player2.stop();
            player2.release();
        }
        if (player3 != null) {
            player3.stop();
            player3.release();
        }
        player = null;
        player2 = null;
        player3 = null;
        if (mTimer != null) {
            // isPause is set before cancelling, so no further count is reported.
            isPause = true;
            mTimer.cancel();
        }

    }

    /**
     * Maps a timer tag to the music tag it belongs to: 102→101, 204→201, 206→203, 205→202, 305 and
     * 306→301. Any other tag gives 0.
     */
    private int getMusicTagByXcTimerTag(int timerTag) {
        int musicTag = 0;
        switch (timerTag) {
            case 102:
                musicTag = 101;
                break;
            case 204:
                musicTag = 201;
                break;
            case 206:
                musicTag = 203;
                break;
            case 205:
                musicTag = 202;
                break;
            case 305:
            case 306:
                musicTag = 301;
                break;

        }
        return musicTag;
    }

    /**
     * Maps a music tag to its timer tag: 101→102, and 201 and 202→204. Any other tag gives 0. This
     * is not the exact inverse of getMusicTagByXcTimerTag.
     */
    private int getXcTimerTagByMusicTag(int musicTag) {
        int timerTag = 0;
        switch (musicTag) {
            case 101:
                timerTag = 102;
                break;
            case 201:
            case 202:
                timerTag = 204;
                break;
        }
        return timerTag;
    }

    /**
     * A countdown with pause and resume from CountDownTimer2. It forwards each tick and its finish
     * to the client under its own tag, which shadows the service's tag field.
     */
    private class XcTimer extends CountDownTimer2 {


        private long totalMillis = 0;
        private long remainingMillis = 0;
        private int tag;


        /**
         * The total is kept for the tick callback and for getPastTime.
         */
        XcTimer(long totalMillis, long countDownInterval, int tag) {
            super(totalMillis, countDownInterval);
            this.totalMillis = totalMillis;
            this.tag = tag;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The latest remaining time is stored before the client is told, so getPastTime always
            // matches the last reported tick.
            remainingMillis = millisUntilFinished;
            Log.e(TAG, "onTick: " + millisUntilFinished + "/tag:" + tag);
            if (iMusicCallBackAidlInterface != null) {
                try {
                    iMusicCallBackAidlInterface.onXCTimerTick(totalMillis, millisUntilFinished, tag);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFinish() {
            Log.e(TAG, "onFinish: " + tag + "/musicTag:" + getMusicTagByXcTimerTag(tag));
            // On finish, the mapped music player is paused only when setPlayerLoopState marked it
            // false. For timer 204 with tag 201 set to false, player 201 pauses. A missing entry
            // leaves it playing.
            if (simpleExoPlayerLoopStateMap.get(getMusicTagByXcTimerTag(tag))!=null &&!simpleExoPlayerLoopStateMap.get(getMusicTagByXcTimerTag(tag)) ){
                PlayerUtils.pause(simpleExoPlayerMap.get(getMusicTagByXcTimerTag(tag)));
            }
            if (iMusicCallBackAidlInterface != null) {
                try {
                    iMusicCallBackAidlInterface.onXCTimerFinish(tag);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The elapsed time so far. With a total of 60000 and a last tick at 45000, the result is
         * 15000.
         */
        public long getPastTime() {
            return totalMillis - remainingMillis;
        }
    }
}
