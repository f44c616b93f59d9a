// Stand-in for the Huawei HMS agent: told how a push token deletion ended (0 = done).
package com.huawei.android.hms.agent.push.handler;

public interface DeleteTokenHandler {
    void onResult(int rtnCode);
}
