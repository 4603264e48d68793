/*
 * Keeps one process-wide Cognito user pool and the current username in static fields. initialize
 * builds the pool once, and the getters read it back. getUserPool returns null until initialize
 * has run. The class also turns exceptions into short message strings.
 */
package com.quanetia.furmate.AppHelper;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public class CognitoHelper {

  private static CognitoHelper instance;

  private static CognitoUserPool userPool;
  private static String username;

  public static String getUsername() {
    return username;
  }

  /**
   * Returns the message text before its first '(': 'Bad code (Service: X)' gives 'Bad code '. A
   * null or empty message gives 'Internal Error'.
   */
  public static String extractErrorMessage(final Exception e) {
    Log.e("CognitoHelper", " -- Error: " + e.toString());
    Log.getStackTraceString(e);

    String message = null;
    if (null != (message = e.getMessage())) {
      if (message.length() > 0) {
        return message.split("\\(")[0];
      }
    }
    return "Internal Error";
  }

  /**
   * Once both fields exist, repeat calls do nothing. The pool gets the application context, so it
   * holds no reference to an activity.
   */
  public static void initialize(Context context) {

    if (null != instance && null != userPool)
      return;

    if (null == instance)
      instance = new CognitoHelper();

    if (null == userPool)
      userPool = new CognitoUserPool(context.getApplicationContext(),
          "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", AwsConfig.defaultRegion);

  }

  public static void setUsername(final String username) {
    CognitoHelper.username = username;
  }

  public static CognitoUserPool getUserPool() {
    return userPool;
  }
}
