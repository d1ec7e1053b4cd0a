// Stand-in for R8's merged kotlin SetsKt, CloseableKt and foundation LazyDslKt under a minified name: G setOf(vararg), n closeFinally, d LazyColumn.
package a1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class G_2 {
    public static <T> Set<T> G(T[] items) { return SetsKt.setOf(items); }

    /** LazyColumn; the real one has an overscroll effect before its content, so the content's change bits move up one place. The scope reaches the code as s.g_2. */
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues padding,
                         boolean reverse, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
                         androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                         int changed, int dflt) {
        kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> real = scope -> {
            content.invoke(new s.g_2(scope));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, null, real, composer,
                changed & ~(7 << 25) | (changed & 7 << 25) << 3, dflt | 256);
    }

    public static void n(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
