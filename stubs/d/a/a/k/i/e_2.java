package d.a.a.k.i;

import d.a.a.i.a;

/** Stand-in for the obfuscated name of Apollo's network-only fetcher (internal.fetcher.NetworkOnlyFetcher). */
public final class e_2 implements a {
}
