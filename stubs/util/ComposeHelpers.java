// Stand-in for R8's outlined Compose snippets under an invented name.
package util;

public final class ComposeHelpers {
    public static void updateCompositeKeyHash(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) { A.q_2.p(remembered, composer, hash, setter); }
    public static String withNumber(int n, String prefix) { return prefix + n; }
    public static String concatNumber(String a, int n, String b) { return a + n + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
}
