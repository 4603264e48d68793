/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserDetails, what a details request returns. Only the members the app calls.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserDetails {

    private final CognitoUserAttributes cognitoUserAttributes;

    CognitoUserDetails(CognitoUserAttributes cognitoUserAttributes) {
        this.cognitoUserAttributes = cognitoUserAttributes;
    }

    public CognitoUserAttributes getAttributes() {
        return cognitoUserAttributes;
    }
}
