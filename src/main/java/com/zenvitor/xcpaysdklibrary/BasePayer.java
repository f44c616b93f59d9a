package com.zenvitor.xcpaysdklibrary;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.xcpaysdklibrary.callback.PayResultCallback;
import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;

import java.util.Map;

/**
 * A channel's payment, as ChannelPayer hands it on. The result codes given to the
 * PayResultCallback: 200 paid, 300 subscribed, 400 still confirming, 500 failed, 502 already
 * subscribed, 503 no permission, 100 the vendor account must log in first.
 */
public abstract class BasePayer {
    public static final int PAY_SUCCESS = 200;
    public static final int SUBSCRIBE_SUCCESS = 300;
    public static final int PAY_CONFIRMING = 400;
    public static final int PAY_FAIL = 500;

    protected PayResultCallback payResultCallback;

    public abstract void pay(Context context, String payload);

    public abstract void subscribeGood(Context context, String payload);

    /**
     * Reports through resultCallback (when given) whether the payment may start: 1 = yes.
     */
    public abstract void prePay(Context context, Map<String, Object> param, ResultCodeCallback resultCallback);

    public abstract void choose(int which);

    public abstract String getPrice();

    public abstract void releaseSource();

    public abstract void doForPayResult(Context context, int requestCode, int resultCode, Intent data);

    public abstract String getUID(Context context);

    public void setXcPayResultListener(PayResultCallback callback) {
        payResultCallback = callback;
    }

    protected void payResult(int code) {
        if (payResultCallback != null) {
            payResultCallback.onPayResult(code);
        }
    }
}
