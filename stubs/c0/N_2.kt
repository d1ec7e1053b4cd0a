// Stand-in for androidx.compose.ui.graphics.SolidColor under its minified name.
package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class N_2(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}
