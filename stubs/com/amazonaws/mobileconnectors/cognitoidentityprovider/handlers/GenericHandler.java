/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * handlers.GenericHandler, success or failure of a call with no result. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

public interface GenericHandler {

    void onSuccess();

    void onFailure(Exception exception);
}
