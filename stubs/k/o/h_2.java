// Stand-in for the obfuscated name of kotlin.collections.CollectionsKt, as the decompiled code
// calls it (GUIDE.md, "Names"); each member hands on to the real Kotlin class.
package k.o;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    /** collectionSizeOrDefault */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** joinToString with Kotlin's default arguments: each set bit of mask (2 to 32) takes the default */
    public static String a(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** firstOrNull */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toMutableList */
    public static <T> List<T> a(java.util.Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toMutableSet */
    public static <T> Set<T> a(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toList */
    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static <T> Set<T> f(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
