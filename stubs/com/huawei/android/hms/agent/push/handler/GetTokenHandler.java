// Stand-in for the Huawei HMS agent: told how a push token request ended (0 = asked).
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rtnCode);
}
