/*
 * Notified when the device screen turns on or off.
 */
package com.zenvitor.xinchao.stressandroid.callback;

public interface ScreenStateListener {
    void onScreenOn();

    void onScreenOff();

}
