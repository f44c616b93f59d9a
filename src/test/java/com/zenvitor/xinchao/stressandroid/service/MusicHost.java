package com.zenvitor.xinchao.stressandroid.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Plays the system's part for the playback screens under Robolectric, which runs no service by itself:
 * binds ExoMusicService as MainActivity asks, runs FileDownloader's service when the app starts it, and
 * lets the clock run in steps (with animations on the same clock).
 */
public final class MusicHost {

    private MusicHost() {
    }

    /**
     * Keeps the media folder where SplashActivity puts it, binds the music service and connects
     * CoreMusicServiceManager to it, as MainActivity does.
     */
    public static void start(Application app) {
        ShadowChoreographer.setPaused(true);
        File media = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        BaseApplicationLike.getInstance().saveSharePreference("appExternalFilesDir", media.getAbsolutePath());
        ShadowStatFs.registerStats(media, 100_000, 50_000, 50_000);
        ExoMusicService service = Robolectric.buildService(ExoMusicService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExoMusicService.class), service.onBind(new Intent()));
        CoreMusicServiceManager.getInstance().startAIDLService(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app until the condition holds, for at most maxMs of its clock; returns whether it held. */
    public static boolean runUntil(Application app, BooleanSupplier condition, long maxMs) throws InterruptedException {
        for (long t = 0; t < maxMs; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(app, 50);
        }
        return condition.getAsBoolean();
    }

    /** Lets about ms milliseconds pass for the looper, the clock, the downloads and the server's replies. */
    public static void run(Application app, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (FileDownloadService.SharedMainProcessService.class.getName().equals(started.getComponent().getClassName())) {
                    // its batched callbacks wait on a main-looper message, and one that a test's end clears would hold
                    // back every later test's callbacks: they go to the main looper one by one
                    FileDownloader.disableAvoidDropFrame();
                    Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
                }
            }
            // in step with real time too: the app delays its own steps with rx timers
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
