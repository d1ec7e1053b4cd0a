// Stand-in for androidx.compose.material3.ColorScheme under its minified name: fields in declaration order (f secondary, j tertiary, s onSurfaceVariant, w error).
package G

import androidx.compose.material3.ColorScheme

class c0_2(@JvmField val scheme: ColorScheme) {
    @JvmField val f = scheme.secondary.value.toLong()
    @JvmField val j = scheme.tertiary.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w = scheme.error.value.toLong()
}
