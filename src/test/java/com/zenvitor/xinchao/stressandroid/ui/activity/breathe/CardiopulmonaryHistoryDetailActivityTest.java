/*
 * Builds a saved report string by feeding HBCalc a synthetic pulse, signs a member in at the test
 * server over HTTP, and then opens the detail screen with that string. The checks compare the
 * shown mood, age and two heart rates with the figures the synthetic frames were made from.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.HBCalc;
import java.time.Duration;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved cardiopulmonary report, opened from the history list, shows the figures it was saved with. */
@RunWith(RobolectricTestRunner.class)
public class CardiopulmonaryHistoryDetailActivityTest {

    /** The savedata a test of a 30 year old at 75 bpm, then 66 bpm paced breathing, leaves on the server. */
    private static String savedata() {
        HBCalc calc = new HBCalc();
        calc.SetAge(30);
        calc.SetSex(2);
        calc.SetHLStart();
        long t = 1_700_000_000_000L;
        double phase = 0;
        // 103 * 30 = 3090 frames at about 30 fps, so roughly 103 s: the first 1200 frames (40 s)
        // pulse at 75 bpm and the rest at 66.
        for (int i = 0; i < 103 * 30; i++) {
            // Called once, at frame 1200, the same frame where the pulse rate drops from 75 to 66.
            if (i == 40 * 30) {
                calc.SetTransFinish();
            }
            // Steps of 33, 33 and 34 ms add up to 100 ms per three frames, so the timestamps keep
            // an exact 30 fps.
            t += i % 3 == 2 ? 34 : 33;
            // The phase grows by bpm / 60 cycles a second, spread over 30 frames: at 75 bpm that
            // is 1.25 / 30 of a cycle per frame, so the brightness peaks every 24 frames.
            phase += (i < 40 * 30 ? 75 : 66) / 60.0 / 30;
            calc.AddFrameData(150 + 2 * Math.sin(2 * Math.PI * phase), t);
            // GetHLData runs once every 30 frames, which is once per second of frames.
            if (i % 30 == 29) {
                calc.GetHLData();
            }
        }
        return JSON.parseObject(calc.GetHLResult(2)).getString("savedata");
    }

    @Test
    public void showsTheSavedReport() throws Exception {
        String base = TestServer.start();
        // signed in at the replacement server, as the history list needs
        OkHttpClient client = new OkHttpClient();
        // The code is requested first so that sentCode can return it for the login below.
        client.newCall(new Request.Builder().url(base + "user/sendVerifyCode")
                .post(new FormBody.Builder().add("mobile", "13800000007").build()).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(base + "user/Login_s2").post(new FormBody.Builder()
                .add("mode", "4").add("mobile", "13800000007").add("code", TestServer.server().sentCode("13800000007")).build())
                .build()).execute().body().string();
        // The member from the login's data field is stored, so the screen finds someone signed in.
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member",
                JSON.parseObject(JSON.parseObject(body).getString("data"), Member.class));

        // the Intent CardiopulmonaryHistoryListActivity builds for a tapped row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardiopulmonaryHistoryDetailActivity.class)
                .putExtra("SAVE", savedata());
        CardiopulmonaryHistoryDetailActivity activity = Robolectric.buildActivity(CardiopulmonaryHistoryDetailActivity.class, intent).setup().get();
        // One second of idling lets the screen's posted work run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("平静", ((TextView) activity.findViewById(R.id.tv_mood)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("75", ((TextView) activity.findViewById(R.id.tv_result_avg_hbr)).getText().toString());
        assertEquals("66", ((TextView) activity.findViewById(R.id.tv_result_equal_avg_hbr)).getText().toString());
    }
}
