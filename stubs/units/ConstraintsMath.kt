// Stand-in for androidx.compose.ui.unit.Constraints' static members under an invented name: constraints packed in a Long.
@file:JvmName("ConstraintsMath")

package units

import androidx.compose.ui.unit.Constraints

fun hasBoundedWidth(c: Long) = Constraints(c).hasBoundedWidth
fun hasBoundedHeight(c: Long) = Constraints(c).hasBoundedHeight
fun hasFixedWidth(c: Long) = Constraints(c).hasFixedWidth
fun hasFixedHeight(c: Long) = Constraints(c).hasFixedHeight
fun minWidth(c: Long) = Constraints(c).minWidth
fun maxWidth(c: Long) = Constraints(c).maxWidth
fun minHeight(c: Long) = Constraints(c).minHeight
fun maxHeight(c: Long) = Constraints(c).maxHeight

/** copy with defaults: bits 1, 2, 4, 8 of mask keep minWidth, maxWidth, minHeight, maxHeight. */
@JvmName("copy")
fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
    val old = Constraints(c)
    return old.copy(
        if (mask and 1 != 0) old.minWidth else minWidth, if (mask and 2 != 0) old.maxWidth else maxWidth,
        if (mask and 4 != 0) old.minHeight else minHeight, if (mask and 8 != 0) old.maxHeight else maxHeight
    )
}
