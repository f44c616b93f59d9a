/*
 * Signs in a test account, opens MainActivity on the Mine tab and waits for the scan icon. It then
 * follows the scan request into the capture activity and feeds that activity's result back to
 * MainActivity. The capture activity is built from the requested Intent with the code attached.
 * Its result code and data are replayed through receiveResult, and the test asserts that the
 * address arrives unchanged in the web page's webViewUrl extra. Camera permission is granted up
 * front, and the controller is torn down at the end.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Scan: a test account's scan button on the Mine tab; the scanned address opens in the web page. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentScanTest {

    @Test
    public void scannedAddressOpensInTheWebPage() throws Exception {
        AppTest.signIn("20000000042");
        MusicHost.start(RuntimeEnvironment.getApplication());
        // Application state is set before MainActivity is built: the app is marked as not killed
        // and the ad preference is on.
        BaseApplicationLike.getInstance().setAppKilled(false);
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", true);
        // Camera permission is granted in advance, and the tap is then expected to start the
        // capture activity for a result directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(id("ll_me")));
        // waitFor polls until the icon exists and is visible. The icon shows only for some
        // accounts, so seeing it also confirms which member is signed in.
        waitFor(() -> main.findViewById(id("iv_scan")) != null
                && main.findViewById(id("iv_scan")).getVisibility() == View.VISIBLE);

        click(main.findViewById(id("iv_scan")));
        // The request is captured with its request code. receiveResult later matches the reply to
        // it by this same Intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        // the scanner stand-in has no camera: the code it reads is handed in with its Intent
        String code = "https://www.app.example/ht/activity";
        // Copying the request Intent keeps its component. result_string carries the code that the
        // capture activity reports back.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(request.intent).putExtra("result_string", code)).setup().get();
        // The capture activity's result code and data go into MainActivity's result handling,
        // which then starts the web page.
        shadowOf(main).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The address must reach webViewUrl exactly as it was read, with no rewriting.
        assertEquals(code, web.getStringExtra("webViewUrl"));
        // off the app's event bus again, so later tests' events reach only their own screens
        controller.pause().stop().destroy();
    }
}
