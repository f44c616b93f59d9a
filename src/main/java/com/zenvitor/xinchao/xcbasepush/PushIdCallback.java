/*
 * Receives a push channel's registration id from BasePushProvider.getPushId.
 */
package com.zenvitor.xinchao.xcbasepush;

public interface PushIdCallback {
    public void getPushId(String pushId);
}
