// Stand-in for kotlin.collections.MapsKt.mapCapacity under its minified name.
package q1;

import kotlin.collections.MapsKt;

public final class x_2 {
    public static int w(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
