/*
 * Acts as the app-side client of ExoMusicService. It starts and binds the service over AIDL,
 * forwards playback, volume and countdown-timer commands keyed by integer tags, and relays the
 * service's callbacks to a single MusicPlayerListener on the main thread. Commands issued while
 * the binder is missing or failing are remembered, either in one pendingCommand slot or in three
 * fade flags, and replayed from onServiceConnected after startAIDLService rebinds. Binder
 * callbacks write their values into shared fields and post a message code; the main-looper handler
 * reads those fields, drives ObjectAnimator fades and, when a countdown finishes, may advance a
 * class playlist held in PlayMusicModel. toXCTag maps play tags to timer tags, so a caller's tag
 * and the timer it controls can differ (201 drives timer 204).
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import com.zenvitor.xinchao.stressandroid.IMusicAidlInterface;
import com.zenvitor.xinchao.stressandroid.MusicCallBackInterface;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.callback.MusicProgressListener;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

/**
 * Shared code reaches the manager through getInstance; the handler, service connection and AIDL
 * callback stub are per-instance fields, so all their state lives on that one object.
 */
@SuppressWarnings("unused")
public class CoreMusicServiceManager {

    private final static String TAG = "CoreMusicServiceManager";

    /**
     * Kept by startAIDLService so releaseAIDLService can stop and unbind with the same context
     * that started the service.
     */
    private Context appContext;

    /**
     * Set only in onServiceConnected and cleared only after a successful releaseService. While it
     * is null, play-type methods queue their arguments and rebind, while plain wrappers do
     * nothing.
     */
    private IMusicAidlInterface musicService;

    /**
     * Rebuilt on every startAIDLService call; releaseAIDLService passes the latest one to
     * stopService.
     */
    private Intent serviceIntent;

    //非实时数据同步
    private long currentTime;
    /**
     * Filled from the second argument of onMusicCurrentProgress and handed to the listener as the
     * total for MSG_PROGRESS.
     */
    private long totalTime;
    /**
     * Same role as totalTime, but filled by onSinglePlayCurrentProgress and reported with
     * MSG_SINGLE_PROGRESS.
     */
    private long singleTotalTime;
    /**
     * Tick period, in the same unit as the timer lengths, passed to every addXCTimer and
     * setXCTimerByTag call made here.
     */
    private long tickInterval = 500;
    //播放状态
    private boolean isPlaying;
    /**
     * The remaining shared fields are written on the binder thread by the callback stub and read
     * on the main thread by the handler. Each message carries only its code, so the listener
     * receives whatever the fields hold when the message is handled.
     */
    private int playerState;
    /**
     * Shared by the progress, state and error callbacks; the last one to arrive sets it. The
     * timer-finish branches also use it as the tag to pause.
     */
    private int musicTag;
    //错误消息
    private String errorMessage;
    /**
     * Mode from the service's controlPlay callback; the matching tag travels in the message's arg1
     * instead of a field.
     */
    private int controlMode;
    //恢复播放标志位
    private boolean isAutoPlay;
    //循环标志位
    private boolean isLoop;
    /**
     * Arguments saved for a queued play call; onServiceConnected replays them according to
     * pendingCommand.
     */
    private String playPath;
    private String assetPath;
    private long position;

    /**
     * True when bindService returned false. While it is true, releaseAIDLService skips stopService
     * and unbindService.
     */
    private boolean isBindFailed = false;
    /**
     * Gate for the automatic fade-out near a timer's end. Clearing it blocks further fades until
     * MSG_RESUME_VOLUME arrives 2000 later and sets it back.
     */
    private boolean isDownAllowed = true;

    /**
     * Set when a fade-in, fade-out or item-timer start could not reach the service. Unlike
     * pendingCommand these are separate flags, so all three can wait for the same reconnect.
     */
    private boolean pendingStartUp = false;
    private boolean pendingStartDown = false;
    private boolean pendingStartUpItem = false;
    /**
     * Play tag of the most recent fade. The animator setters send volume to it, and the fade-out
     * end pauses it, reading the value current at that moment.
     */
    private int currentTag;
    /**
     * upVolume and downVolume are read by the getters; the animator setters write the animated
     * value into upVolumeTarget instead.
     */
    private float upVolume = 0f;
    private float downVolume = 1f;

    /**
     * Saved tag, key and slot for queued commands. pendingCommand holds a single CMD_* value, so a
     * second queued call before reconnection overwrites the first and only the last is replayed;
     * -1 means nothing is queued.
     */
    private int playerTag;
    private String secretKey;
    private int pendingCommand = -1;

    /**
     * Play tag last passed to setPlayMusicAllTime or setPlayMusicTime. The tick handler uses it to
     * pick which player fades or gets progress, and several finish branches report it.
     */
    private int activeTag;

    /**
     * Total most recently reported by onXCTimerTick, forwarded with every tick message whichever
     * timer sent it.
     */
    private long xcTimerTotal;

    /**
     * Start level of every fade, main and breathe alike. The main fade setters overwrite it with
     * each animated value, so a fade begins where the last one stopped; resetVolume restores 0.1.
     */
    private float upVolumeTarget = 0.1f;
    private ObjectAnimator downAnimator;
    private ObjectAnimator upAnimator;

    /**
     * Breathe-music fade state, separate from the main player. upNewBreatheVolume and
     * downNewBreatheVolume are the ObjectAnimator properties, and resetNewBreatheVolume restores
     * them.
     */
    private float upNewBreatheVolume = 0f;
    private float downNewBreatheVolume = 1f;
    private float newBreatheBaseVolume = 0.1f;
    private ObjectAnimator upNewBreatheAnimator;
    private ObjectAnimator downNewBreatheAnimator;

    /**
     * musicListener receives the handler's relayed events; breatheListener is called straight from
     * the binder thread in getTaskTime; playCallBack is told about track changes and pauses made
     * by the timer-finish logic.
     */
    private MusicPlayerListener musicListener;
    private MusicProgressListener breatheListener;
    private PlayCallBack playCallBack;

    /**
     * Length last given to setPlayMusicAllTime. resetCountDowner reloads a timer with it after
     * that timer finishes.
     */
    private long countTime = 0;

    /**
     * Set only by setPlayMusicTime for tag 203 and cleared by setItemPlayMusicAllTime; exposed
     * through getItemTime.
     */
    private long itemTime = 0;

    /**
     * Handler message codes. MSG_RESTART_SERVICE and MSG_RESUME_VOLUME are acted on even with no
     * listener; every other code is dropped when musicListener is null.
     */
    private static final int MSG_RESTART_SERVICE = 10000;
    private static final int MSG_PROGRESS = 60001;
    private static final int MSG_PLAYER_STATE = 60002;
    private static final int MSG_PLAYER_ERROR = 60003;
    private static final int MSG_INSERT_HEADPHONES = 60004;
    private static final int MSG_PULL_HEADPHONES = 60005;
    private static final int MSG_BLUETOOTH_STATE = 60006;
    private static final int MSG_CONTROL_PLAY = 60007;
    private static final int MSG_SINGLE_PROGRESS = 60008;
    private static final int MSG_RESUME_VOLUME = 60009;
    private static final int MSG_XC_TICK = 60010;
    private static final int MSG_XC_FINISH = 60011;


