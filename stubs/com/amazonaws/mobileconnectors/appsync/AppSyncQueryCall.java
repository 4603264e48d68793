/*
 * Runs before enqueue returns, unlike the SDK; any fetcher but CACHE_ONLY, even CACHE_FIRST, goes
 * to the server every time.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.fetcher.ResponseFetcher;

/**
 * Stands in for the AppSync SDK's AppSyncQueryCall (not served): runs the query in the in-process
 * replacement, or, with the CACHE_ONLY fetcher, answers from what earlier network fetches of the
 * same query got.
 */
public final class AppSyncQueryCall<T> implements GraphQLCall<T> {
    private final AWSAppSyncClient client;
    private final InProcessAppSyncServer server;
    private final Query<?, T, ?> query;
    private ResponseFetcher fetcher = AppSyncResponseFetchers.NETWORK_ONLY;

    AppSyncQueryCall(AWSAppSyncClient client, InProcessAppSyncServer server, Query<?, T, ?> query) {
        this.client = client;
        this.server = server;
        this.query = query;
    }

    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        if (fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
            server.enqueueFromCache(query, client.identity(), callback);
        } else {
            server.enqueue(query, client.identity(), callback);
        }
    }
}
