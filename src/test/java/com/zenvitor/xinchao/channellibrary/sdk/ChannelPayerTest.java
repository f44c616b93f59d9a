/*
 * Drives one ChannelPayer through prePay, pay and two choose calls, and collects every pay result
 * its listener reports in results. The prePay code goes to its own list. choose(0) has reported by
 * the time it returns, while choose(1) reports later, so the test polls the main looper for it.
 */
package com.zenvitor.xinchao.channellibrary.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no vendor SDK present, the app's own channel pays with Alipay or WeChat, which refuse. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPayerTest {
    /**
     * Order JSON whose price getPrice must echo, with one object per pay way under the keys alipay
     * and wxpay.
     */
    static final String ORDER = "{\"price\":\"30.00\",\"alipay\":{\"result\":\"app_id=1&biz_content=x\"},"
            + "\"wxpay\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\","
            + "\"timestamp\":\"1\",\"sign\":\"s\"}}";

    final List<Integer> results = new ArrayList<>();

    @Test
    public void ownChannelOrderIsPricedAndEachPayWayRefuses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelPayer payer = new ChannelPayer(activity);
        payer.setXcPayResultListener(results::add);
        List<Integer> preCodes = new ArrayList<>();
        payer.prePay(activity, new HashMap<>(), preCodes::add);
        assertEquals(List.of(1), preCodes);

        payer.pay(activity, ORDER);
        assertEquals("30.00", payer.getPrice());
        assertNull(payer.getUID(activity));

        payer.choose(0);
        assertEquals(List.of(500), results);

        payer.choose(1);
        // Polls for up to 500 × 10 ms, about 5 s, idling the main looper so that the posted result
        // gets delivered.
        for (int i = 0; i < 500 && results.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(500, 500), results);
    }
}
