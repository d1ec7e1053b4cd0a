// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its minified name.
package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class a0_2(p: PaddingValues) : Z_2(p) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
