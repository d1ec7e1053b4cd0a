// Stand-in for kotlin.collections.CollectionsKt (joinToString, lastOrNull) under an invented name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    /** joinToString$default with limit and truncated left at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object lastOrNull(List items) { return CollectionsKt.lastOrNull(items); }
}
