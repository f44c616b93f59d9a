/*
 * Robolectric tests drive the profile screen against test-server accounts. Each test signs a
 * different phone number in through AccountTests, opens UpdateMemberActivity with open(), and acts
 * on its views and dialogs. It then polls with until() and checks two things: the application's
 * cached member, and a fresh phoneLogin response that shows what the server stored. The nickname
 * test saves a name and birthday; the expired-token test expects the edit to be refused; the
 * avatar test feeds a gallery picture back as an activity result and checks the uploaded crop.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import static com.zenvitor.xinchao.stressandroid.AccountTests.lastToast;
import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

/** The member edits the profile and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMemberActivityTest {
    /**
     * Shorthand for the application singleton; the asserts read the cached member and
     * appPreferences from it.
     */
    private static BaseApplicationLike app() {
        return BaseApplicationLike.getInstance();
    }

    @Before
    public void setUp() {
        AccountTests.host();
    }

    /** The profile screen as the Mine header and the settings open it. */
    private static UpdateMemberActivity open() throws Exception {
        // setup() takes the activity through creation and resume, so its views exist. run(300)
        // then gives queued work 300 ms before the screen is handed back.
        UpdateMemberActivity screen = Robolectric.buildActivity(UpdateMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateMemberActivity.class)).setup().get();
        run(300);
        return screen;
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        // The returned member holds the name the nickname field is expected to start with.
        Member member = AccountTests.signIn("13800000029");
        UpdateMemberActivity screen = open();
        EditText nickname = screen.findViewById(R.id.et_update_nickname);
        assertEquals(member.getMemberName(), nickname.getText().toString());
        nickname.setText("小明");
        // the birthday from the date picker
        tap(screen.findViewById(R.id.layout_birthday));
        // The tap shows a DialogFragment tagged "datepicker", and the cast below expects its
        // dialog to be a framework DatePickerDialog.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("datepicker");
        android.app.DatePickerDialog dates = (android.app.DatePickerDialog) picker.getDialog();
        // The month is zero-based, so (2000, 0, 5) is 5 January 2000, which the screen writes as
        // 2000年01月05日.
        dates.getDatePicker().updateDate(2000, 0, 5);
        // what the picker's OK button calls
        dates.onClick(dates, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2000年01月05日", ((TextView) screen.findViewById(R.id.tv_birthday_text)).getText().toString());
        // On this screen tv_webview_share is the save button; a successful save finishes the
        // activity.
        tap(screen.findViewById(R.id.tv_webview_share));

        // The save completes asynchronously, so the test polls for the finish before reading the
        // cached member and preferences.
        until(screen::isFinishing);
        assertEquals("小明", app().getMember().getMemberName());
        // A successful save leaves isUpdateUser set to true; the default of false makes the assert
        // fail if the key is missing.
        assertTrue(app().appPreferences.getBoolean("isUpdateUser", false));
        // A new phone login returns the profile as the server stored it, independent of the app's
        // cached copy.
        JSONObject onServer = AccountTests.phoneLogin("13800000029");
        assertEquals("小明", onServer.getString("name"));
        // sent in seconds
        Calendar birthday = Calendar.getInstance();
        // Only the year and the day of month are checked, and both are read in the default time
        // zone.
        birthday.setTimeInMillis(onServer.getLongValue("birthday") * 1000L);
        assertEquals(2000, birthday.get(Calendar.YEAR));
        assertEquals(5, birthday.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void editWithAnExpiredTokenChangesNothing() throws Exception {
        // The member from before the edit keeps the old name, which the cached member must still
        // hold afterwards.
        Member member = AccountTests.signIn("13800000229");
        // the same number signed in on another device: this token is no longer valid
        AccountTests.phoneLogin("13800000229");
        UpdateMemberActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_update_nickname)).setText("小红");
        tap(screen.findViewById(R.id.tv_webview_share));

        // The server refuses the stale token, and the screen reports this with the 请先登录 toast
        // instead of saving.
        until(() -> "请先登录".equals(lastToast()));
        // A refused save leaves the cached member unchanged and the screen open.
        assertEquals(member.getMemberName(), app().getMember().getMemberName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        AccountTests.signIn("13800000129");
        // The permission is granted in the shadow application before open(), so it is already held
        // when the avatar chooser is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UpdateMemberActivity screen = open();
        // Tapping the avatar shows a dialog tagged "set"; its first button leads to the gallery
        // pick checked below.
        tap(screen.findViewById(R.id.dw_avatar_avatar));
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("set");
        tap(chooser.getDialog().findViewById(R.id.btn_dialog_pop_select_general_1));

        // the gallery answers with a 60x40 picture
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The pick request's own intent is handed back to receiveResult, which is how Robolectric
        // matches the result to the right request.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/29");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // A single opaque colour fills the 60x40 bitmap. PNG is lossless, so the 100 quality value
        // changes nothing.
        bitmap.eraseColor(0xFF31ABF1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shadow content resolver serves these PNG bytes when the screen opens the picked
        // content URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        until(() -> app().getMember().getImgurl().startsWith("file://"));
        JSONObject onServer = AccountTests.phoneLogin("13800000129");
        String url = onServer.getString("imgurl");
        // The stored URL names the file after the member's htid; the URL is the assert message,
        // shown if the check fails.
        assertTrue(url, url.contains("/media/avatar_" + onServer.getString("htid")));
        // the server holds the square crop
        try (InputStream in = new URL(url).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            // The 60x40 picture is cropped to a square whose side is the shorter edge, so both
            // sides are 40.
            assertEquals(40, uploaded.getWidth());
            assertEquals(40, uploaded.getHeight());
        }
    }
}
