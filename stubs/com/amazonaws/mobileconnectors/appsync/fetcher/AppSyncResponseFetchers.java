package com.amazonaws.mobileconnectors.appsync.fetcher;

/**
 * Stands in for the AppSync SDK's AppSyncResponseFetchers (not served), typed as the code names
 * ResponseFetcher (d.a.a.i.a). NETWORK_ONLY asks the in-process replacement; CACHE_ONLY answers
 * from what earlier network fetches of the same query got (AppSyncQueryCall).
 */
public final class AppSyncResponseFetchers {
    public static final d.a.a.i.a NETWORK_ONLY = new d.a.a.k.i.e_2();

    public static final d.a.a.i.a CACHE_ONLY = new d.a.a.i.a() {
    };

    private AppSyncResponseFetchers() {
    }
}
