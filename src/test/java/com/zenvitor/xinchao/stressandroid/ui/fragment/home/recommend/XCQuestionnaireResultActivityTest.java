/*
 * Two Robolectric tests check the retest rule on the questionnaire result screen. Each signs in,
 * posts answers for questionnaire 601 through TestApp.postResult, and opens
 * XCQuestionnaireResultActivity with that result through open(), then taps iv_label. A result
 * inside the week shows a confirming dialog and keeps the screen open. A result eight days old
 * starts XCQuestionnaireTestActivity at once and finishes the screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.QuestionnaireRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XCQuestionnaireResultActivityTest {

    /** A retest within a week of the server's result asks first; saying yes opens the test without the check. */
    @Test
    public void retestWithinAWeekAsksFirst() throws Exception {
        AppTest.signIn("13800001016");
        // The freshly posted result has a current evaluation time, so it falls within the week.
        XCQuestionnaireResultActivity activity = open(TestApp.postResult(601, QuestionnaireRecordActivityTest.ANSWERS));
        activity.findViewById(R.id.iv_label).performClick();
        TestApp.run(200);
        // The tap shows a DialogFragment tagged "questionnaire" whose text says less than a week
        // has passed.
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("questionnaire");
        assertTrue(((TextView) ask.getDialog().findViewById(R.id.tv_content)).getText().toString().contains("未满一周"));
        assertFalse(activity.isFinishing());

        // tv_retry confirms; the test screen then starts with CHECK false, so it skips the check.
        ask.getDialog().findViewById(R.id.tv_retry).performClick();
        TestApp.run(1000);
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(XCQuestionnaireTestActivity.class.getName(), test.getComponent().getClassName());
        assertFalse(test.getBooleanExtra("CHECK", true));
    }

    /** A result older than a week goes straight to a new test. */
    @Test
    public void retestAfterAWeekOpensTheTest() throws Exception {
        AppTest.signIn("13800001017");
        // The server's result is parsed so its evaluation time can be replaced before the screen
        // reads it.
        JSONObject result = JSONObject.parseObject(TestApp.postResult(601, QuestionnaireRecordActivityTest.ANSWERS));
        // Eight days is 8 × 24 × 3600 × 1000 = 691,200,000 ms back, past the seven-day window, so
        // no dialog is shown.
        result.put("evaluation_time", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L)));
        XCQuestionnaireResultActivity activity = open(result.toJSONString());
        activity.findViewById(R.id.iv_label).performClick();
        TestApp.run(100);
        assertEquals(XCQuestionnaireTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going straight to the test also finishes the result screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * The intent carries a theme colour, the result JSON and id 601, the same id the result was
     * posted for. run(500) lets the screen load before it is handed back.
     */
    private static XCQuestionnaireResultActivity open(String result) throws InterruptedException {
        XCQuestionnaireResultActivity activity = Robolectric.buildActivity(XCQuestionnaireResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XCQuestionnaireResultActivity.class)
                        .putExtra("THEMECOLOR", Color.parseColor("#73AEF2")).putExtra("RESULT", result).putExtra("ID", 601)).setup().get();
        TestApp.run(500);
        return activity;
    }
}
