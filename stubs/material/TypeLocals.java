// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography under an invented name, read as material.TypeStyles.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import runtime.LocalKey;

public final class TypeLocals {
    public static final LocalKey LOCAL_STYLES = new LocalKey(TypographyKt.getLocalTypography(), t -> new TypeStyles((Typography) t));
}
