/*
 * Covers the questionnaire record list. A signed-in member posts a result for questionnaire 601
 * through TestApp. The list then shows it, and a tap starts XCQuestionnaireResultActivity with
 * that id. Without results, the empty text and the questionnaire banner show. open sets the screen
 * up and gives its requests 1.5 s through TestApp.run.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs in its own number, so results posted in one test are not listed in another.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireRecordActivityTest {
    /**
     * Five answers keyed by question id, in the form the result request takes. The first test
     * expects this set to produce the title it checks.
     */
    public static final String ANSWERS = "[{\"qid\":1,\"user_answer\":\"1\"},{\"qid\":2,\"user_answer\":\"3\"},"
            + "{\"qid\":3,\"user_answer\":\"1\"},{\"qid\":4,\"user_answer\":\"1-1\"},{\"qid\":5,\"user_answer\":\"1,2,3\"}]";

    /** Records: the member's results are listed (evaluation/result/record) and open the result screen. */
    @Test
    public void recordsListTheResultAndOpenIt() throws Exception {
        AppTest.signIn("13800001014");
        TestApp.postResult(601, ANSWERS);
        QuestionnaireRecordActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The list is read right after open, whose 1.5 s run has let the record request answer.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("压力较低", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        // One second is run before the started intent is read.
        TestApp.run(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XCQuestionnaireResultActivity.class.getName(), next.getComponent().getClassName());
        // The ID extra carries questionnaire 601 from the record.
        assertEquals(601, next.getIntExtra("ID", 0));
    }

    /** Without a record the screen says so and offers the questionnaires instead. */
    @Test
    public void withoutRecordsTheQuestionnairesAreOffered() throws Exception {
        AppTest.signIn("13800001015");
        QuestionnaireRecordActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_banner).getVisibility());
    }

    /** A load-more while the first page is still on its way does not list the page's records twice. */
    @Test
    public void loadMoreWhileThePageIsPendingListsEachRecordOnce() throws Exception {
        AppTest.signIn("13800001021");
        TestApp.postResult(601, ANSWERS);
        ActivityController<QuestionnaireRecordActivity> controller = Robolectric.buildActivity(QuestionnaireRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionnaireRecordActivity.class)).create();
        MyRecyclerView list = controller.get().findViewById(R.id.rv_list);
        // Load-more is triggered after create but before start and resume, while the first page is
        // pending. Both answers arrive within the 1.5 s run, and the single record must be listed
        // once, not twice.
        list.getOnLoadMoreListener().onLoadMore();
        controller.start().resume().visible();
        TestApp.run(1500);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Sets the activity fully up and runs 1.5 s, so the record request has answered before the
     * caller asserts.
     */
    private static QuestionnaireRecordActivity open() throws InterruptedException {
        QuestionnaireRecordActivity activity = Robolectric.buildActivity(QuestionnaireRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionnaireRecordActivity.class)).setup().get();
        TestApp.run(1500);
        return activity;
    }
}
