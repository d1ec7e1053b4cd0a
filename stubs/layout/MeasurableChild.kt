// Stand-in for androidx.compose.ui.layout.Measurable under an invented name: holds the real one; constraints are packed in a Long.
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasurableChild(@JvmField val measurable: Measurable) {
    fun measure(constraints: Long) = PlacedChild(measurable.measure(Constraints(constraints)))

    fun minIntrinsicWidth(height: Int) = measurable.minIntrinsicWidth(height)

    fun minIntrinsicHeight(width: Int) = measurable.minIntrinsicHeight(width)

    fun maxIntrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)

    fun maxIntrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)
}
