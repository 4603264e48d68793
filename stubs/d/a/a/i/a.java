package d.a.a.i;

import com.apollographql.apollo.fetcher.ResponseFetcher;

/** Stand-in for the obfuscated name of com.apollographql.apollo.fetcher.ResponseFetcher. */
public interface a extends ResponseFetcher {
}
