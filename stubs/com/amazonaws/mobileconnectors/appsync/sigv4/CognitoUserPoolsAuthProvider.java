package com.amazonaws.mobileconnectors.appsync.sigv4;

/** Stands in for the AppSync SDK's Cognito user-pool auth provider (not served). */
public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}
