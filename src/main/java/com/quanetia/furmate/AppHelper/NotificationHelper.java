/*
 * Posts a high-importance local notification with the launcher icon, the default notification
 * sound and vibration, which opens an activity when tapped. The short overload supplies an intent
 * for the splash screen. The long overload creates the channel on Android 8 and later, wraps the
 * intent in a one-shot pending intent, builds the notification and posts it under a random id.
 */
package com.quanetia.furmate.AppHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.quanetia.furmate.R;
import com.quanetia.furmate.module.login.SplashActivity;

import java.util.Random;

public class NotificationHelper {

    public static void showNotification(Context context, String title, String text) {
        showNotification(context, title, text, new Intent(context, SplashActivity.class));
    }

    public static void showNotification(Context context, String title, String text, Intent intent) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // If the target activity is already in the task, the activities above it are closed
        // instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Ids fall in 0 to 9999, and a repeated id replaces the notification already shown under
        // that id.
        int notificationId = new Random().nextInt(10000);
        // The request code is the notification id, so each notification keeps its own extras.
        // FLAG_ONE_SHOT lets the pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channels exist only from API 26. Creating a channel whose id already exists changes only
        // its name and description, so repeating this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("FURMATE_NOTIFICATION_CHANNEL", "Furmate Notifications", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern alternates off and on times in milliseconds: wait 0, vibrate 1000, pause
            // 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The channel id must match the one created above, and Android versions without channels
        // ignore it.
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, "FURMATE_NOTIFICATION_CHANNEL");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentText(text);
        notificationBuilder.setContentTitle((CharSequence) title);

        // Tapping the notification removes it as well as firing the content intent.
        notificationBuilder.setAutoCancel(true);
        // From Android 8 on, the channel's sound and vibration settings replace the builder's, so
        // these two settings matter only on older versions.
        notificationBuilder.setSound(soundUri);

        notificationBuilder.setVibrate(new long[]{500,500,500,500,500});

        notificationBuilder.setContentIntent(pendingIntent);

        // The same id is used for the pending intent's request code and for the notification
        // itself.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
