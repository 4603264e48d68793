package d.a.a.f.w;

import com.apollographql.apollo.api.internal.Utils;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.internal.Utils (final there): a(x, msg) checkNotNull. */
public final class g_2 {
    private g_2() {
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Utils.checkNotNull(reference, errorMessage);
    }
}
