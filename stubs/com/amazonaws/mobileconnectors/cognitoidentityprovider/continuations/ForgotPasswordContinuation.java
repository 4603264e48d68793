/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * continuations.ForgotPasswordContinuation, which sets the new password with the reset code. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.BiConsumer;

public class ForgotPasswordContinuation {

    private final BiConsumer<String, String> confirm;
    private String password;
    private String verificationCode;

    /** confirm takes the code and the new password and checks the code against the user's latest one. */
    public ForgotPasswordContinuation(BiConsumer<String, String> confirm) {
        this.confirm = confirm;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void continueTask() {
        confirm.accept(verificationCode, password);
    }
}
