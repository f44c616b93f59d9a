/*
 * Hands one int result back; prePay sends 1 when payment may start.
 */
package com.zenvitor.xcpaysdklibrary.callback;

public interface ResultCodeCallback {

    void getResultCode(int resultCode);
}
