/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): RemoteMessage,
 * a push message read from its Bundle under FCM's keys ("from"; a notification payload is marked
 * "gcm.n.e" = "1" and has "gcm.n.title" and "gcm.n.body", or the older "gcm.notification." prefix).
 * Only the members the app calls.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public final String getFrom() {
        return bundle.getString("from");
    }

    public final Notification getNotification() {
        // Builds a new Notification on every call, while the real class builds one once and keeps
        // returning it.
        return "1".equals(notificationValue("e")) ? new Notification() : null;
    }

    private String notificationValue(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    public class Notification {

        public String getTitle() {
            return notificationValue("title");
        }

        public String getBody() {
            return notificationValue("body");
        }
    }
}
