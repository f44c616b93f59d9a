// Stand-in shared by the vendor channels' start-up modules (Huawei, vivo, Xiaomi; chosen only when
// that vendor's SDK is present): there is no vendor SDK to start and the app's own exit stands.
package com.zenvitor.vendorsdk;

import android.app.Activity;
import android.app.Application;

import com.zenvitor.xcpaysdklibrary.SdkIniter;
import com.zenvitor.xcpaysdklibrary.callback.ExitCallback;

public class AbsentSdkIniter implements SdkIniter {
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
