/*
 * Stand-in for the AWS SDK Cognito user pools model class SignUpResult
 * (aws-android-sdk-cognitoidentityprovider): whether the new user is confirmed. Only the members
 * the app calls; filled in by the stand-in CognitoUserPool.
 */
package com.amazonaws.services.cognitoidentityprovider.model;

public class SignUpResult {

    private Boolean userConfirmed;

    public Boolean isUserConfirmed() {
        return userConfirmed;
    }

    public void setUserConfirmed(Boolean userConfirmed) {
        this.userConfirmed = userConfirmed;
    }
}
