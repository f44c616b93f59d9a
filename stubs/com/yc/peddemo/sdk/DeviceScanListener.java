// Stand-in for the YC band SDK (com.yc.peddemo): a band found by a scan.
package com.yc.peddemo.sdk;

import android.bluetooth.BluetoothDevice;

public interface DeviceScanListener {
    void LeScanCallback(BluetoothDevice device, int rssi);
}
