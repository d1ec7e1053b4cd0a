// Stand-in for R8's merged kotlin MapsKt, ResultKt, ComparisonsKt, TextStreamsKt and foundation ScrollKt under a minified name: w mapCapacity, M throwOnFailure, q createFailure, n compareValues, B readText, C rememberScrollState(0), N verticalScroll.
package q1;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static int w(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result instanceof p1.i_2 ? ResultKt.createFailure(((p1.i_2) result).a) : result);
    }

    public static Object q(Throwable exception) { return new p1.i_2(exception); }

    public static androidx.compose.foundation.ScrollState C(androidx.compose.runtime.Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }

    public static V.q_2 N(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return new V.q_2(androidx.compose.foundation.ScrollKt.verticalScroll(V.q_2.real(modifier), state, true, null, false));
    }

    public static int n(boolean a, boolean b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static String B(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
