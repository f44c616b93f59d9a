package com.zenvitor.xcpaysdklibrary.callback;

/**
 * Told when the channel's exit flow has ended and the app may close.
 */
public interface ExitCallback {

    void onExit();
}
