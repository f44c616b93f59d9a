package com.zenvitor.xinchao.stressandroid.base;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Otto bus with a post variant that always delivers on the main thread.
 */
public class MainThreadBus extends Bus {
    private static MainThreadBus instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainThreadBus getInstance() {
        if (instance == null) {
            instance = new MainThreadBus();
        }
        return instance;
    }


    /*主线程Post*/
    public void postAtMainThread(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread, so subscribers run synchronously before this returns.
            super.post(event);
        } else {
            // From other threads the event is queued and delivered later, after the caller has
            // moved on.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.this.post(event);
                }
            });
        }
    }

}
