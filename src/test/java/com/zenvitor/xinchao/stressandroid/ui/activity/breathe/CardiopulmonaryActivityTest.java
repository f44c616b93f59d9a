package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MyStickyListHeadersAdapter;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * The cardiopulmonary test as a member runs it: natural breathing with a 72 bpm pulse on the
 * camera, 60 s of paced breathing, the emotion, then the report, saved on the server (hbp/saveDetail)
 * and listed in the screen's history. The screen's steps (Rx delays) and the camera view run on the test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class CardiopulmonaryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler rxClock = new TestScheduler();
    private ActivityController<CardiopulmonaryActivity> controller;
    private Member member;

    @After
    public void leave() {
        if (controller != null) {
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
        }
        RxJavaHooks.reset();
    }

    /** ms of the test clock for the looper, the camera view's stamps and the screen's Rx delays. */
    private void advance(long ms) {
        for (long t = 0; t < ms; t += 50) {
            long step = Math.min(50, ms - t);
            rxClock.advanceTimeBy(step, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Signs the member in and opens the screen, its camera on the surface, then taps start. */
    private CardiopulmonaryActivity start(String mobile) throws Exception {
        member = AppTest.signIn(mobile);
        MusicHost.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(200));
        // ButterKnife's click debounce is re-armed by a message that a finished test's looper drops
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);

        // the Intent the Recommend tab builds for a member who may take the test
        controller = Robolectric.buildActivity(CardiopulmonaryActivity.class,
                new Intent(app, CardiopulmonaryActivity.class)).setup();
        CardiopulmonaryActivity activity = controller.get();
        HBDetectorView view = activity.findViewById(R.id.sv_breath_hand);
        ((ShadowSurfaceView) shadowOf(view)).getFakeSurfaceHolder().emitSurfaceChanged(0, 320, 240);
        activity.findViewById(R.id.btn_start).performClick();
        advance(2000);
        return activity;
    }

    /** One 30 fps camera frame (NV21) of this brightness, then its 33 or 34 ms. */
    private void frame(CardiopulmonaryActivity activity, int n, double luma) {
        Camera camera = ReflectionHelpers.getField(activity.findViewById(R.id.sv_breath_hand), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) Math.round(luma));
        shadowOf(camera).invokePreviewCallback(frame);
        advance(n % 3 == 2 ? 34 : 33);
    }

    @Test
    public void pulseThenPacedBreathingGivesTheSavedReport() throws Exception {
        TestServer.start();
        CardiopulmonaryActivity activity = start("13800000014");

        // frames whose brightness pulses at 72 bpm; in paced breathing the rate swings with the 10 s breath
        View emotions = activity.findViewById(R.id.sv_emotion);
        String nativeRate = null;
        double phase = 0;
        for (int i = 0; i < 150 * 30 && emotions.getVisibility() != View.VISIBLE; i++) {
            boolean paced = (int) ReflectionHelpers.getField(activity, "currentState") == 1;
            if (paced && nativeRate == null) {
                nativeRate = ((TextView) activity.findViewById(R.id.tv_heart_rate)).getText().toString();
            }
            phase += (72 + (paced ? 6 * Math.sin(2 * Math.PI * 0.1 * i / 30) : 0)) / 60 / 30;
            frame(activity, i, 140 + 3 * Math.sin(2 * Math.PI * phase));
        }
        assertEquals(View.VISIBLE, emotions.getVisibility());
        // the natural-breathing heart rate shown came from the frames
        assertEquals(72, Integer.parseInt(nativeRate), 2);

        // the emotion, then the report
        RecyclerView list = activity.findViewById(R.id.rv_emotions);
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 640, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.btn_choose_emotion_sure).performClick();
        advance(1000);
        assertEquals("平静", ((TextView) activity.findViewById(R.id.tv_mood)).getText().toString());
        assertEquals(72, Integer.parseInt(((TextView) activity.findViewById(R.id.tv_result_avg_hbr)).getText().toString()), 2);

        // saved on the server with the figures of both phases and the chosen mood (2)
        JSONObject saved = (JSONObject) ((List<?>) ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(
                TestServer.server(), "accounts")).get(member.getHtid()), "hbp")).get(0);
        assertEquals("2", saved.getString("moodid"));
        assertEquals(72, saved.getIntValue("nbavg"), 2);
        assertEquals(833, saved.getIntValue("mrri"), 30);
        assertEquals("2", saved.getString("savedata").split("\\|")[4]);

        // the screen's history lists it first; its row opens the saved report
        activity.findViewById(R.id.iv_deep_pro_history).performClick();
        ActivityController<CardiopulmonaryHistoryListActivity> history = Robolectric.buildActivity(
                CardiopulmonaryHistoryListActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        advance(500);
        MyStickyListHeadersAdapter rows = ReflectionHelpers.getField(history.get(), "myStickyListHeadersAdapter");
        rows.getView(0, null, history.get().findViewById(R.id.list)).performClick();
        assertEquals(saved.getString("savedata"), shadowOf(history.get()).getNextStartedActivity().getStringExtra("SAVE"));
        // leaving it takes it off the app's bus
        history.pause().stop().destroy();
    }

    /** No pulse in natural breathing: the measurement fails, and restart brings back the start, which runs again. */
    @Test
    public void noPulseFailsAndRestartStartsAgain() throws Exception {
        TestServer.start();
        CardiopulmonaryActivity activity = start("13800000114");
        TextSwitcher tip = activity.findViewById(R.id.tv_native_tip);
        for (int i = 0; i < 20 * 30; i++) {
            frame(activity, i, 140);
        }
        assertTrue(((TextView) tip.getChildAt(0)).getText().toString().contains("测量失败")
                || ((TextView) tip.getChildAt(1)).getText().toString().contains("测量失败"));
        assertEquals(-1, (int) (Integer) ReflectionHelpers.getStaticField(HBDetectorView.class, "sDetectState"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_start).getVisibility());

        activity.findViewById(R.id.rl_restart).performClick();
        advance(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_start).getVisibility());
        activity.findViewById(R.id.btn_start).performClick();
        advance(2000);
        assertEquals(0, (int) (Integer) ReflectionHelpers.getStaticField(HBDetectorView.class, "sDetectState"));
    }
}
