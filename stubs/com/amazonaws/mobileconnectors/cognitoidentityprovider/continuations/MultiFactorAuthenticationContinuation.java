/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * continuations.MultiFactorAuthenticationContinuation (the stand-in pool has no MFA, so none is ever handed out). Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class MultiFactorAuthenticationContinuation {

    private final Runnable next;

    public MultiFactorAuthenticationContinuation(Runnable next) {
        this.next = next;
    }

    /**
     * Runs the next step with no MFA code, whereas the SDK class needs setMfaCode before
     * continueTask.
     */
    public void continueTask() {
        next.run();
    }
}
