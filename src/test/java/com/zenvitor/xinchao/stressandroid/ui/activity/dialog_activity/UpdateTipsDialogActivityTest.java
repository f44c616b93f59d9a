package com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update tips screen hands the downloaded apk to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTipsDialogActivityTest {

    @Test
    public void installHandsTheApkOverAsAReadableContentUri() {
        UpdateTipsDialogActivity tips = Robolectric.buildActivity(UpdateTipsDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateTipsDialogActivity.class)
                        .putExtra("updateDialogPath", CommonUtils.getApkFilePath("43"))).setup().get();
        click(tips.findViewById(id("tv_commit")));
        Intent install = shadowOf(tips).getNextStartedActivity();
        // a file: URI is refused from Android 7 on; the installer gets the app's provider URI with a read grant
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
