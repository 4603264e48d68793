package com.quanetia.furmate.AppHelper;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkConfig {

  // Defines the level of network logs being generated.
  public static final HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

}
