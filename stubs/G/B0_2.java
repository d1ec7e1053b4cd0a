// Stand-in for androidx.compose.material3.MaterialThemeKt under its minified name: a is MaterialTheme; its default mask was pruned, so null shapes and typography take the library defaults.
package G;

public final class B0_2 {
    public static void a(c0_2 colors, androidx.compose.material3.Shapes shapes, androidx.compose.material3.Typography typography, Object content, androidx.compose.runtime.Composer composer, int changed) {
        int dflt = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colors.scheme, shapes, typography, Slot.s2(content), composer, changed, dflt);
    }
}
