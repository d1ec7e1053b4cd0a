// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under an invented name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChatRequests {
    public static <T> List<T> listOf(T[] items) { return CollectionsKt.listOf(items); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
