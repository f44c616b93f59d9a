/*
 * Tests ExoMusicService through CoreMusicServiceManager with the service bound in-process:
 * Robolectric builds and starts the service and registers its binder for bindService, then the
 * manager connects to it. The tests play an AES-encrypted silent MP3 and check its duration and
 * progress against the looper's clock. They also route notification broadcasts and headset
 * unplugging to the listener, rebind after a release, and cross-fade two tracks. The inner
 * Listener copies callback values into the test's fields, which the assertions read.
 */
package com.zenvitor.xinchao.stressandroid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;


import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.ui.activity.TransparentActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The music service bound in-process, playing an encrypted file through CoreMusicServiceManager. */
// The service polls progress on System.currentTimeMillis: instrumenting its package puts that on the test clock.
@Config(instrumentedPackages = "com.zenvitor.xinchao.stressandroid.service")
@RunWith(RobolectricTestRunner.class)
public class ExoMusicServiceTest {

    /**
     * Last values from onMusicCurrentProgress; they change only when the service reports progress.
     */
    private long lastTotal;
    private long lastPosition;
    private int lastTag;
    /**
     * Last status passed to controlPlay; it stays 0 while no control has reached the listener.
     */
    private int lastControl;
    /**
     * Set by onPullHeadphones when the audio-becoming-noisy broadcast is handled.
     */
    private boolean unplugged;

    /**
     * Builds and starts the service, then hands its binder to the shadow application so that the
     * bind in startAIDLService gets it in-process. It attaches a fresh Listener and idles the main
     * looper so the connection callback runs before the caller plays anything.
     */
    private CoreMusicServiceManager bind(Application app) {
        ExoMusicService service = Robolectric.buildService(ExoMusicService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExoMusicService.class), service.onBind(new Intent()));
        CoreMusicServiceManager manager = CoreMusicServiceManager.getInstance();
        manager.setMusicListenerInterface(new Listener());
        manager.startAIDLService(app);
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void encryptedFilePlaysAndItsPositionFollowsTheClock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoreMusicServiceManager manager = bind(app);

