/*
 * Drives the questionnaire screen end to end under Robolectric against the test host, with fixed
 * looper runs between clicks so that server replies and page turns can land. Each test signs in,
 * starts the music host and opens the test activity for questionnaire 601 with CHECK set. One test
 * answers all five pages and follows the Intent into the result screen. The other saves a result
 * first, so the activity forwards to the result and finishes. The row helper clicks single option
 * rows inside the pager's fragments, so each page's fragment must have a view and its list must
 * have laid out the requested position.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.QuestionnaireRecordActivityTest;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.QuestionnaireListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class XCQuestionnaireTestActivityTest {

    /**
     * A text, a multiple choice, a music, a picture and a sort question are answered; the
     * server scores them (evaluation/result) and the result screen shows the band.
     */
    @Test
    public void answeredQuestionnaireIsScoredAndItsResultShown() throws Exception {
        AppTest.signIn("13800001013");
        MusicHost.start(RuntimeEnvironment.getApplication());
        // xcquestionnaire_id picks questionnaire 601 on the server. With CHECK true the activity
        // looks for an earlier answer first, which is what the second test depends on.
        XCQuestionnaireTestActivity activity = Robolectric.buildActivity(XCQuestionnaireTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XCQuestionnaireTestActivity.class)
                        .putExtra("xcquestionnaire_id", 601).putExtra("CHECK", true)).setup().get();
        // Two seconds of looper time let the questionnaire load before the start button is
        // pressed.
        TestApp.run(2000);
        activity.findViewById(R.id.btn_start_questionnaire).performClick();
        TestApp.run(1000);
        // After start, the test panel is shown and the pager holds one page per question, five
        // here.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_test).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());

        // On the first page one tap both answers and turns the page, so after 1.5 s the pager is
        // on item 1.
        row(pager, 0, 1).performClick();
        TestApp.run(1500);
        assertEquals(1, pager.getCurrentItem());

        // Page 1 takes two choices, options 0 and 1, and does not turn by itself, so the next
        // button is pressed after them.
        row(pager, 1, 0).performClick();
        TestApp.run(100);
        row(pager, 1, 1).performClick();
        TestApp.run(1000);
        activity.findViewById(R.id.ll_next_active).performClick();
        TestApp.run(1500);

        // Tapping the picture in option 1's row plays that option's audio, and the music manager
        // then reports tag 801 as playing.
        row(pager, 2, 1).findViewById(R.id.sdv).performClick();
        TestApp.run(500);
        assertTrue(CoreMusicServiceManager.getInstance().getPlayStateByTag(801));
        // Tapping option 0's row answers page 2 and turns to page 3 without the next button.
        row(pager, 2, 0).performClick();
        TestApp.run(1500);
        assertEquals(3, pager.getCurrentItem());

        row(pager, 3, 0).performClick();
        TestApp.run(100);
        // Option 0 is chosen first; only then is the comparison control inside that same row
        // tapped.
        row(pager, 3, 0).findViewById(R.id.ll_comparison).performClick();
        TestApp.run(1500);

        // The sort page numbers options in tap order. Tapping 2, 0, 1 gives option 0 the number 2,
        // which the assert below reads.
        row(pager, 4, 2).performClick();
        TestApp.run(100);
        row(pager, 4, 0).performClick();
        TestApp.run(100);
        row(pager, 4, 1).performClick();
        TestApp.run(1000);
        assertEquals("2", ((TextView) row(pager, 4, 0).findViewById(R.id.tv_sort_num)).getText().toString());
        // The next button submits all answers, and 2.5 s covers the scoring call.
        activity.findViewById(R.id.ll_next_active).performClick();
        TestApp.run(2500);

        // The result control starts XCQuestionnaireResultActivity with the server's result as JSON
        // in RESULT; this run scores 9.
        activity.findViewById(R.id.rl_jump_result).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(XCQuestionnaireResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(9, JSON.parseObject(result.getStringExtra("RESULT")).getIntValue("score"));

        // The captured Intent is replayed into a real result activity to check the band title it
        // shows for that score.
        XCQuestionnaireResultActivity shown = Robolectric.buildActivity(XCQuestionnaireResultActivity.class, result).setup().get();
        TestApp.run(500);
        assertEquals("压力较高", ((TextView) shown.findViewById(R.id.tv_result_title)).getText().toString());
    }

    /** With CHECK a questionnaire already answered opens its result instead of the test. */
    @Test
    public void answeredQuestionnaireOpensItsResult() throws Exception {
        AppTest.signIn("13800001019");
        MusicHost.start(RuntimeEnvironment.getApplication());
        // A saved result for 601 makes the CHECK lookup find an earlier answer. Its score is 3,
        // not the 9 of a fresh run.
        TestApp.postResult(601, QuestionnaireRecordActivityTest.ANSWERS);
        XCQuestionnaireTestActivity activity = Robolectric.buildActivity(XCQuestionnaireTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XCQuestionnaireTestActivity.class)
                        .putExtra("xcquestionnaire_id", 601).putExtra("CHECK", true)).setup().get();
        TestApp.run(2000);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(XCQuestionnaireResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, JSON.parseObject(result.getStringExtra("RESULT")).getIntValue("score"));
        // The test activity finishes itself once it has forwarded to the result.
        assertTrue(activity.isFinishing());
    }

    /** The option row of a question page, as the page's list shows it. */
    private static View row(ViewPager pager, int page, int option) {
        // The cast holds because the pager's adapter is a QuestionnaireListAdapter. getItem
        // returns the page's fragment, and its view must already exist.
        QuestionnaireListAdapter adapter = (QuestionnaireListAdapter) pager.getAdapter();
        RecyclerView list = adapter.getItem(page).getView().findViewById(R.id.rv_questionnaire_item);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // itemView then throws.
        return list.findViewHolderForAdapterPosition(option).itemView;
    }
}
