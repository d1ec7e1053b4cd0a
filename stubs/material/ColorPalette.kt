// Stand-in for androidx.compose.material3.ColorScheme under an invented name: muted is onSurfaceVariant.
package material

import androidx.compose.material3.ColorScheme

class ColorPalette(scheme: ColorScheme) {
    @JvmField val muted = scheme.onSurfaceVariant.value.toLong()
}
