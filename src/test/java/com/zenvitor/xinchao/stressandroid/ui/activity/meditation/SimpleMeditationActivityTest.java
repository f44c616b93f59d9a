package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;

import io.realm.Realm;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the meditation player downloads its audio from the server, plays it to its end and shows the time. */
@RunWith(RobolectricTestRunner.class)
public class SimpleMeditationActivityTest {

    @Test
    public void downloadsPlaysAndEnds() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        CoreMusicServiceManager music = CoreMusicServiceManager.getInstance();
        // as the meditation tab opens it
        SimpleMeditationActivity activity = Robolectric.buildActivity(SimpleMeditationActivity.class,
                new Intent(app, SimpleMeditationActivity.class).putExtra("meditationId", 101)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(MusicHost.runUntil(app, () -> title.getText().length() > 0, 5000));
        assertEquals("身体扫描", title.getText().toString());
        assertFalse(music.getPlayStateByTag(201));

        activity.findViewById(R.id.img_play).performClick();
        assertTrue(MusicHost.runUntil(app, () -> music.getPlayStateByTag(201), 10000));
        MusicHost.run(app, 500);
        MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("id", 101).findFirst();
        assertTrue(new File(model.getRealPath()).isFile());
        assertEquals(2000, music.getPlayAllTimeByTag(201));
        long position = music.getPlayCurrentTimeByTag(201);
        assertTrue(position > 0);
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.tv_total_time)).getText().toString());

        // played once by default: it stops at its end and goes back to the start
        MusicHost.run(app, 2000);
        assertFalse(music.getPlayStateByTag(201));
        assertEquals(0, music.getPlayCurrentTimeByTag(201));
    }
}
