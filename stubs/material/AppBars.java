// Stand-in for androidx.compose.material3.AppBarKt under an invented name: topBar is TopAppBar.
package material;

public final class AppBars {
    public static void topBar(Object title, androidx.compose.ui.Modifier modifier, Object navigationIcon, Object actions, float expandedHeight, androidx.compose.foundation.layout.WindowInsets insets,
                              androidx.compose.material3.TopAppBarColors colors, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        G.x_2.b(title, modifier, navigationIcon, actions, expandedHeight, insets, colors, composer, changed, dflt);
    }
}
