/*
 * Exercises the Cognito user pool that CognitoHelper hands out: sign-up and confirmation, sign-in,
 * password reset and sign-out. Every handler writes its result into the shared outcome field. The
 * helpers read that field as soon as the pool call returns, so each step relies on the pool having
 * called its handler by then. Codes the pool issues are not returned to the caller, so lastCode
 * reads them from the pool's log. Each test signs up its own phone number.
 */
package com.quanetia.furmate.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Sign-up, sign-in, password reset and sign-out on the pool BaseApplication gives CognitoHelper. */
@RunWith(RobolectricTestRunner.class)
public class CognitoHelperTest {

    private final CognitoUserPool pool = CognitoHelper.getUserPool();
    /**
     * Holds the last handler result: a CognitoUser, a session, the string "confirmed" or "reset",
     * or the failure's exception.
     */
    private Object outcome;

    @Test
    public void signUpLeavesUserUnconfirmedUntilIssuedCode() {
        String phone = signUp("+15550100", "Secret#1");
        // Before confirmation, signing in with the right password fails with
        // UserNotConfirmedException.
        assertTrue(signIn(phone, "Secret#1") instanceof UserNotConfirmedException);

        // A code the pool did not issue is rejected with CodeMismatchException, and the issued one
        // then confirms the user.
        pool.getUser(phone).confirmSignUpInBackground("000000x", false, generic());
        assertEquals("CodeMismatchException", ((AmazonServiceException) outcome).getErrorCode());
        pool.getUser(phone).confirmSignUpInBackground(lastCode("signUpCode", phone), false, generic());
        assertEquals("confirmed", outcome);
    }

    @Test
    public void signInChecksPasswordAndKeepsCurrentUser() {
        String phone = confirmedUser("+15550101", "Secret#1");
        // A wrong password fails with NotAuthorizedException; the right one yields a session and
        // makes this phone the pool's current user.
        assertEquals("NotAuthorizedException", ((AmazonServiceException) signIn(phone, "wrong")).getErrorCode());
        assertTrue(signIn(phone, "Secret#1") instanceof CognitoUserSession);
        assertEquals(phone, pool.getCurrentUser().getUserId());
    }

    @Test
    public void forgotPasswordSetsNewPasswordWithCode() {
        String phone = confirmedUser("+15550102", "Secret#1");
        pool.getUser(phone).forgotPasswordInBackground(new ForgotPasswordHandler() {
            public void onSuccess() { outcome = "reset"; }
            // The pool asks for the reset code here; the new password and the logged resetCode are
            // set before the task continues.
            public void getResetCode(ForgotPasswordContinuation continuation) {
                continuation.setPassword("Newer#2");
                continuation.setVerificationCode(lastCode("resetCode", phone));
                continuation.continueTask();
            }
            public void onFailure(Exception exception) { outcome = exception; }
        });
        assertEquals("reset", outcome);
        // After the reset the old password is refused and the new one signs in.
        assertEquals("NotAuthorizedException", ((AmazonServiceException) signIn(phone, "Secret#1")).getErrorCode());
        assertTrue(signIn(phone, "Newer#2") instanceof CognitoUserSession);
    }

    @Test
    public void signOutLeavesNoCurrentUser() {
        String phone = confirmedUser("+15550103", "Secret#1");
        signIn(phone, "Secret#1");
        pool.getCurrentUser().signOut();
        // getCurrentUser still returns a user after sign-out, but that user has no user id.
        assertNull(pool.getCurrentUser().getUserId());
    }

    private String signUp(String phone, String password) {
        pool.signUpInBackground(phone, password, new CognitoUserAttributes(), null, new SignUpHandler() {
            public void onSuccess(CognitoUser user, SignUpResult signUpResult) { outcome = user; }
            public void onFailure(Exception exception) { outcome = exception; }
        });
        // If sign-up failed, outcome holds an exception and this cast throws, which fails the
        // test.
        assertEquals(phone, ((CognitoUser) outcome).getUserId());
        return phone;
    }

    private String confirmedUser(String phone, String password) {
        signUp(phone, password);
        // The confirmation's outcome is not checked here; the later sign-ins show whether it
        // worked.
        pool.getUser(phone).confirmSignUpInBackground(lastCode("signUpCode", phone), false, generic());
        return phone;
    }

    private Object signIn(String phone, String password) {
        pool.getUser(phone).getSessionInBackground(new AuthenticationHandler() {
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) { outcome = userSession; }
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                continuation.setAuthenticationDetails(new AuthenticationDetails(phone, password, null));
                continuation.continueTask();
            }
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) { }
            public void authenticationChallenge(ChallengeContinuation continuation) { }
            public void onFailure(Exception exception) { outcome = exception; }
        });
        // Returns a session on success or the exception the pool reported.
        return outcome;
    }

    /**
     * One handler serves every confirmation call: success stores "confirmed" and failure stores
     * the exception.
     */
    private GenericHandler generic() {
        return new GenericHandler() {
            public void onSuccess() { outcome = "confirmed"; }
            public void onFailure(Exception exception) { outcome = exception; }
        };
    }

    /** The code the pool issued, as it logs it ("signUpCode for +1555...: 123456"). */
    private static String lastCode(String kind, String phone) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CognitoUserPool");
        // Only the newest entry under the CognitoUserPool tag is read, so the code must be fetched
        // right after the call that issued it.
        String message = logs.get(logs.size() - 1).msg;
        // The log line itself is the assertion message, so a mismatch shows what was actually
        // logged.
        assertTrue(message, message.startsWith(kind + " for " + phone + ": "));
        // The code is the text after the last space.
        return message.substring(message.lastIndexOf(' ') + 1);
    }
}
