// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under an invented name.
package collections;

import java.util.Collection;

public final class IterableOps {
    public static int sizeOrDefault(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
}
