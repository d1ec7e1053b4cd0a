// Stand-in for kotlin.collections.ArraysKt under its minified name: J contains(char[], char), W sortedWith.
package q1;

import kotlin.collections.ArraysKt;

public final class k_2 {
    public static boolean J(char[] chars, char c) { return ArraysKt.contains(chars, c); }
    public static java.util.List W(Object[] items, java.util.Comparator comparator) { return ArraysKt.sortedWith(items, comparator); }
}
