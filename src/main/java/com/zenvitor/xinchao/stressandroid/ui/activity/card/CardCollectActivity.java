/*
 * Shows the member's favourite cards in a pager and shares the current card as an image. initView
 * requests the cards, sorts them by index and gives them to CardPagerAdapter; an empty result
 * shows a toast and finishes the screen after a delay. A share click builds a dated share layout,
 * loads the card image into it and shows it in a dialog. After that, a delayed message reaches
 * handler, which snapshots the layout to a PNG file and passes the file path to shareLocalImage.
 * An RxBus subscription keeps the favourite flags of loaded cards up to date until onDestroy
 * removes it.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.card.CardPagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CardCollectActivity extends BaseHandlerFragmentActivity {

    //region valuable

    @Bind(R.id.tv_title_back)
    TextView tvTitleBack;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.vp_card)
    ViewPager vpCard;
    @Bind(R.id.layout_card_parent)
    LinearLayout layoutCardParent;
    @Bind(R.id.img_card_fly_heart)
    ImageView imgFlyHeart;
    CardPagerAdapter adapter;
    /**
     * This is kept in sorted order, so a pager position is also an index into this list;
     * onClickShare relies on this.
     */
    List<CardModel> cardModels;

    /**
     * Message codes passed to handle with a delay and dispatched in handler. The share codes also
     * travel through showCardShareDialog as its type argument, so all five values must stay
     * distinct.
     */
    private static final int FINISH_ACTIVITY = 0x030;
    private static final int MGS_SHARE_PHOTO_QQ = 0x003;
    private static final int MGS_SHARE_PHOTO_QZONE = 0x006;
    private static final int MGS_SHARE_PHOTO_WECHAT = 0x005;
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 0x004;
    /**
     * Holds the share preview dialog, not the progress indicator from showLoadingDialog. Each new
     * share click replaces it.
     */
    Dialog loadingDialog;
    Bitmap bm;
    String savePath;
    //endregion

    @Override
    protected void handler(int mgsWhat) {
        // Every message closes the preview dialog first, FINISH_ACTIVITY included.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        switch (mgsWhat) {
            // The four share cases differ only in the SHARE_MEDIA target. If no card image has
            // loaded yet, shareView is null and nothing is shared.
            case MGS_SHARE_PHOTO_QQ:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    // The drawing cache is a bitmap of the share layout as last laid out in the
                    // dialog.
                    bm = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();
                    // savePic can fail without leaving a file, so sharing only proceeds when the
                    // PNG actually exists.
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this));
                }
                break;
            case MGS_SHARE_PHOTO_QZONE:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();
                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QZONE, savePath, new ShareToastListener(this));
                }
                break;
            case FINISH_ACTIVITY:
                // Reached from the empty-result branch in initView.
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        //通知收藏
        initUpdateFavBus();
        //标题
        tvTitleTitle.setText("卡片收藏");
        //加载收藏的卡片
        //viewpager
        vpCard.setOffscreenPageLimit(3);
        // Keeps up to three pages on each side of the current one alive, with a fixed gap drawn
        // between pages.
        vpCard.setPageMargin(getResources().getDimensionPixelSize(R.dimen.dimen40px));
        String url = ServerConfig.getReleaseServer() + "migrate/card/GetFavCard";
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<String, String>();
        params.put("p", "0");
        params.put("c", "30");
        headers.put("ver", "1");
        try {
            // Any exception while reading the token, such as having no member, is printed; the
            // request is then sent without a token header.
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, params, headers, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Round-tripping through a JSON string turns the untyped data into CardModel
                // objects. The following check handles both a null list and an empty one.
                cardModels = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), CardModel.class);
                if (cardModels != null && cardModels.size() > 0) {
                    //排序
                    Collections.sort(cardModels, new Comparator<CardModel>() {
                        @Override
                        public int compare(CardModel cardModel, CardModel other) {
                            return cardModel.getIndex().compareTo(other.getIndex());
                        }
                    });
                    adapter = new CardPagerAdapter(getSupportFragmentManager(), cardModels);
                    vpCard.setAdapter(adapter);
                } else {
                    CommonUtils.showToast(CardCollectActivity.this, "尚无收藏卡片");
                    // The 1500 ms delay leaves the toast visible before the screen closes.
                    handle(FINISH_ACTIVITY, 1500);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_collect);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_title_back})
    public void onClickBack() {
        finish();
    }


    private void test() {
        View share = LayoutInflater.from(CardCollectActivity.this).inflate(R.layout.layout_card_share, null);
        share.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        share.setDrawingCacheEnabled(true);
        share.buildDrawingCache();
        Bitmap bitmap = share.getDrawingCache();
        String path = ScreenShotUtils.getScreenShotName();
        savePic(bitmap, new File(path));
    }

    /**
     * 保存图片到指定路径
     *
     * @param bitmap
     * @param file
     */
    private static void savePic(Bitmap bitmap, File file) {
        // A null file returns without writing anything. Missing parent directories are created
        // before the stream is opened.
        if (file == null) {
            return;
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (null != fos) {
                // PNG is lossless, so the quality value of 100 has no effect. If compress reports
                // failure, the file is deleted so handler does not share a broken image.
                boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                if (!ok) file.delete();
            }
        } catch (FileNotFoundException e) {
            // Write failures are printed and leave no file, so the caller does not share it.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // Closes the stream again in case compress or flush threw before the close in the try
            // block.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Set only after the card image has loaded into the share layout; handler reads it when the
     * delayed share message arrives.
     */
    View shareView;

    /**
     * Shows a progress indicator, builds the share layout inside a new dialog and loads the card
     * image from url. Only a successful load shows the dialog and schedules the share message
     * named by type.
     */
    private void showCardShareDialog(String url, final int type) {
        showLoadingDialog();
        final View share = View.inflate(this, R.layout.layout_card_share, null);
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        loadingDialog.setContentView(share, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView imgIcon = (ImageView) share.findViewById(R.id.dw_card);
        TextView tvYear = (TextView) share.findViewById(R.id.tv_year);
        TextView tvMonth = (TextView) share.findViewById(R.id.tv_month);
        TextView tvDate = (TextView) share.findViewById(R.id.tv_date);
        TextView tvDayOfWeek = (TextView) share.findViewById(R.id.tv_day_of_week);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        tvYear.setText(c.get(Calendar.YEAR) + "");
        // Calendar months are zero-based, so one is added and single digits are zero-padded. March
        // gives MONTH 2, shown as "03"; December gives 11, shown as "12".
        tvMonth.setText(c.get(Calendar.MONTH) + 1 < 10 ? "0" + (c.get(Calendar.MONTH) + 1) : (c.get(Calendar.MONTH) + 1) + "");
        // The day of month is zero-padded the same way, so 5 becomes "05".
        tvDate.setText(c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + c.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH) + "");
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                tvDayOfWeek.setText("Sun.");
                break;
            case Calendar.MONDAY:
                tvDayOfWeek.setText("Mon.");
                break;
            case Calendar.TUESDAY:
                tvDayOfWeek.setText("Tue.");
                break;
            case Calendar.WEDNESDAY:
                tvDayOfWeek.setText("Wed.");
                break;
            case Calendar.THURSDAY:
                tvDayOfWeek.setText("Thur.");
                break;
            case Calendar.FRIDAY:
                tvDayOfWeek.setText("Fri.");
                break;
            case Calendar.SATURDAY:
                tvDayOfWeek.setText("Sat.");
                break;
        }
        loadingDialog.setCanceledOnTouchOutside(true);
        ImageUtils2.loadRoundCornerImage(this, url, getResources().getDrawable(R.mipmap.card_loading), 0, new DrawableImageViewTarget(imgIcon) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                try {
                    // Replaces the progress indicator with the preview dialog, then schedules the
                    // share message for 1000 ms later. shareView is assigned in the same callback,
                    // so it is set before handler runs.
                    dismissLoadingDialog();
                    loadingDialog.show();
                    handle(type, 1000);
                    shareView = share;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure only the progress indicator is closed; no dialog is shown and no
                // share is scheduled.
                dismissLoadingDialog();
            }
        });
    }

    @OnClick({R.id.layout_card_wechat, R.id.layout_card_wechat_moment, R.id.layout_card_qq, R.id.layout_card_qzone})
    public void onClickShare(View v) {
        // Pages only exist once an adapter has been set with cards, so this guard keeps the
        // cardModels lookup below from running before data has arrived.
        if (vpCard == null || vpCard.getChildCount() <= 0) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_card_wechat:
                // The current pager position indexes the sorted cardModels list, so the card on
                // screen is the one shared.
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_WECHAT);
                break;
            case R.id.layout_card_wechat_moment:
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_WECHAT_MOMENT);
                break;
            case R.id.layout_card_qq:
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_QQ);
                break;
            case R.id.layout_card_qzone:
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_QZONE);
                break;
        }
    }

    /**
     * --------------------activity通知收藏情况 start
     */
    public void initUpdateFavBus() {
        // The subscription is keyed by this activity, which is the same key onDestroy passes to
        // unSubscribe.
        RxBus.getDefault().subscribe(this, CardModel.class, new Action1<CardModel>() {
            @Override
            public void call(CardModel cardModel) {
                cardModel.getId();
                if (cardModels == null || cardModels.size() <= 0) {
                    return;
                }
                // Every loaded card with a matching id takes the incoming favourite flag; the list
                // is changed in place.
                for (int i = 0; i < cardModels.size(); i++) {
                    if (cardModels.get(i).getId() == cardModel.getId()) {
                        cardModels.get(i).setFav(cardModel.getFav());
                    }
                }
            }
        });
    }

    /**
     * 飞心
     *
     * @param x
     * @param y
     * @param isUp
     */
    private void fly(int x, int y, boolean isUp) {
        TranslateAnimation translateAnimation = null;
        if (isUp) {
            translateAnimation = new TranslateAnimation(0, x, 0, y);
        } else {
            translateAnimation = new TranslateAnimation(x, 0, y, 0);
        }
        ScaleAnimation scaleAnimation;
        scaleAnimation = new ScaleAnimation(1f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(scaleAnimation);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new LinearInterpolator());
        imgFlyHeart.startAnimation(animationSet);
    }

    /**
     * --------------------activity通知收藏情况 end
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the favourite-flag subscription so bus events no longer reach this destroyed
        // activity.
        RxBus.getDefault().unSubscribe(this);
    }
}
