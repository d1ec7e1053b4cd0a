// Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class q_2 {
    /** columnMeasurePolicy(verticalArrangement, Alignment.Start) */
    public static s_2 a(Arrangement.Vertical arrangement, Composer composer, int changed) {
        // Alignment fixed to Start; in ColumnKt it is an argument.
        return new s_2(ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed));
    }
}
