/*
 * Stand-in for the AWS SDK Cognito user pools exception UserNotConfirmedException
 * (aws-android-sdk-cognitoidentityprovider): a sign-in of a user who has not confirmed the sign-up
 * code. Thrown by the stand-in CognitoUser; it extends the served AmazonServiceException as the
 * real one does (through AmazonCognitoIdentityProviderException).
 */
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotConfirmedException extends AmazonServiceException {

    public UserNotConfirmedException(String message) {
        super(message);
    }
}
