/*
 * Answers every question of the questionnaire and checks the answer strings the screen builds
 * before it posts them. A commit with nothing answered is refused first. Then the six question
 * views are set directly, and the activity's private questions list, read by reflection, must hold
 * one encoded answer per question. A second commit shows the success toast and finishes the
 * screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.question;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.QuestionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    /**
     * The questions come from the asset; the answers are refused until each question has one,
     * then they are posted (PostAnswer) and the screen closes.
     */
    @Test
    public void answersArePostedOnceEveryQuestionIsAnswered() throws Exception {
        // Started before the activity is built, so the later post has a server to reach.
        TestServer.start();
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class)).setup().get();
        ViewGroup questions = activity.findViewById(R.id.layout_question_scroll);
        // There is one child per question, and the indexes below address them in order.
        assertEquals(6, questions.getChildCount());

        activity.findViewById(R.id.tv_commit).performClick();
        // Lets 100 ms of scheduled work run so the refusal toast exists before it is read.
        TestApp.run(100);
        assertEquals(activity.getString(R.string.str_questionnaire_unfinish_tips), TestApp.toastText());
        assertFalse(activity.isFinishing());

        ((SeekBar) questions.getChildAt(1).findViewById(R.id.id_seekbar_1)).setProgress(180);
        ((RadioGroup) questions.getChildAt(2).findViewById(R.id.radio_group_question)).check(102);
        ((RadioGroup) questions.getChildAt(3).findViewById(R.id.radio_group_question)).check(100);
        ViewGroup options = questions.getChildAt(4).findViewById(R.id.layout_question_content);
        ((CheckBox) options.getChildAt(0)).setChecked(true);
        ((CheckBox) options.getChildAt(2)).setChecked(true);
        ((EditText) questions.getChildAt(5).findViewById(R.id.et_question_more)).setText("放松一下");

        List<QuestionModel> answers = answers(activity);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The first question is left untouched, and its answer is the current year followed by 0.
        // Reading the year from Calendar keeps this true in any year.
        assertEquals(year + "0", answers.get(0).getAnswer());
        // Traced values: the seek bar at 180 gives 3, radio id 102 gives 3, and radio id 100 gives
        // 1.
        assertEquals("3", answers.get(1).getAnswer());
        assertEquals("3", answers.get(2).getAnswer());
        assertEquals("1", answers.get(3).getAnswer());
        // There is one digit per option: options 0 and 2 were checked, which gives 1010.
        assertEquals("1010", answers.get(4).getAnswer());
        assertEquals("放松一下", answers.get(5).getAnswer());

        TestApp.run(2100);
        activity.findViewById(R.id.tv_commit).performClick();
        TestApp.run(1000);
        assertEquals(activity.getString(R.string.str_questionnaire_success_tips), TestApp.toastText());
        // isFinishing shows finish() was called after the post.
        assertTrue(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static List<QuestionModel> answers(QuestionnaireActivity activity) throws Exception {
        // Reads the private questions field, the list the activity posts, so it reflects the
        // answers set through the views.
        Field field = QuestionnaireActivity.class.getDeclaredField("questions");
        field.setAccessible(true);
        return (List<QuestionModel>) field.get(activity);
    }
}
