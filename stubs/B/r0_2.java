// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt under its minified name.
package B;

public final class r0_2 {
    public static void c(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, G.Slot.s2(content), composer, changed, dflt);
    }
}
