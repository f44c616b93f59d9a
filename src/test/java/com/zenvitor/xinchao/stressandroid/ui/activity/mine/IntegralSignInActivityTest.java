/*
 * Exercises the points centre end to end against the test server. Before each test a member signs
 * in with a random phone number, so earlier tests' points and sign-ins are normally not carried
 * over. openCentre sets the screen up and waits for the gift list as the sign that its data has
 * loaded. Tests tap views found by name, wait for dialogs by fragment tag and read texts through
 * the AppTest helpers. Pausing and resuming the controller makes the screen refresh its task
 * lists.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.text;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The points centre - signing in, the history, the rules, task points and gifts. */
@RunWith(RobolectricTestRunner.class)
public class IntegralSignInActivityTest {
    /**
     * One intent is shared by every activity built in a test, so the second centre opens exactly
     * like the first.
     */
    private final Intent open = new Intent(RuntimeEnvironment.getApplication(), IntegralSignInActivity.class);

    @Before
    public void signIn() throws Exception {
        // (int)(Math.random() * 999) runs from 0 to 998, giving suffixes 4000 to 4998. Each test
        // therefore usually gets a new member.
        AppTest.signIn("1380000" + (4000 + (int) (Math.random() * 999)));
    }

    private IntegralSignInActivity openCentre(ActivityController<IntegralSignInActivity> controller) throws Exception {
        IntegralSignInActivity centre = controller.setup().get();
        RecyclerView gifts = centre.findViewById(id("rv_gifts"));
        // The gift list is filled by the centre's request, so a non-empty adapter shows the screen
        // has loaded.
        waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        return centre;
    }

    @Test
    public void signingInAwardsPointsShownInTheHistory() throws Exception {
        IntegralSignInActivity centre = openCentre(Robolectric.buildActivity(IntegralSignInActivity.class, open));
        // Signing in once awards 5 points and starts a one-day streak.
        click(centre.findViewById(id("rl_simple_integral")));
        // The award dialog appears under the tag "integral" only after the server answers, hence
        // the wait.
        waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("integral") != null);
        DialogFragment award = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("integral");
        assertEquals("5", text(award.getDialog().getWindow().getDecorView(), "tv_award_integral"));
        assertEquals("5", text(centre.getWindow().getDecorView(), "tv_integral"));
        assertEquals("已连续签到1天", text(centre.getWindow().getDecorView(), "tv_sign_in_days"));

        click(centre.findViewById(id("ll_integral")));
        // Robolectric does not launch the next activity itself, so the started intent is replayed
        // into a new controller.
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView history = detail.findViewById(id("rv_integral_his"));
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        // The single history entry is the 5 points from signing in.
        assertEquals("+5", text(row(history, 0), "tv_his_integral"));

        click(centre.findViewById(id("tv_rule")));
        IntegralRuleActivity rules = Robolectric.buildActivity(IntegralRuleActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(() -> "积分规则".equals(text(rules.getWindow().getDecorView(), "tv_title")));
    }

    @Test
    public void alreadySignedTodayShowsTheStreakInsteadOfTheButton() throws Exception {
        IntegralSignInActivity centre = openCentre(Robolectric.buildActivity(IntegralSignInActivity.class, open));
        click(centre.findViewById(id("rl_simple_integral")));
        waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("integral") != null);

        // A second centre opened after signing in finds the day already done.
        IntegralSignInActivity again = openCentre(Robolectric.buildActivity(IntegralSignInActivity.class, open));
        assertEquals(View.GONE, again.findViewById(id("rl_simple_integral")).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(id("rl_sign_in_day")).getVisibility());
    }

    @Test
    public void finishedPlayTaskIsClaimedButAGiftBeyondThePointsIsNotExchanged() throws Exception {
        ActivityController<IntegralSignInActivity> controller = Robolectric.buildActivity(IntegralSignInActivity.class, open);
        IntegralSignInActivity centre = openCentre(controller);
        RecyclerView tasks = centre.findViewById(id("rv_daily_task"));
        // Row 0 of the daily tasks is the play task, still not done.
        assertEquals("做任务", text(row(tasks, 0), "tv_task_status"));

        // a meditation player reports 30 s, then 120 s, of the "one meditation" task (60 s each)
        IntegralTaskManager.getInstance().completeTaskItem(centre, 24, 102, "", 30, false);
        // 30 s is short of the 60 s the task needs, so after idling the looper no task dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(centre.getSupportFragmentManager().findFragmentByTag("task"));
        // 120 s passes the 60 s mark, so the task completes and its dialog appears under the tag
        // "task".
        IntegralTaskManager.getInstance().completeTaskItem(centre, 24, 102, "", 120, false);
        waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("task") != null);
        // Pausing and resuming refreshes the centre, so the row turns claimable.
        controller.pause().resume();
        waitFor(() -> "领积分".equals(text(row(tasks, 0), "tv_task_status")));
        click(row(tasks, 0));
        // This member has not signed in within this test, so the total of 10 is the task's award
        // alone.
        waitFor(() -> "10".equals(text(centre.getWindow().getDecorView(), "tv_integral")));

        RecyclerView gifts = centre.findViewById(id("rv_gifts"));
        // The first gift costs more than 10 points, so its dialog reports that points are short.
        click(row(gifts, 0).findViewById(id("tv_exchange_gift")));
        waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("exchange") != null);
        DialogFragment exchange = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("exchange");
        View dialog = exchange.getDialog().getWindow().getDecorView();
        assertEquals("积分不足", text(dialog, "tv_exchange_status"));
        // The toast is compared before and after the tap: a refused exchange shows no new toast,
        // and the balance stays at 10.
        String toastBefore = lastToast();
        click(dialog.findViewById(id("rl_exchange")));
        assertEquals(toastBefore, lastToast());
        assertEquals("10", text(centre.getWindow().getDecorView(), "tv_integral"));

        // the profile screen completes its own advanced task only; in the advanced list a done task is claimed
        BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", false);
        // The task is completed by name, with zero type, id and time.
        IntegralTaskManager.getInstance().completeTaskItem(centre, 0, 0, "PERFECT_INFORMATION", 0, false);
        waitFor(() -> BaseApplicationLike.getInstance().appPreferences.getBoolean("needReloadSignInData", false));
        controller.pause().resume();
        RecyclerView advanced = centre.findViewById(id("rv_task_award"));
        waitFor(() -> "领积分".equals(text(row(advanced, 0), "tv_task_status")));
        // Rows 1 and 2 stay undone, so the completion touched only its own task.
        assertEquals("做任务", text(row(advanced, 1), "tv_task_status"));
        assertEquals("做任务", text(row(advanced, 2), "tv_task_status"));
        click(row(advanced, 0));
        // Claiming the advanced task adds 30, from 10 to 40.
        waitFor(() -> "40".equals(text(centre.getWindow().getDecorView(), "tv_integral")));
    }
}

