// Helpers of the material adapters (no library name): the project's content lambdas as real composable slots, their composer as J.p_2 and their scope under the project's names.
@file:JvmName("Slot")

package G

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A (Composer, Int) content slot; null stays null. */
fun s2(content: Any?): ((Composer, Int) -> Unit)? = (content as Function2<Any?, Any?, Any?>?)?.let { f -> { c, changed -> f(J.p_2.wrap(c), changed) } }

/** A scoped content slot; the real scope is handed on as scope(real). */
fun <S> s3(content: Any?, scope: (S) -> Any?): ((S, Composer, Int) -> Unit)? =
    (content as Function3<Any?, Any?, Any?, Any?>?)?.let { f -> { s, c, changed -> f(scope(s), J.p_2.wrap(c), changed) } }

fun row(content: Any?) = s3<RowScope>(content) { r.g0(it) }

fun column(content: Any?) = s3<ColumnScope>(content) { foundation.CardContent(it) }

@OptIn(ExperimentalLayoutApi::class)
fun flowRow(content: Any?) = s3<FlowRowScope>(content) { r.M_2(it) }

fun plain(content: Any?) = s3<Any?>(content) { it }

/** The real text style behind any of the code's style names; null stays null. */
fun textStyle(s: Any?): TextStyle? = when (s) {
    is B0.K_2 -> s.style
    is style.TextAppearance -> s.style
    else -> s as TextStyle?
}

/** ButtonDefaults.buttonColors(containerColor), for G.D. */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor)

// The thirteen roles G.e0_2 passes, with their bits in the library's default mask; the other roles keep their defaults.
private val bits = intArrayOf(0, 1, 5, 9, 13, 14, 15, 16, 17, 18, 22, 26, 27)

/** darkColorScheme / lightColorScheme of those roles, for G.e0_2. */
fun colorScheme(dark: Boolean, v: LongArray, mask: Int): c0_2 {
    val d = if (dark) darkColorScheme() else lightColorScheme()
    val x = listOf(d.primary, d.onPrimary, d.secondary, d.tertiary, d.background, d.onBackground, d.surface, d.onSurface, d.surfaceVariant, d.onSurfaceVariant, d.error, d.outline, d.outlineVariant)
    val c = List(13) { if (mask and (1 shl bits[it]) != 0) x[it] else Color(v[it].toULong()) }
    return c0_2(
        if (dark) darkColorScheme(primary = c[0], onPrimary = c[1], secondary = c[2], tertiary = c[3], background = c[4], onBackground = c[5], surface = c[6], onSurface = c[7], surfaceVariant = c[8], onSurfaceVariant = c[9], error = c[10], outline = c[11], outlineVariant = c[12])
        else lightColorScheme(primary = c[0], onPrimary = c[1], secondary = c[2], tertiary = c[3], background = c[4], onBackground = c[5], surface = c[6], onSurface = c[7], surfaceVariant = c[8], onSurfaceVariant = c[9], error = c[10], outline = c[11], outlineVariant = c[12]),
    )
}
