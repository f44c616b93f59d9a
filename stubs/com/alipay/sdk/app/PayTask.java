// Stand-in for the Alipay SDK (com.alipay.sdk.app): a pay stand-in, so every payment answers
// unpaid, as Alipay does when the user cancels (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={cancelled};result={}";
    }
}
