/*
 * Password screen shared by sign-up and reset. After validation it writes the whitespace-free
 * password to LoginActivity. With no reset continuation pending, it signs up the activity's
 * username with Cognito and reports to signUpHandler. Otherwise it completes the reset by giving
 * the continuation the new password and the code the verification screen saved. The host must be
 * LoginActivity, because the context is cast to it throughout.
 */
package com.quanetia.furmate.module.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

public class GeneratePasswordFrag extends Fragment implements View.OnClickListener {

  private Button nextButton;
  private AppEditText passwordField;
  private AppEditText confirmPasswordField;
  private AppTextView loginLink;
  private Context context;
  private TextInputLayout passwordLayout;
  private TextInputLayout confirmPasswordLayout;


  private void initViews(View view) {
    context = getActivity();
    nextButton = view.findViewById(R.id.next_btn);
    passwordField = view.findViewById(R.id.create_password);
    confirmPasswordField = view.findViewById(R.id.cnf_password);
    passwordLayout = view.findViewById(R.id.pass_move);
    confirmPasswordLayout = view.findViewById(R.id.pass_move2);
    loginLink = view.findViewById(R.id.login_tv);

    nextButton.setOnClickListener(this);
    loginLink.setOnClickListener(this);
  }

  /**
   * Checks in order: empty, format by AppUtils.isValidPassword, then a match with the
   * confirmation. The first failure puts its message on the matching layout and returns false.
   */
  private boolean validatePasswords() {
    boolean isValid = false;
    String error = null;
    TextInputLayout cLayout = null;
    if (passwordField.getText().toString().trim().isEmpty()) {
      error = getString(R.string.pwd_empty);
      cLayout = passwordLayout;
    } else if (!AppUtils.isValidPassword(passwordField.getText().toString().trim())) {
      error = getString(R.string.wrong_pwd_format);
      cLayout = passwordLayout;
    } else {
      if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString().trim())) {
        error = getString(R.string.pwd_mis_match);
        cLayout = confirmPasswordLayout;
      } else {
        isValid = true;
      }
    }
    if (!isValid) {
      // cLayout is non-null here because every failing branch assigns it.
      cLayout.setError(error);
    }

    return isValid;
  }

  /**
   * An unconfirmed sign-up stores the new user on the activity and opens verification, which
   * confirms that user. An already confirmed one opens HomeActivity and finishes the login
   * activity.
   */
  private SignUpHandler signUpHandler = new SignUpHandler() {

    @Override
    public void onSuccess(CognitoUser cognitoUser, SignUpResult signUpResult) {
      ((LoginActivity) context).progressDialog.hide();
      if (!signUpResult.isUserConfirmed()) {
        ((LoginActivity) context).cognitoUser = cognitoUser;
        ((LoginActivity) context).navigateTo(R.id.action_generatePasswordFrag_to_otpVerificationFrag);
      } else {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        context.startActivity(intent);

        ((LoginActivity) context).progressDialog.dismiss();
        ((LoginActivity) context).finish();
      }
    }

    @Override
    public void onFailure(Exception exception) {
      ((LoginActivity) context).progressDialog.hide();
      DialogHelper.showAlert(context, CognitoHelper.extractErrorMessage(exception));
    }
  };


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.generate_password_frag, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    View view = getView();
    initViews(view);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.next_btn:
        if(validatePasswords()) {
          if (AppUtils.isNetworkConnected(context)) {
            ((LoginActivity) context).password = passwordField.getText().toString().trim().replaceAll("\\s", "");

            // No pending continuation means a new account; a pending one means a reset.
            if (((LoginActivity) context).forgotPasswordContinuation == null) {

              CognitoUserPool userPool = CognitoHelper.getUserPool();

              // When getUserPool returns null, nothing is sent and no dialog is shown.
              if (userPool != null) {
                // An empty attribute set creates the account from username and password only; the
                // null argument is the validation data.
                CognitoUserAttributes userAttributes = new CognitoUserAttributes();
                ((LoginActivity) context).progressDialog.show();
                userPool.signUpInBackground(
                        ((LoginActivity) context).username.trim().replaceAll("\\s+", ""),
                        passwordField.getText().toString().trim().replaceAll("\\s+", ""),
                        userAttributes,
                        null,
                        signUpHandler
                );
              }
            } else {
              // The code is otpCode, which the verification screen set before navigating here.
              // continueTask reports to forgotPasswordHandler, whose onSuccess signs in with the
              // password stored above.
              if(validatePasswords()) {
                ((LoginActivity) context).password = passwordField.getText().toString().trim().replaceAll("\\s", "");
                ((LoginActivity) context).progressDialog.show();
                ((LoginActivity) context).forgotPasswordContinuation.setPassword(passwordField.getText().toString().trim().replaceAll("\\s", ""));
                ((LoginActivity) context).forgotPasswordContinuation.setVerificationCode(((LoginActivity) context).otpCode);
                ((LoginActivity) context).forgotPasswordContinuation.continueTask();
              }
            }
          } else {
            DialogHelper.showAlert(context, getString(R.string.no_internet));
          }
        }
        break;
      case R.id.login_tv:
        ((LoginActivity) context).navigateTo(R.id.action_generatePasswordFrag_to_signinFrag);
        break;
      default:
        break;
    }
  }
}
