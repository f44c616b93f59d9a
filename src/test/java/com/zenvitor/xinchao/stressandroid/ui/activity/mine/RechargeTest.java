/*
 * Runs the heart-coin recharge flow against the test server. The screen loads two goods and a zero
 * balance. Choosing Alipay in the pay sheet hands the server's order string to the payer, which
 * reports failure here, so the balance stays the same. The test then reports the newest order paid
 * through AppTest and opens a new screen to see the balance rise by 6. Finally it follows the
 * history link to a single successful 6-coin entry.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Heart-coin goods, an order that Alipay refuses, the balance and history once it is paid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void alipayRefusesThenThePaidOrderRaisesTheBalance() throws Exception {
        Member member = AppTest.signIn("13800000036");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, open).setup().get();
        RecyclerView goods = recharge.findViewById(id("rv_recharge"));
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        TextView balance = recharge.findViewById(id("tv_balance"));
        // The balance shows two digits before the point, so zero reads 00.00.
        assertEquals("00.00", balance.getText().toString());

        click(recharge.findViewById(id("btn_recharge")));
        waitFor(() -> recharge.getSupportFragmentManager().findFragmentByTag("pay_bottom") != null);
        DialogFragment sheet = (DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag("pay_bottom");
        // rl_aili picks Alipay as the method before rl_buy places the order.
        click(sheet.getDialog().findViewById(id("rl_aili")));
        click(sheet.getDialog().findViewById(id("rl_buy")));
        waitFor(() -> "支付失败".equals(lastToast()));
        // The refusal adds no coins.
        assertEquals("00.00", balance.getText().toString());
        // Alipay was handed the server's order string
        assertTrue(AppTest.payerOrder(recharge).getAlipay().contains("out_trade_no="));

        // the provider's report of the paid order (test-only); the screen reads the balance when opened
        AppTest.payNewestOrder(member.getToken(), "records/heart");
        // A new screen is built, since the balance is read only when the screen opens.
        RechargeActivity again = Robolectric.buildActivity(RechargeActivity.class, open).setup().get();
        TextView newBalance = again.findViewById(id("tv_balance"));
        // Six coins bought, shown with two whole digits as 06.00.
        waitFor(() -> newBalance.getText().toString().equals("06.00"));

        click(again.findViewById(id("tv_purchase_history")));
        // The intent started by the history link is replayed into its own activity.
        RechargeHistoryActivity history = Robolectric.buildActivity(RechargeHistoryActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(id("rv_list"));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("6 心币", text(row(list, 0), "tv_title"));
        // The title gives the coins bought and the purchase column the price paid; here both are
        // 6.
        assertEquals("¥6", text(row(list, 0), "tv_purchase"));
        assertEquals("交易成功", text(row(list, 0), "tv_order_state"));
        // the date and time of the purchase
        assertTrue(text(row(list, 0), "tv_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }
}
