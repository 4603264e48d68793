/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserSession, the session a sign-in opens (the stand-in CognitoUserPool keeps it on the
 * device). The app reads none of its members.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserSession {

    private final String username;

    CognitoUserSession(String username) {
        this.username = username;
    }
}
