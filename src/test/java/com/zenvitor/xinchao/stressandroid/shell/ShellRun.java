package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;


import static org.robolectric.Shadows.shadowOf;

/** Lets the app run: its main looper and clock advance while the server's replies come in. */
final class ShellRun {
    private ShellRun() {
    }

    /** The replacement server, and the host that Robolectric leaves out (MusicHost: the music service, frames on the clock). */
    static String host() {
        String base = TestServer.start();
        MusicHost.start(RuntimeEnvironment.getApplication());
        rearm();
        CommonUtils.setHomeOnClick(false);
        // as SplashActivity does for the screens it opens
        BaseApplicationLike.getInstance().setAppKilled(false);
        return base;
    }

    /** ButterKnife's click debounce is re-armed by a message that a finished test's looper drops. */
    static void rearm() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The user agreed on an earlier start: the app then runs its second start step at once. */
    static void agreed() {
        TestApp.agreed();
    }

    /** The app's Rx delays run on real time, its handlers on the looper's clock: both move on. */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** MainActivity as SplashActivity opens it: the launch screen shows, then closes. */
    static ActivityController<MainActivity> openMain(Intent intent) {
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        run(300);
        View splash = controller.get().findViewById(R.id.rl_splash);
        View skip = controller.get().findViewById(R.id.tv_skip_timer);
        for (int i = 0; i < 80 && splash.getVisibility() == View.VISIBLE; i++) {
            if (skip.getVisibility() == View.VISIBLE && skip.isClickable()) {
                skip.performClick();
            }
            run(100);
        }
        return controller;
    }
}
