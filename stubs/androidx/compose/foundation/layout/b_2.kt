// Stand-in for androidx.compose.foundation.layout.PaddingKt under its minified name (defaults by mask bit, as padding$default).
package androidx.compose.foundation.layout

import V.q_2
import V.q_2.Companion.real
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

open class b_2 {
    companion object {
        private fun dp(v: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else v.dp

        @JvmStatic
        fun g(modifier: Modifier, padding: PaddingValues) = q_2(real(modifier).padding(padding))

        @JvmStatic
        fun h(modifier: Modifier, all: Float) = q_2(real(modifier).padding(all.dp))

        @JvmStatic
        fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = q_2(real(modifier).padding(dp(horizontal, mask, 0), dp(vertical, mask, 1)))

        @JvmStatic
        fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = l(modifier, start, top, end, bottom, 0)

        @JvmStatic
        fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
            q_2(real(modifier).padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3)))
    }
}
