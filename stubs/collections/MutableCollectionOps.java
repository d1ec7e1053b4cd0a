// Stand-in for kotlin.collections.CollectionsKt.addAll under an invented name.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableCollectionOps {
    public static boolean addAll(Collection target, Iterable items) { return CollectionsKt.addAll(target, items); }
}
