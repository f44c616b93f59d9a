package com.zenvitor.xcpaysdklibrary.callback;

/**
 * Told a payment's result code (see BasePayer).
 */
public interface PayResultCallback {

    void onPayResult(int payResultCode);
}
