// Stand-in for androidx.compose.ui.platform.ClipboardManager (the platform one) under its minified name: a is setText.
package t0;

public interface h_2 extends androidx.compose.ui.platform.ClipboardManager {
    default void a(B0.f_2 text) { setText(new androidx.compose.ui.text.AnnotatedString(text.a, kotlin.collections.CollectionsKt.emptyList())); }
}
