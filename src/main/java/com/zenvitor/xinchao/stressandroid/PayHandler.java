/*
 * Parses the server's order JSON into OrderInfo and waits for a choice. A WeChat choice sends a
 * PayReq through the WeChat SDK. An Alipay choice runs PayTask off the main thread and maps its
 * status to a result code on the main thread. releaseSource drops the activity and order, and
 * after that any choice fails.
 */
package com.zenvitor.xinchao.stressandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvitor.xcpaysdklibrary.BasePayer;
import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;
import com.zenvitor.xcpaysdklibrary.model.OrderInfo;
import com.zenvitor.xinchao.stressandroid.alipay.PayResult;
import com.zenvitor.xinchao.stressandroid.model.AliPayOrderInfo;
import com.zenvitor.xinchao.stressandroid.wxapi.WeChatConfig;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's own channel: pays the server's order with WeChat Pay or Alipay. pay/subscribeGood
 * keep the order; the pay-way sheet then calls choose(0 = WeChat, 1 = Alipay), which pays it and
 * reports the result code.
 */
public class PayHandler extends BasePayer {
    private static final int WAY_WX = 0;
    private static final int WAY_ALIPAY = 1;
    /**
     * Alipay resultStatus values that alipayCode maps to success and to confirming; any other
     * status is a failure.
     */
    private static final String ALIPAY_SUCCESS_CODE = "9000";
    private static final String ALIPAY_PENDING_CODE = "8000";

    private Activity activity;
    private OrderInfo orderInfo;
    private boolean subscribe;

    public PayHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(Context context, String payload) {
        orderInfo = JSON.parseObject(payload, OrderInfo.class);
        // A later choose reads this flag, so the most recent pay or subscribeGood call decides the
        // success code.
        subscribe = false;
    }

    @Override
    public void subscribeGood(Context context, String payload) {
        orderInfo = JSON.parseObject(payload, OrderInfo.class);
        subscribe = true;
    }

    /**
     * No channel account has to log in first, so the payment may always start.
     */
    @Override
    public void prePay(Context context, Map<String, Object> param, ResultCodeCallback resultCallback) {
        // The code 1 is passed straight to the callback; prePay does no other checks.
        if (resultCallback != null) {
            resultCallback.getResultCode(1);
        }
    }

    @Override
    public void choose(int which) {
        // Without an order, or after releaseSource, any choice fails. A way other than 0 or 1
        // reports nothing at all.
        if (orderInfo == null || activity == null) {
            payResult(PAY_FAIL);
        } else if (which == WAY_WX) {
            payByWeChat();
        } else if (which == WAY_ALIPAY) {
            payByAlipay();
        }
    }

    /**
     * WeChat reports the payment to the app later; a request it does not take is a failure.
     */
    private void payByWeChat() {
        Map<String, String> wx = orderInfo.getWxpay();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WeChatConfig.APP_ID);
        api.registerApp(WeChatConfig.APP_ID);
        // The app is registered with WeChat even when the order has no WeChat part.
        if (wx == null) {
            payResult(PAY_FAIL);
            return;
        }
        PayReq request = new PayReq();
        request.appId = wx.get("appid");
        request.partnerId = wx.get("partnerid");
        request.prepayId = wx.get("prepayid");
        request.nonceStr = wx.get("noncestr");
        request.timeStamp = wx.get("timestamp");
        request.packageValue = "Sign=WXPay";
        request.sign = wx.get("sign");
        // A request WeChat accepts reports nothing here.
        if (!api.sendReq(request)) {
            payResult(PAY_FAIL);
        }
    }

    /**
     * Alipay answers on its own thread; the result code is reported on the main thread.
     */
    private void payByAlipay() {
        // The Alipay part is itself a JSON string; its result field is the order string handed to
        // PayTask.
        AliPayOrderInfo alipay = TextUtils.isEmpty(orderInfo.getAlipay()) ? null
                : JSON.parseObject(orderInfo.getAlipay(), AliPayOrderInfo.class);
        if (alipay == null || TextUtils.isEmpty(alipay.getResult())) {
            payResult(PAY_FAIL);
            return;
        }
        PayTask payTask = new PayTask(activity);
        // Copied so that a pay or subscribeGood call made while Alipay is open cannot change this
        // payment's success code.
        boolean isSubscribe = subscribe;
        // PayTask.pay runs on an io thread. A thrown error is reported as PAY_FAIL.
        Observable.fromCallable(() -> payTask.pay(alipay.getResult(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> payResult(alipayCode(new PayResult(result), isSubscribe)),
                        error -> payResult(PAY_FAIL));
    }

    /**
     * For example, "9000" gives SUBSCRIBE_SUCCESS for a subscription and PAY_SUCCESS otherwise,
     * "8000" gives PAY_CONFIRMING, and any other status gives PAY_FAIL.
     */
    private static int alipayCode(PayResult result, boolean subscribe) {
        if (TextUtils.equals(result.getResultStatus(), ALIPAY_SUCCESS_CODE)) {
            return subscribe ? SUBSCRIBE_SUCCESS : PAY_SUCCESS;
        }
        if (TextUtils.equals(result.getResultStatus(), ALIPAY_PENDING_CODE)) {
            return PAY_CONFIRMING;
        }
        return PAY_FAIL;
    }

    @Override
    public String getPrice() {
        // Null before any order has been stored and after releaseSource.
        return orderInfo == null ? null : orderInfo.getPrice();
    }

    @Override
    public void releaseSource() {
        activity = null;
        orderInfo = null;
    }

    @Override
    public void doForPayResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    /**
     * The app's own channel has no vendor account id.
     */
    @Override
    public String getUID(Context context) {
        return null;
    }
}
