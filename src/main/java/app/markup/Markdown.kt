package app.markup

/** Разобранный Markdown (HtmlRenderer.parseMarkdown): блоки и отрезки текста с одним оформлением. */
interface Block {
    /** Уровень цитаты «>». */
    val indent: Int

    fun indent(): Int = indent
}

data class HeadingBlock(@JvmField val level: Int, override val indent: Int, @JvmField val content: List<TextSpan>) : Block

data class ParagraphBlock(override val indent: Int, @JvmField val content: List<TextSpan>) : Block

data class ListBlock(override val indent: Int, @JvmField val items: List<ListItem>) : Block

/** Пункт списка: indent — глубина вложенности, digit — нумерованный, start — его номер. */
data class ListItem(@JvmField val indent: Int, @JvmField val digit: Boolean, @JvmField val start: Int, @JvmField val content: List<TextSpan>)

/** rows: строки из ячеек, ячейка — список отрезков. */
data class TableBlock(@JvmField val rows: List<List<List<TextSpan>>>, @JvmField val hasHeader: Boolean, override val indent: Int) : Block

data class RuleBlock(override val indent: Int) : Block

/** Отрезок текста; lineBreak — перенос строки вместо текста, fontSize в полупунктах (0 — не задан). */
data class TextSpan(
    @JvmField val text: String,
    @JvmField val lineBreak: Boolean,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val underline: Boolean,
    @JvmField val strike: Boolean,
    @JvmField val fontFamily: String,
    @JvmField val fontSize: Int,
) {
    companion object {
        /** copy для Java: бит i в mask оставляет i-е поле прежним. */
        @JvmStatic
        fun copy(r: TextSpan, text: String?, lineBreak: Boolean, bold: Boolean, italic: Boolean, underline: Boolean, strike: Boolean, fontFamily: String?, fontSize: Int, mask: Int) =
            TextSpan(
                if (mask and 1 != 0) r.text else text!!,
                if (mask and 2 != 0) r.lineBreak else lineBreak,
                if (mask and 4 != 0) r.bold else bold,
                if (mask and 8 != 0) r.italic else italic,
                if (mask and 16 != 0) r.underline else underline,
                if (mask and 32 != 0) r.strike else strike,
                if (mask and 64 != 0) r.fontFamily else fontFamily!!,
                if (mask and 128 != 0) r.fontSize else fontSize,
            )
    }
}

/** Открытый тег разметки в parseInline: "**", "*", "~~", "u" или "span" со своим размером и шрифтом. */
class MarkupTag(@JvmField val tag: String, @JvmField val size: Int, @JvmField val font: String)
