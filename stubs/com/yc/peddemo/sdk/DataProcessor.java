// Stand-in for the YC band SDK (com.yc.peddemo): hands the band's readings on; with no band there are none.
package com.yc.peddemo.sdk;

import android.content.Context;

public class DataProcessor {
    private static DataProcessor instance;

    public static synchronized DataProcessor getInstance(Context context) {
        if (instance == null) {
            instance = new DataProcessor();
        }
        return instance;
    }

    public void setOnRateListener(RateListener listener) {
    }
}
