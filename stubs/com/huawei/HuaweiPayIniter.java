// Stand-in for the Huawei channel SDK's start-up (chosen only when that SDK is present): there is
// no vendor SDK to start and the app's own exit stands.
package com.huawei;

import android.app.Activity;
import android.app.Application;

import com.zenvitor.xcpaysdklibrary.SdkIniter;
import com.zenvitor.xcpaysdklibrary.callback.ExitCallback;

public class HuaweiPayIniter implements SdkIniter {
    @Override
    public void applicationInit(Application application) {
    }

    @Override
    public void mainInit(Activity activity) {
    }

    @Override
    public void exitApp(Activity activity) {
    }

    @Override
    public boolean interceptExitApp() {
        return false;
    }

    @Override
    public void setXcExitListener(ExitCallback exitCallback) {
    }
}
