// Stand-in for the obfuscated name of kotlin.text.StringsKt, as the decompiled code calls it
// (GUIDE.md, "Names"); each member hands on to the real Kotlin class.
package k.w;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /** isBlank */
    public static boolean a(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(String) with Kotlin's default arguments: mask bit 2 takes startIndex 0, bit 4 ignoreCase false */
    public static int b(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
