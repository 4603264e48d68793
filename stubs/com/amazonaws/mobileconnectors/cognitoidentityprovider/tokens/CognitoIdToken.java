/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * tokens.CognitoIdToken, the id token of a session; here the token the stand-in pool issued at
 * sign-in.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoIdToken {

    private final String token;

    public CognitoIdToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }
}
