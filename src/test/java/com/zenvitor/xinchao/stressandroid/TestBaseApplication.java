package com.zenvitor.xinchao.stressandroid;

import android.os.Environment;

import com.zenvitor.xinchao.stressandroid.base.BaseApplication;

/**
 * The app as a later start finds it: SplashActivity keeps its media folder in the preferences
 * on every start, before a screen reads it. Tests that open a screen directly skip SplashActivity,
 * so the folder is kept here (robolectric.properties names this class).
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        saveSharePreference("appExternalFilesDir", getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
    }
}
