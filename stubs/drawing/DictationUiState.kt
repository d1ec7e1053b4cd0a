// Stand-in for androidx.compose.ui.graphics.painter.Painter under an invented name: holds the real painter; sizes are packed Longs.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

class DictationUiState(@JvmField val painter: Painter) {
    fun intrinsicSize(): Long = painter.intrinsicSize.packedValue

    fun draw(scope: node.CheckBuildCoroutine, size: Long, alpha: Float, colorFilter: graphics.ColorTint?) =
        with(painter) { scope.scope.draw(Size(size), alpha, colorFilter?.filter) }
}
