/*
 * Measures a resting heart rate end to end from synthetic camera frames. open() supplies what the
 * system would give the screen: the music service binder, a back camera and the HeartPro row. It
 * then builds the detector screen and emits a 320x240 surface change on the detector view's fake
 * holder. feed() pushes NV21 preview frames whose brightness follows a chosen waveform, advancing
 * the Robolectric clock per frame. settle() lets the screen's real-time Rx timers and the main
 * looper run. One test feeds a 72 per minute sine and checks the shown and uploaded rate; the
 * other feeds a flat signal and expects the failure tip with empty results.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import io.realm.Realm;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleUnaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** The frames the camera view gets give the resting heart rate the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class HeartDetectorActivityTest {

    /** Opens the screen with the Intent the Recommend tab builds, its camera on the surface. */
    private HeartDetectorActivity open() {
        TestServer.start();
        // the system's part: binding hands out the music service's binder, the back camera exists
        Intent service = new Intent(RuntimeEnvironment.getApplication(), ExoMusicService.class);
        // The binder of a created ExoMusicService is registered for that component, so the
        // screen's bindService call connects under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(ExoMusicService.class, service).create().get().onBind(service));
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing, so the screen finds a back camera to open.
        ShadowCamera.addCameraInfo(0, info);
        // what the Recommend tab stores from the server's feed before it opens the screen
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(JSON.parseObject(
                "{\"id\":1,\"name\":\"心肺协调测试\",\"needcoin\":1,\"price\":\"6\",\"have_func\":0}", HeartPro.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartDetectorActivity.class);
        HeartDetectorActivity activity = Robolectric.buildActivity(HeartDetectorActivity.class, intent).setup().get();
        HBDetectorView view = activity.findViewById(R.id.sv_breath_hand);
        ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().emitSurfaceChanged(0, 320, 240);
        // One real second passes so the startup timers run before any frame is fed.
        settle(1000);
        return activity;
    }

    /** The screen posts its steps through Rx timers on real time: lets it pass, the looper running. */
    private static void settle(long ms) {
        // The wait runs on wall-clock nanoTime, not on the Robolectric clock, because the Rx
        // timers run on real threads; idling the looper every 20 ms runs posted work as it falls
        // due.
        long end = System.nanoTime() + ms * 1_000_000;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption becomes an unchecked exception, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 30 fps NV21 preview frames whose luma is pulse(seconds), stamped by the test clock. */
    private static void feed(HeartDetectorActivity activity, int seconds, DoubleUnaryOperator pulse) {
        HBDetectorView view = activity.findViewById(R.id.sv_breath_hand);
        // The Camera comes from the view's private field named "camera", so renaming that field
        // breaks this helper.
        Camera camera = ReflectionHelpers.getField(view, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes;
        // for a 320x240 preview that is 76800 + 38400 = 115200 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The chroma part is set once to 128; only luma changes from frame to frame.
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        for (int i = 0; i < seconds * 30; i++) {
            // Every luma byte gets pulse(i/30) rounded; the cast keeps the low eight bits, so 140
            // ± 3 is read back as unsigned luma 137..143.
            Arrays.fill(frame, 0, size.width * size.height, (byte) Math.round(pulse.applyAsDouble(i / 30.0)));
            // Steps of 33, 33 and 34 ms add up to 100 ms every three frames, so 30 frames advance
            // the clock by exactly one second.
            ShadowSystemClock.advanceBy(Duration.ofMillis(i % 3 == 2 ? 34 : 33));
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(HeartDetectorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measuresA72BpmPulse() throws Exception {
        // a signed-in member: the result goes to the server (monitor)
        Member member = AppTest.signIn("13800000013");
        HeartDetectorActivity activity = open();
        // The sine runs at 72/60 = 1.2 Hz, one beat every 25 frames at 30 fps, with amplitude 3
        // around luma 140, for 45 seconds.
        feed(activity, 45, t -> 140 + 3 * Math.sin(2 * Math.PI * 72 / 60 * t));
        settle(2000);
        // The live rate may be off by up to 2 bpm, while the average result must read exactly
        // "72".
        assertEquals(72, Integer.parseInt(text(activity, R.id.tv_heart_rate)), 2);
        assertEquals("72", text(activity, R.id.tv_result_avg_hbr));
        assertTrue(text(activity, R.id.tv_level).length() > 0);
        // The upload is read from the test server's private "accounts" map, keyed by the member's
        // htid; the newest monitor entry must carry value 72.
        List<?> monitors = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(TestServer.server(), "accounts"))
                .get(member.getHtid()), "monitors");
        assertEquals(72, ((JSONObject) monitors.get(monitors.size() - 1)).getIntValue("value"));
    }

    @Test
    public void aStreamWithoutPulseFails() {
        HeartDetectorActivity activity = open();
        // A constant luma of 140 carries no pulse.
        feed(activity, 20, t -> 140);
        settle(300);
        TextSwitcher tip = activity.findViewById(R.id.tv_bottom_tip);
        // The tip is a TextSwitcher, so the failure text may sit in either of its two children.
        assertTrue(((TextView) tip.getChildAt(0)).getText().toString().contains("测量失败")
                || ((TextView) tip.getChildAt(1)).getText().toString().contains("测量失败"));
        // Both result fields stay empty after a failed measurement.
        assertEquals("", text(activity, R.id.tv_heart_rate));
        assertEquals("", text(activity, R.id.tv_result_avg_hbr));
    }
}
