// Stand-in for androidx.compose.foundation.layout.SpacerKt under its minified name (arguments in the order the code passes them).
package r;

public final class c_2 {
    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(V.q_2.real(modifier), composer, 0);
    }
}
