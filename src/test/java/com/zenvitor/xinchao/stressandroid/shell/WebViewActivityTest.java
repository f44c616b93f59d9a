/*
 * Drives the app's web screens, WebViewActivity and the full-screen NoTitleWebViewActivity, under
 * Robolectric: pages reached from a link on the main screen or from the launch ad, calls into the
 * page's JavaScript bridge, sign-in round trips, a camera photo for an upload, plain text shown
 * instead of loaded, mixed-content settings and a failed payment. setUp starts the test server,
 * builds the page address from its base and records consent. Bridge calls are made by reflection
 * on the object the activity registered with its WebView, and the bridge's answer is read back as
 * the last loaded URL, a javascript: call into the page. Each step is followed by run so posted
 * work and server replies complete first.
 */
package com.zenvitor.xinchao.stressandroid.shell;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.NoTitleWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import static com.zenvitor.xinchao.stressandroid.shell.ShellRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Address of power_guide.html on the test server, set anew in setUp for every test.
     */
    private String page;

    @Before
    public void setUp() {
        String base = ShellRun.host();
        // Keeps the part of the base address before "/app/" (scheme, host and port) and appends
        // the media path; a base without "/app/" makes indexOf give -1 and substring throw.
        page = base.substring(0, base.indexOf("/app/")) + "/media/power_guide.html";
        // Consent recorded, so the launch screen does not stop on the dialog.
        ShellRun.agreed();
    }

    @After
    public void tearDown() {
        ShellRun.rearm();
    }

    /**
     * Opens the page the way a user reaches it: MainActivity as the splash opens it, then a new
     * intent carrying LINK = page, to which MainActivity answers by starting WebViewActivity; that
     * captured intent builds the web screen.
     */
    private WebViewActivity openFromMain() {
        ActivityController<MainActivity> main = ShellRun.openMain(new Intent());
        run(300);
        // newIntent delivers the link to the running MainActivity, as a second launch with extras
        // would.
        main.newIntent(new Intent().putExtra("LINK", page));
        run(300);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        run(300);
        return web;
    }

    /**
     * Plays the page's JavaScript: params is JSON with a Method and, for some methods, Data
     * holding nested JSON as a string, and cb names the page function to answer. setAccessible
     * lets the reflective call through even when the bridge's class is not public; run(300) lets
     * an answer posted to the looper arrive.
     */
    private static void callRouter(WebView webView, String params, String cb) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("XinchaoApp");
        Method call = bridge.getClass().getMethod("callRouter", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, params, cb);
        run(300);
    }

    /** A web link opens the page, and the page's bridge answers and routes. */
    @Test
    public void pageLoadsAndItsBridgeAnswersAndRoutes() throws Exception {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // Signed out, isLogin answers onLogin with an empty first argument and status 2; the
        // signed-in test below expects status 1.
        callRouter(webView, "{\"Method\":\"isLogin\"}", "onLogin");
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Xinchao.Web.onLogin(\"\","));
        assertTrue(answer, answer.contains("\"status\":2"));

        // Redirect code 10006 opens IntroduceActivity with sidebar_id passed on; each
        // getNextStartedActivity takes the intent this redirect just started.
        callRouter(webView, "{\"Method\":\"Redirect\",\"Data\":\"{\\\"code\\\":10006,\\\"sidebar_id\\\":22}\"}", "cb");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(IntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("sidebar_id", 0));

        // Code 10001 opens VipCenterActivity, and goods_id 5 arrives as the extra "position".
        callRouter(webView, "{\"Method\":\"Redirect\",\"Data\":\"{\\\"code\\\":10001,\\\"goods_id\\\":5}\"}", "cb");
        next = shadowOf(web).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("position", 0));
    }

    /** A tap on the launch ad opens its page full screen, where the bridge answers as well. */
    @Test
    public void launchAdOpensItsPageFullScreen() throws Exception {
        // The ad page sits next to the guide page on the same server path.
        String adPage = page.replace("power_guide", "launch_page");
        // Set as ShellRun.openMain sets it before MainActivity is built.
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View skip = main.findViewById(R.id.tv_skip_timer);
        // Waits up to 60 steps of 100 ms for the skip timer to show, which is when the ad image is
        // up to be tapped.
        for (int i = 0; i < 60 && skip.getVisibility() != View.VISIBLE; i++) {
            run(100);
        }
        main.findViewById(R.id.img_splash_ad).performClick();
        run(300);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NoTitleWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(adPage, intent.getStringExtra("webViewUrl"));

        // The full-screen screen registers its bridge under the same name, so callRouter works on
        // it too.
        NoTitleWebViewActivity web = Robolectric.buildActivity(NoTitleWebViewActivity.class, intent).setup().get();
        run(300);
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        assertEquals(adPage, shadowOf(webView).getLastLoadedUrl());
        callRouter(webView, "{\"Method\":\"isLogin\"}", "onLogin");
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:Xinchao.Web.onLogin("));
    }

    @Test
    public void signedInPagesGetTheMember() throws Exception {
        // Signed in before opening, so the bridge finds a member: isLogin then gives status 1 and
        // getEnv carries the member's token.
        AccountTests.signIn("13800000002");
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        callRouter(webView, "{\"Method\":\"isLogin\"}", "onLogin");
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\"status\":1"));
        callRouter(webView, "{\"Method\":\"getEnv\"}", "env");
        String env = shadowOf(webView).getLastLoadedUrl();
        assertTrue(env, env.contains(BaseApplicationLike.getInstance().getMember().getToken()));

        // closeWindow finishes the web screen.
        callRouter(webView, "{\"Method\":\"closeWindow\"}", "x");
        assertTrue(web.isFinishing());
    }

    /** The full-screen page's login bridge opens the login screen; back signed in, the page goes on. */
    @Test
    public void signingInFromAFullScreenPageReturnsToIt() throws Exception {
        NoTitleWebViewActivity web = Robolectric.buildActivity(NoTitleWebViewActivity.class,
                new Intent().putExtra("webViewUrl", page)).setup().get();
        run(300);
        // This screen also registers a second bridge, "xinchao_app", whose userLogin takes the
        // page address to come back to.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_stress_buluo)).getJavascriptInterface("xinchao_app");
        Method userLogin = bridge.getClass().getMethod("userLogin", String.class);
        userLogin.setAccessible(true);
        userLogin.invoke(bridge, page);
        run(300);
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        AccountTests.signIn("13800000004");
        // The login result comes back with code 200 and no data, after the sign-in; the page must
        // stay open.
        shadowOf(web).receiveResult(login, 200, null);
        run(300);
        assertFalse(web.isFinishing());
    }

    /** A page asks for the app's environment while nobody is signed in, and gets it. */
    @Test
    public void signedOutPagesGetTheEnvironment() throws Exception {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        callRouter(webView, "{\"Method\":\"getEnv\"}", "env");
        String env = shadowOf(webView).getLastLoadedUrl();
        // Even with nobody signed in, getEnv answers through the env callback with status 1.
        assertTrue(env, env.startsWith("javascript:Xinchao.Web.env(\"\",") && env.contains("\"status\":1"));
    }

    /** A photo taken for the page's upload reaches the page compressed to 100 KB. */
    @Test
    public void aPhotoForThePageReachesItCompressed() throws Exception {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        // A one-slot array lets the lambda store the URIs the page receives, since a local
        // captured by a lambda must be effectively final.
        Uri[][] sent = new Uri[1][];
        // No file chooser params are passed; the web screen answers by starting a chooser whose
        // first initial intent is the camera, with EXTRA_OUTPUT naming the file to write.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> sent[0] = uris, null);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A 1200×1600 image with colours varying per pixel, saved as JPEG at quality 100, stands
        // for a camera shot that is far from uniform.
        Bitmap shot = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 1600; y++) {
            for (int x = 0; x < 1200; x++) {
                shot.setPixel(x, y, Color.rgb(x * 7 % 256, y * 5 % 256, (x * y) % 256));
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // RESULT_OK with null data: the screen reads the photo from the output file it chose and
        // passes its compressed copy to the page callback.
        shadowOf(web).receiveResult(chooser, android.app.Activity.RESULT_OK, null);
        long size = new File(sent[0][0].getPath()).length();
        // size / 1024 is integer division, so up to 103423 bytes (100 × 1024 + 1023) passes, while
        // an empty file fails.
        assertTrue(size + " bytes", size > 0 && size / 1024 <= 100);
    }

    @Test
    public void plainTextIsShownInsteadOfLoaded() {
        // A webViewUrl that is not an address is shown as text in tv_string instead of being
        // loaded.
        Intent intent = new Intent().putExtra("webViewUrl", "只有文字");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        run(300);
        assertEquals("只有文字", ((android.widget.TextView) web.findViewById(R.id.tv_string)).getText().toString());
    }

    @Test
    public void aSecurePageLoadsNoPlainHttpContent() {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        // The web view must refuse plain-http content inside a page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void aSecureFullScreenPageLoadsNoPlainHttpContent() {
        NoTitleWebViewActivity web = Robolectric.buildActivity(NoTitleWebViewActivity.class,
                new Intent().putExtra("webViewUrl", page)).setup().get();
        run(300);
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    /** The page's login jump keeps the page open; back signed in, the page hears it. */
    @Test
    public void signingInFromThePagesLoginJumpTellsThePage() throws Exception {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        // Redirect code 1024 opens LoginActivity while the page stays open; after sign-in and
        // result 200, the page's onLogin callback gets status 1.
        callRouter(webView, "{\"Method\":\"Redirect\",\"Data\":\"{\\\"code\\\":1024}\"}", "onLogin");
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(web.isFinishing());
        AccountTests.signIn("13800000002");
        shadowOf(web).receiveResult(login, 200, null);
        run(300);
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Xinchao.Web.onLogin(\"\",") && answer.contains("\"status\":1"));
    }

    @Test
    public void leavingTheLoginScreenUnsignedDoesNotTellThePageItIsSignedIn() throws Exception {
        WebViewActivity web = openFromMain();
        WebView webView = web.findViewById(R.id.web_stress_buluo);
        callRouter(webView, "{\"Method\":\"Redirect\",\"Data\":\"{\\\"code\\\":1024}\"}", "onLogin");
        Intent login = shadowOf(web).getNextStartedActivity();
        // Cancelled without a sign-in: the last loaded URL must not be an onLogin answer.
        shadowOf(web).receiveResult(login, android.app.Activity.RESULT_CANCELED, null);
        run(300);
        assertFalse(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:Xinchao.Web.onLogin("));
    }

    @Test
    public void aFailedPaymentOnAFullScreenPageIsShown() throws Exception {
        NoTitleWebViewActivity web = Robolectric.buildActivity(NoTitleWebViewActivity.class,
                new Intent().putExtra("webViewUrl", page)).setup().get();
        run(300);
        // The order is JSON escaped to sit inside the Data string: a price and a payment block
        // with an app id.
        String order = "{\\\"price\\\":\\\"30.00\\\",\\\"wxpay\\\":{\\\"appid\\\":\\\"wx1\\\"}}";
        callRouter(web.findViewById(R.id.web_stress_buluo), "{\"Method\":\"Pay\",\"Data\":\"" + order + "\"}", "cb");
        // choosePos(0) picks the first payment option; run(1300) is 26 steps of 50 ms for the
        // payment attempt to fail and the toast to show.
        web.choosePos(0);
        run(1300);
        assertEquals("支付失败", TestApp.toastText());
    }
}
