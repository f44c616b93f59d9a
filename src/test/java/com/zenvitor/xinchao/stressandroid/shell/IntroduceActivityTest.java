/*
 * Checks IntroduceActivity as MainActivity reaches it. A link or function Intent is delivered to a
 * running MainActivity, the Intent it starts is captured, and IntroduceActivity is built from that
 * Intent. The third test follows the run-permission guide from the dialog MainActivity shows when
 * a stored flag is set. The path goes through the guide page's item to Jump2SettingActivity and on
 * to the system battery setting. ShellRun's host, agreement and rearm steps wrap each test.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.Jump2SettingActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.RequestRunPowerDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @Before
    public void setUp() {
        ShellRun.host();
        ShellRun.agreed();
    }

    @After
    public void tearDown() {
        ShellRun.rearm();
    }

    /**
     * setup() takes the activity through create, start and resume. The 2500 ms run then lets its
     * content load before the caller reads any view.
     */
    private static IntroduceActivity open(Intent intent) {
        IntroduceActivity page = Robolectric.buildActivity(IntroduceActivity.class, intent).setup().get();
        run(2500);
        return page;
    }

    /** The Intent MainActivity builds for a link. */
    private static Intent linkFromMain(Intent link) {
        // Each call opens a fresh MainActivity. newIntent hands it the link as if it were already
        // running, and 300 ms lets it route before the started Intent is taken from its queue.
        ActivityController<MainActivity> main = ShellRun.openMain(new Intent());
        main.newIntent(link);
        run(300);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** An intro page from a link: its text and the items that route onwards. */
    @Test
    public void introPageShowsItsContentAndItems() {
        IntroduceActivity page = open(linkFromMain(new Intent().putExtra("LINK", MainActivityTest.INTRODUCE + "?sidebar_id=21")));
        assertEquals("新手入门：从一次呼吸开始", ((TextView) page.findViewById(R.id.tv_introduce)).getText().toString());
        RecyclerView items = page.findViewById(R.id.rv_recommends);
        // one title row and two practices
        assertEquals(3, items.getAdapter().getItemCount());
        RecyclerView pages = page.findViewById(R.id.rv_introduces);
        assertEquals(3, pages.getAdapter().getItemCount());
    }

    @Test
    public void compilationPageReadsTheCompilation() {
        // The Intent that MainActivity starts for this function link, with TYPE 33 and ID 31, is
        // fed to IntroduceActivity. IntroduceActivity must then show the compilation's title in
        // tv_introduce.
        IntroduceActivity page = open(linkFromMain(new Intent().putExtra("LINK", MainActivityTest.FUNCTION).putExtra("TYPE", 33).putExtra("ID", 31)));
        assertEquals("睡前放松合集", ((TextView) page.findViewById(R.id.tv_introduce)).getText().toString());
    }

    /** After a crash the next start offers the run-permission guide, which leads on to the system setting. */
    @Test
    public void powerGuideLeadsToTheBatterySetting() {
        // what CrashHandler leaves for the next start
        BaseApplicationLike.getInstance().saveSharePreference("isShowReqForRun", true);
        MainActivity main = ShellRun.openMain(new Intent()).get();
        run(500);
        // The dialog is looked up by its tag, run. If MainActivity has not shown it, the lookup
        // gives null and the next line throws.
        RequestRunPowerDialogFragment dialog = (RequestRunPowerDialogFragment) main.getSupportFragmentManager().findFragmentByTag("run");
        dialog.getDialog().findViewById(R.id.tv_set).performClick();
        run(300);
        // Tapping set must both clear the stored flag and start the guide page with sidebar_id 22.
        assertFalse(BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowReqForRun", true));
        Intent toGuide = shadowOf(main).getNextStartedActivity();
        assertEquals(22, toGuide.getIntExtra("sidebar_id", 0));

        IntroduceActivity guide = open(toGuide);
        RecyclerView items = guide.findViewById(R.id.rv_recommends);
        // RecyclerView creates view holders only during layout. The explicit measure and a 1000 by
        // 2000 layout make sure a holder exists at position 1 before it is clicked.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toSetting = shadowOf(guide).getNextStartedActivity();
        assertEquals(Jump2SettingActivity.class.getName(), toSetting.getComponent().getClassName());
        // The guide passes TYPE 2 and this title. With them, the know button must start the system
        // request to ignore battery optimizations.
        assertEquals(2, toSetting.getIntExtra("TYPE", 0));
        assertEquals("关闭省电优化", toSetting.getStringExtra("TITLE"));

        Jump2SettingActivity setting = Robolectric.buildActivity(Jump2SettingActivity.class, toSetting).setup().get();
        run(300);
        setting.findViewById(R.id.tv_know).performClick();
        Intent system = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, system.getAction());
    }
}
