// Stand-in for the Xiaomi channel SDK's account login (chosen only when that SDK is present):
// no vendor account can sign in here, so every login ends in loginError.
package com.zenvitor.xiaomipay;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;
import com.zenvitor.xcpaysdklibrary.login.SdkLoginer;

public class XiaoMiLoginer implements SdkLoginer {
    private LoginCallback loginCallback;

    @Override
    public void login(Context context) {
        if (loginCallback != null) {
            loginCallback.loginError();
        }
    }

    @Override
    public void doForLoginResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setXcLoginListener(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
