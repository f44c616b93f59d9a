/*
 * Keeps weak references to the current activity and to the main activity in one eagerly created
 * shared instance, so other code can look either up without keeping a screen alive. The setters
 * are package-private, so only classes in this package can change what is tracked, while the
 * getters are public.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.Activity;

import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    private static ActivityTracker instance = new ActivityTracker();
    private WeakReference<Activity> currentActivity;
    private WeakReference<MainActivity> mainActivityRef;
    private ActivityTracker(){}

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * Each call replaces the held reference with a new one; passing null stores a reference whose
     * get returns null.
     */
    void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    void setMainActivity(MainActivity mainActivity) {
        // Null clears and drops the reference, so isMainActivityCurrent then returns false.
        if(mainActivity == null) {
            if(mainActivityRef != null) {
                mainActivityRef.clear();
            }
            mainActivityRef = null;
        } else {
            mainActivityRef = new WeakReference<>(mainActivity);
        }
    }

    /**
     * True whenever a MainActivity is set and not yet collected; currentActivity is not consulted.
     */
    public boolean isMainActivityCurrent() {
        if(mainActivityRef != null) {
            MainActivity mainActivity = mainActivityRef.get();
            if(mainActivity != null) {
                return true;
            }
        }
        return false;
    }

    public MainActivity getMainActivity() {
        return mainActivityRef != null ? mainActivityRef.get() : null;
    }
}
