// Stand-in for kotlin.collections.EmptyList under an invented name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SyncRequest {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
