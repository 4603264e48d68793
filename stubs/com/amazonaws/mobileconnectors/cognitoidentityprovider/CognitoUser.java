/*
 * Stand-in for the AWS Mobile SDK Cognito user pools client (aws-android-sdk-cognitoidentityprovider):
 * CognitoUser, one user of the stand-in CognitoUserPool (see there for where users are kept and on
 * which thread handlers are called: the calling one). Only the members the app calls are here.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool.serviceException;

public class CognitoUser {

    private final CognitoUserPool pool;
    private String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * With this user signed in on the device, reports the session at once; otherwise asks the
     * handler for the sign-in details and signs in with them.
     */
    public void getSessionInBackground(AuthenticationHandler callback) {
        if (pool.hasSession(userId)) {
            callback.onSuccess(new CognitoUserSession(userId, pool.getAttributes(userId).get("sub"), pool.sessionToken(userId)), null);
            return;
        }
        callback.getAuthenticationDetails(new AuthenticationContinuation(details -> signIn(details, callback)), userId);
    }

    private void signIn(AuthenticationDetails details, AuthenticationHandler callback) {
        if (details == null || details.getUserId() == null) {
            callback.onFailure(serviceException("InvalidParameterException", "Missing required parameter USERNAME"));
            return;
        }
        String name = details.getUserId();
        if (!pool.exists(name)) {
            callback.onFailure(serviceException("UserNotFoundException", "User does not exist."));
        } else if (details.getPassword() == null || !pool.checkPassword(name, details.getPassword())) {
            callback.onFailure(serviceException("NotAuthorizedException", "Incorrect username or password."));
        } else if (!pool.isConfirmed(name)) {
            UserNotConfirmedException exception = new UserNotConfirmedException("User is not confirmed.");
            exception.setErrorCode("UserNotConfirmedException");
            exception.setErrorType(AmazonServiceException.ErrorType.Client);
            exception.setServiceName("AmazonCognitoIdentityProvider");
            exception.setStatusCode(400);
            callback.onFailure(exception);
        } else {
            userId = name;
            pool.startSession(name);
            callback.onSuccess(new CognitoUserSession(name, pool.getAttributes(name).get("sub"), pool.sessionToken(name)), null);
        }
    }

    /** Issues a new sign-up confirmation code to an unconfirmed user. */
    public void resendConfirmationCodeInBackground(VerificationHandler callback) {
        if (!pool.exists(userId)) {
            callback.onFailure(serviceException("UserNotFoundException", "Username/client id combination not found."));
        } else if (pool.isConfirmed(userId)) {
            callback.onFailure(serviceException("InvalidParameterException", "User is already confirmed."));
        } else {
            callback.onSuccess(pool.issueCode(userId, "signUpCode"));
        }
    }

    /** Confirms the sign-up with the latest code issued to this user. */
    public void confirmSignUpInBackground(String confirmationCode, boolean forcedAliasCreation, GenericHandler callback) {
        confirmSignUp(confirmationCode, forcedAliasCreation, callback);
    }

    /**
     * Here this and confirmSignUpInBackground do the same thing on the calling thread. In the SDK,
     * this blocking form is meant to be called off the main thread, and the background form runs
     * the request on a thread of its own.
     */
    public void confirmSignUp(String confirmationCode, boolean forcedAliasCreation, GenericHandler callback) {
        if (!pool.exists(userId)) {
            callback.onFailure(serviceException("UserNotFoundException", "Username/client id combination not found."));
        } else if (pool.isConfirmed(userId)) {
            callback.onFailure(serviceException("NotAuthorizedException", "User cannot be confirmed. Current status is CONFIRMED"));
        } else if (!pool.useCode(userId, "signUpCode", confirmationCode)) {
            callback.onFailure(serviceException("CodeMismatchException", "Invalid verification code provided, please try again."));
        } else {
            pool.setConfirmed(userId);
            callback.onSuccess();
        }
    }

    /**
     * Issues a reset code and hands the handler a continuation that sets the new password with it.
     * The continuation checks the latest code issued, so a resent code replaces the earlier one.
     */
    public void forgotPasswordInBackground(ForgotPasswordHandler callback) {
        if (!pool.exists(userId)) {
            callback.onFailure(serviceException("UserNotFoundException", "Username/client id combination not found."));
            return;
        }
        pool.issueCode(userId, "resetCode");
        callback.getResetCode(new ForgotPasswordContinuation((code, password) -> {
            if (password == null || password.isEmpty()) {
                callback.onFailure(serviceException("InvalidParameterException", "Missing required parameter PASSWORD"));
            } else if (!pool.useCode(userId, "resetCode", code)) {
                callback.onFailure(serviceException("CodeMismatchException", "Invalid verification code provided, please try again."));
            } else {
                pool.setPassword(userId, password);
                callback.onSuccess();
            }
        }));
    }

    /** The signed-in user's attributes. */
    public void getDetailsInBackground(GetDetailsHandler callback) {
        if (!pool.hasSession(userId)) {
            callback.onFailure(serviceException("NotAuthorizedException", "User is not authenticated"));
            return;
        }
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        for (Map.Entry<String, String> attribute : pool.getAttributes(userId).entrySet()) {
            attributes.addAttribute(attribute.getKey(), attribute.getValue());
        }
        callback.onSuccess(new CognitoUserDetails(attributes));
    }

    /**
     * Sets the signed-in user's attributes; a changed email or phone_number is sent a code to
     * verify it, listed in the result.
     */
    public void updateAttributesInBackground(CognitoUserAttributes attributes, UpdateAttributesHandler callback) {
        if (!pool.hasSession(userId)) {
            callback.onFailure(serviceException("NotAuthorizedException", "User is not authenticated"));
            return;
        }
        if (attributes.getAttributes().containsKey("sub")) {
            callback.onFailure(serviceException("InvalidParameterException", "Cannot modify an attribute: sub"));
            return;
        }
        Map<String, String> kept = pool.getAttributes(userId);
        List<String> toVerify = new ArrayList<>();
        for (Map.Entry<String, String> attribute : attributes.getAttributes().entrySet()) {
            String name = attribute.getKey();
            if (("email".equals(name) || "phone_number".equals(name))
                    && !Objects.equals(kept.get(name), attribute.getValue())) {
                toVerify.add(name);
            }
            kept.put(name, attribute.getValue());
        }
        pool.putAttributes(userId, kept);
        List<CognitoUserCodeDeliveryDetails> deliveries = new ArrayList<>();
        for (String name : toVerify) {
            deliveries.add(pool.issueCode(userId, name + "VerificationCode"));
        }
        callback.onSuccess(deliveries);
    }

    /** Ends this user's session on the device. */
    public void signOut() {
        pool.endSession(userId);
    }
}
