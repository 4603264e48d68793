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
}
