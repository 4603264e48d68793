/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * handlers.SignUpHandler, the callbacks of a sign-up. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

public interface SignUpHandler {

    void onSuccess(CognitoUser user, SignUpResult signUpResult);

    void onFailure(Exception exception);
}
