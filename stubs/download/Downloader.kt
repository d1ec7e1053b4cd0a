// Stand-in for an R8 grab-bag under an invented name: Compose Constraints/IntSize helpers (constraints and sizes packed in Longs).
@file:JvmName("Downloader")

package download

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

fun constrainWidth(c: Long, width: Int) = Constraints(c).constrainWidth(width)
fun constrainHeight(c: Long, height: Int) = Constraints(c).constrainHeight(height)

/** Constraints(maxWidth, maxHeight) with defaults by mask (bits 1, 2, 4, 8: minWidth, maxWidth, minHeight, maxHeight). */
@JvmName("constraints")
fun constraints(maxWidth: Int, maxHeight: Int, mask: Int): Constraints =
    Constraints(0, if (mask and 2 != 0) Constraints.Infinity else maxWidth, 0, if (mask and 8 != 0) Constraints.Infinity else maxHeight)

fun intSize(width: Int, height: Int) = IntSize(width, height).packedValue
