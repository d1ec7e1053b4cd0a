// Stand-in for androidx.compose.ui.Alignment under an invented name: holds the real one; sizes and the offset are packed Longs.
package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class ContentAlignment(@JvmField val alignment: Alignment) {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).packedValue
}
