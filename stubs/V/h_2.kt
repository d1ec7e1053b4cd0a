// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name.
package V

import androidx.compose.ui.Alignment

data class h_2(@JvmField val v: Alignment.Vertical) : Alignment.Vertical by v, ui.VerticalAlignment
