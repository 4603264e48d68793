// Stand-in for the obfuscated name of kotlin.jvm.internal.Intrinsics, as the decompiled code calls
// it (GUIDE.md, "Names"); each member hands on to the real Kotlin class.
package k.t.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
