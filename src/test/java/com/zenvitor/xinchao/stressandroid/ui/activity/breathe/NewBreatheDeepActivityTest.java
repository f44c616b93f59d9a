package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weigan.loopview.LoopView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheSetItem;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayOldService;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.BreatheDeepRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.NewBreatheDeepListFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.newbreathe.NewBreatheSetBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.Realm;

import java.io.File;
import java.time.Duration;

import rx.Subscription;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

/** The breathing list opens a free item; its settings (time dialog) are kept; the session then counts down and runs to its finish. */
@RunWith(RobolectricTestRunner.class)
public class NewBreatheDeepActivityTest {
    private ActivityController<NewBreatheDeepActivity> controller;
    private ActivityController<FragmentActivity> listHost;

    /** Leaves the screen as its user does: that stops the music service's progress timer, which would run on into later tests. */
    @After
    public void leave() {
        if (controller != null) {
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
        }
        // the list's host too: its fragment stays on the app's bus until then
        if (listHost != null) {
            listHost.pause().stop().destroy();
        }
    }

    @Test
    public void listOpensTheSessionWhoseSettingsAreKept() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        listHost = showList(app, 1);
        FragmentActivity host = listHost.get();
        RecyclerView list = host.findViewById(R.id.rv_breathe_deep);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NewBreatheDeepActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(401, open.getIntExtra("deepBreathe", 0));

        // settings: the plan and guide audio come down first, then the settings screen opens
        controller = Robolectric.buildActivity(NewBreatheDeepActivity.class, open).setup();
        NewBreatheDeepActivity session = controller.get();
        MusicHost.run(app, 1500);
        session.findViewById(R.id.tv_breathe_deep_set).performClick();
        assertTrue(MusicHost.runUntil(app, () -> shadowOf(session).peekNextStartedActivity() != null, 15000));
        Intent set = shadowOf(session).getNextStartedActivity();
        assertEquals(401, set.getIntExtra("ID", 0));
        // four minutes
        chooseMinutes(app, controller, set, 4);
        BreatheSetItem saved = Realm.getDefaultInstance().where(BreatheSetItem.class).equalTo("id", 401).findFirst();
        assertNotNull(saved);
        assertEquals(3, saved.getmTimePosition());

