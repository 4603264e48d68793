/*
 * Test helper that signs a user up with a Cognito user pool, confirms the sign-up with a code read
 * from Robolectric's captured log, and opens a session. The order matters: confirmation needs the
 * code sign-up logged, and a session needs a confirmed user. Every step's callback is empty or
 * only logs, so the next step runs as soon as the call returns and expects the earlier one to have
 * finished. createPet writes a pet straight to the pet endpoint and returns its server id, for
 * tests that need a pet the app has not fetched.
 */
package app.document;

import android.app.Application;
import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.pet.mutation.CreatePetMutation;
import app.pet.records.PetProfile;

import org.robolectric.shadows.ShadowLog;

/** Signs a user up, confirms them with the code the pool logs, and signs them in, as the sign-in screens do. */
public final class SignedInUser {
    /**
     * No instances; the class offers only static helpers.
     */
    private SignedInUser() {
    }

    /**
     * The user id serves as the sign-up name, the sign-in name and the text searched for in the
     * log. If sign-up fails, for example for an id used before, the empty handler swallows it and
     * the method still goes on to confirm and sign in.
     */
    public static void signIn(Application application, String userId) {
        PreferenceStore.getInstance(application);
        CognitoHelper.initialize(application);
        CognitoUserPool pool = CognitoHelper.getUserPool();
        pool.signUpInBackground(userId, "Secret#123", new CognitoUserAttributes(), null, new SignUpHandler() {
            @Override
            public void onSuccess(CognitoUser user, SignUpResult signUpResult) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
        // Stays null if no log line matches, and confirmSignUpInBackground is then called with
        // null.
        String code = null;
        // The loop runs to the end, so the last matching line wins when the same id has logged
        // more than once.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CognitoUserPool")) {
            if (item.msg.startsWith("signUpCode for " + userId + ": ")) {
                // Takes the final six characters of the message as the code, so a message made of
                // the prefix plus a six-character code yields just the code.
                code = item.msg.substring(item.msg.length() - 6);
            }
        }
        // The false argument is the forced-alias-creation flag, so confirmation does not take over
        // an alias already held by another user.
        pool.getUser(userId).confirmSignUpInBackground(code, false, new GenericHandler() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
        pool.getUser(userId).getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String id) {
                continuation.setAuthenticationDetails(new AuthenticationDetails(userId, "Secret#123", null));
                continuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("SignedInUser", "sign-in failed", exception);
            }
        });
    }

    /** Creates the pet on the pet endpoint, as the add-pet flow does, and returns the id the server gave it. */
    public static String createPet(Application application, PetProfile pet) {
        // A one-element array lets the callback hand the id out. It is returned right after
        // enqueue, so it is null unless the response arrived before enqueue returned, and it stays
        // null on failure.
        final String[] id = new String[1];
        new AppSyncClientFactory(application).createClient("https://service.example/api/pet/graphql", null)
                .mutate(CreatePetMutation.builder().setInput(pet).build())
                .enqueue(new GraphQLCall.Callback<CreatePetMutation.CreatePetData>() {
                    @Override
                    public void onResponse(Response<CreatePetMutation.CreatePetData> response) {
                        // data() is used without a null check, so a response carrying errors and
                        // no data throws inside the callback.
                        id[0] = response.data().getCreatePet().getId();
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                    }
                });
        return id[0];
    }
}
