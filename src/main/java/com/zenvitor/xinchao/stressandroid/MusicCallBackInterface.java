/*
 * Declares what the music service reports back to a registered listener: progress, player state
 * and errors per music tag, headphone and Bluetooth changes, play control, timer ticks and
 * finishes, and a task position. A listener extends the nested stub.
 */
package com.zenvitor.xinchao.stressandroid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback that the music service calls back on, in the shape the AIDL tool gives it.
 */
public interface MusicCallBackInterface extends IInterface {

    abstract class MusicCallBackStub extends Binder implements MusicCallBackInterface {
        private static final String DESCRIPTOR = "com.zenvitor.xinchao.stressandroid.MusicCallBackInterface";

        public MusicCallBackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; otherwise it returns whatever object was attached in this
         * process under DESCRIPTOR.
         */
        public static MusicCallBackInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (MusicCallBackInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Like every method here, it declares RemoteException to keep the AIDL shape.
     */
    void onMusicCurrentProgress(long currentTime, long currentTimeTemp, int musicTag) throws RemoteException;

    void onSinglePlayCurrentProgress(long currentTime, long currentTimeTemp, int musicTag) throws RemoteException;

    void onMusicPlayerStateChanged(boolean isPlaying, int playerState, int musicTag) throws RemoteException;

    void onMusicPlayerError(String errorMessage, int musicTag) throws RemoteException;

    void onInsertHeadphones() throws RemoteException;

    void onPullHeadphones() throws RemoteException;

    void onBlueToothStateChange() throws RemoteException;

    void controlPlay(int mode, int musicTag) throws RemoteException;

    void onXCTimerTick(long timerTotal, long pastTime, int timerTag) throws RemoteException;

    void onXCTimerFinish(int timerTag) throws RemoteException;

    void getTaskTime(long position) throws RemoteException;
}
