package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

/**
 * Stands in for the AppSync SDK's AppSyncResponseFetchers (not served). The in-process
 * replacement keeps one store per endpoint, which is both its server and its cache, so both
 * fetchers answer from it.
 */
public final class AppSyncResponseFetchers {
    public static final ResponseFetcher NETWORK_ONLY = new d.a.a.k.i.e_2();

    public static final ResponseFetcher CACHE_ONLY = new ResponseFetcher() {
    };

    private AppSyncResponseFetchers() {
    }
}
