// Stand-in for androidx.compose.material3.TypographyKt under its minified name: a is LocalTypography, read as G.r3.
package G;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class s3 {
    public static final J.X0_2 a = new J.X0_2(TypographyKt.getLocalTypography(), t -> new r3((Typography) t));
}
