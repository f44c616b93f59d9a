/*
 * Walks a member through the VIP centre: the goods list, the pay-way sheet, and a failed payment
 * that leaves the member non-VIP. Then a payment is recorded on the server, and the screen picks
 * it up on resume. AppTest supplies the sign-in, waits and taps, and the hooks that read the
 * payer's order and mark the newest order paid.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** VIP goods, an order, the pay-way sheet; the pay stand-in refuses; a paid order shows VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Test
    public void orderIsRefusedByThePayWayAndVipShowsOncePaid() throws Exception {
        Member member = AppTest.signIn("13800000034");
        ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).setup();
        VipCenterActivity activity = controller.get();
        RecyclerView goods = activity.findViewById(id("rv_vip"));
        // Two goods rows are expected; the second, at index 1, is the yearly one checked at the
        // end.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        TextView vipTime = activity.findViewById(id("tv_vip_time"));
        assertEquals("未开通会员", vipTime.getText().toString());

        click(activity.findViewById(id("btn_bottom_pay")));
        // The sheet is a fragment tagged pay, so waiting on the tag covers its asynchronous
        // commit.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("pay") != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay");
        click(sheet.getDialog().findViewById(id("rl_buy")));
        waitFor(() -> "支付失败".equals(lastToast()));
        // The failed payment must leave is_vip at 0 on the cached member.
        assertEquals(0, BaseApplicationLike.getInstance().getMember().getIs_vip());
        // WeChat Pay was handed the server's request for the order
        assertTrue(AppTest.payerOrder(activity).getWxpay().get("prepayid").startsWith("wx"));

        // the provider's report of a paid order (test-only); the screen flushes the member on return
        AppTest.payNewestOrder(member.getToken(), "records/member");
        // Pausing and resuming re-runs the screen's resume work, which fetches the member again.
        controller.pause().resume();
        waitFor(() -> BaseApplicationLike.getInstance().getMember().getIs_vip() == 1);
        assertTrue(vipTime.getText().toString().endsWith("到期 连续订阅"));
        // the year's goods has no first-month price: its own price shows
        click(AppTest.row(goods, 1));
        // The pay button's label follows the selected row, so it is read again after the tap.
        assertEquals("¥168 续费会员", ((TextView) activity.findViewById(id("btn_bottom_pay"))).getText().toString());
    }
}
