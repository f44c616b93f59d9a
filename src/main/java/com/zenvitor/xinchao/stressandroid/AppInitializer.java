package com.zenvitor.xinchao.stressandroid;

import android.app.Activity;
import android.app.Application;

import com.zenvitor.xcpaysdklibrary.SdkIniter;
import com.zenvitor.xcpaysdklibrary.callback.ExitCallback;

/**
 * The app's own channel (no vendor SDK): it has no SDK to start, and the app's own double-back
 * exit stands, so the back key is not intercepted.
 */
public class AppInitializer implements SdkIniter {
    private ExitCallback exitCallback;

    @Override
    public void applicationInit(Application application) {
    }

    @Override
    public void mainInit(Activity activity) {
    }

    /**
     * MainActivity calls this on the first back press too; the app closes on the second press by
     * itself, so nothing is closed here. A listener, if set, is told.
     */
    @Override
    public void exitApp(Activity activity) {
        if (exitCallback != null) {
            exitCallback.onExit();
        }
    }

    @Override
    public boolean interceptExitApp() {
        return false;
    }

    @Override
    public void setXcExitListener(ExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }
}
