/*
 * Hosts LrcFragment and ImageFragment in a bare FragmentActivity and checks their views after a
 * synchronous commitNow. The test instance subscribes to MainThreadBus to record the targets of
 * SmoothToTabModel events, and is registered only around the click that posts one. The cover page
 * tests pass lyrics in two timestamp forms. One checks that the view is built; the other checks
 * that, after 2000 is posted on the bus, the switcher shows the words of the line reached.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Subscribe;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lyrics page of the meditation player shows the text and turns back to the cover page. */
@RunWith(RobolectricTestRunner.class)
public class LrcFragmentTest {
    /**
     * onTab fills this list while the test is registered on the bus; if it stays empty, no tab
     * event arrived.
     */
    private final List<Integer> targets = new ArrayList<>();

    /**
     * Otto finds this handler by its annotation and its SmoothToTabModel parameter type.
     */
    @Subscribe
    public void onTab(SmoothToTabModel model) {
        targets.add(model.getTarget());
    }

    @Test
    public void showsTheDescriptionAndAsksForTheOtherPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = LrcFragment.newInstance("[00:01.00]Breathe in\n[00:04.00]Breathe out", "Body scan");
        // commitNow attaches the fragment at once, so getView is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Body scan", ((TextView) fragment.getView().findViewById(R.id.tv_introduce)).getText().toString());

        // The test registers only after the view is built, so only events from the click below are
        // recorded.
        MainThreadBus.getInstance().register(this);
        fragment.getView().findViewById(R.id.ll).performClick();
        // The looper is idled so that events posted to the main thread are delivered before
        // targets is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), targets);
        MainThreadBus.getInstance().unregister(this);
    }

    @Test
    public void coverPageOpensWithLyricsTimedInWholeSeconds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The cover is an empty first argument and the lyrics are stamped mm:ss without
        // hundredths; the view must still be built.
        Fragment fragment = ImageFragment.newInstance("", "[00:01]Breathe in\n[00:04]Breathe out", "Body scan");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.getView());
    }

    @Test
    public void coverPageShowsTheWordsOfALyricLineWithTwoTimes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first line carries two stamps, 1 s and 9 s. After 2000 is posted, the switcher must
        // show only that line's words, with both stamps removed.
        Fragment fragment = ImageFragment.newInstance("", "[00:01.00][00:09.00]Breathe in\n[00:04.00]Breathe out", "Body scan");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        MainThreadBus.getInstance().post(2000);
        shadowOf(Looper.getMainLooper()).idle();
        TextSwitcher lyrics = fragment.getView().findViewById(R.id.ts_lrc);
        assertEquals("Breathe in", ((TextView) lyrics.getCurrentView()).getText().toString());
    }
}
