// Stand-in for androidx.compose.foundation.layout.SpacerKt under an invented name (arguments in the order the code passes them).
package foundation;

public final class Spacers {
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { r.c_2.a(composer, modifier); }
}