    /**
     * 播放模式类型,0->单次播放,1->单曲循环
     * 2->列表播放,3->列表循环
     */
    private static final int PLAY_MODE_SINGLE = 0;
    /**
     * Values compared with PlayMusicModel.getPlayModeType when timer 206 finishes.
     */
    private static final int PLAY_MODE_REPEAT_ONE = 1;
    private static final int PLAY_MODE_PLAY_LIST = 2;
    private static final int PLAY_MODE_LOOP_LIST = 3;

    /**
     * Replaced with a fresh model by releaseAIDLService and by setPlayMusicModel. Callers holding
     * the old reference keep stale data.
     */
    private PlayMusicModel playMusicModel = new PlayMusicModel();


    /**
     * Values of pendingCommand, each naming which saved arguments onServiceConnected replays.
     */
    private static final int CMD_START_UP = 300001;
    private static final int CMD_START_DOWN = 300002;
    private static final int CMD_ADD_EXO_PLAYER = 300003;
    private static final int CMD_PLAY_PATH = 300004;
    private static final int CMD_PLAY_ASSET = 300005;
    private static final int CMD_PLAY_POSITION = 300006;
    private static final int CMD_PLAY_SECRET = 300007;

    /**
     * Connection for bindService; it replays whatever work piled up while the binder was
     * unavailable.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers the callback stub before replaying, so events caused by the replayed calls
            // reach this manager.
            musicService = IMusicAidlInterface.MusicAidlStub.asInterface(service);
            try {
                musicService.setMusicCallBack(musicCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The replay reuses the saved fields. If the replayed call fails again it re-queues
            // itself and calls startAIDLService, and the -1 written after this switch then clears
            // that fresh request.
            Log.d(TAG, "onServiceConnected: " + pendingCommand);
            switch (pendingCommand) {
                case CMD_START_UP:
                    startUpMusic(currentTag);
                    break;
                case CMD_START_DOWN:
                    startDowmMusic(currentTag);
                    break;
                case CMD_ADD_EXO_PLAYER:
                    addExoPlayer(playerTag);
                    break;
                case CMD_PLAY_PATH:
                    playMusicByPath(playerTag, playPath, isLoop, isAutoPlay);
                    break;
                case CMD_PLAY_ASSET:
                    playMusicByAsset(playerTag, assetPath, isLoop, isAutoPlay);
                    break;
                case CMD_PLAY_POSITION:
                    playMusicByPosition(playerTag, position, isAutoPlay);
                    break;
                case CMD_PLAY_SECRET:
                    playEncryptionFileBySecret(playPath, isLoop, isAutoPlay, secretKey, playerTag);
                    break;
                default:
                    break;
            }
            // Fade-out is replayed before fade-in, and each fade cancels the other, so when both
            // were pending the track ends fading in.
            pendingCommand = -1;
            if (pendingStartDown) {
                pendingStartDown = false;
                startDowmMusic(currentTag);
            }
            if (pendingStartUp) {
                pendingStartUp = false;
                startUpMusic(currentTag);
            }
            // Item timer 206 is started or resumed last, after any fade-in has reissued the main
            // timer.
            if (pendingStartUpItem) {
                pendingStartUpItem = false;
                startUpItemMusic();
            }
        }

        // musicService keeps the old proxy here. Later calls on it fail with RemoteException,
        // which the queueing methods catch so they can save their work and rebind.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    //开启服务
    public void startAIDLService(Context context) {
        // Called at first use and again from every reconnect path with the application instance
        // from BaseApplicationLike.
        appContext = context;
        serviceIntent = new Intent(context, ExoMusicService.class);
        try {
            // API 26 and later need startForegroundService to start a service from the app. Any
            // exception from starting is discarded so that binding still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
        }
        // BIND_AUTO_CREATE creates the service if it is not yet running. A false result schedules
        // another full attempt 500 later, repeating through MSG_RESTART_SERVICE until a bind is
        // accepted or releaseAIDLService clears the queue.
        isBindFailed = !context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (isBindFailed) {
            handler.sendEmptyMessageDelayed(MSG_RESTART_SERVICE, 500);
        }
        Log.d(TAG, "startAIDLService: " + isBindFailed);
    }

    /**
     * Runs on binder threads. Each method stores values in fields or a Message and hands the work
     * to the main-thread handler; getTaskTime is the exception.
     */
    private MusicCallBackInterface musicCallback = new MusicCallBackInterface.MusicCallBackStub() {

        @Override
        public void onMusicCurrentProgress(long currentTime, long currentTimeTemp, int musicTag) throws RemoteException {
            CoreMusicServiceManager.this.currentTime = currentTime;
            CoreMusicServiceManager.this.totalTime = currentTimeTemp;
            CoreMusicServiceManager.this.musicTag = musicTag;
            // Only the code is posted. If a second progress callback arrives before this one is
            // handled, both messages report the newer values.
            handler.sendEmptyMessage(MSG_PROGRESS);
        }

        @Override
        public void onMusicPlayerStateChanged(boolean isPlaying, int playerState, int musicTag) throws RemoteException {
            CoreMusicServiceManager.this.isPlaying = isPlaying;
            CoreMusicServiceManager.this.playerState = playerState;
            CoreMusicServiceManager.this.musicTag = musicTag;
            handler.sendEmptyMessage(MSG_PLAYER_STATE);
        }

        @Override
        public void onMusicPlayerError(String errorMessage, int musicTag) throws RemoteException {
            CoreMusicServiceManager.this.errorMessage = errorMessage;
            CoreMusicServiceManager.this.musicTag = musicTag;
            handler.sendEmptyMessage(MSG_PLAYER_ERROR);
        }

        @Override
        public void onInsertHeadphones() throws RemoteException {
            handler.sendEmptyMessage(MSG_INSERT_HEADPHONES);
        }

        @Override
        public void onPullHeadphones() throws RemoteException {
            handler.sendEmptyMessage(MSG_PULL_HEADPHONES);
        }

        @Override
        public void onBlueToothStateChange() throws RemoteException {
            handler.sendEmptyMessage(MSG_BLUETOOTH_STATE);
        }

        @Override
        public void controlPlay(int mode, int musicTag) throws RemoteException {
            controlMode = mode;
            // Passing the tag in arg1 keeps it separate from the shared musicTag that other
            // callbacks overwrite.
            handler.sendMessage(handler.obtainMessage(MSG_CONTROL_PLAY, musicTag, 0));
        }

        @Override
        public void onSinglePlayCurrentProgress(long currentTime, long currentTimeTemp, int musicTag) throws RemoteException {
            CoreMusicServiceManager.this.currentTime = currentTime;
            CoreMusicServiceManager.this.singleTotalTime = currentTimeTemp;
            CoreMusicServiceManager.this.musicTag = musicTag;
            handler.sendEmptyMessage(MSG_SINGLE_PROGRESS);
        }

        @Override
        public void onXCTimerTick(long timerTotal, long pastTime, int timerTag) throws RemoteException {
            xcTimerTotal = timerTotal;
            // pastTime is boxed into msg.obj as a Long, and MSG_XC_TICK unboxes it. The timer tag
            // goes in arg1 so each tick keeps its own tag.
            Message msg = handler.obtainMessage();
            msg.what = MSG_XC_TICK;
            msg.arg1 = timerTag;
            msg.obj = pastTime;
            handler.sendMessage(msg);
        }

        @Override
        public void onXCTimerFinish(int timerTag) throws RemoteException {
            Message msg = handler.obtainMessage();
            msg.what = MSG_XC_FINISH;
            msg.arg1 = timerTag;
            Log.d(TAG, "onXCTimerFinish: " +timerTag);
            handler.sendMessage(msg);
        }

        // Not routed through the handler, so breatheListener runs on the binder thread. A listener
        // that touches views must switch threads itself.
        @Override
        public void getTaskTime(long position) {
            if (breatheListener != null) {
                breatheListener.musicPlayProgress(position);
            }
        }
    };


