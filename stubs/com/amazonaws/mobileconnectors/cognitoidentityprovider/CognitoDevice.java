/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoDevice, a remembered device. The stand-in pool remembers no devices (sign-in reports null),
 * and the app reads none of its members.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
