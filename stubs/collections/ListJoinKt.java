// Stand-in for kotlin.collections.CollectionsKt.plus(Collection, element) under an invented name.
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListJoinKt {
    public static List plus(Collection items, Object element) { return CollectionsKt.plus(items, element); }
}
