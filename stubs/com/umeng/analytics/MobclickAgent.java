// Stand-in for Umeng analytics (com.umeng.analytics): nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * In Umeng, onKillProcess saves data not yet sent before the app kills its own process; this
     * stub keeps nothing.
     */
    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
    }
}
