// Stand-in for kotlin.collections.MapsKt.mapCapacity and kotlin.ResultKt under a minified name: M throwOnFailure, q createFailure.
package q1;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static int w(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result instanceof p1.i_2 ? ResultKt.createFailure(((p1.i_2) result).a) : result);
    }

    public static Object q(Throwable exception) { return new p1.i_2(exception); }
}
