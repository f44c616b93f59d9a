/*
 * A lazily made singleton holds the application context and a weak reference to the open one-pixel
 * activity. startActivity launches OnePixelActivity, whose onCreate sizes its window to one pixel
 * and registers itself through setActivity; finishActivity later closes it through that reference.
 * Call getScreenManagerInstance before startActivity, because an activity created while no
 * instance exists closes itself.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Keeps the process in the foreground while the screen is off: on screen off it opens a
 * one-pixel activity, on screen on it closes it again.
 */
public class ScreenManager {

    private static ScreenManager sInstance;

    private Context mContext;
    /**
     * Weak so that a registered activity the system destroys is not kept alive; null when none is
     * registered.
     */
    private WeakReference<Activity> mActivityRef;

    private ScreenManager(Context context) {
        mContext = context;
    }

    public static ScreenManager getScreenManagerInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private void setActivity(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    public void startActivity() {
        // NEW_TASK is needed to start an activity from the application context.
        mContext.startActivity(new Intent(mContext, OnePixelActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void finishActivity() {
        if (mActivityRef != null) {
            Activity activity = mActivityRef.get();
            if (activity != null) {
                activity.finish();
            }
            // Cleared even when the activity was already collected, so a second call does nothing.
            mActivityRef = null;
        }
    }

    public void release() {
        finishActivity();
        // A later getScreenManagerInstance builds a fresh manager.
        sInstance = null;
    }

    /**
     * The one-pixel activity opened while the screen is off.
     */
    public static class OnePixelActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            window.setGravity(Gravity.START | Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = 1;
            params.height = 1;
            window.setAttributes(params);
            if (sInstance != null) {
                sInstance.setActivity(this);
            } else {
                finish();
            }
        }
    }
}
