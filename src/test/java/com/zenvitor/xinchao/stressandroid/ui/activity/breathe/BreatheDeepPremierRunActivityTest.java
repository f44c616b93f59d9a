package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** A VIP opens the paid breathing item; a tap downloads its plan and audio, then the session starts on the plan. */
@RunWith(RobolectricTestRunner.class)
public class BreatheDeepPremierRunActivityTest {
    private ActivityController<BreatheDeepPremierRunActivity> controller;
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
    public void vipRunsThePaidPlanAfterItsDownload() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Member member = AppTest.signIn("13800000021");
        TestServer.server().payOrder(AppTest.order(member.getToken(), "801"));
        AppTest.signIn("13800000021");
        MusicHost.start(app);
        listHost = NewBreatheDeepActivityTest.showList(app, 2);
        FragmentActivity host = listHost.get();
        RecyclerView list = host.findViewById(R.id.rv_breathe_deep);
        list.getChildAt(1).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BreatheDeepPremierRunActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(402, open.getIntExtra("deepBreathe", 0));

        controller = Robolectric.buildActivity(BreatheDeepPremierRunActivity.class, open).setup();
        BreatheDeepPremierRunActivity run = controller.get();
        MusicHost.run(app, 1500);
        // the first tap only starts the downloads; their end starts the session
        run.findViewById(R.id.layoutStart).performClick();
        // the downloads take a second on the clock: the start their end makes is then no double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(MusicHost.runUntil(app, () -> (boolean) ReflectionHelpers.getField(run, "allGuideMusicIsDown")
                && ((Number) ReflectionHelpers.getField(run, "taskTime")).longValue() > 0, 20000));
        // the guide audio is down and the session counts the downloaded 39 s plan
        assertEquals(39000L, ((Number) ReflectionHelpers.getField(run, "taskTime")).longValue());
        // the step engine follows the music service's progress: past the start guide and the countdown comes the first inhale
        TextSwitcher step = run.findViewById(R.id.tv_breathe_name);
        // (Robolectric's ViewAnimator shadow keeps its own displayed child: the switcher's children are read)
        assertTrue(MusicHost.runUntil(app, () -> "吸气".contentEquals(((TextView) step.getChildAt(0)).getText())
                || "吸气".contentEquals(((TextView) step.getChildAt(1)).getText()), 15000));
        assertTrue((int) ReflectionHelpers.getField(run, "startIndex") > 0);
        // four minutes chosen in its settings while it runs: the longer plan takes over
        run.findViewById(R.id.tv_breathe_deep_set).performClick();
        NewBreatheDeepActivityTest.chooseMinutes(app, controller, shadowOf(run).getNextStartedActivity(), 4);
        assertEquals(249000L, ((Number) ReflectionHelpers.getField(run, "taskTime")).longValue());
    }

    /** Not a VIP: the paid item shows the pay dialog; paid with coins, the refreshed list opens it. */
    @Test
    public void paidItemOpensOnceBoughtWithCoins() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Member member = AppTest.signIn("13800000121");
        TestServer.server().payOrder(AppTest.order(member.getToken(), "811"));
        AppTest.signIn("13800000121");
        MusicHost.start(app);
        listHost = NewBreatheDeepActivityTest.showList(app, 2);
        FragmentActivity host = listHost.get();
        RecyclerView list = host.findViewById(R.id.rv_breathe_deep);
        AppTest.click(list.getChildAt(1));
        assertNull(shadowOf(host).getNextStartedActivity());
        AppTest.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("newbreathe_vip") != null);
        VipPayDialogFragment dialog = (VipPayDialogFragment) host.getSupportFragmentManager().findFragmentByTag("newbreathe_vip");
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        AppTest.waitFor(() -> "确认支付".equals(AppTest.text(dialogView, "btn_recharge")));

        AppTest.click(dialogView.findViewById(AppTest.id("btn_recharge")));
        assertTrue(MusicHost.runUntil(app, () -> shadowOf(host).peekNextStartedActivity() != null, 15000));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BreatheDeepPremierRunActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(402, open.getIntExtra("deepBreathe", 0));
        assertTrue(open.getBooleanExtra("SHOWTIP", false));
    }

    /** Opened before the item is stored on the phone: the item is fetched and the screen takes its colour. */
    @Test
    public void itemNotYetStoredIsFetchedAndShownInItsColour() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MusicHost.start(app);
        controller = Robolectric.buildActivity(BreatheDeepPremierRunActivity.class,
                new Intent(app, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", 401)).setup();
        BreatheDeepPremierRunActivity run = controller.get();
        View background = run.findViewById(R.id.view_group_breathe_deep_run);
        assertTrue(MusicHost.runUntil(app, () -> background.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) background.getBackground()).getColor() == 0xFF4A7FD4, 15000));
    }
}
