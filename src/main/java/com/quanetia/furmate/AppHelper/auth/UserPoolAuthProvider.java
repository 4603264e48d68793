package com.quanetia.furmate.AppHelper.auth;

import android.util.Log;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * Hands AppSync the access token of the user signed in to the given pool, or null when nobody is.
 */
public final class UserPoolAuthProvider implements CognitoUserPoolsAuthProvider {

    private final CognitoUserPool userPool;

    private String token;

    public UserPoolAuthProvider(CognitoUserPool userPool) {

        this.userPool = userPool;

    }

    @Override
    public final synchronized String getLatestAuthToken() {

        token = null;

        // getSession runs on the calling thread, so the token is set when it returns.
        userPool.getCurrentUser().getSession(new AuthenticationHandler() {

            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                token = userSession.getAccessToken().getJWTToken();
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                // No one is signed in: the request goes without a token.
                Log.w(UserPoolAuthProvider.class.getSimpleName(), "No signed-in user");
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e(UserPoolAuthProvider.class.getSimpleName(), exception.toString());
            }
        });

        return token;

    }

}
