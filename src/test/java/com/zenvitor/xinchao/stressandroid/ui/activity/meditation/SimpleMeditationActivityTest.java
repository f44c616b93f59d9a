/*
 * Drives the single-meditation player under Robolectric against a local test server. Each test
 * starts the server and the music host, then opens the screen with meditationId 101. It polls with
 * MusicHost.runUntil until the lesson title has arrived. The first test follows a play tap through
 * the download, which is recorded in Realm, to the music manager's state for tag 201, and then
 * lets the clip run out. The second test signs a member in over HTTP and stores it where the app
 * keeps it. It then taps like and reads the server's favourites list.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;

import io.realm.Realm;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meditation player downloads its audio from the server, plays it to its end and shows the time; a like reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class SimpleMeditationActivityTest {

    @Test
    public void downloadsPlaysAndEnds() throws Exception {
        // The server is started before the activity is built, so the screen's request for lesson
        // 101 has something to answer it.
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        // Fetched after the host has started; every play-state check below goes through this one
        // manager.
        CoreMusicServiceManager music = CoreMusicServiceManager.getInstance();
        // as the meditation tab opens it
        SimpleMeditationActivity activity = Robolectric.buildActivity(SimpleMeditationActivity.class,
                new Intent(app, SimpleMeditationActivity.class).putExtra("meditationId", 101)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // runUntil reports whether the condition came true within the limit, here 5 s. Wrapping it
        // in assertTrue makes a timeout fail the test instead of going on with an empty title.
        assertTrue(MusicHost.runUntil(app, () -> title.getText().length() > 0, 5000));
        assertEquals("身体扫描", title.getText().toString());
        // Nothing under tag 201 plays before the tap, so the true state seen later comes from the
        // click.
        assertFalse(music.getPlayStateByTag(201));
        // the server's lesson gives the cover and lyric pages
        ViewPager pages = activity.findViewById(R.id.vp_music_plus);
        // A null adapter counts as not ready rather than throwing; two pages are expected once the
        // lesson is in.
        assertTrue(MusicHost.runUntil(app, () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2, 5000));

        activity.findViewById(R.id.img_play).performClick();
        // The download comes before playback, hence the longer 10 s limit.
        assertTrue(MusicHost.runUntil(app, () -> music.getPlayStateByTag(201), 10000));
        // Half a second more playback so the current position is past zero when it is read.
        MusicHost.run(app, 500);
        // The downloaded file's path is kept on the Realm row with id 101, and that file must
        // exist on disk.
        MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("id", 101).findFirst();
        assertTrue(new File(model.getRealPath()).isFile());
        // The served clip lasts 2000 ms, which the screen formats as 00:02 below.
        assertEquals(2000, music.getPlayAllTimeByTag(201));
        long position = music.getPlayCurrentTimeByTag(201);
        assertTrue(position > 0);
        TextView total = activity.findViewById(R.id.tv_total_time);
        // the screen shows the length once the service reports progress
        MusicHost.runUntil(app, () -> total.getText().length() > 0, 1000);
        assertEquals("00:02", total.getText().toString());

        // played once by default: it stops at its end and goes back to the start
        MusicHost.run(app, 2000);
        assertFalse(music.getPlayStateByTag(201));
        assertEquals(0, music.getPlayCurrentTimeByTag(201));
    }

    @Test
    public void likeIsKeptByTheServer() throws Exception {
        // base is the server's API root; each request path below is appended to it.
        String base = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        // a member signed in by phone, kept as the app keeps it
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(base + "user/sendVerifyCode")
                .post(new FormBody.Builder().add("mobile", "13800000016").build()).build()).execute().close();
        // The test server keeps the code it would have sent, so the test reads it back instead of
        // receiving a message.
        String code = TestServer.server().sentCode("13800000016");
        // Mode 4 with mobile and code logs in by phone; the response's data field holds the member
        // as JSON.
        String login = client.newCall(new Request.Builder().url(base + "user/Login_s2")
                .post(new FormBody.Builder().add("mode", "4").add("mobile", "13800000016").add("code", code).build())
                .build()).execute().body().string();
        Member member = JSON.parseObject(JSON.parseObject(login).getString("data"), Member.class);
        // Stored under "member" as the app stores its own login, so the activity's like request
        // carries this member's token.
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);

        SimpleMeditationActivity activity = Robolectric.buildActivity(SimpleMeditationActivity.class,
                new Intent(app, SimpleMeditationActivity.class).putExtra("meditationId", 101)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(MusicHost.runUntil(app, () -> title.getText().length() > 0, 5000));
        activity.findViewById(R.id.layout_like).performClick();
        // One second for the like request to reach the server before the list is read.
        MusicHost.run(app, 1000);

        // Page 0 of the favourites, read with the member's token header; it must hold exactly the
        // liked lesson 101.
        String favourites = client.newCall(new Request.Builder().url(base + "stress/meditation/getCollection?p=0")
                .header("token", member.getToken()).build()).execute().body().string();
        JSONArray list = JSON.parseObject(favourites).getJSONArray("data");
        assertEquals(1, list.size());
        assertEquals(101, list.getJSONObject(0).getIntValue("id"));
    }
}
