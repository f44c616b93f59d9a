package com.zenvitor.xinchao.stressandroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitor.xinchao.stressandroid.base.RxBus;

/**
 * The reminder service's clock: each minute's time tick goes on the bus as "tasktask".
 */
public class TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            RxBus.getDefault().post("tasktask");
        }
    }
}
