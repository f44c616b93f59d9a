/*
 * Exercises SplashActivity under Robolectric: the consent dialog of a first start (its agreement
 * link, agreeing and refusing), and how a scheme link or push extras become the LINK, TYPE and ID
 * extras of the intent that opens MainActivity. Each test builds the splash from an intent, lets
 * the main looper and clock run for 500 ms, then reads what the splash started through its shadow.
 * Tests that must skip the dialog call ShellRun.agreed before the launch, since the splash decides
 * at creation whether to ask.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Starts the test server, the music host and the re-armed click debounce before each test;
        // the returned base address is not needed here.
        ShellRun.host();
    }

    @After
    public void tearDown() {
        // Re-arms the debounce after each test as well, so clicks in the next test register.
        ShellRun.rearm();
    }

    /**
     * setup() runs create, start and resume; run(500) then gives the splash 10 steps of 50 ms for
     * its delayed steps and the server's replies before the test looks at the result.
     */
    private SplashActivity launch(Intent intent) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        run(500);
        return controller.get();
    }

    private static Intent launcher() {
        // The intent a home screen sends; tests chain extras onto it to play a push.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** The first start shows the consent; agreeing records it and opens the main screen. */
    @Test
    public void firstStartAsksConsentThenOpensMain() {
        // No agreed() call here, so nothing records consent and the dialog must show.
        SplashActivity splash = launch(launcher());
        // The dialog is found by its tag "guide"; a null here means it never showed.
        DialogFragment guide = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("guide");
        assertNotNull(guide);
        // Nothing may open while the dialog waits for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // the agreement's title in the text opens the legal page
        TextView content = guide.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog text is tapped by calling its onClick directly
        // with the text view as the widget.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent legal = shadowOf(splash).getNextStartedActivity();
        assertEquals(CleanWebViewActivity.class.getName(), legal.getComponent().getClassName());
        assertTrue(legal.getStringExtra("webViewUrl").startsWith("https://"));
        // Builds the legal page from the captured intent to check that its web view loads exactly
        // the address it was given; run(100) is two 50 ms steps.
        CleanWebViewActivity page = Robolectric.buildActivity(CleanWebViewActivity.class, legal).setup().get();
        run(100);
        assertEquals(legal.getStringExtra("webViewUrl"),
                shadowOf((WebView) page.findViewById(R.id.web_clean)).getLastLoadedUrl());

        // The intent queue already gave up the legal page above, so the next started activity
        // checked below is the one that follows this click.
        guide.getDialog().findViewById(R.id.tv_sure).performClick();
        run(500);

        // The preference "hasReadNote" holds the consent; the default false makes a missing write
        // fail the test.
        assertTrue(BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheAppWithoutRecordingIt() {
        SplashActivity splash = launch(launcher());
        DialogFragment guide = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("guide");
        // The exit button refuses the consent.
        guide.getDialog().findViewById(R.id.tv_exit).performClick();
        run(500);

        // Refusing must neither write the consent, nor open anything, yet the splash must finish.
        assertFalse(BaseApplicationLike.getInstance().appPreferences.getBoolean("hasReadNote", false));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** An xinchao:// link is handed to MainActivity as LINK/TYPE/ID; missing numbers are -1. */
    @Test
    public void schemeLinkGoesToMainWithItsExtras() {
        ShellRun.agreed();
        // Link "abc" and type 30 are given; func_id is absent.
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("xinchao://open?link=abc&func_type=30")));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc", next.getStringExtra("LINK"));
        assertEquals(30, next.getIntExtra("TYPE", 0));
        // The default 0 passed to getIntExtra tells an absent extra apart from the -1 the splash
        // writes for a missing number.
        assertEquals(-1, next.getIntExtra("ID", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void schemeLinkWithAnEmptyNumberStillOpensMain() {
        ShellRun.agreed();
        // func_type is present but empty: parsing must not fail, and the type falls back to -1.
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("xinchao://open?link=abc&func_type=")));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra("TYPE", 0));
    }

    @Test
    public void pushExtrasFollowTheBrandsFormat() {
        ShellRun.agreed();
        // For this brand a push carries lower-case string extras link, func_type and func_id,
        // which the splash parses: "24" gives TYPE 24, "7" gives ID 7.
        ShadowBuild.setBrand("OPPO");
        SplashActivity splash = launch(launcher().putExtra("link", "l1").putExtra("func_type", "24").putExtra("func_id", "7"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("l1", next.getStringExtra("LINK"));
        assertEquals(24, next.getIntExtra("TYPE", 0));
        assertEquals(7, next.getIntExtra("ID", 0));

        // For this brand the push extras already carry the names LINK, TYPE and ID, with numbers
        // as ints, and pass through unchanged.
        ShadowBuild.setBrand("Xiaomi");
        splash = launch(launcher().putExtra("LINK", "l2").putExtra("TYPE", 25).putExtra("ID", 8));
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals("l2", next.getStringExtra("LINK"));
        assertEquals(25, next.getIntExtra("TYPE", 0));
        assertEquals(8, next.getIntExtra("ID", 0));

        // another brand's extras are not a push: the plain start follows after the delay
        ShadowBuild.setBrand("google");
        splash = launch(launcher().putExtra("LINK", "l3"));
        next = shadowOf(splash).getNextStartedActivity();
        // LINK is null in the forwarded intent, so the extra given to the launch was not taken as
        // a push.
        assertNull(next.getStringExtra("LINK"));
    }
}
