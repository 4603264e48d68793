/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserSession, the session a sign-in opens (the stand-in CognitoUserPool keeps it on the
 * device). Only the members the app calls: the access token AppSync's user-pool auth reads.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;

public class CognitoUserSession {

    private final String username;
    private final CognitoAccessToken accessToken;

    CognitoUserSession(String username, String accessToken) {
        this.username = username;
        this.accessToken = new CognitoAccessToken(accessToken);
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }
}
