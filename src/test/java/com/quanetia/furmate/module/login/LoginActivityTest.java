/*
 * Drives LoginActivity's navigation screens through sign-up with a code, sign-in with and without
 * a pet, a wrong password, a foreign country code and a password reset, against CognitoHelper's
 * user pool. Verification codes are read back from the CognitoUserPool log by lastCode. Each test
 * types into fields, clicks, and idles the main looper, then checks either the current navigation
 * label or the next activity started. @After signs the pool's current user out and clears the
 * preference store.
 */
package com.quanetia.furmate.module.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.cache.Metrics;
import app.document.SignedInUser;
import app.pet.records.PetProfile;
import app.sync.viewmodel.LookupViewModel;

import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Sign-up, sign-in and password reset through the login screens, on CognitoHelper's pool. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets a freshly set-up
     * LoginActivity.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    @After
    public void signOut() {
        // This runs after every test. signingInAgainWithAPetOpensHomeOnIt also calls it directly,
        // so its sign-in starts from a signed-out state.
        CognitoHelper.getUserPool().getCurrentUser().signOut();
        PreferenceStore.getExistingInstance().clear();
    }

    @Test
    public void signUpConfirmsCodeAndGoesOnToAddPet() {
        click(R.id.create_account_tv);
        // The number is typed without a country code. The expected username shows +91 put in
        // front.
        type(R.id.signup_phone_email, "9876500001");
        ((CheckBox) activity.findViewById(R.id.check_term)).setChecked(true);
        click(R.id.next_btn);
        type(R.id.create_password, "secret123");
        type(R.id.cnf_password, "secret123");
        click(R.id.next_btn);
        // The label of the current navigation destination shows the sign-up reached code entry.
        assertEquals("OtpVerificationFrag", screen());

        // The code is taken from the most recent CognitoUserPool log line, which the sign-up above
        // produced.
        type(R.id.et_otp_phone, lastCode());
        click(R.id.next_btn);
        // A newly signed-up user has no pet yet, so the flow continues to AddPetFlowActivity.
        assertEquals(AddPetFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("+919876500001", CognitoHelper.getUsername());
    }

    @Test
    public void signingInAgainWithAPetOpensHomeOnIt() {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "+919876500004");
        String pet = SignedInUser.createPet(RuntimeEnvironment.getApplication(), PetProfile.builder().setName("Rex").build());
        // A lookup is requested for the new pet before signing out, while the user is still signed
        // in.
        new LookupViewModel(RuntimeEnvironment.getApplication()).getLookupWithDefault(pet, new Metrics());
        // Signing out here leaves an account that has a pet, so the login screen's sign-in has to
        // find that pet again.
        signOut();
        type(R.id.login_phone, "9876500004");
        type(R.id.login_password, "Secret#123");
        click(R.id.next_btn);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Home opens on the pet created above, which has become the selected pet.
        assertEquals(pet, PreferenceStore.getExistingInstance().getSelectedPetId());
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        signUp("+919876500002");
        type(R.id.login_phone, "9876500002");
        type(R.id.login_password, "wrong1234");
        click(R.id.next_btn);
        assertEquals("SigninFrag", screen());
        // A wrong password starts no activity and stays on the sign-in screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signInWithAnotherCountrysCodeFormatsTheNumber() {
        signUp("+447700900123");
        // The country code is set before the number, so the number is formatted for +44.
        type(R.id.cc, "+44");
        type(R.id.login_phone, "7700900123");
        // The number shows in grouped form, while the username keeps the plain +44 number.
        assertEquals("7700 900123", ((TextView) activity.findViewById(R.id.login_phone)).getText().toString());
        type(R.id.login_password, "secret123");
        click(R.id.next_btn);
        assertEquals(AddPetFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("+447700900123", CognitoHelper.getUsername());
    }

    @Test
    public void forgotPasswordSetsNewOneWithCode() {
        signUp("+919876500003");
        click(R.id.forgot_pwd_tv);
        // On the reset screen the same et_otp_phone field first takes the phone number, then the
        // code.
        type(R.id.et_otp_phone, "9876500003");
        click(R.id.next_btn);
        type(R.id.et_otp_phone, lastCode());
        click(R.id.next_btn);
        type(R.id.create_password, "newpass123");
        type(R.id.cnf_password, "newpass123");
        click(R.id.next_btn);
        // The reset signs the user in with the new password.
        assertEquals(AddPetFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void signUp(String phone) {
        // The account is created with the password secret123, which the later sign-ins type.
        CognitoHelper.getUserPool().signUpInBackground(phone, "secret123",
                new com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes(), null,
                new com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler() {
                    public void onSuccess(com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser user,
                                          com.amazonaws.services.cognitoidentityprovider.model.SignUpResult result) { }
                    // Any failure to sign up or confirm throws, which fails the test at its setup
                    // step.
                    public void onFailure(Exception exception) { throw new AssertionError(exception); }
                });
        // lastCode reads the log after sign-up has run, so it picks up the code that sign-up
        // produced.
        CognitoHelper.getUserPool().getUser(phone).confirmSignUpInBackground(lastCode(), false,
                new com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler() {
                    public void onSuccess() { }
                    public void onFailure(Exception exception) { throw new AssertionError(exception); }
                });
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Idling after the click runs the navigation and callbacks posted to the main looper
        // before the next step.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
        // The label is converted with String.valueOf, so a destination with no label compares as
        // the text null.
        return String.valueOf(host.getNavController().getCurrentDestination().getLabel());
    }

    private static String lastCode() {
        // This takes the newest log item under the tag. The greedy pattern removes everything up
        // to the last ": ", so only the code remains. With no such log, get(-1) throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CognitoUserPool");
        return logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
    }
}
