/*
 * A single Robolectric test follows the meditation tab from list to player. It adds
 * MeditationFragment to a bare FragmentActivity, waits for the server's tags and picks, and taps
 * the first tag. It builds MeditationListActivity from the started intent and polls itemsOf until
 * its list fills, then taps the first meditation and checks the player intent. TestServer and
 * MusicHost are started first, and runUntil waits with a millisecond limit.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import static org.junit.Assert.assertEquals;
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
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.MeditationListActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meditation tab shows the server's tags and picks; a tag lists its meditations, and one opens its player. */
@RunWith(RobolectricTestRunner.class)
public class MeditationFragmentTest {

    @Test
    public void tabTagListAndPlayer() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = MeditationFragment.newInstance();
        // commitNow attaches the fragment at once, so getView() can be searched straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView tags = tab.getView().findViewById(R.id.rv_meditation_tags);
        RecyclerView recommended = tab.getView().findViewById(R.id.rv_meditation_recommend);
        // Tags and picks load from the server; once tags appear, both lists are expected to hold
        // two items.
        assertTrue(MusicHost.runUntil(app, () -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0, 15000));
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals(2, recommended.getAdapter().getItemCount());
        // tv_1 shows the first tag's name, 助眠.
        assertEquals("助眠", ((TextView) tab.getView().findViewById(R.id.tv_1)).getText().toString());

        // a tag opens the list of its meditations
        tags.measure(1080, 1000);
        // Without measure and layout, the list has no child rows and getChildAt(0) would be null.
        tags.layout(0, 0, 1080, 1000);
        tags.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The first tag has id 1, which the list screen receives as TAG_ID.
        assertEquals(1, open.getIntExtra("TAG_ID", 0));
        MeditationListActivity listScreen = Robolectric.buildActivity(MeditationListActivity.class, open).setup().get();
        assertTrue(MusicHost.runUntil(app, () -> itemsOf(listScreen) > 0, 15000));
        // The meditation list sits inside the vp view, so it is searched from there.
        RecyclerView items = listScreen.findViewById(R.id.vp).findViewById(R.id.rv_music_plus);
        assertEquals(2, items.getAdapter().getItemCount());

        // a meditation opens its player
        items.measure(1080, 100000);
        // A tall frame lets every row be laid out before the first one is clicked.
        items.layout(0, 0, 1080, 100000);
        items.getChildAt(0).performClick();
        Intent player = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(SimpleMeditationActivity.class.getName(), player.getComponent().getClassName());
        // The first meditation in tag 1 is 101, passed to the player as meditationId.
        assertEquals(101, player.getIntExtra("meditationId", 0));
    }

    /**
     * Returns 0 while the list or its adapter is still missing, so runUntil keeps polling instead
     * of failing on a null.
     */
    private static int itemsOf(MeditationListActivity screen) {
        RecyclerView items = screen.findViewById(R.id.vp).findViewById(R.id.rv_music_plus);
        return items == null || items.getAdapter() == null ? 0 : items.getAdapter().getItemCount();
    }
}
