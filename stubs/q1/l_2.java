// Stand-in for kotlin.collections.CollectionsKt under minified member names.
package q1;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** joinToString$default with limit and truncated left at their defaults; mask bit 0 leaves the separator at its default. */
    public static String b0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static ArrayList e0(Collection items, Object element) { return new ArrayList(CollectionsKt.plus(items, element)); }
    public static Object W(java.util.List list) { return CollectionsKt.first(list); }
    public static Object X(java.util.List list) { return CollectionsKt.firstOrNull(list); }
    /** take(list, n), arguments reordered */
    public static java.util.List i0(int n, Iterable list) { return CollectionsKt.take(list, n); }
    public static ArrayList n0(Collection list) { return (ArrayList) CollectionsKt.toMutableList(list); }
}
