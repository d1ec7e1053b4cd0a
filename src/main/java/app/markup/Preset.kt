package app.markup

/** Шаблон правки: подпись и инструкция для модели. */
data class Preset(@JvmField val title: String, @JvmField val text: String) {
    companion object {
        /** copy для Java: бит 1 оставляет title, бит 2 — text. */
        @JvmStatic
        fun copy(p: Preset, title: String?, text: String?, mask: Int) =
            Preset(if (mask and 1 != 0) p.title else title!!, if (mask and 2 != 0) p.text else text!!)
    }
}
