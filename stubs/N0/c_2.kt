// Stand-in for androidx.compose.ui.unit.DensityImpl under its minified name.
package N0

import androidx.compose.ui.unit.Density

class c_2(override val density: Float, override val fontScale: Float) : Density
