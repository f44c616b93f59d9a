// Stand-in shared by the vendor channels' payment modules (Huawei, vivo, Xiaomi; chosen only
// when that vendor's SDK is present): a pay stand-in, so nothing is paid and every payment reports
// 500 (failed).
package com.zenvitor.vendorsdk;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.xcpaysdklibrary.BasePayer;
import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;

import java.util.Map;

public class AbsentSdkPayer extends BasePayer {
    @Override
    public void pay(Context context, String payload) {
        payResult(PAY_FAIL);
    }

    @Override
    public void subscribeGood(Context context, String payload) {
        payResult(PAY_FAIL);
    }

    @Override
    public void prePay(Context context, Map<String, Object> param, ResultCodeCallback resultCallback) {
        if (resultCallback != null) {
            resultCallback.getResultCode(PAY_FAIL);
        }
    }

    @Override
    public void choose(int which) {
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public void releaseSource() {
    }

    @Override
    public void doForPayResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public String getUID(Context context) {
        return null;
    }
}
