/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserSession, the session a sign-in opens (the stand-in CognitoUserPool keeps it on the
 * device, with the token it issued at sign-in). Only getIdToken is read, by the AppSync auth
 * provider and the document screens.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.util.Base64;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;

import java.nio.charset.StandardCharsets;

public class CognitoUserSession {

    private final String username;
    private final String sub;
    private final String token;

    CognitoUserSession(String username, String sub, String token) {
        this.username = username;
        this.sub = sub;
        this.token = token;
    }

    /** A JWT-shaped id token: the user's sub attribute as its subject, signed by the session's token. */
    public CognitoIdToken getIdToken() {
        // Unlike the SDK, whose id token is the JWT the service signed, this builds an unsigned
        // token declaring alg none, whose third part is only the encoded session token.
        return new CognitoIdToken(part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "."
                + part("{\"sub\":\"" + sub + "\",\"cognito:username\":\"" + username + "\",\"token_use\":\"id\"}") + "."
                + part(token));
    }

    private static String part(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
