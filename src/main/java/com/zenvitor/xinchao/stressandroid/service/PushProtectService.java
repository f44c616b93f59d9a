package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the reminders going: a sticky service that starts the reminder service (CoreService) again
 * when the system ends it.
 */
public class PushProtectService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        startService(new Intent(this, CoreService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startService(new Intent(this, CoreService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
