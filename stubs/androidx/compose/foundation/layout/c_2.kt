// Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name.
package androidx.compose.foundation.layout

import V.q_2
import V.q_2.Companion.real
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class c_2 {
    companion object {
        /** fillMaxSize() */
        @JvmField
        val b = q_2(Modifier.fillMaxSize())

        /** fillMaxWidth(fraction) */
        @JvmStatic
        fun c(modifier: Modifier, fraction: Float) = q_2(real(modifier).fillMaxWidth(fraction))

        /** height(dp) */
        @JvmStatic
        fun d(modifier: Modifier, height: Float) = q_2(real(modifier).height(height.dp))

        /** heightIn(min, max), mask bits 0 and 1 leaving one unspecified */
        @JvmStatic
        fun f(modifier: Modifier, min: Float, max: Float, mask: Int) =
            q_2(real(modifier).heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))

        /** Modifier.width(dp) */
        @JvmStatic
        fun n(width: Float) = q_2(Modifier.width(width.dp))
    }
}
