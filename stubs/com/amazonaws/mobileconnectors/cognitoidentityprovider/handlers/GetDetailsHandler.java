/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * handlers.GetDetailsHandler, the callbacks of a user details request. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;

public interface GetDetailsHandler {

    void onSuccess(CognitoUserDetails cognitoUserDetails);

    void onFailure(Exception exception);
}
