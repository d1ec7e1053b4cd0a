// Stand-in for androidx.compose.ui.Modifier.Companion under its minified name.
package V

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2(Modifier) {
    companion object {
        @JvmField
        val a = n_2()
    }
}
