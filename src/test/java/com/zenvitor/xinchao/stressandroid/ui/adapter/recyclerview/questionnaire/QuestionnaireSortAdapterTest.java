/*
 * A single Robolectric test hosts QuestionnaireSortAdapter in a RecyclerView inside a bare
 * activity and ranks options by tapping rows through tap(). The listener appends one entry to
 * heard per report: the user_answer string when the question is answered, or "" when it isn't. The
 * fields list and heard are shared between the test method and tap().
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionTypeItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSortAdapterTest {
    /**
     * One entry per listener call, in call order; nothing is added until all three options hold a
     * rank.
     */
    private final List<String> heard = new ArrayList<>();
    private RecyclerView list;

    /** The ranking is answered once every option has a rank; dropping one moves the later ranks up. */
    @Test
    public void ranksFollowTheTapsAndCloseUpWhenOneIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        QuestionnaireSortAdapter adapter = new QuestionnaireSortAdapter(new UserAnswerModel());
        adapter.setOnQuestionnaireItemClickListener((position, answered, answer) ->
                heard.add(answered ? JSON.parseObject(answer, UserAnswerModel.class).getUser_answer() : ""));
        adapter.setData(JSON.parseArray("[{\"text\":\"工作\"},{\"text\":\"家庭\"},{\"text\":\"健康\"}]", QuestionTypeItem.class), Color.BLUE);
        list.setAdapter(adapter);

        // Ranks follow tap order: row 2 gets 1 and row 0 gets 2, and there is still no report
        // after these two taps.
        tap(2);
        tap(0);
        assertEquals(0, heard.size());
        tap(1);
        // Row 1 gets rank 3. The answer lists the ranks by row: row 0→2, row 1→3, row 2→1, giving
        // "2,3,1".
        assertEquals("2,3,1", heard.get(0));

        tap(0);
        // Tapping row 0 again drops its rank 2, so row 1 moves up from 3 to 2 and the answer is
        // reported as unanswered.
        assertEquals("", heard.get(1));
        tap(0);
        // Row 0 now takes the next free rank, 3, giving 3,2,1 by row.
        assertEquals("3,2,1", heard.get(2));
    }

    private void tap(int row) {
        // Idling the main looper runs pending layout and updates from earlier clicks; otherwise
        // the holder lookup can return null for a row that isn't laid out.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }
}
