// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its minified name: a 24 dp material icon; a is addPath, b build.
package h0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.function.Supplier

open class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b() = e_2(builder.build())

    companion object {
        /** addPath(nodes, fillType, fill); nodes may hold the code's path-node names (vector.*). */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fillType: Int, fill: c0.N_2) {
            val path = nodes.map { if (it is Supplier<*>) it.get() as PathNode else it as PathNode }
            builder.builder.addPath(path, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill.brush)
        }
    }
}
