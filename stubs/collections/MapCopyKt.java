// Stand-in for kotlin.ResultKt.throwOnFailure under an invented name.
package collections;

import kotlin.ResultKt;

public final class MapCopyKt {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
