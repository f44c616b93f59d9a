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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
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
 * J14: the cardiopulmonary test as a member runs it: natural breathing with a 72 bpm pulse on the
 * camera, 60 s of paced breathing, the emotion, then the report, saved on the server (hbp/saveDetail)
 * where the history list reads it. The screen's steps (Rx delays) and the camera view run on the test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class CardiopulmonaryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler rxClock = new TestScheduler();
    private ActivityController<CardiopulmonaryActivity> controller;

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
        rxClock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pulseThenPacedBreathingGivesTheSavedReport() throws Exception {
        TestServer.start();
        Member member = AppTest.signIn("13800000014");
        int history0 = AppTest.api(member.getToken(), "hbp/getDetailList", "p", "0").getJSONArray("data").size();
        MusicHost.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        RxJavaHooks.setOnComputationScheduler(s -> rxClock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(200));

        // the Intent the Recommend tab builds for a member who may take the test
        controller = Robolectric.buildActivity(CardiopulmonaryActivity.class,
                new Intent(app, CardiopulmonaryActivity.class)).setup();
        CardiopulmonaryActivity activity = controller.get();
        HBDetectorView view = activity.findViewById(R.id.sv_breath_hand);
        ((ShadowSurfaceView) shadowOf(view)).getFakeSurfaceHolder().emitSurfaceChanged(0, 320, 240);
        activity.findViewById(R.id.btn_start).performClick();
        advance(1000);

        // 30 fps frames whose brightness pulses at 72 bpm; in paced breathing the rate swings with the 10 s breath
        Camera camera = ReflectionHelpers.getField(view, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        View emotions = activity.findViewById(R.id.sv_emotion);
        String nativeRate = null;
        double phase = 0;
        for (int i = 0; i < 150 * 30 && emotions.getVisibility() != View.VISIBLE; i++) {
            boolean paced = (int) ReflectionHelpers.getField(activity, "currentState") == 1;
            if (paced && nativeRate == null) {
                nativeRate = ((TextView) activity.findViewById(R.id.tv_heart_rate)).getText().toString();
            }
            phase += (72 + (paced ? 6 * Math.sin(2 * Math.PI * 0.1 * i / 30) : 0)) / 60 / 30;
            Arrays.fill(frame, 0, size.width * size.height, (byte) Math.round(140 + 3 * Math.sin(2 * Math.PI * phase)));
            shadowOf(camera).invokePreviewCallback(frame);
            advance(i % 3 == 2 ? 34 : 33);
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

        // saved on the server with the figures of both phases and the chosen mood (2); the history list gets it
        JSONObject saved = (JSONObject) ((List<?>) ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(
                TestServer.server(), "accounts")).get(member.getHtid()), "hbp")).get(0);
        assertEquals("2", saved.getString("moodid"));
        assertEquals(72, saved.getIntValue("nbavg"), 2);
        assertEquals(833, saved.getIntValue("mrri"), 30);
        assertEquals("2", saved.getString("savedata").split("\\|")[4]);
        assertEquals(history0 + 1, AppTest.api(member.getToken(), "hbp/getDetailList", "p", "0").getJSONArray("data").size());
    }
}
