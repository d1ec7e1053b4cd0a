// Helpers of the material adapters (no library name): defaults that need a composable or value-class call (button colours, colour schemes).
@file:JvmName("Defaults")

package G

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors(containerColor), for G.D. */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor)

// The thirteen roles G.e0_2 passes, with their bits in the library's default mask; the other roles keep their defaults.
private val bits = intArrayOf(0, 1, 5, 9, 13, 14, 15, 16, 17, 18, 22, 26, 27)

/** darkColorScheme / lightColorScheme of those roles, for G.e0_2. */
fun colorScheme(dark: Boolean, values: LongArray, mask: Int): c0_2 {
    val base = if (dark) darkColorScheme() else lightColorScheme()
    val defaults = listOf(base.primary, base.onPrimary, base.secondary, base.tertiary, base.background, base.onBackground, base.surface, base.onSurface, base.surfaceVariant, base.onSurfaceVariant, base.error, base.outline, base.outlineVariant)
    val c = List(13) { if (mask and (1 shl bits[it]) != 0) defaults[it] else Color(values[it].toULong()) }
    return c0_2(
        if (dark) darkColorScheme(primary = c[0], onPrimary = c[1], secondary = c[2], tertiary = c[3], background = c[4], onBackground = c[5], surface = c[6], onSurface = c[7], surfaceVariant = c[8], onSurfaceVariant = c[9], error = c[10], outline = c[11], outlineVariant = c[12])
        else lightColorScheme(primary = c[0], onPrimary = c[1], secondary = c[2], tertiary = c[3], background = c[4], onBackground = c[5], surface = c[6], onSurface = c[7], surfaceVariant = c[8], onSurfaceVariant = c[9], error = c[10], outline = c[11], outlineVariant = c[12]),
    )
}
