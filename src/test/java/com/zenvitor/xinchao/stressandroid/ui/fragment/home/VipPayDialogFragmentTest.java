/*
 * Two Robolectric tests drive VipPayDialogFragment against TestServer. The first opens it from a
 * NewsActivity message row with no coins, follows its recharge button, pays a test order, then
 * returns and pays. The second starts MainActivity with link extras for a member who already has
 * coins. Both poll with waitFor for the button text, the 购买成功 toast and the start of
 * SimpleMeditationActivity. The dialog is looked up by fragment tag, "recommend_vip" from news and
 * "meditation_vip" from the link, and its views are read from its window's decor view.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.text;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A paid item without coins leads to the recharge; with coins payFunc unlocks it and it opens. */
@RunWith(RobolectricTestRunner.class)
public class VipPayDialogFragmentTest {

    @Test
    public void notEnoughCoinsLeadsToRechargeThenCoinsUnlockTheItem() throws Exception {
        Member member = AppTest.signIn("13800000037");
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup();
        NewsActivity news = controller.get();
        RecyclerView list = news.findViewById(id("rv_news"));
        // The adapter fills asynchronously; the test waits until both messages are listed before
        // tapping row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // message 1002 names the paid meditation 102 (6 coins)
        click(row(list, 1));
        // The dialog is added asynchronously, so the test waits for the tag before casting.
        waitFor(() -> news.getSupportFragmentManager().findFragmentByTag("recommend_vip") != null);
        VipPayDialogFragment dialog = (VipPayDialogFragment) news.getSupportFragmentManager().findFragmentByTag("recommend_vip");
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        // With no coins the button offers recharge instead of payment.
        assertEquals("余额不足，去充值", text(dialogView, "btn_recharge"));
        click(dialogView.findViewById(id("btn_recharge")));
        // This intent is reused below to build RechargeActivity itself.
        Intent recharge = shadowOf(news).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertTrue(recharge.getBooleanExtra("NEEDBACK", false));

        // the coins arrive (test-only paid order); the recharge screen flushes the member
        TestServer.server().payOrder(AppTest.order(member.getToken(), "811"));
        // The news activity is paused while the recharge screen runs and resumed afterwards. The
        // dialog's button then reads 确认支付.
        controller.pause();
        Robolectric.buildActivity(RechargeActivity.class, recharge).setup();
        // heart_num is a string, so it is parsed and formatted with 00.00; 6 coins gives "06.00",
        // whether the string holds "6" or "6.0".
        waitFor(() -> "06.00".equals(new java.text.DecimalFormat("00.00").format(
                Double.parseDouble(BaseApplicationLike.getInstance().getMember().getHeart_num()))));
        controller.resume();
        waitFor(() -> "确认支付".equals(text(dialogView, "btn_recharge")));
        click(dialogView.findViewById(id("btn_recharge")));
        waitFor(() -> "购买成功".equals(lastToast()));
        // Paying spends the 6 coins the item costs: 6 − 6 leaves 0.
        waitFor(() -> Double.parseDouble(BaseApplicationLike.getInstance().getMember().getHeart_num()) == 0);

        // The dialog is dismissed and the looper idled so the removal runs. Clearing started
        // activities means the later peek sees only the launch from the next tap.
        dialog.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(news).clearNextStartedActivities();
        // The row is now unlocked, so the same tap opens the player instead of the pay dialog.
        click(row(list, 1));
        waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        assertEquals(SimpleMeditationActivity.class.getName(),
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidLinkIsUnlockedWithCoinsAndTheItemReopens() throws Exception {
        Member member = AppTest.signIn("13800000137");
        // Paying order 811 before any screen is built means the member already holds coins when
        // the dialog appears.
        TestServer.server().payOrder(AppTest.order(member.getToken(), "811"));
        MusicHost.start(RuntimeEnvironment.getApplication());
        BaseApplicationLike.getInstance().setAppKilled(false);
        // the user agreed on an earlier start; the launch screen shows before the link is routed
        TestApp.agreed();
        // These settings are applied before MainActivity is built, because setup() runs its
        // creation straight away.
        CommonUtils.setHomeOnClick(false);
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        // a link to the paid meditation 102, as a push or the xinchao scheme hands it to MainActivity
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("LINK", "a35d832c9e6299871c75ece68b58d20e").putExtra("TYPE", 24).putExtra("ID", 102)).setup().get();
        View skip = main.findViewById(id("tv_skip_timer"));
        // Each poll taps the launch screen's skip view once it is visible and clickable; the loop
        // ends when the meditation_vip dialog exists.
        waitFor(() -> {
            if (skip.getVisibility() == View.VISIBLE && skip.isClickable()) {
                skip.performClick();
            }
            return main.getSupportFragmentManager().findFragmentByTag("meditation_vip") != null;
        });
        VipPayDialogFragment dialog = (VipPayDialogFragment) main.getSupportFragmentManager().findFragmentByTag("meditation_vip");
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        // With coins already held, the button reaches 确认支付 without a detour to recharge.
        waitFor(() -> "确认支付".equals(text(dialogView, "btn_recharge")));

        click(dialogView.findViewById(id("btn_recharge")));
        waitFor(() -> "购买成功".equals(lastToast()));
        // the refreshed recommend tab finds the item unlocked and checkNeedJump opens it
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && SimpleMeditationActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        // peekNextStartedActivity leaves the intent queued, so this call returns the same
        // SimpleMeditationActivity intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("SHOWTIP", false));
        assertEquals(102, opened.getIntExtra("meditationId", 0));
    }
}
