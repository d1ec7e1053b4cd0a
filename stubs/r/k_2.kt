// Stand-in for androidx.compose.foundation.layout.Arrangement under its minified name: a is Start, c Top.
package r

import androidx.compose.foundation.layout.Arrangement

class k_2 private constructor() {
    private data class H(val h: Arrangement.Horizontal) : b_2, Arrangement.Horizontal by h

    private data class V(val v: Arrangement.Vertical) : layout.VerticalArrangement, Arrangement.Vertical by v

    companion object {
        @JvmField
        val a: b_2 = H(Arrangement.Start)

        @JvmField
        val c: layout.VerticalArrangement = V(Arrangement.Top)
    }
}
