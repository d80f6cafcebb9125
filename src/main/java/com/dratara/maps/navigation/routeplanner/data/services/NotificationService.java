package com.dratara.maps.navigation.routeplanner.data.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dratara.maps.navigation.routeplanner.data.constants.Constants;

/**
 * The app's foreground notification service. Sent {@link Constants#STOPFOREGROUND_ACTION} (on sign-out), it
 * leaves the foreground, removing its notification, and stops.
 */
public final class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Constants.STOPFOREGROUND_ACTION.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
