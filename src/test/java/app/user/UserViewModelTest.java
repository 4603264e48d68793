/*
 * Signs a user up and in on the Cognito pool, then checks how UserViewModel copies Cognito
 * attributes into the saved profile, writes an edited profile back and matches the stored user id.
 * Each test calls signedIn first, with its own phone number. Results are read through valueOf,
 * which runs the main looper before reading a LiveData. The PreferenceStore is shared across
 * tests, so forgetProfile clears it after each one.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.cache.FetchState;
import app.cache.Session;
import app.document.SignedInUser;
import app.pet.records.PetProfile;

/** The signed-in user's Cognito attributes read into, and written from, the saved profile. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own UserViewModel on the
     * shared application.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final UserViewModel viewModel = new UserViewModel(application);

    @After
    public void forgetProfile() {
        // The store outlives the test (a process-wide instance); later tests start from none.
        PreferenceStore.getInstance().clear();
    }

    @Test
    public void detailsOfSignedInUserAreSavedToPreferences() {
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        attributes.addAttribute("name", "Ana");
        attributes.addAttribute("email", "ana@example.com");
        // The name and email attributes given at sign-up are what getCurrentUser reads back below.
        signedIn("+15550200", attributes);
        // createPet returns the new pet's id, which is checked below among the session's tags and
        // as the selected pet.
        String pet = SignedInUser.createPet(application, PetProfile.builder().setName("Rex").build());

        // As the assertions show, the Session carries the name attribute in getSessionId, the
        // email in getAccessToken and the phone used as the user name in getUserName.
        Session session = valueOf(viewModel.getCurrentUser());
        assertEquals("Ana", session.getSessionId());
        assertEquals("ana@example.com", session.getAccessToken());
        assertEquals("+15550200", session.getUserName());
        assertTrue(session.getTags().contains(pet));
        assertEquals(pet, PreferenceStore.getInstance().getSelectedPetId());
        // getCurrentUser also saves a user id 36 characters long and the whole Session under the
        // COMPLETE_YOUR_PROFILE key.
        assertEquals(36, PreferenceStore.getInstance().getUserId().length());
        assertEquals("Ana", PreferenceStore.getInstance().getObject("COMPLETE_YOUR_PROFILE", Session.class).getSessionId());
    }

    @Test
    public void updatedProfileIsSavedOnlyWhenCognitoAcceptsIt() {
        signedIn("+15550201", new CognitoUserAttributes());
        Session profile = new Session();
        profile.setSessionId("Bo");
        profile.setAccessToken("bo@example.com");
        // While the user is signed in, Cognito accepts the update, and getCurrentUser afterwards
        // reads the new name back.
        assertEquals(FetchState.SUCCESS, valueOf(viewModel.updateUser(profile)));
        assertEquals("Bo", valueOf(viewModel.getCurrentUser()).getSessionId());

        // Signing the pool's current user out makes the next update fail.
        CognitoHelper.getUserPool().getCurrentUser().signOut();
        profile.setSessionId("Cy");
        assertEquals(FetchState.FAILED, valueOf(viewModel.updateUser(profile)));
        // The failed update leaves the saved profile untouched: it still holds "Bo", not "Cy".
        assertEquals("Bo", PreferenceStore.getInstance().getObject("COMPLETE_YOUR_PROFILE", Session.class).getSessionId());
    }

    @Test
    public void registeredPushTokenIsDisabledForItsUserOnly() {
        signedIn("+15550202", new CognitoUserAttributes());
        // getCurrentUser runs after storeToken so that the user id is saved before it is read.
        viewModel.storeToken("device-token-1");
        valueOf(viewModel.getCurrentUser());
        String userId = PreferenceStore.getInstance().getUserId();

        // hasUser answers FALSE for an id that is not the saved user's and TRUE for the saved one.
        assertEquals(Boolean.FALSE, valueOf(viewModel.hasUser("someone-else")));
        assertEquals(Boolean.TRUE, valueOf(viewModel.hasUser(userId)));
    }

    /**
     * Idles the main looper so posted results are delivered, then fails the test if the LiveData
     * still holds null.
     */
    private static <T> T valueOf(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(liveData.getValue());
        return liveData.getValue();
    }

    /** Signs a new user up, confirms them with the code the pool logs and signs them in. */
    private static void signedIn(String phone, CognitoUserAttributes attributes) {
        CognitoUserPool pool = CognitoHelper.getUserPool();
        // The code read from the log right after this call relies on the handler having run by the
        // time the call returns; any failure becomes an AssertionError in the test.
        pool.signUpInBackground(phone, "Secret#1", attributes, null, new SignUpHandler() {
            public void onSuccess(CognitoUser user, SignUpResult signUpResult) { }
            public void onFailure(Exception exception) { throw new AssertionError(exception); }
        });
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CognitoUserPool");
        // The greedy pattern removes everything up to the last ": ", so "signUpCode for +15550200:
        // 123456" leaves "123456".
        String code = logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
        pool.getUser(phone).confirmSignUpInBackground(code, false, new GenericHandler() {
            public void onSuccess() { }
            public void onFailure(Exception exception) { throw new AssertionError(exception); }
        });
        pool.getUser(phone).getSessionInBackground(new AuthenticationHandler() {
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) { }
            // Answers the pool's request for credentials with the phone and the same password used
            // at sign-up.
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                continuation.setAuthenticationDetails(new AuthenticationDetails(phone, "Secret#1", null));
                continuation.continueTask();
            }
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) { }
            public void authenticationChallenge(ChallengeContinuation continuation) { }
            public void onFailure(Exception exception) { throw new AssertionError(exception); }
        });
    }
}
