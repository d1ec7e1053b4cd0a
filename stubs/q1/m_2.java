// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under its minified name.
package q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static <T> List<T> M(T[] items) { return CollectionsKt.listOf(items); }

    /** listOfNotNull(vararg) */
    public static <T> List<T> N(T[] items) { return CollectionsKt.listOfNotNull(items); }
}
