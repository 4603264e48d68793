// Stands in for kotlin.jvm.internal.Intrinsics under the short name the decompiled code uses
// (k.t.b.f_2), with only the members it calls; each hands on to the real Intrinsics.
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

    /** throwNpe */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
