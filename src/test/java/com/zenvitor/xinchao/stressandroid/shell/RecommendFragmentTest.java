/*
 * Checks the recommend page inside MainActivity. It must fill from the server's feed and cache
 * that feed, show the cached feed when the server cannot be reached, and keep group headers on
 * timeline rows that are bound again. A healing tile tapped with no feed at all must raise the
 * no-network toast. recommend finds the page's view through the home fragments' child managers.
 * Tests that cut the connection set the API base to an unreachable address and restore the server
 * in finally.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.RecommendFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Before
    public void setUp() {
        ShellRun.host();
        ShellRun.agreed();
    }

    @After
    public void tearDown() {
        ShellRun.rearm();
    }

    /**
     * Searches each top-level fragment's children for the page. If no RecommendFragment exists, it
     * fails the test at once with an AssertionError instead of returning null.
     */
    private static View recommend(MainActivity main) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no RecommendFragment");
    }

    /** The feed from `index` fills the timeline and the two healing tiles. */
    @Test
    public void feedComesFromTheServer() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        run(3000);
        View page = recommend(main);
        assertEquals("森林晨曦", ((TextView) page.findViewById(R.id.tv_heal_1)).getText().toString());
        assertEquals("海浪", ((TextView) page.findViewById(R.id.tv_heal_2)).getText().toString());
        // only the paid one carries the VIP mark
        assertEquals(View.GONE, page.findViewById(R.id.iv_heal_vip_1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_heal_vip_2).getVisibility());
        RecyclerView timeline = page.findViewById(R.id.rv_recommend);
        // The timeline only has to be non-empty. The feed must also be saved under
        // cache_recommend, the copy that is shown when the server is missing.
        assertTrue(timeline.getAdapter().getItemCount() > 0);
        assertNotNull(BaseApplicationLike.getInstance().appPreferences.getString("cache_recommend", null));

        // The 1500 ms run covers the work between the tile click and the start of
        // TreatMusicActivity.
        page.findViewById(R.id.rl_heal_1).performClick();
        run(1500);
        assertEquals(TreatMusicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A group's first row keeps its header when it is bound again, as after scrolling back to it. */
    @Test
    public void reboundFirstRowsKeepTheirHeaders() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        run(3000);
        RecyclerView timeline = recommend(main).findViewById(R.id.rv_recommend);
        // focus rows come first: 专注 · 雨声, then 4-6 呼吸 and 七日平静课程 under 练习
        timeline.getAdapter().notifyItemChanged(0);
        timeline.getAdapter().notifyItemChanged(1);
        run(500);
        TextView focus = timeline.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        TextView training = timeline.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, training.getVisibility());
        assertEquals("练习", training.getText().toString());
        assertEquals(View.VISIBLE, focus.getVisibility());
        assertEquals("专注", focus.getText().toString());
    }

    @Test
    public void withoutTheServerTheLastFeedIsShown() {
        // The first opening, with the server up, stores the feed in cache_recommend. The second
        // opening, with the server unreachable, must show that cached feed and keep the no-network
        // view hidden.
        ShellRun.openMain(new Intent());
        run(3000);
        System.setProperty("stress.api.base", "http://127.0.0.1:9/app/v3/");
        try {
            MainActivity main = ShellRun.openMain(new Intent()).get();
            run(3000);
            View page = recommend(main);
            assertEquals("森林晨曦", ((TextView) page.findViewById(R.id.tv_heal_1)).getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.ll_not_network).getVisibility());
        } finally {
            TestServer.start();
        }
    }

    /** No server and no feed cached yet: a tap on a healing tile tells that the network is missing. */
    @Test
    public void healTileTappedWithoutAnyFeedShowsTheNetworkTip() {
        // The address is set before MainActivity opens, so this test never fetches or caches a
        // feed. The toast is read right after the click, with no run in between.
        System.setProperty("stress.api.base", "http://127.0.0.1:9/app/v3/");
        try {
            MainActivity main = ShellRun.openMain(new Intent()).get();
            run(3000);
            recommend(main).findViewById(R.id.rl_heal_1).performClick();
            assertEquals(main.getString(R.string.str_no_internet_tip), TestApp.toastText());
        } finally {
            TestServer.start();
        }
    }
}
