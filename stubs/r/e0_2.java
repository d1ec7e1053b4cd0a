// Stand-in for androidx.compose.foundation.layout.RowKt under its minified name.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class e0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static f0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new f0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
