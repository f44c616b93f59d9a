/*
 * Declares the calls made on the music service: adding and removing players and timers named by
 * int tags, playing, pausing, seeking and tuning them, registering a callback, and notification
 * and background-music controls. The nested stub is the base a service binder extends. Its
 * asInterface turns an IBinder back into this interface, and only a binder in the same process
 * converts.
 */
package com.zenvitor.xinchao.stressandroid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The music service's interface, in the shape the AIDL tool gives it. ExoMusicService runs in the
 * app's own process, so a binder is always the local stub.
 */
public interface IMusicAidlInterface extends IInterface {

    /**
     * The constructor's attachInterface ties this object to DESCRIPTOR, so queryLocalInterface can
     * later hand back the object itself.
     */
    abstract class MusicAidlStub extends Binder implements IMusicAidlInterface {
        private static final String DESCRIPTOR = "com.zenvitor.xinchao.stressandroid.IMusicAidlInterface";

        public MusicAidlStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. queryLocalInterface returns the attached object only for a
         * binder in this process with a matching descriptor; for any other binder it returns null,
         * and so does this.
         */
        public static IMusicAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (IMusicAidlInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Every method declares RemoteException, as AIDL-shaped interfaces do, though calls on the
     * local stub are direct Java calls.
     */
    void addExoPlayer(int tag) throws RemoteException;

    void addXCTimer(long millisInFuture, long countDownInterval, int tag) throws RemoteException;

    void setXCTimerByTag(long millisInFuture, long countDownInterval, int tag) throws RemoteException;

    void startXCTimerByTag(int timerTag) throws RemoteException;

    void removeXCTimerByTag(int timerTag) throws RemoteException;

    void pauseXCTimerByTag(int timerTag) throws RemoteException;

    void resumeXCTimerByTag(int timerTag) throws RemoteException;

    long getXCTimerPastTimeByTag(int timerTag) throws RemoteException;

    boolean ismXCTimerByTagPaused(int timerTag) throws RemoteException;

    boolean ismXCTimerByTagRunning(int timerTag) throws RemoteException;

    void playMusicByPath(int tag, String mFilePath, boolean isLoop, boolean isPlay) throws RemoteException;

    void playMusicByAsset(int tag, String mFilePath, boolean isLoop, boolean isPlay) throws RemoteException;

    /**
     * The callback is itself an IInterface with its own stub, so it is passed like any binder
     * object.
     */
    void setMusicCallBack(MusicCallBackInterface iMusicCallBackInterface) throws RemoteException;

    void setMusicVolume(int tag, float volume) throws RemoteException;

    void setMusicSpeed(int tag, float speed) throws RemoteException;

    void playMusicByRate(int tag, float rate, boolean isPlay) throws RemoteException;

    void playMusicByPosition(int tag, long currentposition, boolean isPlay) throws RemoteException;

    void seekMusicPosition(int tag, long currentposition) throws RemoteException;

    void releaseService() throws RemoteException;

    void removeExoPlayer(int tag) throws RemoteException;

    void removeAllExoPlayer() throws RemoteException;

    void removeAllExoPlayerOnlyTags(int tag, int tag1, int tag2) throws RemoteException;

    void removeAllExoPlayerOnlyTag(int tag) throws RemoteException;

    void pauseAllMusic() throws RemoteException;

    void playAllMusic() throws RemoteException;

    void playMusicByTag(int tag) throws RemoteException;

    void pauseMusicByTag(int tag) throws RemoteException;

    boolean getPlayStateByTag(int tag) throws RemoteException;

    boolean isHasPlayerByTag(int tag) throws RemoteException;

    long getPlayAllTimeByTag(int tag) throws RemoteException;

    long getPlayCurrentTimeByTag(int tag) throws RemoteException;

    void playEncryptionFileBySecret(String mFilePath, boolean isLoop, boolean isPlay, String secret, int tag) throws RemoteException;

    void playingEncryptionFileBySecret(String mFilePath, boolean isLoop, boolean isPlay, String secret, int tag) throws RemoteException;

    void updateNotificationView(boolean isStartButtonVisible, boolean isPlay, boolean isNextButtonGone, String text, int tag, int tagId) throws RemoteException;

    void setPlayerLoopState(int tag, boolean isLoop) throws RemoteException;

    void controlMusicPlayer(int musicControl) throws RemoteException;

    void playMusic(int type, String url, boolean isLoop, float volume) throws RemoteException;

    void playSecretMusic(int type, String url, boolean isLoop, float volume, String secretString) throws RemoteException;

    void playBgmMusic(long mCurentTime, String saveVideoFilePath, boolean isLoop) throws RemoteException;

    void setNewBreatheMusicVolume(float volume) throws RemoteException;
}
