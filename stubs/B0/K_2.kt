// Stand-in for androidx.compose.ui.text.TextStyle under its minified name: holds the real style.
package B0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class K_2(@JvmField val style: TextStyle) {
    companion object {
        /** copy$default over the parameters the code passes (color, fontSize, fontWeight, fontFamily); the mask bits mark those left as they are. */
        @JvmStatic
        @JvmName("a")
        fun a(s: K_2, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: G0.n_2?, letterSpacing: TextUnit, lineHeight: TextUnit, p7: Any?, p8: Any?, mask: Int) = K_2(
            s.style.copy(
                color = if (mask and 1 != 0) s.style.color else color,
                fontSize = if (mask and 2 != 0) s.style.fontSize else fontSize,
                fontWeight = if (mask and 4 != 0) s.style.fontWeight else fontWeight,
                fontFamily = if (mask and 32 != 0) s.style.fontFamily else fontFamily?.family,
            )
        )
    }
}
