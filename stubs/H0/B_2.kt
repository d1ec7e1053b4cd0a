// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its minified name: a is the text (a.a the string), b the packed selection; equal when both are.
package H0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

class B_2(@JvmField val a: B0.f_2, @JvmField val b: Long) {
    /** TextFieldValue$default(selection, mask, text): bit 1 — пустой текст, bit 2 — выделение в начале. */
    constructor(selection: Long, mask: Int, text: String?) : this(B0.f_2(if (mask and 1 != 0) "" else text!!), if (mask and 2 != 0) 0L else selection)
    constructor(text: String, selection: Long) : this(B0.f_2(text), selection)

    val text: String get() = a.a
    val annotatedString get() = AnnotatedString(a.a)
    val selection get() = TextRange((b shr 32).toInt(), b.toInt())

    override fun equals(other: Any?) = other is B_2 && other.a == a && other.b == b
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()
}
