/*
 * Startup screen that settles permissions, checks a published version label and then routes the
 * user. A grant, any dismissal of the denial dialog, or a return from app settings leads to
 * checkAppVersion after a 500 ms delay. checkAppVersion either opens the update screen or calls
 * routeToNextScreen. routeToNextScreen uses the cached Cognito user and the saved pet id: if both
 * are present, a lookup chooses home, goal setup or login; otherwise the user goes to pet setup or
 * login. returnedFromSettings links openAppSettings to onResume.
 */
package com.quanetia.furmate.module.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.quanetia.furmate.AppHelper.CognitoHelper;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.R;
import com.quanetia.furmate.module.UpdateActivity;
import com.quanetia.furmate.module.goals.SetGoalActivity;
import com.quanetia.furmate.module.home.HomeActivity;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;

import app.cache.FetchState;
import app.cache.LabeledState;
import app.cache.Metrics;
import app.sync.viewmodel.LookupViewModel;
import app.sync.report.ProfileViewModel;

public class SplashActivity extends AppCompatActivity implements UiHelper.PermissionCallback {

  /**
   * Set just before the system settings page opens, so the next onResume reruns the startup flow
   * once and then clears the flag.
   */
  private boolean returnedFromSettings = false;
  /**
   * Kept so onDestroy can dismiss the denial dialog if the activity is destroyed while it shows.
   */
  AlertDialog permissionDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_first_activity);

    // This activity is the callback, and onRequestPermissionsResult handles request code 10001.
    UiHelper.requestPermissions(this, this, null);
  }

  private void openUpdateScreen() {
    Intent intent = new Intent(this, UpdateActivity.class);
    startActivity(intent);
    finish();
  }
  /**
   * Cases: a user id and a pet id trigger the lookup; a user id with no pet id opens
   * AddPetFlowActivity; no user id opens LoginActivity whatever the pet id. Example: a cached user
   * with no saved pet skips the lookup and goes straight to adding a pet.
   */
  private void routeToNextScreen() {
    Intent intent = new Intent();
    CognitoUserPool mUserPool = CognitoHelper.getUserPool();
    CognitoUser cUser = mUserPool.getCurrentUser();
    String userId = cUser.getUserId();
    if (userId != null && PreferenceStore.getExistingInstance().getSelectedPetId() != null) {
      // Records the cached user id as the signed-in name, as LoginActivity does after an
      // interactive sign-in.
      CognitoHelper.setUsername(userId);

      LoadingDialog loadingDialog = new LoadingDialog(SplashActivity.this);

      LiveData<Metrics> metricsLiveData = ViewModelProviders.of(SplashActivity.this).get(LookupViewModel.class).
              getLookup(PreferenceStore.getExistingInstance().getSelectedPetId());

      // Shown until the first lookup result arrives.
      loadingDialog.show();
      metricsLiveData.observe(SplashActivity.this, metrics -> {
        loadingDialog.dismiss();
        Toast t;
        switch (metrics.state) {
          case SUCCESS:
            intent.setClass(this, HomeActivity.class);
            startActivity(intent);
            finish();
            break;
          // NOT_SURE only toasts, so the splash stays open with no further routing.
          case NOT_SURE:
            t = Toast.makeText(SplashActivity.this, R.string.no_internet, Toast.LENGTH_SHORT);
            t.show();
            break;
          case NOT_FOUND:
            intent.setClass(this, SetGoalActivity.class);
            startActivity(intent);
            finish();
            break;
          // A failed lookup sends the user to sign in again, and the toast still shows after
          // finish.
          case FAILED:
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
            t = Toast.makeText(SplashActivity.this, "Something went wrong", Toast.LENGTH_SHORT);
            t.show();
            break;
        }
      });

    } else {
      Class current = null;
      if(PreferenceStore.getExistingInstance().getSelectedPetId() == null && userId != null) {
        current = AddPetFlowActivity.class;
      } else {
        current = LoginActivity.class;
      }
      intent.setClass(this, current);
      startActivity(intent);
      finish();

    }
  }

  /**
   * The Handler binds to the calling thread's looper, here the main thread, so the version check
   * runs there 500 ms later.
   */
  @Override
  public void onPermissionsGranted() {
    (new Handler()).postDelayed((this::checkAppVersion), 500);

  }

  /**
   * Acts only when the fetch succeeded or the label is null. A failed state with a label waits for
   * the next update. Example: label "43" parses to 43.0 and opens UpdateActivity. "abc" throws
   * NumberFormatException, which is caught, and routing continues.
   */
  public void checkAppVersion() {
    ViewModelProviders.of(this).get(ProfileViewModel.class).getProfile().observe(this, new Observer<LabeledState>() {
      @Override
      public void onChanged(LabeledState labeled) {
        if(labeled.state.compareTo(FetchState.SUCCESS) == 0 || labeled.getLabel() == null) {
          if(labeled.getLabel() != null) {
            try {
              // a published version above 42 requires an update
              if (Float.parseFloat(labeled.getLabel()) > 42.0F) {
                openUpdateScreen();
                return;
              }
              routeToNextScreen();
            } catch (Exception e) {
              routeToNextScreen();
            }
          } else if (labeled.getLabel() != null) {

          } else {
            routeToNextScreen();
          }

        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    if(permissionDialog != null) {
      permissionDialog.dismiss();
      permissionDialog = null;
    }
    super.onDestroy();
  }

  /**
   * Only grantResults[0] is checked; in the re-request below, that entry is the CAMERA result.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 10001:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          onPermissionsGranted();

        } else {

          AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this,  R.style.CustomAlertDialog);
          builder.setMessage("Permission Required").setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ((AlertDialog) dialog).setOnDismissListener(null);
              // After a denial, a false rationale flag for all three permissions means the system
              // will not prompt again, so the user is sent to app settings.
              if (!ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, Manifest.permission.CAMERA)
                      && !ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                      && !ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
              ) {
                openAppSettings();
              } else {
                ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 10001);
              }
            }
          }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
          // Any dismissal of the dialog other than through Allow also continues the startup flow.
          builder.setOnDismissListener(_dialog -> onPermissionsGranted());
          permissionDialog = builder.show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if(returnedFromSettings) {
      returnedFromSettings = false;
      onPermissionsGranted();
    }
  }

  public void openAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    returnedFromSettings = true;
    startActivity(intent);
  }
}
