/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * handlers.ForgotPasswordHandler, the callbacks of a password reset. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;

public interface ForgotPasswordHandler {

    void onSuccess();

    void getResetCode(ForgotPasswordContinuation continuation);

    void onFailure(Exception exception);
}
