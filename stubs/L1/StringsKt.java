// Stand-in for kotlin.text.StringsKt under an author-given name.
package L1;

public final class StringsKt {
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
