// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt under an invented name.
package selection;

public final class SelectionContainers {
    public static void container(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        B.r0_2.c(modifier, content, composer, changed, dflt);
    }
}
