/*
 * Drives MainActivity under Robolectric as a signed-in user and checks the Intents that the cards
 * on its home and mine pages start. Before each test, setUp runs ShellRun's host and agreement
 * steps and signs in. The test finds the recommend page's view through two levels of fragment
 * managers and clicks each entry. It then reads the started Intent with next. A short run follows
 * each click so that pending work settles before the next tap.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.card.EncyclopediaActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.QuestionnaireRecordActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.RecommendFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cards and questionnaires as MainActivity opens them: the Intents its recommend page and its mine page build. */
@RunWith(RobolectricTestRunner.class)
public class CardsFromMainTest {

    @Before
    public void setUp() throws Exception {
        ShellRun.host();
        ShellRun.agreed();
        AccountTests.signIn("13800001020");
    }

    @Test
    public void cardsAndQuestionnairesOpenFromMain() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        // The 1500 ms run lets the home fragments and the recommend list load before their views
        // are searched.
        run(1500);
        // The recommend page is a child of one of the home fragments, so both fragment managers
        // are walked. If none matches, recommend stays null and the click below throws.
        View recommend = null;
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment) {
                    recommend = f.getView();
                }
            }
        }
        recommend.findViewById(R.id.rl_encyclopedia).performClick();
        assertEquals(EncyclopediaActivity.class.getName(), next(main).getComponent().getClassName());
        run(100);
        RecyclerView tests = recommend.findViewById(R.id.rv_professional_test);
        // Position 0 must already have a bound view holder after the earlier run. Its Intent must
        // name XCQuestionnaireTestActivity with questionnaire id 601 and CHECK set to true.
        tests.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent test = next(main);
        assertEquals(XCQuestionnaireTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(601, test.getIntExtra("xcquestionnaire_id", 0));
        assertTrue(test.getBooleanExtra("CHECK", false));
        run(100);

        // Switching to the mine tab and waiting 500 ms gives that page time to appear before
        // ll_questionnaire_test and ll_mine_question are looked up on the activity.
        main.findViewById(R.id.ll_me).performClick();
        run(500);
        main.findViewById(R.id.ll_questionnaire_test).performClick();
        assertEquals(QuestionnaireRecordActivity.class.getName(), next(main).getComponent().getClassName());
        run(100);
        main.findViewById(R.id.ll_mine_question).performClick();
        assertEquals(QuestionnaireActivity.class.getName(), next(main).getComponent().getClassName());
        run(100);
    }

    /**
     * getNextStartedActivity removes and returns the oldest recorded start, or null if there is
     * none. Each call therefore checks the Intent caused by the preceding click.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }
}
