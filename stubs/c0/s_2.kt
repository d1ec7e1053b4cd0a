// Stand-in for androidx.compose.ui.graphics.Color.Companion under its minified name: b Black, c White (packed colours).
package c0

import androidx.compose.ui.graphics.Color

class s_2 private constructor() {
    companion object {
        @JvmField
        val b = Color.Black.value.toLong()

        @JvmField
        val c = Color.White.value.toLong()
    }
}
