// Stand-in for kotlin.collections.CollectionsKt.joinToString under an invented name.
package collections;

import kotlin.jvm.functions.Function1;

public final class JoinHelpers {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListOps.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
