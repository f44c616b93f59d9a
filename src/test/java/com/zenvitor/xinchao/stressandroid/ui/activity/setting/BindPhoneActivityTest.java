/*
 * Binds a phone number to a member who signed in through a platform account, under Robolectric and
 * against the test server. Each test starts from AccountTests.host() and signs in. It then opens
 * BindPhoneActivity, either from the settings' phone row or directly, and uses requestCode to get
 * the code the server recorded. The tests cover a bind that later signs in by number, a code asked
 * for too soon after the screen opens, a number owned by another account, and a token made invalid
 * by a sign-in elsewhere.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member without a number binds one from the settings. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private static BaseApplicationLike app() {
        return BaseApplicationLike.getInstance();
    }

    @Before
    public void setUp() {
        // Runs before every test, so each starts from the same host setup.
        AccountTests.host();
    }

    /** The settings' phone row opens the bind screen for a member without a number. */
    private static BindPhoneActivity openFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // Lets the settings screen's scheduled work finish before the phone row is tapped.
        run(300);
        tap(settings.findViewById(R.id.layout_setting_mobile));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        // Waits out the screen's first three seconds, during which a code request is not taken as
        // sent. codeAskedInTheFirstSecondsIsNotTakenAsSent depends on skipping this wait.
        run(3200);
        return bind;
    }

    /** Asks for a code: the SMS service fails and the screen asks the server itself. */
    private static String requestCode(BindPhoneActivity bind, String mobile) throws Exception {
        ((EditText) bind.findViewById(R.id.et_login_phone)).setText(mobile);
        tap(bind.findViewById(R.id.tv_login_verification));
        // Polls until the server has recorded a code for this number, then returns that code.
        until(() -> TestServer.server().sentCode(mobile) != null);
        return TestServer.server().sentCode(mobile);
    }

    @Test
    public void numberIsBound() throws Exception {
        Member member = AccountTests.signInWith("fb=test_fb_30&fb_name=Ann");
        // A member created through a platform account has an empty mobile, so the settings row
        // opens the bind screen.
        assertEquals("", member.getMobile());
        BindPhoneActivity bind = openFromSettings();
        String code = requestCode(bind, "13800000030");
        ((EditText) bind.findViewById(R.id.et_login_verification)).setText(code);
        tap(bind.findViewById(R.id.tv_login_submit));

        until(bind::isFinishing);
        assertEquals("13800000030", app().getMember().getMobile());
        // the number now signs in to the same account
        assertEquals(member.getHtid(), AccountTests.phoneLogin("13800000030").getString("htid"));
    }

    @Test
    public void codeAskedInTheFirstSecondsIsNotTakenAsSent() throws Exception {
        AccountTests.signInWith("fb=test_fb_330&fb_name=Di");
        // Built directly instead of through openFromSettings, so no time passes before the tap
        // below.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_login_phone)).setText("13800000330");
        // the SMS service fails at once, before the screen's first three seconds are over
        tap(bind.findViewById(R.id.tv_login_verification));
        run(3200);
        // The 3200 ms run passes, and no success toast has appeared.
        assertNotEquals("发送成功", lastToast());
        // no countdown runs: asking again sends the code
        assertNotNull(requestCode(bind, "13800000330"));
    }

    @Test
    public void numberOfAnotherAccountIsRefused() throws Exception {
        // Creates a separate account that owns this number before the Facebook member signs in.
        AccountTests.phoneLogin("13800000130");
        AccountTests.signInWith("fb=test_fb_130&fb_name=Bob");
        BindPhoneActivity bind = openFromSettings();
        ((EditText) bind.findViewById(R.id.et_login_phone)).setText("13800000130");
        // The code on record before the request must still be the same after the refusal, which
        // shows no new code was sent.
        String before = TestServer.server().sentCode("13800000130");
        tap(bind.findViewById(R.id.tv_login_verification));
        until(() -> "该手机号码已被绑定".equals(lastToast()));
        assertEquals(before, TestServer.server().sentCode("13800000130"));
    }

    @Test
    public void expiredTokenSignsOut() throws Exception {
        AccountTests.signInWith("fb=test_fb_230&fb_name=Cy");
        BindPhoneActivity bind = openFromSettings();
        String code = requestCode(bind, "13800000230");
        // the account signs in on another device: this token is no longer valid
        AccountTests.platformLogin("fb=test_fb_230&fb_name=Cy");
        ((EditText) bind.findViewById(R.id.et_login_verification)).setText(code);
        tap(bind.findViewById(R.id.tv_login_submit));

        // The server refuses the old token, and the app clears its member in response.
        until(() -> app().getMember() == null);
        // the requests the sign-out sends are answered before the next test's member exists
        run(1500);
        // The sign-out also leaves isUpdateUser set in the app preferences.
        assertTrue(app().appPreferences.getBoolean("isUpdateUser", false));
        assertNull(app().getMember());
    }
}
