/*
 * Exercises the login screens under Robolectric against the test server. The cases are phone login
 * by code, WeChat and Facebook login, the bind-phone dialog, codes asked for early, an unreachable
 * server and the international area flow. open() builds LoginActivity and waits out its first
 * seconds. requestCode() asks for a code as a user does: the first tap fails through SMS, the
 * second reaches the server, which records the code for the test to read. picker() and find()
 * locate dialogs and views by type where there is no id. Outcomes are read from
 * BaseApplicationLike's member and appPreferences and from whether each screen is finishing.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Phone login, social login, channel login and the forced phone bind. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shortcut to the application object that holds the current member and appPreferences.
     */
    private static BaseApplicationLike app() {
        return BaseApplicationLike.getInstance();
    }

    @Before
    public void setUp() {
        AccountTests.host();
    }

    /** The login screen as the Mine tab opens it, after its first two seconds. */
    private static LoginActivity open() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // The 2500 ms let the screen's first two seconds pass, so later code requests take the
        // ordinary path rather than the early one tested separately.
        run(2500);
        return login;
    }

    /** Asks for a code as the user does: the SMS service fails, the second tap goes to the server. */
    private static String requestCode(LoginActivity login, String mobile) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        TextView getCode = login.findViewById(R.id.tv_login_verification);
        tap(getCode);
        run(300);
        // The first tap is expected to fail on the SMS path and toast that the send failed.
        assertEquals("发送失败", lastToast());
        tap(getCode);
        // The second tap reaches the server; the wait ends once the server has recorded a code for
        // this number.
        until(() -> TestServer.server().sentCode(mobile) != null);
        // The button must also be disabled before the code is returned, showing that the screen
        // took the send as done.
        until(() -> !getCode.isEnabled());
        return TestServer.server().sentCode(mobile);
    }

    @Test
    public void phoneLoginKeepsTheMember() throws Exception {
        LoginActivity login = open();
        // rl_cb accepts the privacy terms; without it nothing is sent, as
        // nothingIsSentBeforeThePrivacyTermsAreAccepted checks.
        tap(login.findViewById(R.id.rl_cb));
        String code = requestCode(login, "13800000026");
        ((EditText) login.findViewById(R.id.et_login_verification)).setText(code);
        tap(login.findViewById(R.id.tv_login_submit));

        until(() -> app().getMember() != null);
        Member member = app().getMember();
        assertEquals("13800000026", member.getMobile());
        assertFalse(member.getToken().isEmpty());
        // The login type is stored under "last_login_type", with 0 as the default when the key is
        // absent.
        assertEquals(LoginActivity.LAST_LOGIN_TYPE_DOMESTIC_PHONE, app().appPreferences.getInt("last_login_type", 0));
        // kept for the next start too
        assertTrue(app().appPreferences.getString("member", "").contains("13800000026"));
        run(500);
        // The screen finishes within 500 ms of the member being set.
        assertTrue(login.isFinishing());
    }

    /** A code asked for in the screen's first two seconds that fails is not reported as sent. */
    @Test
    public void earlyFailedCodeIsNotReportedAsSent() throws Exception {
        // Built without open(), so the code is asked for inside the screen's first two seconds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        tap(login.findViewById(R.id.rl_cb));
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000226");
        tap(login.findViewById(R.id.tv_login_verification));
        run(300);
        // Only a success toast is ruled out; any other toast, or none, passes.
        assertNotEquals("发送成功", lastToast());
    }

    /** In the phone dialog too, a code asked for in its first three seconds that fails can be asked for again at once. */
    @Test
    public void earlyFailedCodeInThePhoneDialogCanBeAskedForAgain() throws Exception {
        PhoneLoginDialogFragment phone = new PhoneLoginDialogFragment();
        phone.setArguments(new Bundle());
        // The dialog's own early period starts when it is shown, so the tap 300 ms later falls
        // inside it.
        phone.show(open().getSupportFragmentManager(), "phone");
        run(300);
        ((EditText) phone.getDialog().findViewById(R.id.et_login_phone)).setText("13800000426");
        TextView getCode = phone.getDialog().findViewById(R.id.tv_login_verification);
        tap(getCode);
        run(300);
        // After the early failure the button must still be enabled, ready for another tap.
        assertTrue(getCode.isEnabled());
    }

    /** The phone dialog's code button comes back when the server can't be reached. */
    @Test
    public void phoneDialogCodeButtonComesBackWhenTheServerIsUnreachable() throws Exception {
        PhoneLoginDialogFragment phone = new PhoneLoginDialogFragment();
        phone.setArguments(new Bundle());
        phone.show(open().getSupportFragmentManager(), "phone");
        // The 3500 ms pass the dialog's first three seconds, so the taps below take the ordinary
        // path.
        run(3500);
        ((EditText) phone.getDialog().findViewById(R.id.et_login_phone)).setText("13800000526");
        TextView getCode = phone.getDialog().findViewById(R.id.tv_login_verification);
        tap(getCode);
        run(300);
        // The API base property is pointed at port 9 on localhost, so the second tap's request
        // cannot reach the test server.
        System.setProperty("stress.api.base", "http://127.0.0.1:9/app/v3/");
        try {
            tap(getCode);
            // The code button must become enabled again once that request fails.
            until(getCode::isEnabled);
        } finally {
            // TestServer.start() runs even when the wait fails, so later tests get the test server
            // back.
            TestServer.start();
        }
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity login = open();
        tap(login.findViewById(R.id.rl_cb));
        String code = requestCode(login, "13800000126");
        ((EditText) login.findViewById(R.id.et_login_verification)).setText(code.equals("1234") ? "4321" : "1234");
        tap(login.findViewById(R.id.tv_login_submit));
        // A wrong code must produce the wrong-code toast, leave no member and keep the screen
        // open.
        until(() -> "验证码错误".equals(lastToast()));
        assertNull(app().getMember());
        assertFalse(login.isFinishing());
    }

    @Test
    public void nothingIsSentBeforeThePrivacyTermsAreAccepted() throws Exception {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.et_login_verification)).setText("1234");
        tap(login.findViewById(R.id.tv_login_wechat));
        tap(login.findViewById(R.id.tv_login_submit));
        // With the terms not accepted, neither the WeChat tap nor submit may sign anyone in, and
        // rl_tip must be visible.
        run(1000);
        assertNull(app().getMember());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_tip).getVisibility());
    }

    @Test
    public void wechatLoginKeepsThePlatformAccount() throws Exception {
        LoginActivity login = open();
        tap(login.findViewById(R.id.rl_cb));
        tap(login.findViewById(R.id.tv_login_wechat));

        until(() -> app().getMember() != null);
        // The member carries the test WeChat account's nickname, and the stored login type is
        // LAST_LOGIN_TYPE_WX.
        assertEquals("Test WEIXIN", app().getMember().getWcname());
        assertEquals(LoginActivity.LAST_LOGIN_TYPE_WX, app().appPreferences.getInt("last_login_type", 0));
        run(500);
        assertTrue(login.isFinishing());

        // the next login screen marks WeChat as the way used last time
        LoginActivity again = open();
        // A fresh login screen shows the WeChat marker and keeps the QQ marker INVISIBLE.
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_type_wx).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.rl_type_qq).getVisibility());
    }

    @Test
    public void channelLoginAndForcedPhoneBind() throws Exception {
        // the app's own channel has no channel account: the channel row stays hidden
        LoginActivity login = open();
        // btn_third must be GONE, not just invisible.
        assertEquals(View.GONE, login.findViewById(R.id.btn_third).getVisibility());

        // a platform account without a mobile is asked to bind one, as after a channel login
        tap(login.findViewById(R.id.rl_cb));
        tap(login.findViewById(R.id.tv_login_facebook));
        until(() -> app().getMember() != null);
        // The Facebook member starts with an empty mobile, which is what the bind dialog below
        // fills in.
        assertEquals("", app().getMember().getMobile());
        // A new login screen hosts the dialog, because the first one finishes after a successful
        // login, as phoneLoginKeepsTheMember checks.
        LoginActivity host = open();
        PhoneLoginDialogFragment bind = new PhoneLoginDialogFragment();
        Bundle args = new Bundle();
        // isBindPhone turns the dialog into the bind form, whose submit label is checked below.
        args.putBoolean("isBindPhone", true);
        args.putBoolean("canClose", true);
        bind.setArguments(args);
        bind.show(host.getSupportFragmentManager(), "phone");
        // 3500 ms pass the dialog's first three seconds before the code is asked for.
        run(3500);
        Dialog dialog = bind.getDialog();
        assertEquals("绑定", ((TextView) dialog.findViewById(R.id.tv_login_submit)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_login_phone)).setText("13800000028");
        TextView getCode = dialog.findViewById(R.id.tv_login_verification);
        tap(getCode);
        run(300);
        assertEquals("发送失败", lastToast());
        tap(getCode);
        until(() -> TestServer.server().sentCode("13800000028") != null);
        ((EditText) dialog.findViewById(R.id.et_login_verification)).setText(TestServer.server().sentCode("13800000028"));
        tap(dialog.findViewById(R.id.tv_login_submit));

        // The wait ends once the app's member carries the newly bound number.
        until(() -> "13800000028".equals(app().getMember().getMobile()));
        // the server binds the number to the Facebook account: a phone login reaches the same member
        assertEquals(app().getMember().getHtid(), AccountTests.phoneLogin("13800000028").getString("htid"));
        run(1500);
        // The dialog has been dismissed after the bind.
        assertFalse(bind.isAdded());
    }

    @Test
    public void internationalLoginStartsWithTheArea() throws Exception {
        LoginActivity login = open();
        tap(login.findViewById(R.id.rl_cb));
        tap(login.findViewById(R.id.ll_international_login));
        Intent next = shadowOf(login).getNextStartedActivity();
        // Accepting the terms and tapping the international row must start
        // InternationalLoginActivity; the test builds it from the recorded Intent.
        assertEquals(InternationalLoginActivity.class.getName(), next.getComponent().getClassName());
        InternationalLoginActivity intl = Robolectric.buildActivity(InternationalLoginActivity.class, next).setup().get();
        run(3200);
        ((EditText) intl.findViewById(R.id.et_login_phone)).setText("13800000326");
        TextView getCode = intl.findViewById(R.id.tv_login_verification);
        tap(getCode);
        // Without a chosen area the code request stops at once with a toast asking for one.
        assertEquals("请选择地区", lastToast());

        // the areas come from the server; the picker starts on the first area
        tap(intl.findViewById(R.id.tv_select_area));
        // The area picker is a dialog with no id, so the test waits until a showing dialog holding
        // a NumberPicker exists.
        until(() -> picker() != null);
        NumberPicker wheel = find(picker().getWindow().getDecorView(), NumberPicker.class);
        assertEquals("中国香港", wheel.getDisplayedValues()[1]);
        // Index 1 of the wheel's labels must be the Hong Kong entry, and the wheel starts on index
        // 0.
        assertEquals(0, wheel.getValue());
        tap(find(picker().getWindow().getDecorView(), Button.class));
        // Tapping the first Button found in the dialog applies the selection, so the field shows
        // the entry at index 0.
        assertEquals("中国大陆", ((TextView) intl.findViewById(R.id.tv_select_area)).getText().toString());

        // the SMS service fails (the login screen below hears it too), the next tap asks the server
        tap(getCode);
        run(300);
        tap(getCode);
        until(() -> TestServer.server().sentCode("13800000326") != null);
        ((EditText) intl.findViewById(R.id.et_login_verification)).setText(TestServer.server().sentCode("13800000326"));
        tap(intl.findViewById(R.id.tv_login_submit));
        until(() -> app().getMember() != null);
        assertEquals("13800000326", app().getMember().getMobile());
    }

    /**
     * Returns the first dialog that is still showing and contains a NumberPicker, or null;
     * ShadowDialog also lists dialogs shown earlier, hence the isShowing check.
     */
    private static Dialog picker() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order: returns the view itself when it is of the type, else the
     * first match among its descendants, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
