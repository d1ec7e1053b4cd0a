// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under an invented name.
package app.stdlib;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
