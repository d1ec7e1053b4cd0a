// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its minified name: the real value, its text as B0.f_2 (a) and the packed selection (b).
package H0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class B_2(selection: Long, mask: Int, text: String) {
    @JvmField val value = TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
    @JvmField val a = B0.f_2(text, null, 6)
    @JvmField val b = selection

    override fun equals(other: Any?) = other is B_2 && other.value == value
    override fun hashCode() = value.hashCode()
}
