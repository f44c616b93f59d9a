/*
 * Shows a pager of stress-relief cards cached in Realm, refreshes them from the server, and lets
 * the user share the current card as a rendered image to QQ, Qzone, WeChat or WeChat Moments.
 * initView subscribes to two RxBus streams and fills the pager from what Realm already holds. It
 * then fetches up to 500 cards, upserts them in one transaction and requeries to rebuild the
 * adapter. Sharing runs in steps: onClickShare picks the current page's image url, and
 * showCardShareDialog loads it into a dated share layout and hands a message code to handle.
 * handler then snapshots that layout to a PNG and passes the file to shareLocalImage. A favourite
 * stream updates fav flags of cached cards, and a heart stream animates imgFlyHeart while paging
 * is locked.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.CardHeartFlyModel;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.card.CardPagerAdapter2;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager;
import com.zenvitor.xinchao.stressandroid.view.transformation.ImageTransformation;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.RealmResults;
import io.realm.Sort;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 减压百科
 */
public class CardActivity extends BaseHandlerFragmentActivity {

    @Bind(R.id.tv_title_back)
    TextView tvTitleBack;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.vp_card)
    ScrollControlViewPager vpCard;
    @Bind(R.id.layout_card_parent)
    LinearLayout layoutCardParent;
    @Bind(R.id.img_card_fly_heart)
    ImageView imgFlyHeart;

    /**
     * Built only in queryRealm when Realm returns at least one card; until then it stays null.
     */
    CardPagerAdapter2 adapter;

    /**
     * Holds the share preview dialog; showCardShareDialog replaces it with a new Dialog on each
     * share and handler dismisses it before taking the snapshot.
     */
    Dialog loadingDialog;

    /**
     * Path of the latest PNG written by handler and passed to shareLocalImage.
     */
    String savePath;
    Bitmap bm;
    /**
     * Assigned only after the card image has loaded into the dialog layout, so handler never
     * snapshots that layout without its picture; it keeps the last shared layout afterwards.
     */
    View shareView;
    /**
     * Live Realm results sorted by index descending; pager position n maps to cardModels.get(n),
     * which onClickShare and the favourite listener depend on.
     */
    RealmResults<CardModel> cardModels;

    /**
     * Kept so onDestroy can unsubscribe both bus streams.
     */
    Subscription favSubscription;
    Subscription heartFlySubscription;

    /**
     * Message codes passed to handle by showCardShareDialog and decoded in handler; each selects
     * one SHARE_MEDIA target, so the four values must stay distinct.
     */
    private static final int MGS_SHARE_PHOTO_QQ = 3;
    private static final int MGS_SHARE_PHOTO_WECHAT_MOMENT = 4;
    private static final int MGS_SHARE_PHOTO_WECHAT = 5;
    private static final int MGS_SHARE_PHOTO_QZONE = 6;

    /**
     * Each case dismisses the dialog and then follows the same steps, differing only in
     * SHARE_MEDIA: turn shareView into a bitmap through its drawing cache, save it to a new
     * screenshot path, and share that file. A code matching no case only dismisses the dialog.
     */
    @Override
    protected void handler(int msg_what) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        switch (msg_what) {
            case MGS_SHARE_PHOTO_QQ:
                // shareView is still null if no card image has loaded yet, and then nothing is
                // shared.
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    // 把一个View转换成图片
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();

                    // savePic deletes the file when compression or writing fails, so this check
                    // skips sharing after a failed save.
                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QQ, savePath, new ShareToastListener(this));
                }
                break;
            // Same snapshot steps as the QQ case, shared to WEIXIN_CIRCLE.
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    // 把一个View转换成图片
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();

                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, new ShareToastListener(this));
                }
                break;
            // Same snapshot steps, shared to WEIXIN.
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    // 把一个View转换成图片
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();

                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.WEIXIN, savePath, new ShareToastListener(this));
                }
                break;
            // Same snapshot steps, shared to QZONE.
            case MGS_SHARE_PHOTO_QZONE:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    // 把一个View转换成图片
                    shareView.buildDrawingCache();
                    bm = shareView.getDrawingCache();

                    savePath = ScreenShotUtils.getScreenShotName();
                    savePic(bm, new File(savePath));
                    bm.recycle();

                    if (new File(savePath).exists())
                        shareLocalImage(SHARE_MEDIA.QZONE, savePath, new ShareToastListener(this));
                }
                break;
        }
    }

    //返回
    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    //点击收藏
    @OnClick(R.id.layout_card_collect)
    void onClickCardCollect() {
        startActivity(new Intent(this, CardCollectActivity.class));
    }

    @Override
    protected void initView() {
        // Both bus streams are subscribed first, then queryRealm shows any cached cards at once;
        // with an empty cache adapter is still null and the pager stays empty until getData's
        // result arrives.
        initUpdateFavBus();
        initCardFavBus();
        queryRealm();

        tvTitleTitle.setText("减压百科");
        // Keeps up to three pages on each side of the current one attached, so nearby cards are
        // not rebuilt while swiping.
        vpCard.setOffscreenPageLimit(3);
        vpCard.setPageMargin(getResources().getDimensionPixelSize(R.dimen.dimen40px));
        vpCard.setAdapter(adapter);

        getData();
    }

    /**
     * 获取卡片配置
     */
    private void getData() {
        String url = ServerConfig.getReleaseServer() + "migrate/card/GetAllCard";
        Map<String, String> map = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        // Requests page 0 with a count of 500.
        map.put("p", "0");
        map.put("c", "500");
        headMap.put("ver", "1");
        // If reading the member's token throws, the exception is printed and the request is sent
        // with only the ver header.
        try {
            headMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.getByMap(this, url, map, headMap, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Cancelling an open transaction keeps realm from being left in a write state
                // after a failed request.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);

                // The data is serialized with fastjson and upserted by primary key, so cards
                // already cached are overwritten, not duplicated. Cards absent from the response
                // stay in Realm.
                realm.beginTransaction();
                realm.createOrUpdateAllFromJson(CardModel.class, JSON.toJSONString(jsonResult.getData()));
                realm.commitTransaction();

                // Requerying builds a fresh adapter, so the pager shows the new data; a new
                // ViewPager adapter starts again at the first page.
                queryRealm();
            }
        });
    }

    /**
     * 查询
     */
    private void queryRealm() {
        // Sorting by index descending puts the highest index first: indexes 1, 2, 3 appear as
        // pages 3, 2, 1.
        cardModels = realm.where(CardModel.class).findAllSorted("index", Sort.DESCENDING);
        if (cardModels.size() > 0) {
            adapter = new CardPagerAdapter2(getSupportFragmentManager(), cardModels);
            vpCard.setAdapter(adapter);
        }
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
        setContentView(R.layout.activity_card);
        // Binding must follow setContentView, because the bound views have to exist in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from reaching views and realm of a destroyed activity.
        if (favSubscription != null) favSubscription.unsubscribe();
        if (heartFlySubscription != null) heartFlySubscription.unsubscribe();
        super.onDestroy();
    }

    private void test() {
        // 生成一个View
        LayoutInflater inflater = LayoutInflater.from(CardActivity.this);
        View view = inflater.inflate(R.layout.layout_card_share, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();

        // save
        String path = ScreenShotUtils.getScreenShotName();
        savePic(cacheBitmap, new File(path));
    }

    /***
     * 保存图片到指定的文件
     */
    private static void savePic(Bitmap b, File file) {
        if (file != null) {
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);

                if (null != fos) {
                    boolean ok = b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    if (!ok) file.delete();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 分享dialog
     */
    private void showCardShareDialog(String url, final int msg_what) {
        // The loading indicator covers the wait for the image download; the share dialog itself is
        // shown only once the image is ready.
        showLoadingDialog();

        final View contentView = View.inflate(this, R.layout.layout_card_share, null);

        loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        // The layout wraps its content, and the transparent background with centre gravity leaves
        // only the card visible in the middle of the screen.
        loadingDialog.setContentView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        final ImageView shareImg = (ImageView) contentView.findViewById(R.id.dw_card);

        final TextView year = (TextView) contentView.findViewById(R.id.tv_year);
        final TextView month = (TextView) contentView.findViewById(R.id.tv_month);
        final TextView dateNumber = (TextView) contentView.findViewById(R.id.tv_date);
        final TextView dateWeek = (TextView) contentView.findViewById(R.id.tv_day_of_week);

        Calendar cal = Calendar.getInstance();//获取当前日期

        cal.setTime(new Date());
        year.setText(cal.get(Calendar.YEAR) + "");

        // Calendar.MONTH counts from zero, so March gives 2, plus one is 3, padded to "03";
        // December gives 11, plus one is "12".
        month.setText(cal.get(Calendar.MONTH) + 1 < 10 ? ("0" + (cal.get(Calendar.MONTH) + 1)) : ((cal.get(Calendar.MONTH) + 1) + ""));

        // The day of the month is padded the same way: the 7th becomes "07", the 15th stays "15".
        dateNumber.setText(cal.get(Calendar.DATE) < 10 ? ("0" + cal.get(Calendar.DATE)) : (cal.get(Calendar.DATE) + ""));

        // Maps Calendar's day-of-week constant to the short English label printed on the card.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dateWeek.setText("Sun.");//周日
                break;
            case Calendar.MONDAY:
                dateWeek.setText("Mon.");//周一
                break;
            case Calendar.TUESDAY:
                dateWeek.setText("Tues.");//周二
                break;
            case Calendar.WEDNESDAY:
                dateWeek.setText("Wed.");//周三
                break;
            case Calendar.THURSDAY:
                dateWeek.setText("Thur.");//周四
                break;
            case Calendar.FRIDAY:
                dateWeek.setText("Fri.");//周五
                break;
            case Calendar.SATURDAY:
                dateWeek.setText("Sat.");//周六
                break;
        }

        loadingDialog.setCanceledOnTouchOutside(true);

        // On failure Glide shows card_loading in the image, but onLoadFailed only dismisses the
        // loading indicator, so the dialog is never shown and no share message is sent.
        Glide.with(this).load(url).transform(new ImageTransformation(this, 0)).error(getResources().getDrawable(R.mipmap.card_loading)).into(new DrawableImageViewTarget(shareImg) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                // show can throw BadTokenException when the activity window is gone; then handle
                // is skipped and shareView keeps its previous value.
                try {
                    dismissLoadingDialog();
                    loadingDialog.show();
                    // Hands msg_what and 1000 to handle; handler picks the platform from msg_what
                    // and snapshots shareView.
                    handle(msg_what, 1000);

                    shareView = contentView;

                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 点击分享
     */
    @OnClick({R.id.layout_card_wechat, R.id.layout_card_wechat_moment, R.id.layout_card_qq, R.id.layout_card_qzone})
    public void onClickShare(View v) {
        // Nothing can be shared before the pager has at least one attached page.
        if (vpCard == null || vpCard.getChildCount() <= 0) return;
        switch (v.getId()) {
            case R.id.layout_card_wechat://分享到微信
                // getCurrentItem indexes cardModels directly, which holds because the adapter is
                // built from the same results.
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_WECHAT);
                break;
            case R.id.layout_card_wechat_moment://分享到朋友圈
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_WECHAT_MOMENT);
                break;
            case R.id.layout_card_qq://分享到QQ
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_QQ);
                break;
            case R.id.layout_card_qzone://分享到QZONE
                showCardShareDialog(cardModels.get(vpCard.getCurrentItem()).getImgurl(), MGS_SHARE_PHOTO_QZONE);
                break;
        }
    }
    /**********************************************卡片收藏********************************************************************************/

    public void initUpdateFavBus() {
        // For each CardModel posted on the bus, on the main thread, sets fav on every cached card
        // with the same id, all inside one transaction; nothing happens while no cards are loaded.
        favSubscription = RxBus.getDefault().toObserverable(CardModel.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CardModel>() {
            @Override
            public void call(CardModel cardModel) {
                cardModel.getId();
                if (cardModels != null && cardModels.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < cardModels.size(); i++) {
                        if (cardModels.get(i).getId() == cardModel.getId()) {
                            cardModels.get(i).setFav(cardModel.getFav());
                        }
                    }
                    realm.commitTransaction();
                }
            }
        });
    }

    /**
     * 移动爱心动画
     *
     * @param targetX  相对爱心图标的x偏移
     * @param targetY  相对爱心图标的y偏移
     * @param isSelect 收藏和取消布尔值
     */
    private void fly(int targetX, int targetY, boolean isSelect) {
        // Paging is disabled while the heart moves and re-enabled in onAnimationEnd.
        vpCard.setPagingEnabled(false);
        Animation animation;
        // Selecting moves the heart from its own spot to the target offset; cancelling runs the
        // same path in reverse, from the offset back to the heart.
        if (isSelect) {//收藏
            animation = new TranslateAnimation(0, targetX, 0, targetY);
        } else {//取消
            animation = new TranslateAnimation(targetX, 0, targetY, 0);
        }
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(animation);
        set.addAnimation(scaleAnimation);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vpCard.setPagingEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The translation runs 1000 ms at constant speed.
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        imgFlyHeart.startAnimation(set);
    }


    /**
     * 移动爱心动画监听
     */
    private void initCardFavBus() {
        heartFlySubscription = RxBus.getDefault().toObserverable(CardHeartFlyModel.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CardHeartFlyModel>() {
            @Override
            public void call(CardHeartFlyModel cardHeartFlyModel) {
                // getLocationInWindow gives the heart's top-left corner in window coordinates. The
                // target minus that corner is the relative offset fly expects: a target at (500,
                // 300) with the heart at (100, 1200) gives (400, -900).
                int[] into = new int[2];
                imgFlyHeart.getLocationInWindow(into);
                fly(cardHeartFlyModel.getTargetX() - into[0], cardHeartFlyModel.getTargetY() - into[1], cardHeartFlyModel.isSelect());
            }
        });
    }

}
