// Stand-in for kotlin.collections.EmptyMap under an invented name.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyValues {
    public static final Map EMPTY = MapsKt.emptyMap();
}
