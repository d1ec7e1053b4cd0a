// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography under an invented name, read as app.theme.ThemeHolder.
package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import runtime.LocalKey;

public final class LocalTypography {
    public static final LocalKey INSTANCE = new LocalKey(TypographyKt.getLocalTypography(), t -> new ThemeHolder((Typography) t));
}
