/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUserCodeDeliveryDetails, where an issued code was sent (the stand-in CognitoUserPool writes
 * the code itself to the log). The app reads none of its members.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * The SDK class exposes these three fields through getters; this stub offers none.
 */
public class CognitoUserCodeDeliveryDetails {

    private final String destination;
    private final String deliveryMedium;
    private final String attributeName;

    CognitoUserCodeDeliveryDetails(String destination, String deliveryMedium, String attributeName) {
        this.destination = destination;
        this.deliveryMedium = deliveryMedium;
        this.attributeName = attributeName;
    }
}
