// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme under an invented name, read as app.theme.ColorHolder.
package app.theme;

import androidx.compose.material3.ColorScheme;

public final class LocalColors {
    public static final runtime.LocalKey INSTANCE = new runtime.LocalKey(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), s -> new ColorHolder((ColorScheme) s));
}
