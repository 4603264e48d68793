/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): FirebaseInstanceId, the
 * device's push token. The served firebase-iid 20.1.5 won't start here: it needs a FirebaseApp
 * made from google-services settings (project id, application id, API key) that the app doesn't
 * have, Google Play services to register with, and a dozen more AARs. This one makes the
 * instance's token on the device, once per process. Only the members the app calls.
 */
package com.google.firebase.iid;

import android.util.Log;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token;

    private FirebaseInstanceId(String token) {
        this.token = token;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            // The token is a random UUID without dashes, made on the device. The real getToken
            // gets a token registered with the server and can return null until it has one.
            instance = new FirebaseInstanceId(UUID.randomUUID().toString().replace("-", ""));
            Log.i("FirebaseInstanceId", "Token: " + instance.token);
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
