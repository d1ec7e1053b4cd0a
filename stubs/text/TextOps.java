// Stand-in for kotlin.text.StringsKt (trim, remove, split, indexOf) under invented names.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextOps {
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    public static String trimChars(String s, char... chars) { return StringsKt.trim(s, chars); }
    public static String trimEndChars(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String removeSuffix(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }
    public static String dropLastChar(String s) { return StringsKt.dropLast(s, 1); }
    /**
     * Case always counts here: unlike Kotlin's contains(char), this stub offers no ignoreCase.
     */
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    /** indexOf$default: mask 4 leaves ignoreCase false. */
    public static int indexOfText(CharSequence s, String text, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, text, start, ignoreCase); }
    /** split$default over chars: mask 6 leaves limit 0, mask 2 keeps the given limit. */
    public static List<String> splitByChars(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, limit); }
    /**
     * Always splits with ignoreCase false and limit 0; Kotlin's split lets both be chosen.
     */
    public static List<String> splitByStrings(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
}
