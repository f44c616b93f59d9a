/*
 * Walks a signed-in member through the four-page account cancellation flow, opened from the
 * settings row. The member agrees to the rules and waits out the reading time, then verifies the
 * phone with the code the test server recorded, a wrong code first and then the right one. Next
 * the member types the confirmation word and leaves from the finish page. The test then checks
 * that the app holds no member, the activity is finishing, and a new phone login with the same
 * number gets a different htid.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.SettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.CancelAccountFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.FinishCancelAccountFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.VerificationPhoneFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.VerificationTokenFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The member cancels the account, step by step. */
@RunWith(RobolectricTestRunner.class)
public class CancellationAccountActivityTest {
    @Before
    public void setUp() {
        AccountTests.host();
    }

    /** The settings' cancel-account row opens the steps. */
    private static CancellationAccountActivity openFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // The settings screen gets 300 ms before its cancel-account row is tapped.
        run(300);
        tap(settings.findViewById(R.id.layout_setting_cancel_account));
        // Robolectric only records the started Intent; the test builds the next activity from that
        // very Intent, so its extras pass through unchanged.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CancellationAccountActivity.class.getName(), next.getComponent().getClassName());
        CancellationAccountActivity steps = Robolectric.buildActivity(CancellationAccountActivity.class, next).setup().get();
        // 2500 ms let the step pages be created before the test looks them up.
        run(2500);
        return steps;
    }

    /**
     * Looks the step up by fragment class rather than pager position; returns the view of the
     * first attached fragment of that class, or fails the test naming the missing class.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void accountIsCancelled() throws Exception {
        Member member = AccountTests.signIn("13800000033");
        CancellationAccountActivity steps = openFromSettings();
        ViewPager pager = steps.findViewById(R.id.vp);
        assertEquals(4, pager.getAdapter().getCount());

        // the rules: agreed to, and read for 31 seconds, before the next step
        View rules = page(steps, CancelAccountFragment.class);
        tap(rules.findViewById(R.id.ll_scb));
        tap(rules.findViewById(R.id.rl_sure));
        // Agreeing alone is not enough: the first tap must leave the pager on page 0 because the
        // reading time has not passed.
        assertEquals(0, pager.getCurrentItem());
        // Advances the main looper's clock by 32 seconds, past the 31-second reading time, running
        // the timers that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        tap(rules.findViewById(R.id.rl_sure));
        assertEquals(1, pager.getCurrentItem());

        // the number: the SMS service fails, the code comes through the server
        View phone = page(steps, VerificationPhoneFragment.class);
        tap(phone.findViewById(R.id.tv_get_code));
        // The wait ends once the test server has recorded a code for the number.
        until(() -> TestServer.server().sentCode("13800000033") != null);
        String code = TestServer.server().sentCode("13800000033");
        EditText codeField = phone.findViewById(R.id.et_verification_code);
        // Picks a code that is surely wrong: 4321 if the real code is 1234, otherwise 1234.
        codeField.setText(code.equals("1234") ? "4321" : "1234");
        tap(phone.findViewById(R.id.rl_next));
        run(1500);
        assertEquals("验证码有误，请重新输入", lastToast());
        // After the wrong code the error toast is shown and the pager stays on page 1.
        assertEquals(1, pager.getCurrentItem());
        codeField.setText(code);
        tap(phone.findViewById(R.id.rl_next));
        // The right code moves the flow to page 2.
        until(() -> pager.getCurrentItem() == 2);

        // the final word, typed out
        View confirm = page(steps, VerificationTokenFragment.class);
        ((EditText) confirm.findViewById(R.id.et_token)).setText("立即注销");
        // The confirmation word is typed exactly as the screen expects before the cancel button is
        // tapped.
        tap(confirm.findViewById(R.id.rl_cancel_account));
        until(() -> pager.getCurrentItem() == 3);

        tap(page(steps, FinishCancelAccountFragment.class).findViewById(R.id.rl_goback));
        // the requests the sign-out sends are answered before the next test's member exists
        run(1500);
        // The app has dropped the member and the steps activity is closing.
        assertNull(BaseApplicationLike.getInstance().getMember());
        assertTrue(steps.isFinishing());
        // the account is gone: the number signs up anew
        assertNotEquals(member.getHtid(), AccountTests.phoneLogin("13800000033").getString("htid"));
    }
}
