/*
 * Exercises MainActivity's launch screen, tabs, user refresh, playback persistence, back handling
 * and link routing under Robolectric. Most tests open it through ShellRun.openMain and drive it
 * with clicks or newIntent. They let time pass with run and read the outcome from preferences,
 * views or the shadow's queue of started activities; route bundles the last steps for links. Tests
 * that point the API base at an unreachable address restart the test server in finally so later
 * tests reach it again. tearDown calls ShellRun.rearm after every test.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are the link codes the tests put into the LINK extra. The assertions below pair each
     * one with the screen it opens, and IntroduceActivityTest reuses INTRODUCE and FUNCTION.
     */
    static final String RECHARGE = "787803d6280493cd2f05e851499d1c37";
    static final String VIP = "2c1c8d7b7947423b948449541fc46bd7";
    static final String FUNCTION = "a35d832c9e6299871c75ece68b58d20e";
    static final String QUESTIONNAIRE = "46ba8632cc30f8e4db5b8b56710f5aed";
    static final String INTRODUCE = "2d05b2b06ebb8a748d330e9e3ffe0660";
    static final String HEART = "8bdea99f083245ec55e94ef4cd08cef0";

    @Before
    public void setUp() {
        ShellRun.host();
        ShellRun.agreed();
    }

    @After
    public void tearDown() {
        ShellRun.rearm();
    }

    /** MainActivity as SplashActivity opens it, while its launch screen is up. */
    private static MainActivity launch(Intent intent) {
        // isShowAd is reset to false before each launch, so launchAdCountsDownAndSkips can see it
        // turn true once the ad has been skipped.
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        // setClass points the Intent at MainActivity while keeping the caller's extras, such as
        // LINK, for routing after the launch screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        run(300);
        return main;
    }

    /** The launch ad comes from GetOnlinePara, counts down, and skip closes the launch screen. */
    @Test
    public void launchAdCountsDownAndSkips() {
        MainActivity main = launch(new Intent());
        View splash = main.findViewById(R.id.rl_splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // By 2800 ms after setup (300 in launch plus 2500 here), the ad has arrived and the skip
        // control shows a countdown beginning with 跳过.
        run(2500);
        TextView skip = main.findViewById(R.id.tv_skip_timer);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过"));

        skip.performClick();
        // The 1500 ms run lets the launch screen finish closing before its visibility is read.
        run(1500);
        assertEquals(View.GONE, splash.getVisibility());
        assertTrue(BaseApplicationLike.getInstance().appPreferences.getBoolean("isShowAd", false));
    }

    @Test
    public void launchScreenClosesWithoutAnAdAndThenRoutesTheLaunchLink() {
        // no server: the ad never comes, the 3 s fallback closes the launch screen
        System.setProperty("stress.api.base", "http://127.0.0.1:9/app/v3/");
        try {
            MainActivity main = launch(new Intent().putExtra("LINK", QUESTIONNAIRE));
            // At 2300 ms (300 + 2000) the fallback has not yet fired: the launch screen stays up
            // and the LINK is held back. By 4800 ms it has closed, and the held link has opened
            // QuestionnaireActivity.
            run(2000);
            assertEquals(View.VISIBLE, main.findViewById(R.id.rl_splash).getVisibility());
            assertNull(shadowOf(main).getNextStartedActivity());
            run(2500);
            assertEquals(View.GONE, main.findViewById(R.id.rl_splash).getVisibility());
            assertEquals(QuestionnaireActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // TestServer.start runs in finally, so even a failed assertion leaves the server
            // reachable for the next tests.
            TestServer.start();
        }
    }

    /** The three tabs and the home sub-tabs; a tap on a tab shows it and remembers it. */
    @Test
    public void tabsSwitchAndAreRemembered() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        run(500);
        assertEquals("晴岚", ((TextView) main.findViewById(R.id.tv_home)).getText().toString());
        assertEquals("减压", ((TextView) main.findViewById(R.id.tv_imm)).getText().toString());
        assertEquals("我的", ((TextView) main.findViewById(R.id.tv_me)).getText().toString());
        XTabLayout subTabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, subTabs.getTabCount());
        assertEquals("推荐", subTabs.getTabAt(0).getText().toString());
        assertEquals("潮呼吸", subTabs.getTabAt(4).getText().toString());

        main.findViewById(R.id.ll_me).performClick();
        run(300);
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Index 2 is the mine page. The pager moves there, and mainCurrentItem stores the same
        // index in preferences.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, BaseApplicationLike.getInstance().appPreferences.getInt("mainCurrentItem", 0));
        main.findViewById(R.id.ll_imm).performClick();
        // No run is needed here, so the pager switch happens within the click itself.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void userInfoIsRefreshedFromTheServer() throws Exception {
        // The cached member is altered locally to 999 hearts and VIP 1. After MainActivity opens
        // and 3000 ms pass, the member must hold the server's values instead, with is_vip 0, and
        // isUpdateUser must be true.
        Member member = AccountTests.signIn("13800000001");
        member.setHeart_num("999");
        member.setIs_vip(1);
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        ShellRun.openMain(new Intent());
        run(3000);
        Member refreshed = BaseApplicationLike.getInstance().getMember();
        assertEquals(0, refreshed.getIs_vip());
        assertFalse("999".equals(refreshed.getHeart_num()));
        assertTrue(BaseApplicationLike.getInstance().appPreferences.getBoolean("isUpdateUser", false));
    }

    @Test
    public void playbackStateIsRestoredAndSavedOnExit() {
        // A stored last play with id 202, type 30 and 4000 ms elapsed must be restored into the
        // play model when MainActivity opens.
        BaseApplicationLike.getInstance().appPreferences.put("last_play_id", 202);
        BaseApplicationLike.getInstance().appPreferences.put("last_play_type", 30);
        BaseApplicationLike.getInstance().appPreferences.put("last_play_past_time", 4000L);
        ActivityController<MainActivity> controller = ShellRun.openMain(new Intent());
        run(500);
        assertEquals(202, CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId());
        assertEquals(30, CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType());

        // The id is changed to 203 before pause, stop and destroy. Reading 203 back, with type
        // still 30, shows that the state is written on exit rather than only kept from the
        // restore.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(203);
        controller.pause().stop().destroy();
        assertEquals(203, BaseApplicationLike.getInstance().appPreferences.getInt("last_play_id", -1));
        assertEquals(30, BaseApplicationLike.getInstance().appPreferences.getInt("last_play_type", -1));
    }

    /** The mini-bar on the home tab shows what plays and reopens it. */
    @Test
    public void miniBarReopensThePlayingItem() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        // With play type 31 the mini-bar pmv stays INVISIBLE after PLAY_MUSIC_ANIM. Type 30 with
        // an id and canJump set to true makes it VISIBLE.
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(31);
        MainThreadBus.getInstance().post("PLAY_MUSIC_ANIM");
        run(300);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.pmv).getVisibility());

        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(30);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(201);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setCanJump(true);
        MainThreadBus.getInstance().post("PLAY_MUSIC_ANIM");
        run(300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.pmv).getVisibility());
        // A click on the bar must open TreatMusicActivity with HEAL_ID 201, the id set in the play
        // model above.
        main.findViewById(R.id.rl_pmv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TreatMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("HEAL_ID", 0));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = ShellRun.openMain(new Intent()).get();
        run(300);
        // The first back press leaves the activity running. The second comes immediately, with no
        // run in between, so it falls well inside the two-second window and finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A push or link delivered to the running MainActivity opens the screen its code names. */
    @Test
    public void linksOpenTheirScreens() {
        ActivityController<MainActivity> controller = ShellRun.openMain(new Intent());
        MainActivity main = controller.get();
        run(300);

        // goods_id 3 from the link's query becomes the position extra. The VIP link has no query
        // and gives position 0.
        Intent next = route(controller, new Intent().putExtra("LINK", RECHARGE + "?goods_id=3"));
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("position", -1));
        next = route(controller, new Intent().putExtra("LINK", VIP));
        assertEquals(VipCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
        next = route(controller, new Intent().putExtra("LINK", INTRODUCE + "?sidebar_id=21"));
        assertEquals(IntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("sidebar_id", 0));
        // A link that is a web address opens WebViewActivity, with the whole address passed as
        // webViewUrl.
        next = route(controller, new Intent().putExtra("LINK", "https://www.app.example/page"));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.app.example/page", next.getStringExtra("webViewUrl"));
        // a function link: the type and id come from the extras, the item from the server
        next = route(controller, new Intent().putExtra("LINK", FUNCTION).putExtra("TYPE", 30).putExtra("ID", 201));
        assertEquals(TreatMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("HEAL_ID", 0));
        // no LINK: nothing happens
        assertNull(route(controller, new Intent().putExtra("TYPE", 30)));
        assertNotNull(main);
    }

    @Test
    public void heartLinkAsksForTheCameraFirst() {
        ActivityController<MainActivity> controller = ShellRun.openMain(new Intent());
        MainActivity main = controller.get();
        run(300);
        // Without the camera permission, the heart link starts nothing and a fragment tagged
        // request is shown instead. Once CAMERA is granted, the same link opens
        // HeartDetectorActivity.
        assertNull(route(controller, new Intent().putExtra("LINK", HEART)));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("request"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent next = route(controller, new Intent().putExtra("LINK", HEART));
        assertEquals(HeartDetectorActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The camera request is cut off, so the answer holds no result: nothing opens. */
    @Test
    public void interruptedCameraRequestOpensNothing() {
        ActivityController<MainActivity> controller = ShellRun.openMain(new Intent());
        assertNull(route(controller, new Intent().putExtra("LINK", HEART)));
        // Request code 10001 arrives with empty permission and result arrays, as Android delivers
        // for an interrupted request. MainActivity must start nothing in reply.
        controller.get().onRequestPermissionsResult(10001, new String[0], new int[0]);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Delivers the Intent to the running activity as a new Intent and waits 1500 ms. That wait
     * also covers function links whose item is fetched from the server first. Returns the oldest
     * started Intent, or null if nothing was started.
     */
    private static Intent route(ActivityController<MainActivity> controller, Intent intent) {
        controller.newIntent(intent);
        run(1500);
        return shadowOf(controller.get()).getNextStartedActivity();
    }
}
