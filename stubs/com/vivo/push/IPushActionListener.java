// Stand-in for the vivo push SDK (com.vivo.push): told how a push request ended (0 = done).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
