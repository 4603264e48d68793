/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging):
 * FirebaseMessagingService, the service push messages and new tokens arrive at. The served
 * firebase-messaging 20.1.5 needs a started FirebaseApp (see FirebaseInstanceId). As in the real
 * one, a message arrives as an Intent with the action com.google.firebase.MESSAGING_EVENT (its
 * extras are the message, see RemoteMessage) and a new token as com.google.firebase.messaging.NEW_TOKEN
 * with the extra "token". Only the members the app calls or overrides.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Called on the main thread in this stub. The real service delivers messages on a
                // background thread.
                onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
