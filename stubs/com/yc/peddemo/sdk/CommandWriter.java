// Stand-in for the YC band SDK (com.yc.peddemo): commands to the band; with no band connected none is sent.
package com.yc.peddemo.sdk;

import android.content.Context;

public class CommandWriter {
    public CommandWriter(Context context) {
    }

    public void sendRateTestCommand(int command) {
    }
}
