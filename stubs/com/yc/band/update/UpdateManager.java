// Stand-in for the YC band SDK's firmware updater (com.yc.band): with no band there is nothing to update.
package com.yc.band.update;

import android.content.Context;
import android.os.Handler;

public class UpdateManager {
    private static UpdateManager instance;
    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
    }
}
