/*
 * Receives Firebase Cloud Messaging callbacks: a message carrying a notification payload is shown
 * as a local notification with an intent for SplashActivity, and other messages are only logged.
 * Each refreshed registration token is handed to PublicQueryRepository.putFcmToken.
 */
package com.quanetia.furmate.api.firebase;

import android.content.Intent;
import android.util.Log;

import com.quanetia.furmate.AppHelper.NotificationHelper;
import com.quanetia.furmate.module.login.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import app.sync.report.PublicQueryRepository;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        // Nothing is logged or shown for a null message.
        if (remoteMessage == null) return;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            // Title and body are passed as received, and may be null.
            NotificationHelper.showNotification(this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), new Intent(this, SplashActivity.class));
        }
    }

    @Override
    public void onNewToken(String s)
    {
        (new PublicQueryRepository(getApplication())).putFcmToken(s);
        // The new token is passed to putFcmToken before the base handler runs.
        super.onNewToken(s);
    }
}
