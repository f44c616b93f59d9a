/*
 * Three Robolectric tests cover the focus timer. The first adds AttentionListFragment to a bare
 * FragmentActivity, taps the first server item, builds AttentionActivity from the started intent,
 * and follows download, playback and countdown. The second checks a bare AttentionModel. The third
 * opens AttentionActivity from an id alone. The server-backed tests call TestServer.start() and
 * MusicHost.start(app) first, then advance time with MusicHost.run and runUntil; runUntil takes a
 * millisecond limit and its boolean result is asserted.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The focus-timer tab opens a focus session; starting it plays its sound and counts the 25 minutes down. */
@RunWith(RobolectricTestRunner.class)
public class AttentionListFragmentTest {

    @Test
    public void startedFocusPlaysAndCountsDown() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = AttentionListFragment.newInstance();
        // commitNow attaches the fragment at once, so getView() is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_attention);
        // The list fills from the server; it is polled for up to 15 s before the count is checked.
        assertTrue(MusicHost.runUntil(app, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 15000));
        assertEquals(2, list.getAdapter().getItemCount());
        // A 1080 by 100000 frame lays the rows out as children; without this, getChildAt(0) would
        // find no row to click.
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The first item's id, 301, is also the tag its sound plays under in getPlayStateByTag.
        assertEquals(301, open.getIntExtra("attentionId", 0));

        AttentionActivity focus = Robolectric.buildActivity(AttentionActivity.class, open).setup().get();
        CoreMusicServiceManager music = CoreMusicServiceManager.getInstance();
        TextView minutes = focus.findViewById(R.id.leftColorFulTextView);
        TextView seconds = focus.findViewById(R.id.rightColorFulTextView);
        TextView start = focus.findViewById(R.id.tv_attention_start);
        // One second lets the screen load before the starting time of 25:00 is read.
        MusicHost.run(app, 1000);
        assertEquals("25:00", minutes.getText() + ":" + seconds.getText());

        // the first tap downloads the sound, then the focus round starts
        start.performClick();
        // The sound download comes before playback, so this wait allows up to 60 s.
        assertTrue(MusicHost.runUntil(app, () -> music.getPlayStateByTag(301), 60000));
        assertTrue(MusicHost.runUntil(app, () -> "放弃".contentEquals(start.getText()), 30000));
        // Once a second has passed from 25:00, the minutes field reads 24; playing is then
        // rechecked to be sure the sound didn't stop.
        assertTrue(MusicHost.runUntil(app, () -> "24".contentEquals(minutes.getText()), 60000));
        assertTrue(music.getPlayStateByTag(301));
    }

    @Test
    public void focusWithoutMusicHasNoFileToPlay() {
        AttentionModel silent = new AttentionModel();
        silent.setId(399);
        // A model with only an id set has no music: its real path is empty and no file exists.
        assertEquals("", silent.getRealPath());
        assertFalse(silent.isExist());
    }

    /** Opened for an item not stored yet (as a message or the VIP centre opens it): the item is fetched and shown. */
    @Test
    public void focusOpensForAnItemNotStoredYet() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        AttentionActivity focus = Robolectric.buildActivity(AttentionActivity.class,
                new Intent(app, AttentionActivity.class).putExtra("attentionId", 301)).setup().get();
        TextView title = focus.findViewById(R.id.tv_title);
        // The title only appears after the item is fetched from the server, so it is polled for up
        // to 15 s.
        assertTrue(MusicHost.runUntil(app, () -> "专注 · 雨声".contentEquals(title.getText()), 15000));
    }
}
