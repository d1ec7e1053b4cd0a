// Stand-in for kotlin.text.StringsKt.replace under an invented name.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String replace(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
    public static boolean startsWith(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }
}
