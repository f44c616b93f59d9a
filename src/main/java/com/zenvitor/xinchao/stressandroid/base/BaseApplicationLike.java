package com.zenvitor.xinchao.stressandroid.base;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenvitor.xinchao.channellibrary.sdk.ChannelIniter;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.push.PushManager2;
import com.zenvitor.xinchao.stressandroid.service.CrashHandler;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

/**
 * The application and the state the whole app shares: preferences, the in-memory cache (the
 * signed-in member under "member") and the channel SDK.
 */
public class BaseApplicationLike extends Application {
    private static BaseApplicationLike instance;

    public SharedPreferences sp;
    public AppPreferences appPreferences;
    public final Map<String, Object> cache = new HashMap<>();
    /** The breathing type the old breathing panels last heard of on the bus. */
    public BreatheType busBreatheType;

    /**
     * True until the splash screen runs in this process, so screens restored after the process
     * was killed can tell.
     */
    private boolean appKilled = true;

    /**
     * The channel SDK; null until the user has accepted the terms (initSecStep).
     */
    private ChannelIniter xcIniter;

    public static BaseApplicationLike getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("stress", MODE_PRIVATE);
        appPreferences = new AppPreferences(sp);
        String member = appPreferences.getString("member", "");
        if (!TextUtils.isEmpty(member)) {
            cache.put("member", JSON.parseObject(member, Member.class));
        }
        CrashHandler.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof MainActivity) {
                    ActivityTracker.getInstance().setMainActivity((MainActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == ActivityTracker.getInstance().getMainActivity()) {
                    ActivityTracker.getInstance().setMainActivity(null);
                }
            }
        });
        Realm.init(this);
        Fresco.initialize(this);
        FileDownloader.setup(this);
        if (appPreferences.getBoolean("hasReadNote", false)) {
            initSecStep();
        }
    }

    /**
     * The second init step, run once the user has accepted the terms: the channel SDK and push
     * start (PushManager2 checks the push switches itself).
     */
    public void initSecStep() {
        if (xcIniter == null) {
            xcIniter = new ChannelIniter();
            xcIniter.applicationInit(this);
            new PushManager2().initPush(this);
        }
    }

    public ChannelIniter getXcIniter() {
        return xcIniter;
    }

    public Member getMember() {
        return (Member) cache.get("member");
    }

    /**
     * Strings, numbers and booleans are stored as text, other objects as JSON.
     */
    public void saveSharePreference(String key, Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            appPreferences.put(key, value);
        } else {
            appPreferences.put(key, JSON.toJSONString(value));
        }
    }

    public void saveSharePreferenceAndCache(String key, Object value) {
        saveSharePreference(key, value);
        cache.put(key, value);
    }

    public void removeSharePreferenceAndCache(String key) {
        appPreferences.remove(key);
        cache.remove(key);
    }

    public boolean isApiRelease() {
        return appPreferences.getBoolean("isApiRelease", true);
    }

    public boolean isAppKilled() {
        return appKilled;
    }

    public void setAppKilled(boolean appKilled) {
        this.appKilled = appKilled;
    }
}
