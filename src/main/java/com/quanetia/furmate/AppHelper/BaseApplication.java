/*
 * At startup, calls PreferenceStore.getInstance and then CognitoHelper.initialize before any
 * activity runs.
 */
package com.quanetia.furmate.AppHelper;

public final class BaseApplication extends androidx.multidex.MultiDexApplication {

  @Override
  public void onCreate() {
    super.onCreate();
    PreferenceStore.getInstance(this);
    CognitoHelper.initialize(this);
  }
}
