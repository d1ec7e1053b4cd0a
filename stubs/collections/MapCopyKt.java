// Stand-in for an R8 grab-bag under an invented name: kotlin.ResultKt.throwOnFailure, kotlin.comparisons.compareBy, Compose Size packing.
package collections;

import java.util.Comparator;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MapCopyKt {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static long packSize(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }
    public static Comparator compareBy(Function1 first, Function1 second) { return ComparisonsKt.compareBy(first, second); }
}
