package com.zenvitor.xinchao.stressandroid.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * Takes the reminder service's foreground notification away: it goes to the foreground under the
 * same notification id (250) and leaves at once, removing that notification.
 */
public class CancelService extends Service {
    private static final int FOREGROUND_ID = 250;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        startForeground(FOREGROUND_ID, builder.build());
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
