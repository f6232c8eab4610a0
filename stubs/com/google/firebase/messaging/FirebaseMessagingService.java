package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service. No push server exists here: a message arrives as an
 * intent that starts the service, and is handed to a(c).
 */
public class FirebaseMessagingService extends Service {

    /** A message was received. */
    public void a(c message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a(new c(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
