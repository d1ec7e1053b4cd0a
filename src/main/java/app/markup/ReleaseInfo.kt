package app.markup

/** A cloud LLM service: its OpenAI-style base URL, the page where a key is issued, extra headers. */
data class ReleaseInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val baseUrl: String,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String> = emptyMap(),
)