        // start
        MusicHost.run(app, 1200);
        session.findViewById(R.id.layoutStart).performClick();
        MusicHost.run(app, 1000);
        // the countdown shows; the session counts the four-minute plan
        assertEquals(View.VISIBLE, session.findViewById(R.id.tv_count).getVisibility());
        assertEquals(249000L, ((Number) ReflectionHelpers.getField(session, "taskTime")).longValue());
        // the step engine runs the plan on the service's progress ticks: past the start guide and the countdown comes the first inhale
        TextSwitcher step = session.findViewById(R.id.tv_breathe_name);
        // (Robolectric's ViewAnimator shadow keeps its own displayed child: the switcher's children are read)
        assertTrue(MusicHost.runUntil(app, () -> "吸气".contentEquals(((TextView) step.getChildAt(0)).getText())
                || "吸气".contentEquals(((TextView) step.getChildAt(1)).getText()), 15000));
        assertTrue((int) ReflectionHelpers.getField(session, "startIndex") > 0);
        // on to the finish step (the engine reads the test's clock, one step a progress tick): the finish panel shows.
        // The clock moves by less than the shortest step (3 s), as between a device's ticks: the screen reads the
        // current step when its message runs, and a longer jump lets the engine pass the finish step before that.
        View finish = session.findViewById(R.id.rl_finish_layout);
        for (int i = 0; i < 1200 && finish.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, finish.getVisibility());
        assertEquals("/24组", ((TextView) session.findViewById(R.id.tv_rhythm_tran_white)).getText().toString());
    }

    /** An item without voice guides (no music_guide) gives the session no guide to play. */
    @Test
    public void itemWithoutGuidesHasNoGuidePath() {
        NewDeepBreatheModel item = new NewDeepBreatheModel();
        assertEquals("", item.getCurrentGuidePath(""));
    }

    /** As the session's settings screen ({@code set}) is used: it chooses the minutes in its time dialog and closes, and the session comes back. */
    static void chooseMinutes(Application app, ActivityController<?> session, Intent set, int minutes) throws InterruptedException {
        session.pause();
        ActivityController<BreatheDeepRunSetActivity> setController = Robolectric.buildActivity(BreatheDeepRunSetActivity.class, set).setup();
        BreatheDeepRunSetActivity settings = setController.get();
        MusicHost.run(app, 500);
        settings.findViewById(R.id.ll_choose_time).performClick();
        MusicHost.run(app, 500);
        NewBreatheSetBottomDialogFragment dialog = (NewBreatheSetBottomDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("NEW_BREATHE");
        assertNotNull(dialog);
        ((LoopView) dialog.getDialog().findViewById(R.id.loopView_attention)).setCurrentPosition(minutes - 1);
        dialog.getDialog().findViewById(R.id.btn_set_time).performClick();
        MusicHost.run(app, 500);
        setController.pause();
        session.resume();
        setController.stop().destroy();
    }

    /** The breathing tab in a host screen, its list laid out once it holds at least {@code items} items. */
    static ActivityController<FragmentActivity> showList(Application app, int items) throws InterruptedException {
        ActivityController<FragmentActivity> listHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        listHost.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewBreatheDeepListFragment.newInstance()).commitNow();
        RecyclerView list = listHost.get().findViewById(R.id.rv_breathe_deep);
        assertTrue(MusicHost.runUntil(app, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= items, 15000));
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        return listHost;
    }

    /** A new version of an item's plan is read from its own file, not from the plan recorded before it. */
    @Test
    public void newPlanVersionIsReadFromItsOwnFile() {
        NewDeepBreatheModel item = new NewDeepBreatheModel();
        item.setId(401);
        item.setCurver(1);
        item.setBreath_circle("/media/breath_plan.txt");
        item.getRealPath();
        item.setCurver(2);
        item.setBreath_circle("/media/breath_plan_new.txt");
        assertTrue(item.getRealPath().endsWith("/v2_breath_plan_new"));
    }

    /** An item that has no plan has no plan file, and asking for it does not crash. */
    @Test
    public void itemWithoutPlanHasNoPlanFile() {
        NewDeepBreatheModel item = new NewDeepBreatheModel();
        item.setId(401);
        assertFalse(item.isExist());
    }

    /** In the older breathing list, an item with voice guides still to download shows dimmed, as one not ready to play. */
    @Test
    public void olderListDimsAnItemWhoseGuidesAreNotDownloaded() throws Exception {
        DeepBreatheStudy study = new DeepBreatheStudy();
        study.setId("7");
        study.setCurver(1);
        study.setMusicurl("http://127.0.0.1/media/breath7.wav");
        study.setMusic_guide("[{\"guide_url\":\"http://127.0.0.1/media/breath7_guide.wav\",\"guide_interval\":\"0\"}]");
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(study));
        File main = new File(study.getRealPath());
        assertTrue(main.getParentFile().mkdirs() && main.createNewFile());
        assertEquals(0.5f, olderList().getChildAt(0).findViewById(R.id.img_breathe_deep_list).getAlpha(), 0f);
    }

    /** In the older breathing list, an item with voice guides but no background music ends its download: its progress bar goes. */
    @Test
    public void olderListEndsTheDownloadOfAnItemWithoutBackgroundMusic() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        CommonUtils.getNewBreatheItem(401, null);
        assertTrue(MusicHost.runUntil(app, () -> Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("id", 401).findFirst() != null, 15000));
        NewDeepBreatheModel item = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("id", 401).findFirst();
        DeepBreatheStudy study = new DeepBreatheStudy();
        study.setId("7");
        study.setCurver(1);
        study.setMusicurl(item.getMusicurl());
        study.setMusicurl_etag(item.getMusicurl_etag());
        study.setMusic_guide(item.getMusic_guide());
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(study));
        View tile = olderList().getChildAt(0);
        tile.performClick();
        View progress = tile.findViewById(R.id.progress_breathe_deep_list_download);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(MusicHost.runUntil(app, () -> progress.getVisibility() == View.GONE, 15000));
    }

    /** The old breathing player, once told to stop, answers that nothing plays instead of failing on its released player. */
    @Test
    public void stoppedOldBreathingPlayerSaysNothingPlays() {
        ServiceController<BreathePlayOldService> service = Robolectric.buildService(BreathePlayOldService.class).create();
        // its player refuses calls once released, as on a device
        shadowOf((MediaPlayer) ReflectionHelpers.getField(service.get(), "player")).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        RxBus.getDefault().post("stopBreathePlayService");
        assertFalse(service.get().isPlay());
        service.destroy();
    }

    /** Stopped, played again and then destroyed, the old breathing player leaves the bus it first joined. */
    @Test
    public void replayedOldBreathingPlayerLeavesTheBusAtDestroy() throws InterruptedException {
        ServiceController<BreathePlayOldService> service = Robolectric.buildService(BreathePlayOldService.class).create();
        Subscription first = ReflectionHelpers.getField(service.get(), "controlSubscription");
        RxBus.getDefault().post("stopBreathePlayService");
        // the service's own timer may be posting to the bus just then; the bus hands the stop on from that thread
        for (int i = 0; i < 100 && ReflectionHelpers.getField(service.get(), "player") != null; i++) {
            Thread.sleep(10);
        }
        service.get().play();
        service.destroy();
        assertTrue(first.isUnsubscribed());
    }

    /** A start command swaps the third player for a new one; the old one is released, not left behind. */
    @Test
    public void restartedOldBreathingPlayerReleasesItsSwappedPlayer() {
        ServiceController<BreathePlayOldService> service = Robolectric.buildService(BreathePlayOldService.class).create();
        MediaPlayer first = ReflectionHelpers.getField(service.get(), "player3");
        service.startCommand(0, 1).destroy();
        assertEquals(State.END, shadowOf(first).getState());
    }

    /** The older breathing list (BreatheDeepActivity's) of the stored studies, laid out in a host screen. */
    private RecyclerView olderList() {
        listHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(listHost.get());
        list.setLayoutManager(new LinearLayoutManager(listHost.get()));
        list.setAdapter(new BreatheDeepRecyclerAdapter(listHost.get(), Realm.getDefaultInstance().where(DeepBreatheStudy.class).findAll()));
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        return list;
    }
}
