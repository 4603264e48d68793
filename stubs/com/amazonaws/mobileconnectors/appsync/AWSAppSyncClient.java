/*
 * Clients built for the same serverUrl share one in-process server; context, apiKey and region are
 * accepted but ignored, unlike the SDK, which uses them.
 */
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.sigv4.APIKeyAuthProvider;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

/**
 * Stands in for the AppSync SDK's AWSAppSyncClient (not served, and its servers can't be had):
 * each client talks to the in-process replacement of the endpoint its serverUrl names
 * (InProcessAppSyncServer), which runs the operations for real.
 */
public final class AWSAppSyncClient {
    private final InProcessAppSyncServer server;
    private final CognitoUserPoolsAuthProvider userPool;

    private AWSAppSyncClient(InProcessAppSyncServer server, CognitoUserPoolsAuthProvider userPool) {
        this.server = server;
        this.userPool = userPool;
    }

    /** The caller's identity as the server sees it: the user pool token's subject, if signed in through one. */
    String identity() {
        return userPool == null ? null : InProcessAppSyncServer.subject(userPool.getLatestAuthToken());
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new AppSyncQueryCall<>(this, server, query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new AppSyncMutationCall<>(this, server, mutation);
    }

    public static final class Builder {
        private String serverUrl;
        private CognitoUserPoolsAuthProvider userPool;

        Builder() {
        }

        public Builder context(Context context) {
            return this;
        }

        public Builder apiKey(APIKeyAuthProvider provider) {
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider provider) {
            this.userPool = provider;
            return this;
        }

        public Builder region(Regions region) {
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(InProcessAppSyncServer.forEndpoint(serverUrl), userPool);
        }
    }
}
