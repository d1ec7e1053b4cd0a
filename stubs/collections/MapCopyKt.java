// Stand-in for kotlin.ResultKt.throwOnFailure and kotlin.comparisons.compareBy under an invented name.
package collections;

import java.util.Comparator;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MapCopyKt {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Comparator compareBy(Function1 first, Function1 second) { return ComparisonsKt.compareBy(first, second); }
}
