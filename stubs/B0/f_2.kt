// Stand-in for androidx.compose.ui.text.AnnotatedString under its minified name: a is the text, d the annotation ranges (null: none).
package B0

class f_2(@JvmField val a: String) {
    /** AnnotatedString(text, spanStyles, paragraphStyles)$default: plain text. */
    constructor(text: String, spanStyles: List<*>?, mask: Int) : this(text)

    @JvmField val d: List<d_2<*>>? = null

    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
