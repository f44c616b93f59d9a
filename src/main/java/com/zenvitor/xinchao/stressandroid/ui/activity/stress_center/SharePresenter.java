/*
 * Builds and shows a dialog that holds a result card and four share buttons. The card is filled
 * with a score, a heart rate, a breathing rate and a picture loaded from a URL. A tap on a button
 * closes the dialog, draws the card view into a bitmap, writes that bitmap as a PNG to a
 * screenshot path, and hands the file to Umeng's ShareAction for the button's platform. No state
 * is kept between calls: each showShareDialog builds a new dialog and a new set of listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.stress_center;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The old stress result's share dialog: a card with the stress score, heart rate, breathing rate and the
 * plan's picture, and the four platforms. A platform gets a snapshot of the card as an image.
 */
public class SharePresenter {
    /**
     * The two arrays are paired by index, so the button at i shares to PLATFORMS[i]. Both arrays
     * must keep the same length and order.
     */
    private static final int[] BUTTONS = {R.id.tv_share_score_wechat, R.id.tv_share_score_moments,
            R.id.tv_share_score_qq, R.id.tv_share_score_qzone};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public void showShareDialog(Activity activity, int score, int heartRate, int breathRate, String picUrl) {
        View root = View.inflate(activity, R.layout.dialog_share_score, null);
        // Kept so that a later tap can snapshot only the card and not the whole dialog with its
        // buttons.
        View card = root.findViewById(R.id.layout_share_score_card);
        ((TextView) root.findViewById(R.id.tv_share_score)).setText(activity.getString(R.string.old_share_score, score));
        ((TextView) root.findViewById(R.id.tv_share_score_hbr)).setText(activity.getString(R.string.old_share_hbr, heartRate));
        ((TextView) root.findViewById(R.id.tv_share_score_br)).setText(activity.getString(R.string.old_share_br, breathRate));
        Glide.with(activity).load(picUrl).into((ImageView) root.findViewById(R.id.img_share_score_pic));
        Dialog dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        for (int i = 0; i < BUTTONS.length; i++) {
            // Read into a local because the lambda can only capture effectively final variables,
            // not the changing i.
            SHARE_MEDIA platform = PLATFORMS[i];
            root.findViewById(BUTTONS[i]).setOnClickListener(v -> {
                dialog.dismiss();
                share(activity, card, platform);
            });
        }
        dialog.show();
    }

    private void share(Activity activity, View card, SHARE_MEDIA platform) {
        // The bitmap takes the card's current laid-out size. createBitmap throws if the width or
        // height is 0, so the card must have been measured before a button is tapped.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        String path = ScreenShotUtils.getScreenShotName();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If the file can't be written, a toast is shown and nothing is shared.
            CommonUtils.showToast(activity, R.string.str_share_error);
            return;
        }
        new ShareAction(activity).setPlatform(platform)
                .withMedia(new UMImage(activity, new File(path)))
                .setCallback(new ShareToastListener(activity))
                .share();
    }
}
