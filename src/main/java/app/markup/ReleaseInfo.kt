package app.markup

import org.json.JSONObject

/** A cloud LLM service: its OpenAI-style base URL, the page where a key is issued, extra headers. */
data class ReleaseInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val baseUrl: String,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String> = emptyMap(),
)

/** Облачные сервисы, которые знает каталог моделей. */
object ReleaseRepository {
    @JvmField
    val all = listOf(
        ReleaseInfo("gemini", "Google Gemini", "https://generativelanguage.googleapis.com/v1beta/openai", "https://aistudio.google.com/apikey"),
        ReleaseInfo("groq", "Groq", "https://api.groq.com/openai/v1", "https://console.groq.com/keys"),
        ReleaseInfo("openrouter", "OpenRouter", "https://openrouter.ai/api/v1", "https://openrouter.ai/settings/keys"),
        ReleaseInfo("mistral", "Mistral", "https://api.mistral.ai/v1", "https://console.mistral.ai/api-keys"),
        ReleaseInfo("huggingface", "Hugging Face", "https://router.huggingface.co/v1", "https://huggingface.co/settings/tokens"),
        ReleaseInfo("cloudflare", "Cloudflare Workers AI", "https://api.cloudflare.com/client/v4/accounts/ACCOUNT_ID/ai/v1", "https://dash.cloudflare.com/profile/api-tokens"),
    )

    /** null — не облачный сервис (компьютер, сервер). */
    @JvmStatic
    fun find(id: String): ReleaseInfo? = all.firstOrNull { it.id == id }
}

/** Сохранённые данные сервиса: ключ, адрес, модель и номер аккаунта (Cloudflare). */
class ModelPreset(@JvmField val key: String, @JvmField val base: String, @JvmField val model: String, @JvmField val account: String)

/** Набор ключей сервисов: JSON {"gemini": {"key", "base", "model", "account"}, …}. */
object ModelPresets {
    /** first — id сервисов в порядке записи, second — их данные по id. */
    fun parse(json: String): Pair<List<String>, Map<String, ModelPreset>> {
        val o = JSONObject(json.ifBlank { "{}" })
        val ids = o.keys().asSequence().toList()
        return ids to ids.associateWith {
            val p = o.getJSONObject(it)
            ModelPreset(p.optString("key"), p.optString("base"), p.optString("model"), p.optString("account"))
        }
    }

    fun toJson(presets: Map<String, ModelPreset>): String = JSONObject(presets.mapValues { (_, p) ->
        JSONObject().put("key", p.key).put("base", p.base).put("model", p.model).put("account", p.account)
    }).toString()
}
