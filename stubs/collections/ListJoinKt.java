// Stand-in for kotlin.collections.CollectionsKt (plus, sortedWith, joinToString, first/last) under an invented name.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoinKt {
    public static List plus(Collection items, Object element) { return CollectionsKt.plus(items, element); }
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static Object firstOrNull(List items) { return CollectionsKt.firstOrNull(items); }
    public static Object last(List items) { return CollectionsKt.last(items); }
    public static Object lastOrNull(List items) { return CollectionsKt.lastOrNull(items); }
    public static ArrayList toMutableList(Collection items) { return (ArrayList) CollectionsKt.toMutableList(items); }

    /** joinToString$default: null stands for the default of each argument. */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
