/*
 * Walks the relief tab from MainActivity to the camera session against TestServer and the music
 * host. host starts both, re-enables ButterKnife's click debounce, marks the app alive and grants
 * the camera; realRx resets the Rx hooks after each test. reliefTab, next and sessionIntent chain
 * the tab, the loading screen and the session Intent. testClock swaps Rx's computation scheduler
 * for a TestScheduler, and advance moves it in step with the main looper so delays on either side
 * come due together. session builds ImmediatelyActivity and drives its surface callbacks by hand,
 * and frame feeds generated NV21 previews into the detector's camera.
 */
package com.zenvitor.xinchao.stressandroid.ui.relief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmQuestionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmediatelyActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.LearnBreathingSkillsActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.main.ImmFragment;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * The relief tab, its resources and the breathing lesson, and the camera session, from
 * MainActivity against the replacement server. The camera view, the session and the lesson read
 * the test's clock (robolectric.properties instruments them).
 */
@RunWith(RobolectricTestRunner.class)
public class ReliefTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screens time their steps with Rx delays; the session tests move this clock with the looper's. */
    private TestScheduler rxClock;

    @Before
    public void host() {
        // The server and music host start before any screen is built, because reliefTab and every
        // session path talk to them.
        TestServer.start();
        MusicHost.start(app);
        // ButterKnife's click debounce is re-armed by a message that a finished test's looper drops
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // as SplashActivity does for the screens it opens
        BaseApplicationLike.getInstance().setAppKilled(false);
        // Camera permission is granted up front for the session screens, which open the camera as
        // their surface comes up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void realRx() {
        // The hooks are global. Without this reset, a TestScheduler from a session test would keep
        // replacing the computation scheduler in later tests.
        RxJavaHooks.reset();
    }

    /** MainActivity past its launch screen, on the relief tab, once the trials are listed. */
    private RecyclerView reliefTab() throws InterruptedException {
        // The ad preference is turned off before MainActivity is built; three seconds on the music
        // host's loop then let the launch screen pass.
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MusicHost.run(app, 3000);
        main.findViewById(R.id.ll_imm).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImmFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_imm);
                // Waits up to 5 s for the trial list to fill.
                MusicHost.runUntil(app, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
                // The list is measured and laid out at 640x1280 by hand so that
                // findViewHolderForAdapterPosition has holders for the first rows; without a
                // layout it returns null.
                list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 640, 1280);
                return list;
            }
        }
        throw new AssertionError("no relief tab");
    }

    private Intent next(Activity activity, long ms) throws InterruptedException {
        // A one-element array lets the lambda keep the Intent it finds. getNextStartedActivity
        // pops each Intent, so the Intent must be stored when seen rather than read again.
        Intent[] next = new Intent[1];
        MusicHost.runUntil(app, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, ms);
        // On timeout this fails with the activity's name instead of returning null.
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", next[0]);
        return next[0];
    }

    /** From the tab through the loading screen to the Intent that opens the session. */
    private Intent sessionIntent() throws Exception {
        RecyclerView list = reliefTab();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent loading = next((Activity) list.getContext(), 3000);
        // The loading activity is built from the captured Intent and gets 30 s to download and
        // prepare before it starts the session.
        return next(Robolectric.buildActivity(ImmLoadingActivity.class, loading).setup().get(), 30000);
    }

    private void testClock() {
        rxClock = new TestScheduler();
        // From here on, computation-scheduler delays fire only when advance moves rxClock. IO work
        // runs immediately on the calling thread, so downloads and writes happen inline.
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    private void advance(long ms) {
        rxClock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        // Both clocks move by the same amount, so an Rx delay and a posted message due at the same
        // time both fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The session on the test's clock, its camera open as the surface comes up. */
    private HBDetectorView session(Intent intent) {
        // A back-facing camera is registered at index 0 so the detector has one to open.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        testClock();
        // the scene's animations redraw a large tree: five frames a second keep the test short
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(200));
        ImmediatelyActivity session = Robolectric.buildActivity(ImmediatelyActivity.class, intent).setup().get();
        HBDetectorView detector = session.findViewById(R.id.sv_breath_hand);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(detector).getFakeSurfaceHolder();
        // Iterating over a copy keeps the loop valid if a callback changes the holder's list. The
        // callbacks are sent creation and a 320x240 size by hand.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 320, 240);
        }
        return detector;
    }

    /** One camera frame (NV21, 320x240) of the given brightness, then a thirtieth of a second. */
    private void frame(HBDetectorView detector, int n, double luma) throws InterruptedException {
        // The detector's private camera field is read. While it is null the frame is skipped, but
        // time still advances.
        Camera camera = ReflectionHelpers.getField(detector, "camera");
        if (camera != null) {
            // NV21 at 320x240 is 76800 luma bytes followed by 38400 interleaved chroma bytes,
            // 115200 in all.
            byte[] frame = new byte[320 * 240 * 3 / 2];
            int base = (int) Math.floor(luma);
            // Fractional brightness is spread over the pixels. Luma 151.5 gives base 151 and 38400
            // pixels at 152, for a mean of 151.5.
            int brighter = (int) Math.round((luma - base) * 320 * 240);
            for (int i = 0; i < 320 * 240; i++) {
                frame[i] = (byte) (base + (i < brighter ? 1 : 0));
            }
            // The chroma bytes are all 128, so only the luma varies from frame to frame.
            java.util.Arrays.fill(frame, 320 * 240, frame.length, (byte) 128);
            shadowOf(camera).invokePreviewCallback(frame);
        }
        // Steps of 33, 33 and 34 ms make 100 ms per three frames, so thirty frames take exactly
        // one second of test time.
        advance(n % 3 == 2 ? 34 : 33);
        // Once per thirty frames, one second of test time, the test also waits 2 ms of real time.
        if (n % 30 == 0) {
            Thread.sleep(2);
        }
    }

    @Test
    public void reliefTabListsTrialsAndOpensTheFreeOneOrThePayDialog() throws Exception {
        RecyclerView list = reliefTab();
        // The server lists two trials. Position 0 is free and opens loading with type 1 and battle
        // 701; position 1 is paid.
        assertEquals(2, list.getAdapter().getItemCount());
        MainActivity main = (MainActivity) list.getContext();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent loading = next(main, 3000);
        assertEquals(ImmLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals(1, loading.getIntExtra("type", 0));
        assertEquals(701, loading.getIntExtra("battle_id", 0));

        // the paid trial, for a guest: the pay dialog
        MusicHost.run(app, 500);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MusicHost.run(app, 1000);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("imm_vip"));
        // A null here means the paid row started no screen, only the dialog tagged imm_vip.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A paid trial opens its question screen, not the pay dialog, for a VIP member (paid by the tests' own path). */
    @Test
    public void paidTrialOpensForAVipMember() throws Exception {
        Member member = AccountTests.signIn("13800138025");
        // Paying the order through the server makes the account VIP. Signing in again fetches the
        // member with is_vip 1 before the tab loads.
        TestServer.server().payOrder(AppTest.order(member.getToken(), "801"));
        assertEquals(1, AccountTests.signIn("13800138025").getIs_vip());

        RecyclerView list = reliefTab();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent question = next((Activity) list.getContext(), 3000);
        assertEquals(ImmQuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(2, question.getIntExtra("type", 0));
        assertEquals(702, question.getIntExtra("battle_id", 0));
    }

    @Test
    public void offlineTheTabShowsTheTrialsSavedLastTime() throws Exception {
        // A first online load saves the trials. With the active network cleared, a second
        // MainActivity shows the same two trials from storage.
        reliefTab();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        RecyclerView list = reliefTab();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("快速平静", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The private URLs, the downloads, the unpacking and decrypting, then the session. */
    @Test
    public void loadingScreenFetchesUnpacksAndDecryptsThenOpensTheSession() throws Exception {
        Intent session = sessionIntent();
        assertEquals(ImmediatelyActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(701, session.getIntExtra("battle_id", 0));
        // The download and its decrypted copy sit under the external files dir saved in
        // preferences. ISO-8859-1 maps each byte to one char, so the first four bytes compare as
        // text.
        String dir = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/imm/immType1/";
        assertTrue(new java.io.File(dir + "voice1").exists());
        assertEquals("RIFF", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(dir + "voice1_dec")), "ISO-8859-1").substring(0, 4));
    }

    /** A question trial (behind the pay check, as ImmFragment opens it) teaches breathing first. */
    @Test
    public void questionTrialTeachesBreathingBeforeTheSession() throws Exception {
        // The tab is loaded first; the question screen is then built directly with type 2 and
        // battle 702.
        reliefTab();
        testClock();
        Activity question = Robolectric.buildActivity(ImmQuestionActivity.class,
                new Intent().putExtra("type", 2).putExtra("battle_id", 702)).setup().get();
        // Options 1 and 3 are chosen with test time between taps, and the loading Intent then
        // carries select 2.
        advance(1000);
        question.findViewById(R.id.ll_question_1).performClick();
        advance(100);
        question.findViewById(R.id.ll_question_3).performClick();
        advance(500);
        question.findViewById(R.id.tv_start_reduce_pressure).performClick();
        Intent loadingIntent = shadowOf(question).getNextStartedActivity();
        assertEquals(2, loadingIntent.getIntExtra("type", 0));
        assertEquals(2, loadingIntent.getIntExtra("select", 0));

        Activity loading = Robolectric.buildActivity(ImmLoadingActivity.class, loadingIntent).setup().get();
        Intent learn = null;
        // Up to 600 rounds of 100 ms, 60 s of test time, for loading to finish. Each round also
        // runs the music host's loop and a 2 ms real sleep.
        for (int i = 0; i < 600 && learn == null; i++) {
            MusicHost.run(app, 0);
            advance(100);
            Thread.sleep(2);
            learn = shadowOf(loading).getNextStartedActivity();
        }
        assertEquals(LearnBreathingSkillsActivity.class.getName(), learn.getComponent().getClassName());

        Activity lesson = Robolectric.buildActivity(LearnBreathingSkillsActivity.class, learn).setup().get();
        Intent session = null;
        // Intents for other screens are skipped until one targets ImmediatelyActivity, within 1200
        // rounds of 100 ms, two minutes of test time.
        for (int i = 0; i < 1200 && session == null; i++) {
            advance(100);
            Intent next = shadowOf(lesson).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(ImmediatelyActivity.class.getName())) {
                session = next;
            }
        }
        // type, select and battle_id pass through loading and the lesson unchanged.
        assertEquals(2, session.getIntExtra("type", 0));
        assertEquals(2, session.getIntExtra("select", 0));
        assertEquals(702, session.getIntExtra("battle_id", 0));
    }

    /** A finger on the camera, its brightness pulsing at 72 a minute, through to battle/result. */
    @Test
    public void cameraSessionFollowsThePulseAndPostsItsResult() throws Exception {
        Member member = AccountTests.signIn("13800138024");
        HBDetectorView detector = session(sessionIntent());
        // The server's list of this member's battles is read by reflection. It stays empty until
        // the session posts its result, and that ends the loop.
        List<?> battles = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(TestServer.server(), "accounts"))
                .get(member.getHtid()), "battles");
        long start = SystemClock.uptimeMillis();
        // The loop runs at most 14400 frames, eight minutes at 30 frames a second.
        for (int n = 0; n < 30 * 60 * 8 && battles.isEmpty(); n++) {
            double t = (SystemClock.uptimeMillis() - start) / 1000.0;
            // Brightness is 150 plus a 4-unit sine at 72/60 = 1.2 Hz, timed by the test clock.
            frame(detector, n, 150 + 4 * Math.sin(2 * Math.PI * 72 / 60 * t));
        }
        assertEquals(1, battles.size());
        JSONObject result = (JSONObject) battles.get(0);
        // the heart rate the camera saw, and music from the trial's own zip entries 1..3
        assertEquals(72, Integer.parseInt(result.getString("starthbr")), 2);
        assertTrue(result.getString("musicorder").matches("[123](,[123])*"));
    }

    @Test
    public void lostFingerStopsTheSessionWithTheErrorDialog() throws Exception {
        HBDetectorView detector = session(sessionIntent());
        ImmediatelyActivity session = (ImmediatelyActivity) detector.getContext();
        // the camera sees a steady dark frame: no finger, no pulse
        for (int n = 0; n < 30 * 90 && session.getSupportFragmentManager().findFragmentByTag("error") == null; n++) {
            frame(detector, n, 20);
        }
        assertNotNull(session.getSupportFragmentManager().findFragmentByTag("error"));
        // sDetectState is static, so the failed session's state of -1 can be read from the class
        // itself.
        assertEquals(-1, (int) (Integer) ReflectionHelpers.getStaticField(HBDetectorView.class, "sDetectState"));
    }
}
