// Stand-in for androidx.compose.ui.layout.ContentScale under an invented name: holds the real one; sizes and the factor are packed Longs.
package layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

class ScaleMode(@JvmField val contentScale: ContentScale) {
    fun scaleFactor(srcSize: Long, dstSize: Long): Long = contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue
}
