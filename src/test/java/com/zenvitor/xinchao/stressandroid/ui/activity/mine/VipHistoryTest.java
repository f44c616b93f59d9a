/*
 * Checks the VIP order history and the cancelling of the monthly subscription against the test
 * server. Two orders are placed for the member and only the second is paid, so the history shows
 * one success and one failure. The subscription screen then cancels through its confirm dialog. A
 * fresh instance of that screen must show no subscription and hide its button.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.text;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VIP purchase history and the auto-renewal's cancellation. */
@RunWith(RobolectricTestRunner.class)
public class VipHistoryTest {

    @Test
    public void paidOrderIsListedAndRenewalIsCancelledOnce() throws Exception {
        Member member = AppTest.signIn("13800000035");
        // Order 802 is left unpaid. Order 801 is created after it and paid at once through the
        // server.
        AppTest.order(member.getToken(), "802");
        TestServer.server().payOrder(AppTest.order(member.getToken(), "801"));

        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        click(center.findViewById(id("tv_purchase_history")));
        Intent next = shadowOf(center).getNextStartedActivity();
        VipBuyHistoryActivity history = Robolectric.buildActivity(VipBuyHistoryActivity.class, next).setup().get();
        RecyclerView list = history.findViewById(id("rv_buy"));
        // Row 0 holds the paid order 801 and row 1 the unpaid 802, so the order created later is
        // listed first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("连续包月", text(row(list, 0), "tv_title"));
        assertEquals("交易成功", text(row(list, 0), "tv_order_state"));
        // the date and time of the purchase
        assertTrue(text(row(list, 0), "tv_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("交易失败", text(row(list, 1), "tv_order_state"));

        // Opened from an explicit Intent, not through a tap on the centre.
        SubscriptionManageActivity manage = Robolectric.buildActivity(SubscriptionManageActivity.class,
                new Intent(center, SubscriptionManageActivity.class)).setup().get();
        TextView name = manage.findViewById(id("tv_subscription_name"));
        waitFor(() -> name.getText().toString().equals("已开通星眠会员【连续包月】项目"));
        View button = manage.findViewById(id("btn_manager"));
        click(button);
        // The confirm dialog is found by its tag, subscription, once its commit has run.
        waitFor(() -> manage.getSupportFragmentManager().findFragmentByTag("subscription") != null);
        DialogFragment dialog = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("subscription");
        assertEquals("是否取消连续包月项目？", text(dialog.getDialog().getWindow().getDecorView(), "tv_title"));
        click(dialog.getDialog().findViewById(id("tv_sure")));
        waitFor(() -> "已提交申请取消连续包月".equals(lastToast()));
        // Once the request is accepted the manage button is disabled, which is the "once" in the
        // test name.
        assertFalse(button.isEnabled());

        // A second instance loads its state again, which shows the cancellation was stored and not
        // only displayed.
        SubscriptionManageActivity again = Robolectric.buildActivity(SubscriptionManageActivity.class,
                new Intent(center, SubscriptionManageActivity.class)).setup().get();
        waitFor(() -> again.findViewById(id("btn_manager")).getVisibility() == View.GONE);
        assertEquals("没有开通星眠会员【连续订阅】项目", text(again.getWindow().getDecorView(), "tv_subscription_name"));
    }
}
