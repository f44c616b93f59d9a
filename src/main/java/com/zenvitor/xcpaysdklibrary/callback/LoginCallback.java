package com.zenvitor.xcpaysdklibrary.callback;

import java.util.Map;

/**
 * The channel account login's result: the account fields, or an error.
 */
public interface LoginCallback {

    void loginSuccess(Map<String, String> map);

    void loginError();
}