    /**
     * Bound to the main looper, so listener calls, animator starts and playlist changes all happen
     * on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Service restart and volume re-enable are handled before the listener check so they
            // still work when no listener is registered.
            switch (msg.what) {
                case MSG_RESTART_SERVICE:
                    Log.d(TAG, "handleMessage: RESTARTSERVICE");
                    startAIDLService(BaseApplicationLike.getInstance());
                    break;
                case MSG_RESUME_VOLUME:
                    isDownAllowed = true;
                    break;
                default:
                    break;
            }
            // Timer-finish logic, including playlist advancing, sits inside this check and does
            // not run while musicListener is null.
            if (musicListener != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        musicListener.onMusicCurrentProgress(currentTime, totalTime, musicTag);
                        break;
                    case MSG_PLAYER_STATE:
                        musicListener.onMusicPlayerStateChanged(isPlaying, playerState, musicTag);
                        break;
                    case MSG_PLAYER_ERROR:
                        musicListener.onMusicPlayerError(errorMessage, musicTag);
                        break;
                    case MSG_INSERT_HEADPHONES:
                        musicListener.onInsertHeadphones();
                        break;
                    case MSG_PULL_HEADPHONES:
                        musicListener.onPullHeadphones();
                        break;
                    case MSG_BLUETOOTH_STATE:
                        musicListener.onBlueToothStateChange();
                        break;
                    case MSG_CONTROL_PLAY:
                        musicListener.controlPlay(controlMode, msg.arg1);
                        break;
                    case MSG_SINGLE_PROGRESS:
                        musicListener.onSingPlayMusicCurrentProgress(currentTime, singleTotalTime, musicTag);
                        break;
                    case MSG_XC_TICK:
                        // Set by onXCTimerTick as a boxed long; no other path posts MSG_XC_TICK.
                        long pastTime = (long) msg.obj;
                        switch (msg.arg1) {
                            // Timer tags from toXCTag: 102 is fed by play tag 101, 204 by 201, 205
                            // by 202, 206 by 203; 305 and 306 pass through unchanged.
                            case 102:
                                // The fade-out starts once the tick value is at or below 2 * 1000,
                                // which equals the 2000 fade length. For example, ticks of 2500,
                                // 2000 and 1500 at the 500 interval start one fade at 2000, and
                                // the gate keeps the 1500 tick from restarting it.
                                if (pastTime <= 2 * 1000 && isDownAllowed) {
                                    Log.d(TAG, "onTick:down music");
                                    isDownAllowed = false;
                                    handler.sendEmptyMessageDelayed(MSG_RESUME_VOLUME, 2000);
                                    startDowmMusic(101);
                                }
                                break;
                            // Timer 204 also stores its value in the model, and while tag 202 is
                            // active it reports it as single progress with 0 as the current time.
                            // The fade then targets activeTag, not a fixed tag.
                            case 204:
                                playMusicModel.setPastTime(pastTime);
                                if (activeTag == 202) {
                                    musicListener.onSingPlayMusicCurrentProgress(0, pastTime, 202);
                                }
                                if (pastTime <= 2 * 1000 && isDownAllowed) {
                                    Log.d(TAG, "onTick:down music");
                                    isDownAllowed = false;
                                    handler.sendEmptyMessageDelayed(MSG_RESUME_VOLUME, 2000);
                                    startDowmMusic(activeTag);
                                }
                                break;
                            // Both item-related timers fade player 202, whichever of them ticked.
                            case 205:
                            case 206:
                                if (pastTime <= 2 * 1000 && isDownAllowed) {
                                    Log.d(TAG, "onTick Item:down music");
                                    isDownAllowed = false;
                                    handler.sendEmptyMessageDelayed(MSG_RESUME_VOLUME, 2000);
                                    startDowmMusic(202);
                                }

                                break;
                            // Timers 305 and 306 fade player 301, which has no entry of its own in
                            // toXCTag.
                            case 305:
                            case 306:
                                if (pastTime <= 2 * 1000 && isDownAllowed) {
                                    Log.d(TAG, "onTick Item:down music");
                                    isDownAllowed = false;
                                    handler.sendEmptyMessageDelayed(MSG_RESUME_VOLUME, 2000);
                                    startDowmMusic(301);
                                }
                                break;
                            default:
                                break;
                        }
                        // Every tick is forwarded after the fade check, including ticks from
                        // timers not listed above.
                        musicListener.onXCTimerTick(xcTimerTotal, pastTime, msg.arg1);
                        break;
                    case MSG_XC_FINISH:
                        Log.d(TAG, "onFinish item: " +msg.arg1);
                        // Finish events from timers not named below do nothing beyond the log
                        // line.
                        switch (msg.arg1) {
                            // These timers report activeTag, the current play tag, instead of the
                            // timer tag that finished.
                            case 102:
                            case 305:
                            case 306:
                                musicListener.onXCTimerFinish(activeTag);
                                break;
                            // Clears the model's progress, tells the screen to pause, then reloads
                            // timer 204 with countTime and leaves it paused so a later fade-in
                            // resumes it.
                            case 204:
                                playMusicModel.setPastTime(0);
                                if (playCallBack != null) {
                                    playCallBack.pauseMusic();
                                }
                                resetCountDowner(201);
                                musicListener.onXCTimerFinish(204);
                                break;
                            case 205:
                                // Stops the item timer too, then reloads timer 205 through play
                                // tag 202 with countTime, paused.
                                pauseXCTimerByTag(206);
                                resetCountDowner(202);
                                musicListener.onXCTimerFinish(205);
                                break;
                            case 206:
                                musicListener.onXCTimerFinish(206);
                                // Timer 206 only continues playback when the model's finish type
                                // is AUTO_FINISH_CLASS; otherwise the listener is told and nothing
                                // else changes.
                                if (playMusicModel.getAutoFinishType() == PlayMusicModel.AUTO_FINISH_CLASS) {
                                    switch (playMusicModel.getPlayModeType()) {
                                        // Rewinds player 202, reloads the item timer with the
                                        // track's full length as reported by getPlayAllTimeByTag,
                                        // and pauses the tag last reported by the service.
                                        case PLAY_MODE_SINGLE:
                                            try {
                                                CoreMusicServiceManager.getInstance().seekMusicPosition(202, 0);
                                                CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                                                musicService.pauseMusicByTag(musicTag);
                                                if (playCallBack != null) {
                                                    playCallBack.pauseMusic();
                                                }
                                            } catch (RemoteException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        // Same rewind and reload as single mode, then fades player
                                        // 202 back in and starts or resumes timer 206 to replay
                                        // the track.
                                        case PLAY_MODE_REPEAT_ONE:

                                            CoreMusicServiceManager.getInstance().seekMusicPosition(202, 0);
                                            CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                                            CoreMusicServiceManager.getInstance().startUpMusic(202);
                                            CoreMusicServiceManager.getInstance().startUpItemMusic();
                                            break;
                                        // Moves to the next class item. Reaching the end of the
                                        // list pauses instead of wrapping, as loop mode does.
                                        case PLAY_MODE_PLAY_LIST:
                                            playMusicModel.addSelectPosition();
                                            // Position equal to size means the last item just
                                            // finished. For example, with 3 items, finishing item
                                            // 2 moves to 3, and 3 >= 3 pauses.
                                            if (playMusicModel.getClassSelectPosition() >= playMusicModel.getMeditationClassItems().size()) {
                                                try {
                                                    musicService.pauseMusicByTag(musicTag);
                                                    if (playCallBack != null) {
                                                        playCallBack.pauseMusic();
                                                    }
                                                } catch (RemoteException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // Plays only if the item's file exists and it is
                                                // free (item_vip 0) or VIP-only (item_vip 1) with a
                                                // VIP user. Unlike loop mode, a purchase alone does
                                                // not qualify here.
                                                if (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).isMusicExit()
                                                        && (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getItem_vip() == 0 || (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getItem_vip() == 1 && playMusicModel.isVipUser()))) {

                                                    if (playCallBack != null) {

                                                        // The callback hears about the new position before
                                                        // playback switches, so the screen can update in
                                                        // step.
                                                        playCallBack.toDoSTH(playMusicModel.getMeditationId(), playMusicModel.getClassSelectPosition());

                                                        playCallBack.changeMusic(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getMusicName());
                                                    }

                                                    // Loads the next encrypted track into player 202
                                                    // with loop and autoplay on, creating the player
                                                    // first if the service has none.
                                                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getRealPath(),
                                                            true, true,
                                                            playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getNonce(),

                                                            202);

                                                    // Sets and starts item timer 206 with the new
                                                    // track's length as read back from the service right
                                                    // after loading. startUpItemMusic then finds it
                                                    // running and starts it again.
                                                    CoreMusicServiceManager.getInstance().setItemCountDownerTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));

                                                    CoreMusicServiceManager.getInstance().startUpMusic(202);

                                                    CoreMusicServiceManager.getInstance().startUpItemMusic();

                                                    // The shared notification model is updated first so
                                                    // updateNotificationView sends the new name and play
                                                    // state, along with its play id.
                                                    CommonUtils.getNotificationMusicModel().setPlay(true);
                                                    CommonUtils.getNotificationMusicModel().setMusicName(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getMusicName());
                                                    CoreMusicServiceManager.getInstance().updateNotificationView(
                                                            CommonUtils.getNotificationMusicModel().isStartButtonVisible(),
                                                            CommonUtils.getNotificationMusicModel().isPlay(),
                                                            CommonUtils.getNotificationMusicModel().isNextButtonGone(),
                                                            CommonUtils.getNotificationMusicModel().getMusicName(),
                                                            CommonUtils.getNotificationMusicModel().getMusicTag());

                                                } else {
                                                    // The next item is missing or locked, so playback
                                                    // stops on the current tag instead of skipping
                                                    // ahead.
                                                    Log.d(TAG, "onFinish PLAY_LIST: ");
                                                    CoreMusicServiceManager.getInstance().pauseMusicByTag(musicTag);
                                                    if (playCallBack != null) {
                                                        playCallBack.pauseMusic();
                                                    }
                                                }
                                            }
                                            break;
                                        case PLAY_MODE_LOOP_LIST:
                                            // Steps forward, wrapping to the start through the
                                            // modulo, until an item passes isMusicExit and has
                                            // item_vip 0, or item_vip 1 with a VIP user or a
                                            // purchase. The list must be non-empty, since the
                                            // modulo divides by its size. After one full pass with
                                            // no item qualifying, playback pauses.
                                            boolean hasSong = false;
                                            // stepCount limits the search to one visit per item.
                                            // With 4 items and position 3, the steps visit 0, 1,
                                            // 2, 3.
                                            int stepCount = 0;
                                            while (!hasSong && stepCount++ < playMusicModel.getMeditationClassItems().size()) {
                                                playMusicModel.addSelectPosition();
                                                // Wraps after addSelectPosition: size 4 and position
                                                // 4 gives 0.
                                                playMusicModel.setClassSelectPosition(playMusicModel.getClassSelectPosition() % playMusicModel.getMeditationClassItems().size());
                                                if (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).isMusicExit()
                                                        && (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getItem_vip() == 0
                                                        || (playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getItem_vip() == 1
                                                        && (playMusicModel.isVipUser() || playMusicModel.isHasBuy())))) {

                                                    if (playCallBack != null) {

                                                        playCallBack.toDoSTH(playMusicModel.getMeditationId(), playMusicModel.getClassSelectPosition());

                                                        playCallBack.changeMusic(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getMusicName());
                                                    }

                                                    CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getRealPath(),
                                                            true, true,
                                                            playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getNonce(),

                                                            202);

                                                    // Loop mode reloads timer 206 paused, then starts it
                                                    // directly below, instead of setting and starting it
                                                    // in one call as list mode does.
                                                    CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));

                                                    CoreMusicServiceManager.getInstance().startUpMusic(202);

                                                    CoreMusicServiceManager.getInstance().startXCTimerByTag(206);
                                                    CommonUtils.getNotificationMusicModel().setMusicName(playMusicModel.getMeditationClassItems().get(playMusicModel.getClassSelectPosition()).getMusicName());
                                                    CommonUtils.getNotificationMusicModel().setPlay(true);
                                                    CoreMusicServiceManager.getInstance().updateNotificationView(
                                                            CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(),
                                                            CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(),
                                                            CommonUtils.getNotificationMusicModel().getMusicTag());
                                                    // Ends the search after the first playable item.
                                                    hasSong = true;
                                                }
                                            }
                                            // No item qualified in a full pass, so the last
                                            // reported tag is paused.
                                            if (!hasSong) {
                                                CoreMusicServiceManager.getInstance().pauseMusicByTag(musicTag);
                                                if (playCallBack != null) {
                                                    playCallBack.pauseMusic();
                                                }
                                            }
                                            break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }
    };

    /**
     * Tag from the latest progress, state or error callback; 0 before any has arrived.
     */
    public int getMusicTag() {
        return musicTag;
    }

