/*
 * Drives the third task row of IntegralSignInActivity to the invite screen and checks that screen
 * end to end under Robolectric. The Intent the task list starts is replayed into
 * ShareTaskActivity. Its QR image is read before the first resume, so a later change of drawable
 * shows the code was drawn. The new bitmap is then decoded with ZXing, and its link is checked
 * against the signed-in member's open id. Last, the WeChat and download rows are tapped, and the
 * file named in the download toast must not be empty.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import static com.zenvitor.xinchao.stressandroid.AppTest.click;
import static com.zenvitor.xinchao.stressandroid.AppTest.id;
import static com.zenvitor.xinchao.stressandroid.AppTest.lastToast;
import static com.zenvitor.xinchao.stressandroid.AppTest.row;
import static com.zenvitor.xinchao.stressandroid.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Map;

/** The invite task opens the invite page with its QR code; a share saves the page and is shared. */
@RunWith(RobolectricTestRunner.class)
public class ShareTaskActivityTest {

    @Test
    public void inviteTaskOpensThePageWhoseSnapshotIsShared() throws Exception {
        AppTest.signIn("13800000041");
        IntegralSignInActivity centre = Robolectric.buildActivity(IntegralSignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralSignInActivity.class)).setup().get();
        RecyclerView advanced = centre.findViewById(id("rv_task_award"));
        // The adapter is set asynchronously, so the null check must come before getItemCount.
        // Three rows are expected, and row index 2 is the invite task.
        waitFor(() -> advanced.getAdapter() != null && advanced.getAdapter().getItemCount() == 3);
        click(row(advanced, 2));
        Intent invite = shadowOf(centre).getNextStartedActivity();
        // The default of 0 means a missing extra fails here instead of at a later step.
        assertEquals(913, invite.getIntExtra("TASK_ID", 0));

        // the layout's picture is taken before the first resume, which schedules the code's making
        ActivityController<ShareTaskActivity> controller = Robolectric.buildActivity(ShareTaskActivity.class, invite).create();
        ShareTaskActivity share = controller.get();
        ImageView qr = share.findViewById(id("iv_qrcode"));
        // The drawable is kept by reference because the wait below compares identity. Any new
        // drawable set after resume ends the wait, even one that looks the same.
        Drawable placeholder = qr.getDrawable();
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> qr.getDrawable() != placeholder);
        // the code's link names the member by the open id the server gave
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row, with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects. PURE_BARCODE tells the reader the image holds only
        // the code.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        String openId = BaseApplicationLike.getInstance().getMember().getHtopenid();
        assertNotNull(openId);
        // The decoded link is passed as the assertion message, so a failure prints the whole text.
        assertTrue(link, link.contains("&htopenid=" + openId + "&task_id=913"));
        click(share.findViewById(id("rl_wechat")));
        waitFor(() -> "分享成功".equals(lastToast()));
        click(share.findViewById(id("rl_download")));
        waitFor(() -> lastToast().startsWith("图片保存地址为"));
        // The toast ends with the saved path, so removing the fixed prefix leaves the file to
        // check. length() is 0 for a missing file as well, so this also proves the file exists.
        assertTrue(new File(lastToast().substring("图片保存地址为".length())).length() > 0);
    }
}
