// Stand-in for kotlin.text.StringsKt (split, indexOf, isBlank, contains) under an invented name.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    public static List<String> split(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    /** indexOf$default: mask 6 leaves startIndex 0 and ignoreCase false. */
    public static int indexOf(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, c, start, ignoreCase); }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean contains(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
    /** lastIndexOf$default: mask 6 leaves startIndex at the end and ignoreCase false. */
    public static int lastIndexOf(CharSequence s, String other, int mask) { return StringsKt.lastIndexOf(s, other, StringsKt.getLastIndex(s), false); }
    public static String trimEnd(String s, char c) { return StringsKt.trimEnd(s, c); }
}
