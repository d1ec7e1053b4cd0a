// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name.
package r

import androidx.compose.ui.layout.MeasurePolicy

data class s_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p, layout.ColumnPolicy, measure.MeasurePolicy
