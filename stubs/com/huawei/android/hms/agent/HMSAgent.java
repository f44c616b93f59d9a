// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent): there are no Huawei Mobile
// Services here, so connecting and every push request fail with "HMS not available".
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    private static final int HMS_NOT_AVAILABLE = -1005;

    public static boolean init(Application application) {
        return true;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(HMS_NOT_AVAILABLE);
    }

    public static final class Push {
        public static void getToken(GetTokenHandler handler) {
            handler.onResult(HMS_NOT_AVAILABLE);
        }

        public static void deleteToken(String token, DeleteTokenHandler handler) {
            handler.onResult(HMS_NOT_AVAILABLE);
        }
    }
}
