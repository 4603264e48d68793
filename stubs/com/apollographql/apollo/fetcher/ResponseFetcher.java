package com.apollographql.apollo.fetcher;

/**
 * Stands in for the AppSync SDK's com.apollographql.apollo.fetcher.ResponseFetcher (not served).
 * The in-process replacement answers every call from its store, whatever the fetcher.
 */
public interface ResponseFetcher {
}
