/*
 * Supplies AppSync with a user-pool id token by asking the pool's current user for a session and
 * reading the JWT out of it. The handler writes into a one-element array that getLatestAuthToken
 * returns, and only onSuccess fills it.
 */
package com.quanetia.furmate.AppHelper.auth;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * Hands AppSync the id token of the pool's signed-in user; null when nobody is signed in.
 */
public final class UserPoolAuthProvider implements CognitoUserPoolsAuthProvider {

    private final CognitoUserPool userPool;

    public UserPoolAuthProvider(CognitoUserPool userPool) {
        this.userPool = userPool;
    }

    @Override
    public String getLatestAuthToken() {
        // A one-element array, because the anonymous handler can only capture effectively final
        // locals yet must hand a value back.
        final String[] token = new String[1];
        userPool.getCurrentUser().getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                // The only place the slot is written, and it takes the id token's JWT string.
                token[0] = userSession.getIdToken().getJWTToken();
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                // Not signed in: no token.
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
        // Returns whatever the slot holds at this point; unless onSuccess has run, that is null.
        return token[0];
    }
}
