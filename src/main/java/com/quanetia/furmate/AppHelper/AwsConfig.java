/*
 * Fixes the AWS region that the Cognito user pool connects to.
 */
package com.quanetia.furmate.AppHelper;

import com.amazonaws.regions.Regions;

public class AwsConfig {

  public static final Regions region = Regions.AP_SOUTH_1;

  static final Regions defaultRegion = region;
}
