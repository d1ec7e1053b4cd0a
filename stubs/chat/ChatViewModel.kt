// Stand-in for an R8-merged Compose UI class under an invented name: androidx.compose.ui.draw.DrawResult (id 11; block) and the DrawTransform it is cast to (translate).
package chat

import androidx.compose.ui.graphics.drawscope.DrawTransform

class ChatViewModel(id: Int, flag: Boolean) {
    @JvmField var block: functions.LambdaBase? = null
    private var transform: DrawTransform? = null

    constructor(transform: DrawTransform) : this(0, false) { this.transform = transform }

    fun translate(left: Float, top: Float) = transform!!.translate(left, top)
}
