// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography under an invented name, read as material.ThemeHolder.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import runtime.LocalKey;

public final class LocalTypography {
    public static final LocalKey current = new LocalKey(TypographyKt.getLocalTypography(), t -> new ThemeHolder((Typography) t));
    public static final LocalKey key = current;
}