    //渐入播放
    public void startUpMusic(int tag) {

        // Fades player tag in from upVolumeTarget to 1 over 3000 and starts or resumes its
        // countdown through toXCTag. For example, tag 201 plays player 201 and drives timer 204.
        playMusicModel.setCanJump(true);

        // ValueAnimator.cancel() also delivers onAnimationEnd. So cancelling a running fade-out
        // here pauses currentTag, which still holds the fading player's tag, and pauses its timer
        // too. The play and timer calls below come after it and undo that pause when the tags
        // match; moving the cancel after them would leave the track paused.
        if (downAnimator != null && downAnimator.isRunning()) {
            downAnimator.cancel();

        }

        // currentTag is set before the service check, so the pendingStartUp replay in
        // onServiceConnected fades in this same tag.
        currentTag = tag;

        // An unmapped tag becomes 0, so the timer calls below then target key 0.
        tag = toXCTag(tag);

        if (musicService != null) {

            try {

                // Play is issued before the timer so the countdown does not run ahead of the
                // audio.
                musicService.playMusicByTag(currentTag);

                // A timer left paused by a fade-out, setPlayMusicTime with loop or
                // resetCountDowner resumes from where it stopped; otherwise it is started.
                if (musicService.ismXCTimerByTagPaused(tag)) {

                    Log.d(TAG, "startUpMusic: resume");
                    musicService.resumeXCTimerByTag(tag);
                } else {

                    Log.d(TAG, "startUpMusic: start");
                    musicService.startXCTimerByTag(tag);
                }
            } catch (RemoteException e) {
                e.printStackTrace();

                // On failure the fade is skipped; reconnecting replays the whole method through
                // the pending flag.
                pendingStartUp = true;
                startAIDLService(BaseApplicationLike.getInstance());
                return;
            }
            // ObjectAnimator calls setUpVolume through reflection on each frame. With
            // upVolumeTarget at 0.1 after a fade-out, volume climbs from 0.1 to 1.
            upAnimator = ObjectAnimator.ofFloat(this, "upVolume", upVolumeTarget, 1f);

            // AccelerateInterpolator keeps the rise slow at first and quicker near full volume.
            upAnimator.setDuration(3000);

            upAnimator.setInterpolator(new AccelerateInterpolator());

            upAnimator.start();
        } else {
            // Queued like the failure path; the tag was already saved in currentTag.
            pendingStartUp = true;
            startAIDLService(BaseApplicationLike.getInstance());
        }
    }

