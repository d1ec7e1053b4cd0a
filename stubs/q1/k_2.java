// Stand-in for kotlin.collections.ArraysKt.contains(char[], char) under its minified name.
package q1;

import kotlin.collections.ArraysKt;

public final class k_2 {
    public static boolean J(char[] chars, char c) { return ArraysKt.contains(chars, c); }
}
