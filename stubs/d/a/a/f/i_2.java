package d.a.a.f;

import com.apollographql.apollo.api.Query;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.Query. */
@SuppressWarnings("rawtypes")
public interface i_2<D extends g_2.a, T, V extends g_2.b_2> extends g_2<D, T, V>, Query {
}
