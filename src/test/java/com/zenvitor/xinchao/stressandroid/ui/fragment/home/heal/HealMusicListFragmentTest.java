/*
 * Two Robolectric tests cover the healing-music tab and its player, TreatMusicActivity. The first
 * adds HealMusicListFragment to a bare FragmentActivity and opens the first item's player from the
 * started intent. It checks looping playback and a fading pause through CoreMusicServiceManager
 * under tag 101. The second opens the player directly for id 201, picks a length in its bottom
 * time dialog, and reads the progress text. Both tests start TestServer and MusicHost, then
 * advance with MusicHost.run and runUntil.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.heal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.weigan.loopview.LoopView;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The healing-music tab lists the server's music; a tap opens its player, which plays it in a loop until paused. */
@RunWith(RobolectricTestRunner.class)
public class HealMusicListFragmentTest {

    @Test
    public void listOpensThePlayerWhichLoopsUntilPaused() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = HealMusicListFragment.newInstance();
        // commitNow attaches the fragment at once, so its view can be searched on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_treat_music);
        assertTrue(MusicHost.runUntil(app, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 15000));
        // The server lists three items; the first carries HEAL_ID 201.
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(1080, 100000);
        // Laying the list out in a tall frame makes its rows children, so getChildAt(0) can be
        // clicked.
        list.layout(0, 0, 1080, 100000);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(201, open.getIntExtra("HEAL_ID", 0));

        TreatMusicActivity player = Robolectric.buildActivity(TreatMusicActivity.class, open).setup().get();
        CoreMusicServiceManager music = CoreMusicServiceManager.getInstance();
        // The player for item 201 plays under tag 101, which the later state and length checks
        // use.
        assertTrue(MusicHost.runUntil(app, () -> music.getPlayStateByTag(101), 15000));
        assertEquals("396", ((TextView) player.findViewById(R.id.tv_heal_hz)).getText().toString());
        // The track is 2000 ms long, which is why a 3000 ms run proves that it loops.
        assertEquals(2000, music.getPlayAllTimeByTag(101));
        // the 2 s track loops: it still plays after 3 s
        MusicHost.run(app, 3000);
        assertTrue(music.getPlayStateByTag(101));

        // pause: the music fades out over 2 s, then stops
        player.findViewById(R.id.rl_play_control).performClick();
        // 2500 ms covers the 2 s fade plus a margin before playing is checked to be false.
        MusicHost.run(app, 2500);
        assertFalse(music.getPlayStateByTag(101));
    }

    /** One hour picked in the player's time dialog reads 01:00:00, as the other lengths read. */
    @Test
    public void oneHourPickedInThePlayerReadsAsOneHour() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        TreatMusicActivity player = Robolectric.buildActivity(TreatMusicActivity.class,
                new Intent(app, TreatMusicActivity.class).putExtra("HEAL_ID", 201)).setup().get();
        assertTrue(MusicHost.runUntil(app, () -> CoreMusicServiceManager.getInstance().getPlayStateByTag(101), 15000));
        // a tap of the test before may have left ButterKnife's debounce off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AppTest.click(player.findViewById(R.id.ll_bottom_time));
        // The dialog is shown asynchronously and is polled for up to 5 s by its tag.
        assertTrue(MusicHost.runUntil(app, () -> player.getSupportFragmentManager().findFragmentByTag("heal_bottom_dialog") != null, 5000));
        View dialog = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("heal_bottom_dialog")).getDialog().getWindow().getDecorView();
        // the wheel's fourth entry is one hour
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentPosition(3);
        AppTest.click(dialog.findViewById(R.id.btn_set_time));
        // Confirming writes the chosen length into the player's progress text as HH:mm:ss.
        assertEquals("01:00:00", ((TextView) player.findViewById(R.id.tv_time_progress)).getText().toString());
    }
}
