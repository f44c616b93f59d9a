// Stand-in for the YC band SDK (com.yc.peddemo): a heart rate the band measured.
package com.yc.peddemo.sdk;

public interface RateListener {
    void onRateChange(int rate, int status);
}
