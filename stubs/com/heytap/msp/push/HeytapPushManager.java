// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp.push): this is no OPPO device, so push
// is not supported.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }
}
