package com.dorverel.kaixinzhuangyuan.locker.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs while it is traced; stopService() stops it when it runs.
 */
public class TraceService extends Service {
    /**
     * Holds the instance from onCreate to onDestroy and is null otherwise; only the last created
     * instance is kept.
     */
    private static TraceService running;

    /**
     * Does nothing when no instance is running.
     */
    public static void stopService() {
        if (running != null) {
            running.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so a stopService call after destruction does nothing.
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
