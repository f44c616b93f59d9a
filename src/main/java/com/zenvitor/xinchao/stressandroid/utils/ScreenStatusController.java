/*
 * Forwards screen-on and screen-off broadcasts to a single listener through a receiver registered
 * at runtime. startListen registers the receiver on the given context and stopListen unregisters
 * it. The two calls must be paired, because unregistering a receiver that is not registered makes
 * unregisterReceiver throw.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zenvitor.xinchao.stressandroid.callback.ScreenStateListener;

/**
 * Tells its listener when the screen turns on or off, between startListen and stopListen.
 */
public class ScreenStatusController {
    private final Context context;
    private ScreenStateListener listener;

    /**
     * The listener is read on each broadcast, so it can be set or replaced after startListen;
     * while none is set, broadcasts are dropped.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenOff();
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime, as this one is.
     */
    public void startListen() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiver, filter);
    }

    public void stopListen() {
        context.unregisterReceiver(receiver);
    }
}
