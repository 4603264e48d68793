package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.fetcher.ResponseFetcher;

/** Stands in for the AppSync SDK's AppSyncQueryCall (not served): runs the query in the in-process replacement. */
public final class AppSyncQueryCall<T> implements GraphQLCall<T> {
    private final AWSAppSyncClient client;
    private final InProcessAppSyncServer server;
    private final Query<?, T, ?> query;

    AppSyncQueryCall(AWSAppSyncClient client, InProcessAppSyncServer server, Query<?, T, ?> query) {
        this.client = client;
        this.server = server;
        this.query = query;
    }

    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        return this;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        server.enqueue(query, client.identity(), callback);
    }
}
