// Stand-in for kotlin.text.StringsKt (CharSequence extensions) under minified member names.
package L1;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    public static CharSequence E0(CharSequence s) { return StringsKt.trim(s); }
    public static String G0(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
    public static char p0(CharSequence s) { return StringsKt.last(s); }
    public static boolean f0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean g0(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
    /** indexOf$default: mask 6 leaves startIndex 0 and ignoreCase false. */
    public static int l0(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, c, start, ignoreCase); }
    /** split$default over chars: mask 6 leaves ignoreCase false and limit 0. */
    public static List<String> x0(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, limit); }
    public static boolean o0(CharSequence s) { return StringsKt.isBlank(s); }
    /** lastIndexOf$default: mask 6 leaves startIndex at the end and ignoreCase false. */
    public static int q0(CharSequence s, String other, int mask) { return StringsKt.lastIndexOf(s, other, StringsKt.getLastIndex(s), false); }
    public static String t0(String s, String prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String u0(String s, String suffix) { return StringsKt.removeSuffix(s, suffix); }
    /** substringBeforeLast(s, ".") */
    public static String C0(String s) { return StringsKt.substringBeforeLast(s, ".", s); }
    /** take(s, n), arguments reordered */
    public static String D0(int n, String s) { return StringsKt.take(s, n); }
    public static String F0(String s, char c) { return StringsKt.trim(s, c); }
}
