// Stand-in for kotlin.collections.ArraysKt.maxOrNull(IntArray) under an invented name.
package collections;

import kotlin.collections.ArraysKt;

public final class IntArrayKt {
    public static Integer max(int[] values) { return ArraysKt.maxOrNull(values); }
    public static Integer maxOrNull(int[] values) { return ArraysKt.maxOrNull(values); }
}
