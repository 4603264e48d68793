/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * continuations.ChallengeContinuation (the stand-in pool sets no challenges, so none is ever handed out). Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Empty here; the SDK class carries the challenge parameters and responses.
 */
public class ChallengeContinuation {
}
