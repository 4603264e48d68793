/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * handlers.UpdateAttributesHandler, the callbacks of an attribute update. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

import java.util.List;

public interface UpdateAttributesHandler {

    void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList);

    void onFailure(Exception exception);
}
