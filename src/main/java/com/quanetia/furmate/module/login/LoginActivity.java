/*
 * Hosts the sign-in, sign-up, verification and password-reset screens as navigation destinations
 * in one container. It also keeps the state those screens share: the Cognito user, the typed
 * username and password, a pending reset continuation, the reset code and one loading dialog.
 * Fragments set these public fields and then start Cognito calls whose results come back through
 * the handlers defined here. A successful sign-in stores the push token and loads the current
 * user, and the selected pet's lookup then picks the next activity. The reset handlers rejoin that
 * sign-in path by requesting a session once the reset succeeds.
 */
package com.quanetia.furmate.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import app.sync.viewmodel.LookupViewModel;
import app.user.UserViewModel;

public class LoginActivity extends AppCompatActivity {

  /**
   * The activity itself, typed as FragmentActivity, so the anonymous handlers can use one
   * reference for ViewModelProviders, LiveData observers and intents.
   */
  private FragmentActivity context = this;
  /**
   * The user that sign-up, confirmation or reset acts on. Fragments must set it before any handler
   * here calls getSessionInBackground on it.
   */
  public CognitoUser cognitoUser;

  /**
   * Read by getAuthenticationDetails when Cognito asks for credentials, so both fields must be set
   * before a session is requested.
   */
  public String password;
  public String username;

  /**
   * Non-null only while a reset waits for its code and new password. The fragments branch on it,
   * and the successful reset handlers clear it.
   */
  public ForgotPasswordContinuation forgotPasswordContinuation;

  /**
   * The code entered on the verification screen during a reset, carried over to the password
   * screen.
   */
  public String otpCode;

  public LoadingDialog progressDialog;


  /**
   * args may be null, as navigateTo passes; the log records the activity's fragment back-stack
   * count after the move.
   */
  public void navigate(int destination, Bundle args) {
    NavController navController = Navigation.findNavController(this, R.id.login_container);
    navController.navigate(destination, args);
    Log.d("Stack", String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));
  }

  public void navigateTo(int destination) {
    navigate(destination, null);
  }

  public void popBackStack() {
    NavController navController = Navigation.findNavController(this, R.id.login_container);
    navController.popBackStack();
    Log.d("Stack", String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);

    progressDialog = new LoadingDialog(LoginActivity.this);
  }

  /**
   * Finishing here keeps Back from returning to the login screens.
   */
  private void navigateToActivity(Class<? extends Activity> destination) {
    Intent intent = new Intent(context, destination);
    startActivity(intent);
    finish();
  }

  // api callbacks
  public AuthenticationHandler authenticationHandler = new AuthenticationHandler() {

    // Routing: a user with no tags goes to adding a pet. Otherwise the pet lookup decides: SUCCESS
    // opens home, NOT_FOUND opens goal setup, and NOT_SURE or FAILED only toast and leave the user
    // here.
    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
      // The signed-in user's name, as Splash sets it for a returning user (GoalRepository and
      // ProfileFragment read it).
      CognitoHelper.setUsername(username);

      // An empty string stands in when getToken returns null.
      ViewModelProviders.of(LoginActivity.this).get(UserViewModel.class).storeToken(FirebaseInstanceId.getInstance().getToken() == null ? "" : FirebaseInstanceId.getInstance().getToken());

      ViewModelProviders.of(context).get(UserViewModel.class)
              .getCurrentUser().observe(context, (eventResponse) -> {
                progressDialog.dismiss();

                // Offline or a failed lookup gives null: the user stays here and may try again.
                if (eventResponse == null) {
                  Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                  return;
                }
                if (eventResponse.getTags().size() > 0) {
                  progressDialog.show();

                  ViewModelProviders.of(context).get(LookupViewModel.class).getLookup(PreferenceStore.getExistingInstance().getSelectedPetId()).
                          observe(context, metrics -> {
                            progressDialog.dismiss();
                            Toast t;
                            switch (metrics.state) {
                              case SUCCESS:
                                navigateToActivity(HomeActivity.class);
                                break;
                              case NOT_SURE:
                                t = Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT);
                                t.show();
                                break;
                              case NOT_FOUND:
                                navigateToActivity(SetGoalActivity.class);
                                break;
                              case FAILED:
                                t = Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT);
                                t.show();
                                break;
                            }
                          });
                } else {
                  navigateToActivity(AddPetFlowActivity.class);
                }
              });
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
      // Credentials come from the activity fields rather than from userId, and the validation data
      // is null.
      AuthenticationDetails authenticationDetails = new AuthenticationDetails(username, password, null);
      authenticationContinuation.setAuthenticationDetails(authenticationDetails);
      authenticationContinuation.continueTask();

    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
      // Resumes without supplying a code.
      continuation.continueTask();
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
    }

    // An unconfirmed account is sent to verification with an empty but non-null bundle. That
    // non-null bundle makes OtpVerificationFrag send a new sign-up code and confirm the sign-up.
    @Override
    public void onFailure(Exception exception) {
      progressDialog.hide();
      if (exception instanceof UserNotConfirmedException) {
        Bundle bundle = new Bundle();
        navigate(R.id.action_signinFrag_to_otpVerificationFrag, bundle);
      } else {
        DialogHelper.showAlert(LoginActivity.this, CognitoHelper.extractErrorMessage(exception));
      }
    }
  };
  /**
   * Reset started from the forgot-password screen: getResetCode stores the continuation and opens
   * verification. onSuccess then signs in with the new password through authenticationHandler.
   */
  public ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
    @Override
    public void onSuccess() {
      progressDialog.hide();
      forgotPasswordContinuation = null;
      cognitoUser.getSessionInBackground(authenticationHandler);
    }

    @Override
    public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
      onForgotPasswordRequired(forgotPasswordContinuation);
    }

    @Override
    public void onFailure(Exception exception) {
      progressDialog.hide();
      DialogHelper.showAlert(LoginActivity.this, CognitoHelper.extractErrorMessage(exception));
    }
  };
  /**
   * Used when verification asks for a reset code again. Its getResetCode only confirms the send
   * and ignores the new continuation, so the stored one later receives the code and password.
   */
  public ForgotPasswordHandler resendHandler = new ForgotPasswordHandler() {
    @Override
    public void onSuccess() {
      progressDialog.hide();
      forgotPasswordContinuation = null;
      cognitoUser.getSessionInBackground(authenticationHandler);
    }

    @Override
    public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
      DialogHelper.showAlert(LoginActivity.this, "Otp sent!");
      progressDialog.hide();
    }

    @Override
    public void onFailure(Exception exception) {
      progressDialog.hide();
      DialogHelper.showAlert(LoginActivity.this, CognitoHelper.extractErrorMessage(exception));
    }
  };

  /**
   * The continuation is stored before navigating, so the verification and password screens find it
   * non-null and take the reset path.
   */
  private void onForgotPasswordRequired(ForgotPasswordContinuation forgotPasswordContinuation) {
    progressDialog.hide();
    this.forgotPasswordContinuation = forgotPasswordContinuation;
    navigateTo(R.id.action_forgetPasswordFrag_to_otpVerificationFrag);

  }


  @Override
  protected void onDestroy() {
    progressDialog.dismiss();
    super.onDestroy();
  }
}
