// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase, not served): a
// service that takes each com.google.firebase.MESSAGING_EVENT intent as a RemoteMessage and each
// com.google.firebase.messaging.NEW_TOKEN intent's "token" extra as a new token, off the main thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(() -> {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(extras));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                onNewToken(extras.getString("token"));
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
