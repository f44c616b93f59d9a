// Stand-in for the Huawei HMS agent: told how the connection to HMS ended (0 = connected).
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
