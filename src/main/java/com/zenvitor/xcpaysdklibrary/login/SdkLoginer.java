package com.zenvitor.xcpaysdklibrary.login;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;

/**
 * A channel's account login, as ChannelLoginer hands it on.
 */
public interface SdkLoginer {

    void login(Context context);

    void doForLoginResult(int requestCode, int resultCode, Intent data);

    void setXcLoginListener(LoginCallback loginCallback);
}
