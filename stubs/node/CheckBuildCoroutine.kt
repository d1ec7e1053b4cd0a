// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope) under an invented name: holds the real scope; canvasScope is its CanvasDrawScope (size packed in a Long, drawContext.transform).
package node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

class CheckBuildCoroutine(@JvmField val scope: ContentDrawScope) {
    @JvmField val canvasScope = CanvasScope()

    fun drawContent() = scope.drawContent()

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    inner class CanvasScope {
        @JvmField val drawContext = DrawContext()

        fun size(): Long = scope.size.packedValue
    }

    inner class DrawContext {
        @JvmField val transform: Any = chat.ChatViewModel(scope.drawContext.transform)
    }
}
