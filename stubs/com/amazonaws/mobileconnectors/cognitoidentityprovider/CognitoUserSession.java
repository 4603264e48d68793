/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserSession, the session a sign-in opens (the stand-in CognitoUserPool keeps it on the
 * device, with the token it issued at sign-in). Only getIdToken is read, by the AppSync auth
 * provider and the document screens.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;

public class CognitoUserSession {

    private final String username;
    private final String token;

    CognitoUserSession(String username, String token) {
        this.username = username;
        this.token = token;
    }

    public CognitoIdToken getIdToken() {
        return new CognitoIdToken(token);
    }
}
