/*
 * Exercises the settings screen for a signed-in member: sign-out, media and cache cleaning, the
 * VIP push switch and the permission guide. open() builds the screen the way the Mine tab does and
 * lets 300 ms of its scheduled work run. file() writes 4096-byte files so the cache size shown is
 * known in advance. The switch test destroys the screen and opens a new one, which shows the
 * setting was stored in preferences and not only held in the view.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static BaseApplicationLike app() {
        return BaseApplicationLike.getInstance();
    }

    @Before
    public void setUp() {
        AccountTests.host();
    }

    /** The settings as the Mine tab opens them. */
    private static ActivityController<SettingActivity> open() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        run(300);
        return controller;
    }

    /**
     * Creates the directory first so the write has a parent. Writing 4096 zero bytes makes each
     * file exactly 4 KB.
     */
    private static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[4096]);
        return f;
    }

    @Test
    public void signOutForgetsTheMember() throws Exception {
        AccountTests.signIn("13800000032");
        SettingActivity settings = open().get();
        TextView signOut = settings.findViewById(R.id.tv_setting_sign_out);
        assertEquals(settings.getString(R.string.str_sign_out), signOut.getText().toString());
        // The cancel-account row is shown while a member is signed in.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_setting_cancel_account).getVisibility());

        tap(signOut);
        // the requests the sign-out sends are answered before the next test's member exists
        run(1500);
        // Sign-out clears the member in memory and the stored member string, and sets
        // isUpdateUser.
        assertNull(app().getMember());
        assertEquals("", app().appPreferences.getString("member", ""));
        assertTrue(app().appPreferences.getBoolean("isUpdateUser", false));
        // The same row now shows the login string, and the cancel-account row is gone.
        assertEquals(settings.getString(R.string.str_login), signOut.getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_setting_cancel_account).getVisibility());
        // signed out, the same row opens the login screen
        tap(signOut);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadsCacheAndSwitches() throws Exception {
        // where SplashActivity keeps the app's media
        File media = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Saved before the screen opens, since the media cleaning finds its directory through this
        // preference.
        app().saveSharePreference("appExternalFilesDir", media.getAbsolutePath());
        File song = file(new File(media, "stress/audio/heal"), "1.mp3");
        File cached = file(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        AccountTests.signIn("13800000132");
        ActivityController<SettingActivity> controller = open();
        SettingActivity settings = controller.get();

        // Removes the media file under stress/audio/heal.
        tap(settings.findViewById(R.id.tv_setting_clean_all_directory));
        assertFalse(song.exists());
        assertEquals("清除成功", lastToast());

        TextView cache = settings.findViewById(R.id.tv_setting_cache);
        // The 4096-byte page.tmp in the cache directory shows as 4.0KB; after clearing, the label
        // reads 0.0KB.
        assertEquals("4.0KB", cache.getText().toString());
        tap(settings.findViewById(R.id.layout_clear_cache));
        assertFalse(cached.exists());
        assertEquals("0.0KB", cache.getText().toString());

        // the VIP push switch goes off and stays off
        View vipPush = settings.findViewById(R.id.sw_vip_push);
        // A bare ACTION_DOWN at 5,5 is dispatched instead of a click. The 600 ms run lets the
        // change reach the vip.content.push preference.
        vipPush.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 5, 5, 0));
        run(600);
        assertFalse(app().appPreferences.getBoolean("vip.content.push", true));
        // The first screen is taken through to destroy, so the new one reads the switch state
        // afresh.
        controller.pause().stop().destroy();
        SettingActivity again = open().get();
        assertFalse(((com.zenvitor.xcuilibrary.view.breathe_view.AttentionStressCheckView) again.findViewById(R.id.sw_vip_push)).isChecked());

        // the permission guide
        tap(again.findViewById(R.id.tv_permission_before_api_23));
        // The guide is shown as a fragment tagged guide.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("guide"));
    }
}
