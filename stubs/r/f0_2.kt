// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name.
package r

import androidx.compose.ui.layout.MeasurePolicy

data class f0_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p, layout.RowPolicy, measure.MeasurePolicy
