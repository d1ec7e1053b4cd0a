// Stand-in for an R8 grab-bag under an invented name: kotlin.ResultKt.throwOnFailure, Compose Size(width, height) packing.
package collections;

import kotlin.ResultKt;

public final class MapCopyKt {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static long packSize(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }
}
