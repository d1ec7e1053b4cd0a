// Stand-in for R8's outlined string-concatenation and data-class hash helpers.
package helpers;

public final class ComposeHelpers {
    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concatInt(String a, int n, String b) { return a + n + b; }
    public static String wrap(String a, String b, String c) { return a + b + c; }
    public static String join(String a, String b) { return a + b; }
    public static int hashString(String value, int hash, int multiplier) { return (hash + value.hashCode()) * multiplier; }
    public static int hashBoolean(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }
    public static int hashCombine(int hash, int multiplier, boolean value) { return hashBoolean(hash, multiplier, value); }
    public static void updateCompoundKey(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) { A.q_2.p(remembered, composer, hash, setter); }
    public static void updateCompositeKey(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) { A.q_2.p(remembered, composer, hash, setter); }
    public static String prefixed(int n, String prefix) { return prefix + n; }
    public static String appendSuffix(String a, String b) { return a + b; }
    public static String concatCount(String a, int n, String b) { return a + n + b; }
}
