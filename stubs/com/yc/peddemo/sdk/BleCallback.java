// Stand-in for the YC band SDK (com.yc.peddemo): connection results (19 disconnected, 20 connected, 23 rates synced).
package com.yc.peddemo.sdk;

public interface BleCallback {
    void OnResult(boolean isSuccess, int resultCode);
}
