/*
 * Activity base that wraps a ChannelPayer for purchases, alongside web sharing and the Realm,
 * dispatch and night-mode base. onCreate creates the payer and routes its result codes to
 * payResult(int). The pay, price, UID and choice methods all delegate to the payer, so they may be
 * called only after onCreate. Activity results go to the payer after the base handling, and
 * onDestroy releases the payer after super.onDestroy.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;
import com.zenvitor.xinchao.channellibrary.sdk.ChannelPayer;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProPrice;
import com.zenvitor.xinchao.stressandroid.model.pay.PayModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BasePayFragmentActivity extends BaseHandlerFragmentActivity {


    public static final int REFRESHUSERINFO = 200111;

    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 42;
    private static final int LOGIN_REQUEST = 0xc4;
    /**
     * Weak reference to this activity, handed to the payer calls in place of this.
     */
    WeakReference<Activity> mactivity = new WeakReference<Activity>(this);

    private ChannelPayer xcPayImp;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void shareWeb(SHARE_MEDIA shareMedia, UMShareListener listener, DeepProPrice.ShareDataBean shareDataBean) {
        UMImage thumb = new UMImage(this, "https://static.example/images/common/photo.png");

        UMWeb web = new UMWeb(shareDataBean.getShare_url());
        web.setTitle(shareDataBean.getShare_title());
        web.setThumb(thumb);
        web.setDescription(shareDataBean.getShare_desc());

        new ShareAction(this).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }


    /**
     * Both branches need xcPayImp, which onCreate creates; initPay(payLoad) below is the same as
     * passing isAutoPay false.
     */
    public void initPay(String payLoad, boolean isAutoPay) {
        if (isAutoPay) {
            xcPayImp.subscribeGood(mactivity.get(), payLoad);
        } else {
            xcPayImp.pay(mactivity.get(), payLoad);
        }
    }


    public void initPay(String payLoad) {
        xcPayImp.pay(mactivity.get(), payLoad);
    }

    /**
     * Receives each code from the payer's result listener set in onCreate; it does nothing here.
     */
    protected void payResult(int payResultCode) {
    }

    /** The old version's pay check of a paid item (CoinPay); the answer comes to payResult and needRefreshList. */
    public void checkPay(PayModel model) {
        CoinPay.check(this, model, this::payResult, this::needRefreshList);
    }

    protected void payResult(int type, int resultCode, String id) {
    }

    public void needRefreshList(int code) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xcPayImp = new ChannelPayer(this);
        // Every result code the payer reports is routed to payResult(int).
        xcPayImp.setXcPayResultListener((payResultCode) -> payResult(payResultCode));
    }

    public String getUID() {
        return xcPayImp.getUID(this);
    }

    public void choosePos(int pos) {
        xcPayImp.choose(pos);
    }

    public String getPrice() {
        return xcPayImp.getPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the current member's htid and the last login type (7000 when none is stored) to the
     * payer's prePay; the outcome arrives through resultCodeCallback.
     */
    public void checkPay(ResultCodeCallback resultCodeCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", BaseApplicationLike.getInstance().getMember().getHtid());
        params.put("login_type",
                BaseApplicationLike.getInstance().appPreferences.getInt("last_login_type", 7000));
        xcPayImp.prePay(mactivity.get(), params, resultCodeCallback);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, by which point the base has already closed the Realm.
        xcPayImp.releaseSource();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super, which forwards to the share API only when hasReadNote is true; the
        // payer sees every result either way.
        xcPayImp.doForPayResult(this, requestCode, resultCode, data);
    }

}
