// Stand-in for androidx.compose.ui.unit.DensityImpl under its minified name.
package N0

class c_2(override val density: Float, override val fontScale: Float) : b_2
