// Stand-in for androidx.compose.foundation.text.KeyboardActions under an invented name: (default mask, the one action given), the action's scope as x.W_2.
package input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class KeyboardCallbacks(mask: Int, action: (Any?) -> Any?) {
    @JvmField
    val actions: KeyboardActions

    init {
        val onAction: KeyboardActionScope.() -> Unit = { action(x.W_2(this)) }
        // Slots in the order onDone, onGo, onNext, onPrevious, onSearch, onSend; the action fills the one the mask leaves out.
        fun at(i: Int) = if (mask and (1 shl i) == 0) onAction else null
        actions = KeyboardActions(at(0), at(1), at(2), at(3), at(4), at(5))
    }
}
