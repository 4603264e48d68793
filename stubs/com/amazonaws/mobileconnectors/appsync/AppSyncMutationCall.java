/*
 * Runs the mutation before enqueue returns; the SDK calls back asynchronously.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Mutation;

/** Stands in for the AppSync SDK's AppSyncMutationCall (not served): runs the mutation in the in-process replacement. */
public final class AppSyncMutationCall<T> implements GraphQLCall<T> {
    private final AWSAppSyncClient client;
    private final InProcessAppSyncServer server;
    private final Mutation<?, T, ?> mutation;

    AppSyncMutationCall(AWSAppSyncClient client, InProcessAppSyncServer server, Mutation<?, T, ?> mutation) {
        this.client = client;
        this.server = server;
        this.mutation = mutation;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        server.enqueue(mutation, client.identity(), callback);
    }
}
