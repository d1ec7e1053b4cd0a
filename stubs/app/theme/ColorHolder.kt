// Stand-in for androidx.compose.material3.ColorScheme under an invented name: color is onSurfaceVariant.
package app.theme

import androidx.compose.material3.ColorScheme

class ColorHolder(scheme: ColorScheme) {
    @JvmField val color = scheme.onSurfaceVariant.value.toLong()
}
