/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * tokens.CognitoAccessToken, the access token of a session. The stand-in pool issues an opaque
 * token per sign-in (kept with the session on the device), not a signed JWT.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoAccessToken {

    private final String token;

    public CognitoAccessToken(String jwtToken) {
        this.token = jwtToken;
    }

    public String getJWTToken() {
        return token;
    }
}
