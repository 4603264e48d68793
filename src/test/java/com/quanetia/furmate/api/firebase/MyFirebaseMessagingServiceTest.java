/*
 * Feeds MyFirebaseMessagingService a push message shaped as the messaging library delivers it and
 * checks the notification it posts: title and body are taken from the message, and tapping it
 * opens SplashActivity.
 */
package com.quanetia.furmate.api.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.quanetia.furmate.module.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageBecomesNotificationOpeningSplash() {
        // Title and body travel under the gcm.n. keys, where a notification message carries them.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "furmate")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Dinner time")
                .putExtra("gcm.n.body", "Rex has not eaten yet");
        // Creating the service and sending it this intent as a start command is what makes it
        // handle the message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fails with an index error if the service posted nothing.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Dinner time", shadowOf(shown).getContentTitle().toString());
        assertEquals("Rex has not eaten yet", shadowOf(shown).getContentText().toString());
        // The saved intent is the one the PendingIntent was built from, so its component names the
        // screen a tap opens.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
