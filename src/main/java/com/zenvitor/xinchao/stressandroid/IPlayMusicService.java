/*
 * Declares a single call for the fail sound. Its stub attaches itself under a descriptor, and
 * asInterface converts only a binder in the same process.
 */
package com.zenvitor.xinchao.stressandroid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The fail-sound service's interface, in the shape the AIDL tool gives it (local binder only).
 */
public interface IPlayMusicService extends IInterface {

    abstract class MusicServiceStub extends Binder implements IPlayMusicService {
        private static final String DESCRIPTOR = "com.zenvitor.xinchao.stressandroid.IPlayMusicService";

        public MusicServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder outside this process has no local interface, so this
         * returns null for it too.
         */
        public static IPlayMusicService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (IPlayMusicService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void playFailMusic() throws RemoteException;
}
