// Stand-in for kotlin.text.StringsKt (String extensions of StringsJVM) under minified member names.
package L1;

import kotlin.text.StringsKt;

public final class s_2 {
    public static boolean X(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }
    public static String b0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
    public static boolean c0(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }
    public static Integer d0(String s) { return StringsKt.toIntOrNull(s); }
}
