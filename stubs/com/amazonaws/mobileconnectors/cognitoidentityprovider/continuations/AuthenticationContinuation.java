/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * continuations.AuthenticationContinuation, which carries a sign-in on once the app gives the details. Only the members the app calls; the work is done on the device (see CognitoUserPool).
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.Consumer;

public class AuthenticationContinuation {

    private final Consumer<AuthenticationDetails> signIn;
    private AuthenticationDetails authenticationDetails;

    /**
     * The SDK builds this continuation itself from the user and the handler; here it just wraps
     * the sign-in step to run.
     */
    public AuthenticationContinuation(Consumer<AuthenticationDetails> signIn) {
        this.signIn = signIn;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.authenticationDetails = authenticationDetails;
    }

    /** Signs in with the details set before; the handler hears the result. */
    public void continueTask() {
        signIn.accept(authenticationDetails);
    }
}
