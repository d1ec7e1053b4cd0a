// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme under an invented name, read as material.ColorPalette.
package material;

import androidx.compose.material3.ColorScheme;

public final class ColorLocals {
    public static final runtime.LocalKey LOCAL_PALETTE = new runtime.LocalKey(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), s -> new ColorPalette((ColorScheme) s));
}
