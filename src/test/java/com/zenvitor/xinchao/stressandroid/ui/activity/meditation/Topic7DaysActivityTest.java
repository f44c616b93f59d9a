/*
 * Tests the seven-day course screen and its lesson adapter under Robolectric. The first test loads
 * course 103 from the test server and lays the list out by hand so that rows exist. It then taps
 * the first lesson's play button and checks that tag 202 plays and that the row shows its lyric
 * line. The next two tests host SevenDaysRecyclerAdapter in a plain activity. One checks lyrics
 * per row, and the other checks that a failed download clears the downloading flag. The last test
 * parses an LRC string with LrcInfo alone.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.meditation.LrcInfo;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClassPos;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.SevenDaysRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/** The seven-day course lists its lessons from the server; a lesson's play button downloads and plays it. */
@RunWith(RobolectricTestRunner.class)
public class Topic7DaysActivityTest {

    @Test
    public void lessonDownloadsAndPlays() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        // as the meditation tab opens a course
        Topic7DaysActivity course = Robolectric.buildActivity(Topic7DaysActivity.class,
                new Intent(app, Topic7DaysActivity.class).putExtra("meditationId", 103)).setup().get();
        RecyclerView days = course.findViewById(R.id.rv_days);
        // A 15 s limit covers the course request; the count is then checked to be exactly 3.
        assertTrue(MusicHost.runUntil(app, () -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0, 15000));
        assertEquals(3, days.getAdapter().getItemCount());
        assertEquals("七日平静课程", ((TextView) course.findViewById(R.id.tv_title)).getText().toString());
        // Under Robolectric the list has no real size, so it is measured and laid out at 1080 by
        // 100000 pixels to bind every row as a child. getChildAt(0) is then the first lesson.
        days.measure(1080, 100000);
        days.layout(0, 0, 1080, 100000);
        assertEquals("第一天：觉察", ((TextView) days.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        CoreMusicServiceManager music = CoreMusicServiceManager.getInstance();
        assertFalse(music.getPlayStateByTag(202));
        // Tapping pps downloads the lesson and then plays it, so the wait allows up to 30 s.
        days.getChildAt(0).findViewById(R.id.pps).performClick();
        assertTrue(MusicHost.runUntil(app, () -> music.getPlayStateByTag(202), 30000));
        // The lesson's clip lasts 1500 ms.
        assertEquals(1500, music.getPlayAllTimeByTag(202));
        // the playing lesson shows its lyric line
        days.getAdapter().notifyItemChanged(0);
        days.layout(0, 0, 1080, 100000);
        assertEquals("留意此刻的感受", ((TextView) days.getChildAt(0).findViewById(R.id.tv_lrc)).getText().toString());
    }

    /** A lesson without lyrics leaves the next lesson its own lyrics. */
    @Test
    public void lessonWithoutLyricsDoesNotShiftTheNextOnes() {
        // A plain activity hosts the adapter, so no course screen or server is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView days = new RecyclerView(activity);
        days.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(days);
        CopyOnWriteArrayList<MeditationClass> lessons = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<MeditationClassPos> positions = new CopyOnWriteArrayList<>();
        // The first lesson has an empty lyric string and the second has one timed line. Each
        // lesson gets its own position object, since setData takes the two lists side by side.
        for (String lyrics : new String[]{"", "[00:00.00]深深吸气"}) {
            MeditationClass lesson = new MeditationClass();
            lesson.setItem_desc(lyrics);
            lessons.add(lesson);
            positions.add(new MeditationClassPos());
        }
        SevenDaysRecyclerAdapter adapter = new SevenDaysRecyclerAdapter("", 1);
        adapter.setData(lessons, positions);
        days.setAdapter(adapter);
        // Idling the main looper lets the list finish its pending layout, so both view holders
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        // The empty lesson shows no lyric, while the second still shows its own line rather than a
        // blank or a neighbour's.
        assertEquals("", ((TextView) days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lrc)).getText().toString());
        assertEquals("深深吸气", ((TextView) days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_lrc)).getText().toString());
    }

    /** A lesson whose download fails ends the download, so the list takes taps again. */
    @Test
    public void failedLessonDownloadEndsTheDownload() throws Exception {
        // The API base is turned into a media path the server does not serve, so the lesson's
        // download fails.
        String media = TestServer.start().replace("/app/v3/", "/media/none.mp3");
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView days = new RecyclerView(activity);
        days.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(days);
        MeditationClass lesson = new MeditationClass();
        lesson.setItem_music(media);
        SevenDaysRecyclerAdapter adapter = new SevenDaysRecyclerAdapter("", 1);
        adapter.setData(new CopyOnWriteArrayList<>(new MeditationClass[]{lesson}),
                new CopyOnWriteArrayList<>(new MeditationClassPos[]{new MeditationClassPos()}));
        days.setAdapter(adapter);
        days.measure(1080, 2000);
        days.layout(0, 0, 1080, 2000);
        days.getChildAt(0).findViewById(R.id.pps).performClick();
        // The flag is already set when the tap returns, before any network result.
        assertTrue(adapter.isDownLoading());
        // It must fall back to false once the failure is handled, within 10 s.
        assertTrue(MusicHost.runUntil(app, () -> !adapter.isDownLoading(), 10000));
    }

    /** A lesson's lyrics as LRC files have them: a title tag, a blank line, a time in whole seconds. */
    @Test
    public void lessonLyricsWithTagsAndWholeSecondsLoad() {
        LrcInfo lyrics = new LrcInfo();
        // The title tag yields no text, the blank line holds nothing, and the last time has no
        // hundredths. At 6000 ms the latest line at or before that time is the one at 5 s, so its
        // text is returned.
        lyrics.loadLrcStr("[ti:第一天：觉察]\n[00:00.00]留意此刻的感受\n\n[00:05]不评判，只觉察");
        assertEquals("不评判，只觉察", lyrics.setTextByTime(6000));
    }
}
