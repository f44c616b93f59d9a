package com.zenvitor.xinchao.stressandroid;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;
import com.zenvitor.xcpaysdklibrary.login.SdkLoginer;

/**
 * The app's own channel has no channel account: the login screens sign in by phone or social
 * platform, and a channel login asked of it ends in loginError.
 */
public class LoginHandler implements SdkLoginer {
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
