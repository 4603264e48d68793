/*
 * Supplies a fixed API key to the AppSync client: the key given once to the constructor is
 * returned unchanged by each getAPIKey call.
 */
package com.quanetia.furmate.AppHelper.appsync;

import com.amazonaws.mobileconnectors.appsync.sigv4.APIKeyAuthProvider;

public final class ApiKeyAuthProvider implements APIKeyAuthProvider {

    private final String apiKey;

    public ApiKeyAuthProvider(String apiKey) {

        this.apiKey = apiKey;

    }

    @Override
    public final String getAPIKey() {

        return apiKey;

    }

}
