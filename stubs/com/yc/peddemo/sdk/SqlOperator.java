// Stand-in for the YC band SDK (com.yc.peddemo): the SDK's store of synced band data; with no band it holds none.
package com.yc.peddemo.sdk;

import android.content.Context;

public class SqlOperator {
    public SqlOperator(Context context) {
    }

    public void updateStepSQL() {
    }

    public void updateSleepSQL() {
    }

    public void updateRateSQL() {
    }

    public void isDeleteRefreshTable() {
    }
}
