// Stand-in for the Huawei channel's HMS push receiver: it keeps the callbacks that wait for the
// push token; no HMS sends one here.
package com.huawei.service;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class HuaweiPushRevicer {
    private static final List<IPushCallback> callbacks = new ArrayList<>();

    public interface IPushCallback {
        void onReceive(Intent data);
    }

    public static synchronized void registerPushCallback(IPushCallback callback) {
        callbacks.add(callback);
    }

    public static synchronized void unRegisterPushCallback(IPushCallback callback) {
        callbacks.remove(callback);
    }
}