        // 10 s of silent MP3, AES/CBC with the nonce as key and IV
        byte[] mp3 = silentMp3(278);
        // Sixteen characters give a 16-byte key, the AES-128 key size, and a 16-byte IV, the AES
        // block size, so one string serves as both.
        String nonce = "0123456789abcdef";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(nonce.getBytes(), "AES"), new IvParameterSpec(nonce.getBytes()));
        File file = new File(app.getFilesDir(), "meditation.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(cipher.doFinal(mp3));
        }

        // Tag 201 names this track in every later call and callback.
        manager.playEncryptionFileBySecret(file.getPath(), true, true, nonce, 201);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getPlayStateByTag(201));
        // 278 frames of 36 ms each make 10008 ms, the duration the service must report.
        assertEquals(10008, manager.getPlayAllTimeByTag(201));

        // The clock runs in 50 ms steps so progress polls fall at their times; 3000 ms of clock
        // should put the position at about 3000, within 50.
        run(3000);
        assertEquals(3000, manager.getPlayCurrentTimeByTag(201), 50);
        assertEquals(201, lastTag);
        assertEquals(manager.getPlayAllTimeByTag(201), lastTotal);
        assertEquals(3000, lastPosition, 50);

        manager.pauseMusicByTag(201);
        run(2000);
        assertEquals(3000, manager.getPlayCurrentTimeByTag(201), 50);
    }

    @Test
    public void notificationButtonsTapAndHeadsetReachTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CoreMusicServiceManager manager = bind(app);
        // the play button does nothing until a screen has named what plays
        app.sendBroadcast(new Intent("play_toggle"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lastControl);

        // with the notification switched off in the settings, nothing is named either
        BaseApplicationLike.getInstance().appPreferences.put("notification_switch", false);
        manager.updateNotificationView(true, true, true, "Body scan", 201);
        app.sendBroadcast(new Intent("play_toggle"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lastControl);

        BaseApplicationLike.getInstance().appPreferences.put("notification_switch", true);
        // The play id set on the shared notification model is what the notification opens, checked
        // below as the meditationId extra.
        CommonUtils.getNotificationMusicModel().setPlayId(101);
        manager.updateNotificationView(true, true, true, "Body scan", 201);
        app.sendBroadcast(new Intent("play_toggle"));
        shadowOf(Looper.getMainLooper()).idle();
        // Successive toggles alternate: the first reports CLIENT_PAUSE and the second
        // CLIENT_START.
        assertEquals(ExoMusicService.CLIENT_PAUSE, lastControl);
        app.sendBroadcast(new Intent("play_toggle"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExoMusicService.CLIENT_START, lastControl);

        // a tap on the notification opens the meditation that plays
        Activity tap = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        // Running TransparentActivity through setup must start SimpleMeditationActivity with 101,
        // the play id set above, as meditationId.
        Intent opened = shadowOf(tap).getNextStartedActivity();
        assertEquals(SimpleMeditationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("meditationId", 0));

        // ACTION_AUDIO_BECOMING_NOISY is the system broadcast sent when audio is about to move to
        // the speaker, as when headphones are unplugged. The service must report it through
        // onPullHeadphones.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unplugged);
    }

    /** Leaving the app releases the service; opened again before the system ends it, playback reports its progress. */
    @Test
    public void progressComesAgainWhenTheReleasedServiceIsStartedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The controller is kept, unlike in bind, so that the same service instance can receive a
        // second start command after the release.
        ServiceController<ExoMusicService> service = Robolectric.buildService(ExoMusicService.class).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExoMusicService.class), service.get().onBind(new Intent()));
        CoreMusicServiceManager manager = CoreMusicServiceManager.getInstance();
        manager.setMusicListenerInterface(new Listener());
        manager.startAIDLService(app);
        shadowOf(Looper.getMainLooper()).idle();

        manager.releaseAIDLService();
        // startId 2 makes this a second start of the same service instance, not a new one.
        service.startCommand(0, 2);
        manager.startAIDLService(app);
        shadowOf(Looper.getMainLooper()).idle();

        String nonce = "0123456789abcdef";
        manager.playEncryptionFileBySecret(encryptedFile(app, nonce), true, true, nonce, 201);
        shadowOf(Looper.getMainLooper()).idle();
        run(1000);
        assertEquals(201, lastTag);
        // Progress callbacks must resume after the rebind, about 1000 ms after play and within 50.
        assertEquals(1000, lastPosition, 50);
    }

    /** A track fades in while another still fades out: the one fading out ends paused. */
    @Test
    public void trackFadingOutPausesWhenAnotherFadesIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the fades run on the test clock
        ShadowChoreographer.setPaused(true);
        CoreMusicServiceManager manager = bind(app);
        String nonce = "0123456789abcdef";
        String path = encryptedFile(app, nonce);
        manager.playEncryptionFileBySecret(path, true, true, nonce, 201);
        manager.playEncryptionFileBySecret(path, true, false, nonce, 202);
        shadowOf(Looper.getMainLooper()).idle();

        // Track 201 begins fading out and gets 500 ms of clock before 202 starts fading in.
        manager.startDowmMusic(201);
        run(500);
        manager.startUpMusic(202);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.getPlayStateByTag(201));
        assertTrue(manager.getPlayStateByTag(202));
    }

    /** 10 s of silent MP3, AES/CBC with the nonce as key and IV. */
    private static String encryptedFile(Application app, String nonce) throws Exception {
        // Uses the same encryption as the first test but writes to track.mp3, and returns the path
        // that playEncryptionFileBySecret takes.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(nonce.getBytes(), "AES"), new IvParameterSpec(nonce.getBytes()));
        File file = new File(app.getFilesDir(), "track.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(cipher.doFinal(silentMp3(278)));
        }
        return file.getPath();
    }

    /** Lets the clock run in steps, so that each timer tick and poll comes at its time. */
    private static void run(long ms) {
        // Each step idles the main looper for 50 ms of its clock and sleeps no real time, so 3000
        // ms means 60 steps.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Silent MPEG-1 layer III frames, 32 kbps, 32 kHz, mono: 36 ms each. */
    private static byte[] silentMp3(int frames) {
        // Each frame is 144 bytes, and only its first four bytes are set, while the rest stay zero
        // as Java allocates them; 278 frames take 40032 bytes.
        byte[] mp3 = new byte[144 * frames];
        for (int i = 0; i < frames; i++) {
            mp3[i * 144] = (byte) 0xFF;
            mp3[i * 144 + 1] = (byte) 0xFB;
            mp3[i * 144 + 2] = 0x18;
            mp3[i * 144 + 3] = (byte) 0xC0;
        }
        return mp3;
    }

    /**
     * Records the values the assertions read, and leaves empty the callbacks the tests do not
     * check.
     */
    private class Listener implements MusicPlayerListener {
        @Override
        public void onMusicCurrentProgress(long totalTime, long currentTime, int tag) {
            lastTotal = totalTime;
            lastPosition = currentTime;
            lastTag = tag;
        }

        @Override public void onMusicPlayerStateChanged(boolean isSuccess, int stats, int type) {}
        @Override public void onSingPlayMusicCurrentProgress(long position, long duration, int tag) {}
        @Override public void controlPlay(int status, int tag) { lastControl = status; }
        @Override public void onMusicPlayerError(String mediaId, int error) {}
        @Override public void onXCTimerTick(long remainTime, long allTime, int tag) {}
        @Override public void onXCTimerFinish(int tag) {}
        @Override public void onInsertHeadphones() {}
        @Override public void onPullHeadphones() { unplugged = true; }
        @Override public void onBlueToothStateChange() {}
    }
}
