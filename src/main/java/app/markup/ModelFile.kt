package app.markup

/** Модель для телефона (.gguf) из каталога на сайте. */
data class ModelFile(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val fileName: String,
  @JvmField val url: String,
  @JvmField val sizeGb: Double,
  @JvmField val ramGb: Double,
  @JvmField val note: String
)
