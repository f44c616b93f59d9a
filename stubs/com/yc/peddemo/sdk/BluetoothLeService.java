// Stand-in for the YC band SDK's link service (com.yc.peddemo): with no band connected there is no signal to read.
package com.yc.peddemo.sdk;

import android.os.Handler;

public class BluetoothLeService {
    public void setICallback(BleCallback callback) {
    }

    public void setRssiHandler(Handler handler) {
    }

    public void readRssi() {
    }
}
