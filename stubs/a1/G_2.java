// Stand-in for kotlin.collections.SetsKt.setOf(vararg) and kotlin.io.CloseableKt.closeFinally under its minified name.
package a1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class G_2 {
    public static <T> Set<T> G(T[] items) { return SetsKt.setOf(items); }
    public static void n(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
