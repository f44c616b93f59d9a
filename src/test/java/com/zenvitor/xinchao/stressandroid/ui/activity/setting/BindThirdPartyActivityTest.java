/*
 * Binds and unbinds Weibo, QQ and WeChat accounts for a member through the settings' platform
 * screen. setUp registers the three platform packages with Robolectric's package manager shadow,
 * so the screen finds their apps installed. openFromSettings reaches the screen through the
 * settings row each time, because a successful bind finishes the screen. One test binds two
 * accounts, unbinds one after a confirm dialog, and is refused when it tries to remove the last.
 * The other tries to bind an account already held by another member.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member binds and unbinds platform accounts. */
@RunWith(RobolectricTestRunner.class)
public class BindThirdPartyActivityTest {
    private static BaseApplicationLike app() {
        return BaseApplicationLike.getInstance();
    }

    @Before
    public void setUp() {
        AccountTests.host();
        // the platforms' apps are on the phone
        for (String name : new String[]{"com.sina.weibo", "com.tencent.mobileqq", "com.tencent.mm"}) {
            // Both the PackageInfo and its ApplicationInfo carry the package name before
            // installPackage registers it.
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The settings' account row opens the platform screen. */
    private static BindThirdPartyActivity openFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        run(300);
        // The row with id layout_setting_wechat is the one that starts BindThirdPartyActivity.
        tap(settings.findViewById(R.id.layout_setting_wechat));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindThirdPartyActivity.class.getName(), next.getComponent().getClassName());
        BindThirdPartyActivity screen = Robolectric.buildActivity(BindThirdPartyActivity.class, next).setup().get();
        run(300);
        return screen;
    }

    @Test
    public void platformsAreBoundAndUnbound() throws Exception {
        Member member = AccountTests.signIn("13800000031");
        BindThirdPartyActivity screen = openFromSettings();
        tap(screen.findViewById(R.id.tv_bind_wb));
        // A successful bind finishes the screen, so each later step opens it again.
        until(screen::isFinishing);
        assertEquals("Test SINA", app().getMember().getWb_name());

        screen = openFromSettings();
        tap(screen.findViewById(R.id.tv_bind_qq));
        until(screen::isFinishing);
        assertEquals("Test QQ", app().getMember().getQq_name());
        // the platform account now signs in to the same member
        assertEquals(member.getHtid(), AccountTests.platformLogin("qq=test_qq&qq_name=Test QQ").getString("htid"));
        // Signs in by number again, after platformLogin signed the same member in through QQ.
        AccountTests.signIn("13800000031");

        // two accounts are bound: Weibo can go, after the user confirms
        screen = openFromSettings();
        tap(screen.findViewById(R.id.tv_bind_wb));
        // With two accounts bound, tapping Weibo opens a confirm dialog tagged thirdPart instead
        // of unbinding at once.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("thirdPart");
        assertNotNull(confirm);
        tap(confirm.getDialog().findViewById(R.id.tv_sure));
        until(() -> "解绑成功".equals(lastToast()));
        assertTrue(TextUtils.isEmpty(app().getMember().getWb_name()));
        // The Weibo button returns to the bind label from the app's strings.
        assertEquals(app().getString(R.string.str_setting_bind),
                ((android.widget.TextView) screen.findViewById(R.id.tv_bind_wb)).getText().toString());

        // the last bound account stays
        tap(screen.findViewById(R.id.tv_bind_qq));
        // With only QQ left, the tap shows this toast at once and no dialog is awaited.
        assertEquals("至少要保留一个第三方帐号", lastToast());
        assertEquals("Test QQ", app().getMember().getQq_name());
    }

    @Test
    public void accountOfAnotherMemberIsRefused() throws Exception {
        // The WeChat account is first signed in as a member of its own, so the later bind attempt
        // finds it taken.
        AccountTests.platformLogin("openid=test_weixin&unionid=test_weixin&wcname=Test WEIXIN");
        AccountTests.signIn("13800000131");
        BindThirdPartyActivity screen = openFromSettings();
        tap(screen.findViewById(R.id.tv_bind_wx));
        until(() -> "该账号已绑定其他用户".equals(lastToast()));
        assertTrue(TextUtils.isEmpty(app().getMember().getWcname()));
        // A refused bind leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
