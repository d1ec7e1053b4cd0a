// Stand-in for androidx.compose.ui.Modifier under its minified name: a real modifier under every modifier name the code uses.
package V

import androidx.compose.ui.Modifier

open class q_2(@JvmField val m: Modifier) : Modifier by m, ui.UiModifier, ui.Modifier {
    /** then */
    fun f(other: Modifier): q_2 = q_2(m.then(real(other)))

    override fun equals(other: Any?) = other is q_2 && other.m == m

    override fun hashCode() = m.hashCode()

    companion object {
        /** The real modifier behind an adapter; null is the empty modifier. */
        @JvmStatic
        fun real(x: Modifier?): Modifier = if (x is q_2) x.m else x ?: Modifier
    }
}
