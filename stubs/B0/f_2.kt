// Stand-in for androidx.compose.ui.text.AnnotatedString under its minified name: the real string, its text (a) and annotation ranges (d, null when none).
package B0

import androidx.compose.ui.text.AnnotatedString

class f_2(text: String, spanStyles: List<*>?, mask: Int) {
    @JvmField val value = AnnotatedString(text)
    @JvmField val a: String = text
    @JvmField val d: List<d_2<*>>? = null

    override fun equals(other: Any?) = other is f_2 && other.value == value
    override fun hashCode() = value.hashCode()
}
