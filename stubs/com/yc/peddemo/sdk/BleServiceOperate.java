// Stand-in for the YC band SDK (com.yc.peddemo): the band itself is a device this machine does not have. The
// scan runs and finds no band; a connect reaches none.
package com.yc.peddemo.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

public class BleServiceOperate {
    private static BleServiceOperate instance;
    private final Context context;
    private final BluetoothLeService service = new BluetoothLeService();

    private BleServiceOperate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BleServiceOperate getInstance(Context context) {
        if (instance == null) {
            instance = new BleServiceOperate(context);
        }
        return instance;
    }

    public BluetoothLeService getBleService() {
        return service;
    }

    public boolean isSupportBle4_0() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setDeviceScanListener(DeviceScanListener listener) {
    }

    /** No band answers the scan, so the scan listener is never called. */
    public void startLeScan() {
    }

    public void stopLeScan() {
    }

    /** No band is in reach at any address. */
    public boolean connect(String address) {
        return false;
    }

    public void disConnect() {
    }
}
