package com.amazonaws.mobileconnectors.appsync.sigv4;

/** Stands in for the AppSync SDK's API-key auth provider (not served). */
public interface APIKeyAuthProvider {
    String getAPIKey();
}
