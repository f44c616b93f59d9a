package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.push.model.UPSNotificationMessage;
import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.push.PushManager2;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.SettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.vivopush.receiver.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;


import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push starts with the app, its id reaches push/device/code, and a vivo notification click opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static final String FUNCTION = "a35d832c9e6299871c75ece68b58d20e";

    BaseApplicationLike app;

    @Before
    public void setUp() {
        ShellRun.host();
        app = BaseApplicationLike.getInstance();
        // a new process: no push channel chosen yet
        ReflectionHelpers.setStaticField(PushManager2.class, "delegate", null);
    }

    /** No vivo, OPPO, Huawei or Meizu device here: the Xiaomi channel registers and the server keeps its id. */
    @Test
    public void pushIdReachesTheServerFromTheStart() throws Exception {
        AccountTests.signIn("13800000051");
        ShellRun.agreed();
        ShellRun.openMain(new Intent());
        run(2000);

        String regId = pushPrefs().getString("reg_id", null);
        assertNotNull(regId);
        assertEquals("product_v0_sourceid_" + CommonUtils.getChannelId(app),
                app.appPreferences.getString("subscribe_topic", ""));
        assertEquals(regId, AccountTests.phoneLogin("13800000051").getString("device_code"));
    }

    /** A Huawei or Meizu phone gets its own channel; these have no push service here, so nothing is sent. */
    @Test
    public void vendorBrandPicksItsOwnChannel() throws Exception {
        AccountTests.signIn("13800000052");
        String brand = Build.BRAND;
        try {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
            ShellRun.agreed();
            CommonUtils.updateTopicMsg(app);
            run(2500);
            assertNull(pushPrefs().getString("reg_id", null));
            assertNull(AccountTests.phoneLogin("13800000052").getString("device_code"));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
            new PushManager2().initPush(app);
        }
    }

    /** Turning a push switch off in the settings cancels push when the screen closes; on again registers anew. */
    @Test
    public void settingsSwitchesCancelAndRestartPush() {
        ShellRun.agreed();
        String regId = pushPrefs().getString("reg_id", null);
        assertNotNull(regId);

        toggle(R.id.sw_vip_push);
        assertEquals(false, app.appPreferences.getBoolean("vip.content.push", true));
        assertNull(pushPrefs().getString("reg_id", null));

        // while a switch is off, the app's start does not register push either
        new PushManager2().initPush(app);
        assertNull(pushPrefs().getString("reg_id", null));

        toggle(R.id.sw_vip_push);
        assertTrue(app.appPreferences.getBoolean("vip.content.push", false));
        String again = pushPrefs().getString("reg_id", null);
        assertNotNull(again);
        assertTrue(!again.equals(regId));
    }

    /** The vivo SDK hands a click on to the receiver: MainActivity opens in a new task and routes the extras. */
    @Test
    public void vivoNotificationClickOpensMainActivityWithItsExtras() {
        ShellRun.agreed();
        Map<String, String> params = new HashMap<>();
        params.put("link", FUNCTION);
        params.put("func_type", "30");
        params.put("func_id", "201");
        Intent click = click(params);
        assertEquals(MainActivity.class.getName(), click.getComponent().getClassName());
        assertEquals(FUNCTION, click.getStringExtra("LINK"));
        assertEquals(30, click.getIntExtra("TYPE", 0));
        assertEquals(201, click.getIntExtra("ID", 0));
        assertTrue((click.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MainActivity main = ShellRun.openMain(click).get();
        run(1500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TreatMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("HEAL_ID", 0));

        // a push without a function: type and id are -1
        params.remove("func_type");
        params.remove("func_id");
        click = click(params);
        assertEquals(-1, click.getIntExtra("TYPE", 0));
        assertEquals(-1, click.getIntExtra("ID", 0));
    }

    private Intent click(Map<String, String> params) {
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.setParams(params);
        new PushMessageReceiver().onNotificationMessageClicked(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the settings, flips one switch by touch and closes the screen. */
    private void toggle(int id) {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        run(300);
        View view = settings.get().findViewById(id);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        run(600);
        settings.pause().stop().destroy();
    }

    private SharedPreferences pushPrefs() {
        return app.getSharedPreferences("xiaomipush", Context.MODE_PRIVATE);
    }
}
