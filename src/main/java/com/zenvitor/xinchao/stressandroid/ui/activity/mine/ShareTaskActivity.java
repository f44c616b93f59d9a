/*
 * Builds an invitation card and shares it as an image. initBusinessLogic encodes an invite address
 * into a QR code; the address carries the member's name, the htopenid and the TASK_ID extra. It
 * also asks the server for share images and puts a randomly chosen one on the card. Tapping a
 * target renders the card layout to a bitmap on the main thread and writes it as a PNG in the
 * background. Back on the main thread, the file is shared to the chosen platform, or its location
 * is shown. bmShare and savePath carry the bitmap and the file path across that hand-off.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ShareImageUrlModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class ShareTaskActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.rl_share)
    RelativeLayout layoutShare;
    @BindView(R.id.iv_qrcode)
    UIImageView ivCode;
    @BindView(R.id.sdv_share)
    UIImageView shareIconSimpleDraweeView;

    /**
     * Bitmap of the card's drawing cache, set in shareImg and written out and recycled by
     * saveShare.
     */
    private Bitmap bmShare;
    /**
     * Written by saveShare in the background and read in onPostExecute, which AsyncTask runs only
     * after doInBackground has finished.
     */
    private String savePath;
    /**
     * Stays 0 when the intent has no TASK_ID extra.
     */
    private int task_id = 0;

    @OnClick({R.id.rl_wechat, R.id.rl_friends, R.id.rl_qq, R.id.rl_weibo, R.id.rl_download})
    void shareImg(View view) {
        showLoadingDialog();
        // The layout is drawn here, on the main thread, where its views change (the share image
        // arrives there); the drawing cache must be enabled and built before getDrawingCache
        // returns the layout's current rendering. Only the file is written in the background.
        layoutShare.setDrawingCacheEnabled(true);
        layoutShare.buildDrawingCache();
        bmShare = layoutShare.getDrawingCache();
        //耗时操作
        new AsyncTask<Void, Void, Void>() {
            //后台处理部分
            @Override
            protected Void doInBackground(Void... params) {
                saveShare();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The tapped view's id picks the target; the download option only reports the
                // path, since the file is already written.
                switch (view.getId()) {
                    case R.id.rl_wechat:
                        shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(ShareTaskActivity.this));
                        break;
                    case R.id.rl_friends:
                        shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(ShareTaskActivity.this));
                        break;
                    case R.id.rl_qq:
                        shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(ShareTaskActivity.this));
                        break;
                    case R.id.rl_weibo:
                        shareLocalImage(SHARE_MEDIA.SINA, savePath, new ShareToastListener(ShareTaskActivity.this));
                        break;
                    case R.id.rl_download:
                        CommonUtils.showToast(ShareTaskActivity.this, "图片保存地址为"
                                + savePath);
                        break;
                }
                // The dialog shown at the start is dismissed on every branch.
                ShareTaskActivity.this.dismissLoadingDialog();
            }

        }.execute();

    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_task);

        if (getIntent() != null) {
            task_id = getIntent().getIntExtra("TASK_ID", 0);
        }
    }

    @Override
    protected void initView() {
        // 是否设置了沉浸全屏
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            // The title bar gets new LinearLayout params, 44dp high and offset by the stored
            // status bar height, or by 50 if none is stored.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(this, 44));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this,
                    Color.parseColor("#73AEF2"));
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText("邀请好友得积分");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {
        Bitmap bmCode = null;
        Member member = BaseApplicationLike.getInstance().getMember();
        // Any exception while building the address or the code, including one from a missing
        // member, is caught and leaves bmCode null.
        try {
            // The isApiRelease preference, true by default, picks the release or the debug host;
            // both addresses carry the same query, and the code is sized at 56dp.
            bmCode = com.uuzuche.lib_zxing.encoding.EncodingHandler.createQRCode(
                    BaseApplicationLike.getInstance().appPreferences.getBoolean("isApiRelease", true) ?
                            "https://www.app.example/ht/invite/user/reg?" +
                                    "uname=" + toUtf8String(member.getMemberName()) + "&htopenid=" + member.getHtopenid() + "&task_id=" + task_id :
                            "https://debug.app.example/ht/invite/user/reg?" +
                                    "uname=" + toUtf8String(member.getMemberName()) + "&htopenid=" + member.getHtopenid() + "&task_id=" + task_id, CommonUtils.dip2px(this, 56));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a code, the view keeps the image the layout gave it.
        if (bmCode != null) {
            ivCode.setImageBitmap(bmCode);
        }

        getShareImageUrl();
    }

    /**
     * Takes its file name from ScreenShotUtils and then releases the card's drawing cache, so the
     * next tap builds a fresh one.
     */
    private void saveShare() {
        savePath = ScreenShotUtils.getScreenShotName();
        savePic(bmShare, new File(savePath));
        bmShare.recycle();
        layoutShare.destroyDrawingCache();

    }

    public void savePic(Bitmap b, File strFileName) {
        // With a null file nothing is written, and the bitmap is not recycled because the method
        // returns first.
        if (strFileName == null) return;
        // Creates missing parent folders so that the stream can be opened.
        if (!strFileName.getParentFile().exists()) {
            strFileName.getParentFile().mkdirs();
        }
        try {
            // The finally block closes the stream even when compress or flush throws.
            FileOutputStream fos = new FileOutputStream(strFileName);
            try {
                //第一个参数为压缩的格式
                //第二个参数为压缩的质量,如果上面的是png,该参数被忽略
                //第三个为压缩后输出的流
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                //刷新流
                fos.flush();
            } finally {
                //关闭流
                fos.close();
            }
        } catch (IOException e) {
            // Write failures are only logged; saveShare still returns, and the path is used
            // afterwards.
            e.printStackTrace();
        }
        //回收位图
        b.recycle();
    }

    /**
     * Percent-encodes each character above 255 as its UTF-8 bytes and keeps the others as they
     * are; null or empty input returns null. For example, U+4E2D gives the bytes E4 B8 AD and so
     * %E4%B8%AD, while an ASCII letter passes through unchanged.
     */
    public String toUtf8String(String s) {
        if (s == null || s.equals("")) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        try {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Characters 0 to 255, spaces and reserved URL characters included, are copied
                // without encoding.
                if (c >= 0 && c <= 255) {
                    sb.append(c);
                } else {
                    byte[] b;
                    b = Character.toString(c).getBytes("utf-8");
                    for (int j = 0; j < b.length; j++) {
                        int k = b[j];
                        // Java bytes are signed, so adding 256 turns, for example, -28 into 228
                        // (E4). Every UTF-8 byte of a character above 255 is at least 0x80, so
                        // each one prints as two hex digits.
                        if (k < 0)
                            k += 256;
                        sb.append("%" + Integer.toHexString(k).toUpperCase());
                    }
                }
            }
        } catch (Exception ex) {
            // On an encoding failure, the characters gathered so far are returned.
            ex.printStackTrace();
        }
        return sb.toString();
    }

    private void getShareImageUrl() {
        String mUrl = ServerConfig.getReleaseServer() + "share/images/invite-friends";

        HttpUtils.getByMap(this, mUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                // Only a status of 1 changes the card image.
                if (result.getStatus() == 1) {

                    List<ShareImageUrlModel> models = JSON.parseArray(result.getData().toString(), ShareImageUrlModel.class);
                    // One image is picked at random on each visit; the list must be non-empty,
                    // since nextInt(0) throws.
                    int ran = new Random().nextInt(models.size());
                    // The image is cropped to fill the view, and then its corners are rounded by
                    // 4dp.
                    ImageLoader.loadImageWithTransform(ShareTaskActivity.this, models.get(ran).getShare_img(), new MultiTransformation(
                                    new CenterCrop(),
                                    new RoundedCorners(CommonUtils.dip2px(ShareTaskActivity.this, 4))),
                            shareIconSimpleDraweeView);
                }
            }
        });
    }

    @Override
    protected void handler(int msgType) {

    }
}
