/*
 * Verification screen for both sign-up confirmation and password reset. With no reset continuation
 * pending, the entered code confirms the sign-up of the activity's cognitoUser. A successful
 * confirmation requests a session through authenticationHandler. A non-null arguments bundle,
 * passed by LoginActivity after an unconfirmed sign-in, makes the screen load that user by
 * username and send a fresh code on creation. During a reset without arguments, the code is saved
 * on the activity for the password screen.
 */
package com.quanetia.furmate.module.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.login.LoginActivity;

public class OtpVerificationFrag extends Fragment implements View.OnClickListener {
  private AppEditText otpField;
  private Button nextButton;
  private Context context;
  private AppTextView resendOtpLink;
  private AppTextView loginLink;

  private void initViews(View view) {
    context = getActivity();
    otpField = view.findViewById(R.id.et_otp_phone);
    nextButton = view.findViewById(R.id.next_btn);
    resendOtpLink = view.findViewById(R.id.resend_otp);
    loginLink = view.findViewById(R.id.login_tv);
    loginLink.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    resendOtpLink.setOnClickListener(this);
  }

  /**
   * Whitespace is removed first; the code must then be non-empty and exactly six characters.
   * Example: "123 456" becomes "123456" and passes, while "12345" gets the format message. The
   * error is set on the field itself.
   */
  private boolean validateOtp() {

    boolean isValid = false;
    String error = null;
    AppEditText cLayout = null;
    if (otpField.getText().toString().trim().replaceAll("\\s", "").isEmpty()) {
      error = getString(R.string.otp_empty);
      cLayout = otpField;
    } else if (otpField.getText().toString().trim().replaceAll("\\s", "").length() != 6) {
      error = getString(R.string.otp_format);
      cLayout = otpField;
    } else {
      isValid = true;
    }

    if (!isValid) {
      cLayout.setError(error);
    }
    return isValid;
  }

  /**
   * Reports on a sign-up code send, both the one on creation and a resend.
   */
  private VerificationHandler verificationHandler = new VerificationHandler() {

    @Override
    public void onSuccess(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
      ((LoginActivity) context).progressDialog.hide();
      DialogHelper.showAlert(context, "Confirmation code sent.");
    }

    @Override
    public void onFailure(Exception exception) {
      ((LoginActivity) context).progressDialog.hide();
      exception.printStackTrace();
      DialogHelper.showAlert(context, "Confirmation code sent fail.");
    }
  };

  /**
   * On success the dialog stays up until authenticationHandler dismisses it as it routes, or hides
   * it on failure.
   */
  private GenericHandler genericHandler = new GenericHandler() {
    @Override
    public void onSuccess() {
      ((LoginActivity) context).cognitoUser.getSessionInBackground(((LoginActivity) context).authenticationHandler);
    }

    @Override
    public void onFailure(Exception exception) {
      ((LoginActivity) context).progressDialog.hide();
      DialogHelper.showAlert(context, CognitoHelper.extractErrorMessage(exception));
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.otp_verification_frag, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    View view = getView();
    initViews(view);

    // sending confirmation code (do not send when forgot password flow)
    if(getArguments() != null) {
      ((LoginActivity) context).cognitoUser = CognitoHelper.getUserPool().getUser(((LoginActivity) context).username);
      ((LoginActivity) context).cognitoUser.resendConfirmationCodeInBackground(verificationHandler);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.next_btn:
        if (!validateOtp()) {
          return;
        }
        if (!AppUtils.isNetworkConnected(context)) {
          DialogHelper.showAlert(context, getString(R.string.no_internet));
          return;
        }
        // Without a continuation this is sign-up confirmation. With one, arguments still select
        // confirmation; otherwise the code is handed on to the password screen.
        if (((LoginActivity) context).forgotPasswordContinuation == null) {
          ((LoginActivity) context).progressDialog.show();
          ((LoginActivity) context).cognitoUser.confirmSignUpInBackground(otpField.getText().toString().trim().replaceAll("\\s", ""), false, genericHandler);
        } else {
          if(getArguments() != null) {
            ((LoginActivity) context).cognitoUser.confirmSignUpInBackground(otpField.getText().toString().trim().replaceAll("\\s", ""), false, genericHandler);
          } else {
            ((LoginActivity) context).otpCode = otpField.getText().toString().trim().replaceAll("\\s", "");
            ((LoginActivity) context).navigateTo(R.id.action_otpVerificationFrag_to_generatePasswordFrag);
          }
        }
        break;
      case R.id.resend_otp:
        ((LoginActivity) context).progressDialog.show();
        // With a reset pending, the resend asks for a new reset code through resendHandler, which
        // leaves the stored continuation in place.
        if(((LoginActivity) context).forgotPasswordContinuation != null) {
          ((LoginActivity) context).cognitoUser.forgotPasswordInBackground(((LoginActivity) context).resendHandler);
        } else {
          ((LoginActivity) context).cognitoUser.resendConfirmationCodeInBackground(verificationHandler);
        }

        break;
      case R.id.login_tv:
        ((LoginActivity) context).navigateTo(R.id.action_otpVerificationFrag_to_signinFrag);
        break;
      default:
        break;
    }
  }
}
