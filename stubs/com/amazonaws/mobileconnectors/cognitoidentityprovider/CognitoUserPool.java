/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserPool, the pool users sign up to and sign in with. Cognito is a sign-in service that
 * can't be had here, so this pool keeps its users on the device: each user's password (hashed),
 * state, pending code and attributes live in the SharedPreferences file "CognitoUserPool.<pool id>"
 * (the service's side), and the signed-in user's session in "CognitoIdentityProviderCache" under the
 * keys the real SDK uses (the app clears that file on sign-out).
 *
 * Codes (sign-up confirmation, password reset, attribute verification) are six digits; each is
 * written to the log (tag "CognitoUserPool") and described by a CognitoUserCodeDeliveryDetails.
 *
 * Threads: every *InBackground call does its work at once and calls its handler back on the
 * calling thread (the app calls them all from the main thread), before the call returns.
 * Only the members the app calls are here.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CognitoUserPool {

    static final String TAG = "CognitoUserPool";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The pools made on the device, by pool id (the backend's side reaches their users here). */
    private static final Map<String, CognitoUserPool> POOLS = new ConcurrentHashMap<>();

    private final String userPoolId;
    private final String clientId;
    private final SharedPreferences users;
    private final SharedPreferences cache;

    /**
     * clientSecret and region go unused here, while the SDK needs them to reach the service in
     * that region and to compute the secret hash; this stub only opens its two preferences files
     * and registers itself in POOLS, replacing any earlier pool of the same id.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.userPoolId = userPoolId;
        this.clientId = clientId;
        this.users = context.getSharedPreferences("CognitoUserPool." + userPoolId, Context.MODE_PRIVATE);
        this.cache = context.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
        POOLS.put(userPoolId, this);
    }

    /**
     * Not an SDK member: the app's backend writing a user's attributes with the admin API, as its
     * pet service adds a new pet to custom:pet. Appends the value to the comma-separated attribute
     * of the user whose sub it is.
     */
    public static void adminAddToAttribute(String sub, String name, String value) {
        for (CognitoUserPool pool : POOLS.values()) {
            for (String key : pool.users.getAll().keySet()) {
                String userId = key.endsWith(".attributes") ? key.substring(0, key.length() - ".attributes".length()) : null;
                Map<String, String> attributes = userId == null ? null : pool.getAttributes(userId);
                if (attributes != null && sub.equals(attributes.get("sub"))) {
                    String kept = attributes.get(name);
                    attributes.put(name, kept == null || kept.isEmpty() ? value : kept + "," + value);
                    pool.putAttributes(userId, attributes);
                }
            }
        }
    }

    /** The user last signed in on this device, or a user with a null id when there is none. */
    public CognitoUser getCurrentUser() {
        return getUser(cache.getString(lastAuthUserKey(), null));
    }

    /** A user whose id the sign-in details will give. */
    public CognitoUser getUser() {
        return getUser(null);
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /**
     * Registers an unconfirmed user and issues a confirmation code. With a phone number as the user
     * name (as the app signs up), the number is also the user's phone_number attribute.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes,
                                   Map<String, String> validationData, SignUpHandler callback) {
        if (userId == null || userId.isEmpty() || password == null || password.isEmpty()) {
            // The SDK reports these failures as the typed exceptions (InvalidParameterException,
            // UsernameExistsException); this stub sends a plain AmazonServiceException that
            // carries the name only as its error code, so a check by exception type will not match
            // it.
            callback.onFailure(serviceException("InvalidParameterException", "User name and password are required."));
            return;
        }
        if (exists(userId)) {
            callback.onFailure(serviceException("UsernameExistsException", "User already exists"));
            return;
        }
        // validationData is ignored here, whereas the SDK sends it to the service with the
        // sign-up.
        Map<String, String> attributes = new HashMap<>(userAttributes.getAttributes());
        attributes.put("sub", UUID.randomUUID().toString());
        if (userId.matches("\\+[0-9]+")) {
            attributes.put("phone_number", userId);
        }
        users.edit()
                .putString(userId + ".password", hash(userId, password))
                .putBoolean(userId + ".confirmed", false)
                .putString(userId + ".attributes", new JSONObject(attributes).toString())
                .apply();
        issueCode(userId, "signUpCode");

        SignUpResult result = new SignUpResult();
        result.setUserConfirmed(false);
        callback.onSuccess(getUser(userId), result);
    }

    // The service's side: the users kept on the device.

    boolean exists(String userId) {
        return userId != null && users.contains(userId + ".password");
    }

    boolean isConfirmed(String userId) {
        return users.getBoolean(userId + ".confirmed", false);
    }

    void setConfirmed(String userId) {
        users.edit().putBoolean(userId + ".confirmed", true).remove(userId + ".signUpCode").apply();
    }

    boolean checkPassword(String userId, String password) {
        return hash(userId, password).equals(users.getString(userId + ".password", null));
    }

    void setPassword(String userId, String password) {
        users.edit().putString(userId + ".password", hash(userId, password)).apply();
    }

    /** Issues a new code of the given kind (signUpCode, resetCode), keeps it and logs it. */
    CognitoUserCodeDeliveryDetails issueCode(String userId, String kind) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        users.edit().putString(userId + "." + kind, code).apply();
        Map<String, String> attributes = getAttributes(userId);
        String attribute = attributes.containsKey("phone_number") ? "phone_number" : "email";
        // The service masks the destination it reports; this stub reports the attribute's value in
        // full.
        String destination = attributes.get(attribute);
        Log.i(TAG, kind + " for " + userId + ": " + code);
        return new CognitoUserCodeDeliveryDetails(destination, "phone_number".equals(attribute) ? "SMS" : "EMAIL", attribute);
    }

    /** Whether the code matches the user's latest code of that kind; a matched code is used up. */
    boolean useCode(String userId, String kind, String code) {
        String issued = users.getString(userId + "." + kind, null);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        users.edit().remove(userId + "." + kind).apply();
        return true;
    }

    Map<String, String> getAttributes(String userId) {
        Map<String, String> attributes = new HashMap<>();
        try {
            JSONObject json = new JSONObject(users.getString(userId + ".attributes", "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Unreadable attributes of " + userId, e);
        }
        return attributes;
    }

    void putAttributes(String userId, Map<String, String> attributes) {
        users.edit().putString(userId + ".attributes", new JSONObject(attributes).toString()).apply();
    }

    // The device's side: the session of the signed-in user.

    void startSession(String userId) {
        // The SDK caches the id, access and refresh tokens the service issued; this stub keeps
        // only a random UUID under the access token key.
        cache.edit()
                .putString(lastAuthUserKey(), userId)
                .putString(tokenKey(userId), UUID.randomUUID().toString())
                .apply();
    }

    String sessionToken(String userId) {
        return cache.getString(tokenKey(userId), null);
    }

    boolean hasSession(String userId) {
        return userId != null && cache.contains(tokenKey(userId));
    }

    void endSession(String userId) {
        SharedPreferences.Editor editor = cache.edit().remove(tokenKey(userId));
        if (userId != null && userId.equals(cache.getString(lastAuthUserKey(), null))) {
            editor.remove(lastAuthUserKey());
        }
        editor.apply();
    }

    static AmazonServiceException serviceException(String errorCode, String message) {
        AmazonServiceException exception = new AmazonServiceException(message);
        exception.setErrorCode(errorCode);
        exception.setErrorType(AmazonServiceException.ErrorType.Client);
        exception.setServiceName("AmazonCognitoIdentityProvider");
        exception.setStatusCode(400);
        return exception;
    }

    private String lastAuthUserKey() {
        return "CognitoIdentityProvider." + clientId + ".LastAuthUser";
    }

    private String tokenKey(String userId) {
        return "CognitoIdentityProvider." + clientId + "." + userId + ".accessToken";
    }

    private String hash(String userId, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((userPoolId + ":" + userId + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
