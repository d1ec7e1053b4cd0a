// Stand-in for androidx.compose.foundation.ClickableKt under its minified name.
package androidx.compose.foundation

import V.q_2
import V.q_2.Companion.real
import androidx.compose.ui.Modifier

class a_2 private constructor() {
    companion object {
        /** clickable(enabled, onClickLabel, onClick); mask bits 0 and 1 take the defaults */
        @JvmStatic
        fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) =
            q_2(real(modifier).clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() })
    }
}
