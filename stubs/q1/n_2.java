// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under its minified name.
package q1;

public final class n_2 {
    public static int Q(Iterable iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
