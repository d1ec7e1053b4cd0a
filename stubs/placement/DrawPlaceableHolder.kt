// Stand-in for an R8-merged lambda under an invented name: kind 3 is PainterNode's placement block, the child at the corner.
package placement

import androidx.compose.ui.layout.Placeable

class DrawPlaceableHolder(private val child: layout.PlacedChild, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { child.placeable.placeRelative(0, 0) }
}
