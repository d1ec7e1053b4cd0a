// Stand-in for kotlin.text.StringsKt (String extensions) under invented names.
package text;

import kotlin.text.StringsKt;

public final class StringOps {
    public static boolean startsWith(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }
    public static boolean endsWith(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }
    public static String replaceText(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
    public static String replaceChar(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
}
