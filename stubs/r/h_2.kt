// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under its minified name.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class h_2(@JvmField val a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a, b_2, layout.VerticalArrangement {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    /**
     * Unlike spacedBy's result, equal to no unwrapped arrangement.
     */
    override fun equals(other: Any?) = other is h_2 && other.a == a

    override fun hashCode() = a.hashCode()
}
