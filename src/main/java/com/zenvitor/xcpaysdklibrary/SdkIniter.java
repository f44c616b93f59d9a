package com.zenvitor.xcpaysdklibrary;

import android.app.Activity;
import android.app.Application;

import com.zenvitor.xcpaysdklibrary.callback.ExitCallback;

/**
 * A channel's start-up and exit, as ChannelIniter hands them on.
 */
public interface SdkIniter {

    void applicationInit(Application application);

    void mainInit(Activity activity);

    void exitApp(Activity activity);

    /**
     * @return true when the channel takes over the back key and the exit
     */
    boolean interceptExitApp();

    void setXcExitListener(ExitCallback exitCallback);
}
