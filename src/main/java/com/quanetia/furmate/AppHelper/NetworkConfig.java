package com.quanetia.furmate.AppHelper;

import n.i0.a;

public class NetworkConfig {

  // Defines the level of network logs being generated.
  public static final a.a_2 logLevel = a.a_2.NONE;

}
