/*
 * Checks the purchase history. A member signed in through AppTest pays a heart-coin order and
 * spends coins on meditation 102 through the payFunc API. The screen then lists that one item, and
 * a tap on its row starts SimpleMeditationActivity with that id.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.text;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Items bought with heart coins are listed and reopen. */
@RunWith(RobolectricTestRunner.class)
public class BuyHistoryActivityTest {

    @Test
    public void boughtMeditationIsListedAndReopens() throws Exception {
        Member member = AppTest.signIn("13800000038");
        // Order 811 is marked paid on the server, giving the member coins to spend.
        TestServer.server().payOrder(AppTest.order(member.getToken(), "811"));
        // func_type 24 with func_id 102 buys meditation 102; the test requires status 1 from the
        // server.
        assertEquals(1, AppTest.api(member.getToken(), "payFunc", "func_type", "24", "func_id", "102").getIntValue("status"));

        BuyHistoryActivity history = Robolectric.buildActivity(BuyHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(id("rv_list"));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("深度睡眠", text(row(list, 0), "tv_title"));
        // The coins spent appear as a negative amount, here 6.
        assertEquals("-6", text(row(list, 0), "tv_purchase"));
        // the date and time of the purchase
        assertTrue(text(row(list, 0), "tv_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        click(row(list, 0));
        // The row starts the next screen asynchronously, so the test waits until an intent is
        // queued before taking it.
        waitFor(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(SimpleMeditationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(102, opened.getIntExtra("meditationId", 0));
    }
}
