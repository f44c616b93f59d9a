/*
 * Checks the message inbox. Two messages load, and the first shows its unread dot. Tapping it
 * starts the breathing screen and marks it read on the server. Read-all brings both the server
 * count and the cached member's newmsg to zero. The unread helper asks the server directly through
 * AppTest.api with the member's token, so the checks do not rely on the screen's own count.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.news;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox lists the member's messages, opens what a message names and marks messages read. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void messageOpensItsItemAndReadAllClearsTheUnreadCount() throws Exception {
        Member member = AppTest.signIn("13800000039");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        RecyclerView list = news.findViewById(id("rv_news"));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(id("view_red_point")).getVisibility());

        // message 1001 names the free breathing exercise 401
        click(row(list, 0));
        // peek leaves the Intent in the queue, so the wait can poll it and the get that follows
        // still receives it.
        waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewBreatheDeepActivity.class.getName(), opened.getComponent().getClassName());
        // Unread falls from two to one, because only the tapped message is marked read.
        waitFor(() -> unread(member) == 1);

        click(news.findViewById(id("tv_read_all")));
        waitFor(() -> BaseApplicationLike.getInstance().getMember().getNewmsg() == 0);
        assertEquals(0, unread(member));
        // the list shows the change once it has been laid out again
        waitFor(() -> row(list, 1).findViewById(id("view_red_point")).getVisibility() == View.GONE);
    }

    /**
     * Reads newmsg from the data object of the user/GetNotify reply. Any failure is rethrown
     * unchecked as an AssertionError that carries the cause.
     */
    private static int unread(Member member) {
        try {
            return AppTest.api(member.getToken(), "user/GetNotify").getJSONObject("data").getIntValue("newmsg");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
