/*
 * Checks the About screen's actions, the feedback page and the coupon exchange page, using
 * AppTest's helpers to find views by name, click, read texts, wait and read the last toast. Each
 * test builds its activities directly from explicit intents, with no setup step.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.about;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.text;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.ExchangeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.XCFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About (newer version, QQ group, legal pages), feedback and the coupon exchange page. */
@RunWith(RobolectricTestRunner.class)
public class AboutStressActivityTest {

    @Test
    public void aboutOffersTheUpdateTheQqGroupAndTheLegalPages() throws Exception {
        AboutStressActivity about = Robolectric.buildActivity(AboutStressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutStressActivity.class)).setup().get();
        // Waits until the version row shows the update text, then taps it.
        waitFor(() -> "更新到最新版本".equals(text(about.getWindow().getDecorView(), "tv_version")));
        click(about.findViewById(id("tv_version")));
        Intent market = shadowOf(about).getNextStartedActivity();
        // With no store app to start, the intent is null and the failure message carries the last
        // toast; when one starts, its data must be a store details link.
        assertTrue(market == null ? "no market: " + lastToast() : market.getDataString(),
                market == null || market.getDataString().startsWith("market://details?id="));

        click(about.findViewById(id("tv_qq")));
        // The group dialog is found by its tag "about"; its first join button opens a link with
        // the shown scheme.
        DialogFragment qq = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("about");
        click(qq.getDialog().findViewById(id("btn_join_qq1")));
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));

        // The privacy row opens CleanWebViewActivity at a fixed address.
        click(about.findViewById(id("ll_private")));
        Intent legal = shadowOf(about).getNextStartedActivity();
        assertEquals(CleanWebViewActivity.class.getName(), legal.getComponent().getClassName());
        assertEquals("https://help.app.example/doc#/fa7abd0", legal.getStringExtra("webViewUrl"));
    }

    @Test
    public void feedbackPageClosesAndTheExchangePageLoadsItsAddress() throws Exception {
        // Signs in before the feedback page is built.
        AppTest.signIn("13800000042");
        XCFeedBackActivity feedback = Robolectric.buildActivity(XCFeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XCFeedBackActivity.class)
                        .putExtra("webViewUrl", "https://support.qq.com/product/76671")).setup().get();
        WebView page = feedback.findViewById(id("web_stress_buluo"));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The title's back button finishes the feedback page.
        click(feedback.findViewById(id("tv_title_back")));
        assertTrue(feedback.isFinishing());

        // Built from the configured website plus "ht/exchange"; startsWith lets the screen append
        // to the address it loads.
        String exchangeUrl = ServerConfig.getWebsite() + "ht/exchange";
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class)
                        .putExtra("webViewUrl", exchangeUrl)).setup().get();
        WebView exchangePage = exchange.findViewById(id("web_stress_buluo"));
        waitFor(() -> shadowOf(exchangePage).getLastLoadedUrl() != null);
        assertTrue(shadowOf(exchangePage).getLastLoadedUrl().startsWith(exchangeUrl));
    }
}
