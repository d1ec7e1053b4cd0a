// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under an invented name.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableOps {
    public static int sizeOrDefault(Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }
}
