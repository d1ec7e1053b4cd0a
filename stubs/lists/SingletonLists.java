// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under an invented name.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingletonLists {
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
}
