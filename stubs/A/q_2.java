// Stand-in for R8's outlined data-class hash steps ((hash + value.hashCode()) * multiplier), string concatenations and a preferences write.
package A;

public final class q_2 {
    public static int c(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }
    public static int d(long value, int hash, int multiplier) { return (hash + Long.hashCode(value)) * multiplier; }
    public static int e(Object value, int hash, int multiplier) { return (hash + value.hashCode()) * multiplier; }

    /** sb.append(value).append(end).toString() */
    public static String l(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }

    /** The node's composite key hash written as Updater.set does it: remember the hash, then apply the setter. */
    public static void p(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }

    /** prefix + value */
    public static String g(int value, String prefix) { return prefix + value; }
    public static String h(String a, int value, String b) { return a + value + b; }
    public static String i(String a, String b) { return a + b; }
    public static String j(String a, String b, String c) { return a + b + c; }

    /** prefs.edit().putString(key, value).apply() */
    public static void s(android.content.SharedPreferences prefs, String key, String value) { prefs.edit().putString(key, value).apply(); }

    /** sb.append(value).append(a).append(b).append(c) */
    public static void u(StringBuilder sb, int value, String a, String b, String c) { sb.append(value).append(a).append(b).append(c); }
}
