// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under an invented name: lazyColumn is LazyColumn.
package lists;

public final class LazyLists {
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues padding,
                                  boolean reverse, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
                                  androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                                  int changed, int dflt) {
        a1.G_2.d(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed, dflt);
    }
}