    /**
     * Starts or resumes only timer 206, with no volume change. When unbound it does nothing and
     * sets no pending flag; only a RemoteException queues it.
     */
    public void startUpItemMusic() {

        if (musicService != null) {

            try {

                // Resume keeps time already counted; start is used when the timer was not paused.
                if (musicService.ismXCTimerByTagPaused(206)) {

                    Log.d(TAG, "startUpMusic item: resume");
                    musicService.resumeXCTimerByTag(206);
                } else {

                    Log.d(TAG, "startUpMusic item: start");
                    musicService.startXCTimerByTag(206);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // The flag makes onServiceConnected call this method again after rebinding.
                pendingStartUpItem = true;
                startAIDLService(BaseApplicationLike.getInstance());
                return;
            }
        }
    }

    public float getUpVolume() {
        return upVolume;
    }

    /**
     * Animator setter for the fade-in. Storing each frame in upVolumeTarget lets a following
     * fade-out start from the level reached, 1 after a completed fade-in.
     */
    public void setUpVolume(float volume) {
        this.upVolumeTarget = volume;
        if (musicService != null) {
            try {
                musicService.setMusicVolume(currentTag, upVolumeTarget);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public float getDownVolume() {
        return downVolume;
    }

    /**
     * Animator setter for the fade-out. It writes the same upVolumeTarget as the fade-in, so a
     * finished fade-out leaves 0.1 as the next fade's start level.
     */
    public void setDownVolume(float downVolume) {
        this.upVolumeTarget = downVolume;
        if (musicService != null) {
            try {
                musicService.setMusicVolume(currentTag, upVolumeTarget);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    //渐出暂停
    public void startDowmMusic(int tag) {

        // Fades currentTag from upVolumeTarget down to 0.1 over 2000, then pauses the player and
        // its timer. Volume never reaches 0; the pause ends the sound.
        Log.d(TAG, "startDowmMusic: ");
        // Stopping a running fade-in first keeps two animators from writing volume to the service
        // at once.
        if (upAnimator != null && upAnimator.isRunning()) {
            upAnimator.cancel();
        }
        // The end listener reads currentTag when the fade ends. If another fade changes the tag
        // before then, that tag is the one paused.
        currentTag = tag;
        // The start level is the volume the fade-in last reached, so a half-finished fade-in fades
        // out from where it stopped.
        downAnimator = ObjectAnimator.ofFloat(this, "downVolume", upVolumeTarget, 0.1f);

        downAnimator.setDuration(2000);

        // The listener carries the pause, so cancelling this animator also pauses, because cancel
        // delivers onAnimationEnd.
        downAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // While the fade runs the model forbids jumping; the end handler permits it again
                // after the pause succeeds.
                playMusicModel.setCanJump(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // If the pause fails here, canJump stays false until a later fade-in sets it true.
                if (musicService != null) {
                    try {
                        Log.d(TAG, "onAnimationEnd pauseMusicByTag: " + currentTag);
                        musicService.pauseMusicByTag(currentTag);
                        // Pauses the timer that toXCTag pairs with the player, so the countdown
                        // stops with the audio.
                        int tag = toXCTag(currentTag);
                        musicService.pauseXCTimerByTag(tag);
                        playMusicModel.setCanJump(true);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // The replay runs the whole fade-out again, not only the pause.
                        pendingStartDown = true;
                        startAIDLService(BaseApplicationLike.getInstance());
                    }
                } else {
                    pendingStartDown = true;
                    startAIDLService(BaseApplicationLike.getInstance());
                }
            }

            // Nothing extra on cancel, since cancel also leads to onAnimationEnd and its pause.
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        downAnimator.start();
    }

    /**
     * Tears down binding and local state. After it, the next play call rebinds through the
     * queueing path.
     */
    public void releaseAIDLService() {
        // Removes queued restarts and volume re-enables, so no restart fires after release.
        handler.removeCallbacksAndMessages(null);
        if (downAnimator != null) {
            // Listeners are removed before cancel, because cancel would otherwise run
            // onAnimationEnd and pause or rebind the service during teardown.
            downAnimator.removeAllListeners();
            downAnimator.cancel();
        }
        // Playlist and progress state start fresh, while callers may still hold the old model.
        playMusicModel = new PlayMusicModel();
        if (musicService != null) {
            try {
                musicService.releaseService();
                // Nulled only if releaseService succeeded; on failure the old proxy stays and
                // later calls fail and rebind.
                musicService = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Skipped when the last bind failed, so unbindService is not called for a connection that
        // was never bound.
        if (appContext != null && !isBindFailed) {
            // Stores whether stopService stopped a running service. A true result blocks a second
            // release from unbinding again.
            isBindFailed = appContext.stopService(serviceIntent);
            appContext.unbindService(serviceConnection);
        }
    }

    /**
     * Replaces the main countdown for activeTag with a new length, keeping its paused or running
     * state.
     */
    public void setPlayMusicAllTime(long allTime, int activeTag) {
        try {
            Log.d(TAG, "setPlayMusicAllTime: " + allTime);
            if (musicService != null) {

                // Any tag other than 202 also drops item timer 206.
                if(activeTag != 202){
                    musicService.removeXCTimerByTag(206);
                }

                CoreMusicServiceManager.this.activeTag = activeTag;

                // countTime is kept so resetCountDowner can reload the same length after the timer
                // finishes.
                countTime = allTime;
                int playMusicTimerKey = toXCTag(activeTag);

                // The paused state is read before removal, because removing the timer loses it.
                boolean isPause = musicService.ismXCTimerByTagPaused(playMusicTimerKey);
                //清空
                musicService.removeXCTimerByTag(playMusicTimerKey);
                //添加新的定时器
                if (allTime > 0) {
                    // A length of 0 or less removes the timer and adds nothing. For example,
                    // 600000 for tag 201 gives timer 204 ticking every 500.
                    musicService.addXCTimer(allTime, tickInterval, playMusicTimerKey);
                    // A timer that was paused is added but not started, so a later fade-in resumes
                    // it.
                    if (!isPause) {
                        musicService.startXCTimerByTag(playMusicTimerKey);
                    }

                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The model gets the length even when the service is unbound and no timer was changed.
        this.getPlayMusicModel().setAllTime(allTime);
    }

    //音频定时器(item)
    public void setItemPlayMusicAllTime(long allTime) {
        // Adds item timer 206 with allTime and starts it unless it was paused, without removing a
        // previous 206 timer first.
        itemTime = 0;
        if (musicService != null) {
            try {
                // Fixed key 206, which toXCTag pairs with play tag 203.
                int playMusicTimerKey = 206;
                boolean isPause = musicService.ismXCTimerByTagPaused(playMusicTimerKey);
                //添加新的定时器

                if (allTime > 0) {
                    // Only a positive length adds a timer; otherwise nothing changes on the
                    // service.
                    musicService.addXCTimer(allTime, tickInterval, playMusicTimerKey);
                    if (!isPause) {
                        musicService.startXCTimerByTag(playMusicTimerKey);
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }


    }

    public long getItemTime() {
        return itemTime;
    }

    /**
     * Maps the play tag, then pauses only a running timer, leaving stopped or already paused ones
     * as they are.
     */
    public void pauseCountDown(int activeTag) {

        activeTag = toXCTag(activeTag);

        if (musicService != null) {
            try {
                if (musicService.ismXCTimerByTagRunning(activeTag)) {
                    musicService.pauseXCTimerByTag(activeTag);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads and starts the timer for activeTag. With loop set it pauses right away, so the timer
     * sits ready and a fade-in resumes it.
     */
    public void setPlayMusicTime(long allTime, int activeTag, boolean loop) {

        CoreMusicServiceManager.this.activeTag = activeTag;

        // Tag 203 also records the length for getItemTime; other tags leave itemTime unchanged.
        if (activeTag == 203) {
            itemTime = allTime;
        }

        // The field above keeps the play tag; the local is now the timer tag, such as 206 for 203.
        activeTag = toXCTag(activeTag);

        // A length of 0 or less changes nothing on the service, but activeTag was already updated.
        if (musicService != null && allTime > 0) {
            try {
                //添加新的定时器
                musicService.setXCTimerByTag(allTime, tickInterval, activeTag);
                musicService.startXCTimerByTag(activeTag);
                // Start then pause leaves the timer in a paused state that ismXCTimerByTagPaused
                // reports, which startUpMusic needs in order to resume instead of restarting.
                if (loop) {
                    musicService.pauseXCTimerByTag(activeTag);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reloads the timer for the play tag with countTime and leaves it paused. For example, tag 201
     * resets timer 204 to the last setPlayMusicAllTime length.
     */
    public void resetCountDowner(int activeTag) {
        activeTag = toXCTag(activeTag);
        if (musicService != null) {
            try {
                // If setPlayMusicAllTime never ran, countTime is 0 and the timer is set to 0.
                musicService.setXCTimerByTag(countTime, tickInterval, activeTag);
                musicService.startXCTimerByTag(activeTag);
                // The same start-then-pause pattern as setPlayMusicTime, so the next fade-in
                // resumes the reloaded timer.
                musicService.pauseXCTimerByTag(activeTag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "resetCountDowner countTime: " + countTime +
                "/pause");
    }

    /**
     * Loads item timer 206 with a new length without starting it, and also pauses timer 205. A
     * fade-in or startUpItemMusic starts them later.
     */
    public void resetItemCountDowner(long itemCountDowner) {

        if (musicService != null) {
            try {
                Log.d(TAG, "itemCountDowner: " + itemCountDowner);
                // Pausing before setting stops the old countdown from ticking or finishing while
                // the new length is loaded.
                musicService.pauseXCTimerByTag(206);
                musicService.setXCTimerByTag(itemCountDowner, tickInterval, 206);
                musicService.pauseXCTimerByTag(205);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads timer 206 and starts it at once, unlike resetItemCountDowner, which leaves it stopped.
     */
    public void setItemCountDownerTime(long itemSetDowner) {
        if (musicService != null) {
            try {
                Log.d(TAG, "resetCountDowner itemCountDowner: " + itemSetDowner);
                musicService.setXCTimerByTag(itemSetDowner, tickInterval, 206);
                musicService.startXCTimerByTag(206);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    //return xcTime
    public long getXcTimerPastTime(int activeTag) {
        // Maps the play tag first; for example, 202 reads timer 205.
        activeTag = toXCTag(activeTag);
        if (musicService != null) {
            try {
                return musicService.getXCTimerPastTimeByTag(activeTag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // 0 is returned both when unbound and when the call fails, so callers cannot tell these
        // from a timer at zero.
        return 0;
    }

    /**
     * The holder class is loaded on first call, which creates the instance lazily; the JVM's class
     * initialisation makes that creation thread-safe.
     */
    public static CoreMusicServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CoreMusicServiceManager INSTANCE = new CoreMusicServiceManager();
    }

    /**
     * The single relay target; setting it replaces any previous listener, and null silences all
     * relayed events.
     */
    public void setMusicListenerInterface(MusicPlayerListener musicListener) {
        this.musicListener = musicListener;
    }

    /**
     * Creates a service-side player for tag. When the service is unreachable the tag is saved and
     * replayed after reconnecting.
     */
    public void addExoPlayer(int tag) {
        if (musicService != null) {
            try {
                musicService.addExoPlayer(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
                // The saved tag and command are replayed by onServiceConnected.
                playerTag = tag;
                pendingCommand = CMD_ADD_EXO_PLAYER;
                startAIDLService(BaseApplicationLike.getInstance());
            }
        } else {
            playerTag = tag;
            pendingCommand = CMD_ADD_EXO_PLAYER;
            startAIDLService(BaseApplicationLike.getInstance());
        }
    }

    /**
     * Only for callers that already checked musicService is not null, since it calls the binder
     * directly.
     */
    private void ensureExoPlayer(int tag) {
        try {
            // Adds a player only when the service reports none for the tag, so an existing player
            // is reused.
            if (!musicService.isHasPlayerByTag(tag)) {
                addExoPlayer(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The queueing play methods share one shape: make sure a player exists, play, and on failure
     * or when unbound save the arguments and rebind.
     */
    public void playMusicByPath(int tag, String path, boolean loop, boolean autoPlay) {
        if (musicService != null) {
            try {
                ensureExoPlayer(tag);
                musicService.playMusicByPath(tag, path, loop, autoPlay);
            } catch (RemoteException e) {
                e.printStackTrace();
                // The saved values overwrite those of any earlier queued command.
                playerTag = tag;
                playPath = path;
                isLoop = loop;
                isAutoPlay = autoPlay;
                pendingCommand = CMD_PLAY_PATH;
                startAIDLService(BaseApplicationLike.getInstance());
            }
        } else {
            playerTag = tag;
            playPath = path;
            isLoop = loop;
            isAutoPlay = autoPlay;
            pendingCommand = CMD_PLAY_PATH;
            startAIDLService(BaseApplicationLike.getInstance());
        }
    }

    /**
     * Same queueing as playMusicByPath, with the asset path saved in its own field.
     */
    public void playMusicByAsset(int tag, String assetPath, boolean loop, boolean autoPlay) {
        if (musicService != null) {
            try {
                ensureExoPlayer(tag);
                musicService.playMusicByAsset(tag, assetPath, loop, autoPlay);
            } catch (RemoteException e) {
                e.printStackTrace();
                playerTag = tag;
                this.assetPath = assetPath;
                isLoop = loop;
                isAutoPlay = autoPlay;
                pendingCommand = CMD_PLAY_ASSET;
                startAIDLService(BaseApplicationLike.getInstance());
            }
        } else {
            playerTag = tag;
            this.assetPath = assetPath;
            isLoop = loop;
            isAutoPlay = autoPlay;
            pendingCommand = CMD_PLAY_ASSET;
            startAIDLService(BaseApplicationLike.getInstance());
        }
    }

    /**
     * Direct volume set with no fade. It is dropped when unbound and is not queued.
     */
    public void setMusicVolume(int tag, float volume) {
        if (musicService != null) {
            try {
                musicService.setMusicVolume(tag, volume);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwarded only when bound; no player is created and nothing is queued.
     */
    public void playMusicByRate(int tag, float rate, boolean autoPlay) {
        if (musicService != null) {
            try {
                musicService.playMusicByRate(tag, rate, autoPlay);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues under CMD_PLAY_POSITION, saving the position in the position field.
     */
    public void playMusicByPosition(int tag, long positionMs, boolean autoPlay) {
        if (musicService != null) {
            try {
                ensureExoPlayer(tag);
                musicService.playMusicByPosition(tag, positionMs, autoPlay);
            } catch (RemoteException e) {
                e.printStackTrace();
                playerTag = tag;
                position = positionMs;
                isAutoPlay = autoPlay;
                pendingCommand = CMD_PLAY_POSITION;
                startAIDLService(BaseApplicationLike.getInstance());
            }
        } else {
            playerTag = tag;
            position = positionMs;
            isAutoPlay = autoPlay;
            pendingCommand = CMD_PLAY_POSITION;
            startAIDLService(BaseApplicationLike.getInstance());
        }
    }

    public void removeExoPlayer(int tag) {
        if (musicService != null) {
            try {
                musicService.removeExoPlayer(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeAllExoPlayer() {
        if (musicService != null) {
            try {
                musicService.removeAllExoPlayer();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseAllMusic() {
        if (musicService != null) {
            try {
                musicService.pauseAllMusic();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void playAllMusic() {
        if (musicService != null) {
            try {
                musicService.playAllMusic();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void playMusicByTag(int tag) {
        if (musicService != null) {
            try {
                musicService.playMusicByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseMusicByTag(int tag) {
        if (musicService != null) {
            try {
                musicService.pauseMusicByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Truncates the rate to two decimals before sending. For example, 1.256 gives (int) 125.6 =
     * 125, then 1.25; values are cut toward zero, not rounded.
     */
    public void setMusicSpeedRate(int tag, float rate) {
        if (musicService != null) {
            float speed = (int) (100 * rate) / 100f;
            try {
                musicService.setMusicSpeed(tag, speed);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * false both when unbound and when the call fails.
     */
    public boolean getPlayStateByTag(int tag) {
        if (musicService != null) {
            try {
                return musicService.getPlayStateByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public PlayMusicModel getPlayMusicModel() {
        return playMusicModel;
    }

    /**
     * Replaces the model the handler's playlist logic reads on the next timer finish.
     */
    public void setPlayMusicModel(PlayMusicModel playMusicModel) {
        this.playMusicModel = playMusicModel;
    }

    /**
     * 0 when unbound or on failure. The finish branches pass this straight to the item timer, so 0
     * there loads a zero-length timer.
     */
    public long getPlayAllTimeByTag(int tag) {
        if (musicService != null) {
            try {
                return musicService.getPlayAllTimeByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public long getPlayCurrentTimeByTag(int tag) {
        if (musicService != null) {
            try {
                return musicService.getPlayCurrentTimeByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public void removeAllExoPlayerOnlyTag(int tag) {
        if (musicService != null) {
            try {
                musicService.removeAllExoPlayerOnlyTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwarded unchanged to the service with all three tags.
     */
    public void removeAllExoPlayerOnlyTags(int firstTag, int secondTag, int trirdTag) {
        if (musicService != null) {
            try {
                musicService.removeAllExoPlayerOnlyTags(firstTag, secondTag, trirdTag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The int is widened to long and passed unchanged, so the service's unit applies.
     */
    public void seekMusicPosition(int tag, int second) {
        if (musicService != null) {
            try {
                musicService.seekMusicPosition(tag, (long) second);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * false when unbound or on failure, just as when no player exists.
     */
    public boolean isHasPlayerByTag(int tag) {
        boolean result = false;
        if (musicService != null) {
            try {
                result = musicService.isHasPlayerByTag(tag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The same queueing as the other play methods, with the key and player tag saved in fields
     * until the replay.
     */
    public void playEncryptionFileBySecret(String path, boolean isLoop, boolean autoPlay, String secretKey, int playerTag) {

        if (musicService != null) {
            try {
                // If ensureExoPlayer fails it only logs; the play call below then decides whether
                // to queue.
                ensureExoPlayer(playerTag);
                musicService.playEncryptionFileBySecret(path, isLoop, autoPlay, secretKey, playerTag);
            } catch (RemoteException e) {
                // Saving happens only in this catch and the unbound branch; a successful call
                // leaves the saved fields unchanged.
                e.printStackTrace();
                playPath = path;
                this.isLoop = isLoop;
                this.isAutoPlay = autoPlay;
                this.secretKey = secretKey;
                this.playerTag = playerTag;
                pendingCommand = CMD_PLAY_SECRET;
                startAIDLService(BaseApplicationLike.getInstance());
            }
        } else {
            playPath = path;
            this.isLoop = isLoop;
            this.isAutoPlay = autoPlay;
            this.secretKey = secretKey;
            this.playerTag = playerTag;
            pendingCommand = CMD_PLAY_SECRET;
            startAIDLService(BaseApplicationLike.getInstance());
        }


    }

    /**
     * Unlike playEncryptionFileBySecret, this neither creates a player nor queues. A failure
     * reaches the caller as RemoteException, and when unbound the call does nothing.
     */
    public void playingEncryptionFileBySecret(String path, boolean isLoop, boolean autoPlay, String secretKey, int playerTag) throws RemoteException {

        if (musicService != null) {
            musicService.playingEncryptionFileBySecret(path, isLoop, autoPlay, secretKey, playerTag);
        }

    }

    /**
     * The finish logic in the handler checks this for null before each use.
     */
    public void setPlayCallBackListener(PlayCallBack playCallback) {
        this.playCallBack = playCallback;
    }

    /**
     * Sets the start level of the next fade, main or breathe, back to 0.1.
     */
    public void resetVolume() {
        upVolumeTarget = 0.1f;
    }

    /**
     * The play id is read from CommonUtils' notification model at call time rather than passed in.
     */
    public void updateNotificationView(boolean startButtonVisible, boolean isPlay, boolean nextButtonGone, String meditationName, int musicTag) {
        if (musicService != null) {
            try {
                musicService.updateNotificationView(startButtonVisible, isPlay, nextButtonGone, meditationName, musicTag, CommonUtils.getNotificationMusicModel().getPlayId());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This and the following timer wrappers pass keys straight through without toXCTag and do
     * nothing when unbound.
     */
    public void addXCTimer(long timeMs, long tickInterval, int xcTimerKey) {
        if (musicService != null) {
            try {
                musicService.addXCTimer(timeMs, tickInterval, xcTimerKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void startXCTimerByTag(int xcTimerKey) {
        if (musicService != null) {
            try {
                musicService.startXCTimerByTag(xcTimerKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeXCTimerByTag(int xcTimerKey) {
        if (musicService != null) {
            try {
                musicService.removeXCTimerByTag(xcTimerKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseXCTimerByTag(int xcTimerKey) {
        if (musicService != null) {
            try {
                musicService.pauseXCTimerByTag(xcTimerKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void resumeXCTimerByTag(int xcTimerKey) {
        if (musicService != null) {
            try {
                musicService.resumeXCTimerByTag(xcTimerKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPlayerLoopState(int tag, boolean isLoop) {
        if (musicService != null) {
            try {
                musicService.setPlayerLoopState(tag, isLoop);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from getTaskTime on the binder thread, not the main thread.
     */
    public void setNewBreatheProgressListener(MusicProgressListener musicListenerBreatheInterface) {
        this.breatheListener = musicListenerBreatheInterface;
    }

    /**
     * The local breathe fade runs only after the service accepted the code; on failure neither
     * happens.
     */
    public void controlMusicPlayer(int code) {
        if (musicService != null) {
            try {
                musicService.controlMusicPlayer(code);
                // RELEASE_MUSIC resets the breathe volume fields; the two pause codes fade breathe
                // music down.
                switch (code) {
                    case ExoMusicService.RELEASE_MUSIC:
                        resetNewBreatheVolume();
                        break;
                    case ExoMusicService.PAUSE_BREATHE_MUSIC:
                    case ExoMusicService.PAUSE_COUNT:
                        startDownNewBreatheMusic();
                        break;
                    default:
                        break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only tag 2 gets the breathe fade-in after playing; other tags start at whatever volume the
     * service uses.
     */
    public void playMusic(int tag, String path, boolean loop, float seconds) {
        if (musicService != null) {
            try {
                musicService.playMusic(tag, path, loop, seconds);
                if (tag == 2) {
                    startUpNewBreatheMusic();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwarded only when bound, with no fade and no queueing.
     */
    public void playSecretMusic(int tag, String path, boolean loop, float seconds, String secret) {
        if (musicService != null) {
            try {
                musicService.playSecretMusic(tag, path, loop, seconds, secret);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Target of both breathe setters, so each animated breathe value goes to the service.
     */
    private void setNewBreatheMusicVolume(float downNewBreatheVolume) {

        if (musicService != null) {

            try {
                musicService.setNewBreatheMusicVolume(downNewBreatheVolume);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Forwarded only when bound; nothing is queued.
     */
    public void playBgmMusic(long allSetTime, String path, boolean loop) {
        if (musicService != null) {
            try {
                musicService.playBgmMusic(allSetTime, path, loop);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public float getDownNewBreatheVolume() {
        return downNewBreatheVolume;
    }

    /**
     * Breathe fade-out setter, called by ObjectAnimator on each frame with the animated value.
     */
    public void setDownNewBreatheVolume(float downVolume) {
        this.downNewBreatheVolume = downVolume;
        //渐变
        setNewBreatheMusicVolume(downNewBreatheVolume);
    }

    public float getUpNewBreatheVolume() {
        return upNewBreatheVolume;
    }

    /**
     * Breathe fade-in setter; each value is stored and sent to the service.
     */
    public void setUpNewBreatheVolume(float upVolume) {
        this.upNewBreatheVolume = upVolume;
        //渐变
        setNewBreatheMusicVolume(upNewBreatheVolume);
    }

    /**
     * Fades breathe music in over 3000 after cancelling any breathe fade-out, as startUpMusic does
     * for the main player.
     */
    public void startUpNewBreatheMusic() {
        if (downNewBreatheAnimator != null && downNewBreatheAnimator.isRunning()) {
            downNewBreatheAnimator.cancel();

        }
        // Starts from upVolumeTarget, shared with the main fades, so the start level depends on
        // the last main fade; 0.1 after resetVolume.
        upNewBreatheAnimator = ObjectAnimator.ofFloat(this, "upNewBreatheVolume", upVolumeTarget, 1f);
        upNewBreatheAnimator.setDuration(3000);
        upNewBreatheAnimator.setInterpolator(new AccelerateInterpolator());
        upNewBreatheAnimator.start();
    }

    /**
     * Fades breathe music down to 0.1 over 2000. Unlike startDowmMusic it does not pause at the
     * end, so playback continues at that level.
     */
    public void startDownNewBreatheMusic() {
        if (upNewBreatheAnimator != null && upNewBreatheAnimator.isRunning()) {
            upNewBreatheAnimator.cancel();
        }
        // Same start level as the fade-in, upVolumeTarget, not the breathe volume last reached.
        downNewBreatheAnimator = ObjectAnimator.ofFloat(this, "downNewBreatheVolume", upVolumeTarget, 0.1f);
        downNewBreatheAnimator.setDuration(2000);
        // All listener callbacks are empty, so ending or cancelling this fade has no side effects.
        downNewBreatheAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        downNewBreatheAnimator.start();
    }

    /**
     * Restores the breathe fields only; the volume on the service is not changed until a fade
     * runs.
     */
    public void resetNewBreatheVolume() {
        newBreatheBaseVolume = 0.1f;
        upNewBreatheVolume = 0;
        downNewBreatheVolume = 1;
    }

    //播放标签转换为定时器标签
    private int toXCTag(int tag) {

        // Maps a play tag to the key of its countdown timer, which the fade, pause and reset
        // methods use.
        int xctag;

        // For example, toXCTag(203) is 206, the item timer the finish logic handles.
        switch (tag) {
            case 101:
                xctag = 102;
                break;
            case 201:
                xctag = 204;
                break;
            case 202:
                xctag = 205;
                break;
            case 203:
                xctag = 206;
                break;
            // 305 and 306 are already timer tags and map to themselves, so they can be passed to
            // the play-tag methods directly.
            case 305:
            case 306:
                xctag = tag;
                break;
            // Any other tag, such as 301, gives 0, and the timer calls then target key 0.
            default:
                xctag = 0;
                break;
        }
        return xctag;
    }

    /**
     * Implemented by the screen. The handler calls it on the main thread when a finished timer
     * changes track or pauses playback.
     */
    public interface PlayCallBack {

        /**
         * Receives the meditation id and the new class position before the new track loads.
         */
        void toDoSTH(int playId, int position);

        void changeMusic(String musicName);

        void pauseMusic();
    }
}
