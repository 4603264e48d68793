package com.amazonaws.mobileconnectors.appsync.fetcher;

/**
 * Stands in for the AppSync SDK's AppSyncResponseFetchers (not served). The in-process
 * replacement keeps one store per endpoint, which is both its server and its cache, so both
 * fetchers answer from it. They are typed by the obfuscated name of ResponseFetcher (d.a.a.i.a),
 * which extends the real one, so callers of either name take them.
 */
public final class AppSyncResponseFetchers {
    public static final d.a.a.i.a NETWORK_ONLY = new d.a.a.k.i.e_2();

    public static final d.a.a.i.a CACHE_ONLY = new d.a.a.i.a() {
    };

    private AppSyncResponseFetchers() {
    }
}
