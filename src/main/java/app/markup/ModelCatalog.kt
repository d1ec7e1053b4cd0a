/*
 * Builds the model list for one provider: fetchModels picks a provider-specific URL and auth
 * header, calls fetchJson once, and maps that provider's JSON shape into ModelInfo, dropping ids
 * that excludePattern matches. Every branch passes its raw list to orderModels, which merges it
 * with the curated providerModels entries, so recommended models sort first even when the service
 * no longer lists them. Private extensions smooth over loose JSON: missing or non-numeric numbers
 * become 0, and missing strings become empty. Separately, parse turns a JSON array into ModelFile
 * entries, and cached is mutable state on the singleton that parse itself never writes.
 */
package app.markup

import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale

/**
 * Каталог моделей провайдеров: один HTTP-запрос к эндпоинту списка моделей,
 * нормализация в единый [ModelInfo] и сортировка с рекомендованными
 * моделями наверху.
 *
 * Эндпоинт даёт живой список (что доступно, сколько контекста, у каких
 * провайдеров HuggingFace модель сейчас поднята), а [providerModels] —
 * курируемые рекомендации. Рекомендованная модель, которой нет в живом
 * ответе, добавляется заглушкой с пояснением.
 */
object ModelCatalog {
  /** Курируемые рекомендации: `id` + короткая человеческая заметка. */
  val providerModels: Map<String, List<Pair<String, String>>> = mapOf(
    "gemini" to listOf(
        "gemini-flash-latest" to "текущая быстрая Gemini — хороший русский, большое окно, щедрый бесплатный лимит",
        "gemini-2.5-flash" to "быстрая и точная, умеет рассуждать; лимит бесплатного тарифа ниже, чем у Flash-Lite",
        "gemini-2.5-flash-lite" to "самая быстрая и самая большая квота — для правки диктовки хватает",
        "gemini-2.5-pro" to "самая сильная, но на бесплатном тарифе почти нет квоты"
    ),
    "groq" to listOf(
        "openai/gpt-oss-120b" to "самая умная у Groq, отвечает за доли секунды, отличный русский",
        "openai/gpt-oss-20b" to "легче и быстрее 120b, квота выше",
        "llama-3.3-70b-versatile" to "проверенная Llama 3.3, ровный русский",
        "meta-llama/llama-4-scout-17b-16e-instruct" to "Llama 4 Scout — быстрая, окно 128К",
        "qwen/qwen3-32b" to "Qwen 3 — сильна в редактуре, умеет рассуждать",
        "moonshotai/kimi-k2-instruct" to "Kimi K2 — очень грамотный литературный текст"
    ),
    "openrouter" to listOf(
        "google/gemma-4-31b-it:free" to "Gemma 4 от Google — лучший бесплатный русский на OpenRouter",
        "deepseek/deepseek-chat-v3-0324:free" to "DeepSeek V3 — сильная в правке и переписывании",
        "qwen/qwen3-235b-a22b:free" to "Qwen 3 235B — самая большая бесплатная, медленнее",
        "meta-llama/llama-3.3-70b-instruct:free" to "Llama 3.3 70B — стабильная и быстрая",
        "mistralai/mistral-small-3.2-24b-instruct:free" to "Mistral Small — короткие точные правки"
    ),
    "mistral" to listOf(
        "mistral-small-latest" to "Mistral Small — быстрая, хороший русский, окно 128К",
        "mistral-medium-latest" to "Mistral Medium — точнее Small, чуть медленнее",
        "magistral-small-latest" to "Magistral — рассуждающая, для сложных переделок",
        "open-mistral-nemo" to "Nemo 12B — лёгкая и быстрая"
    ),
    "huggingface" to listOf(
        "Qwen/Qwen2.5-72B-Instruct" to "Qwen 2.5 72B — сильный русский, есть у нескольких провайдеров",
        "meta-llama/Llama-3.3-70B-Instruct" to "Llama 3.3 70B — проверенная рабочая лошадка",
        "deepseek-ai/DeepSeek-V3-0324" to "DeepSeek V3 — умная, дороже по кредитам",
        "Qwen/Qwen3-32B" to "Qwen 3 32B — быстрая, умеет рассуждать"
    ),
    "cloudflare" to listOf(
        "@cf/meta/llama-3.3-70b-instruct-fp8-fast" to "Llama 3.3 70B в быстрой сборке — лучший выбор на бесплатных нейронах",
        "@cf/meta/llama-4-scout-17b-16e-instruct" to "Llama 4 Scout — новее, окно 131К",
        "@cf/qwen/qwen3-30b-a3b-fp8" to "Qwen 3 30B — хороший русский, экономит нейроны",
        "@cf/google/gemma-3-12b-it" to "Gemma 3 12B — лёгкая, дешёвая по нейронам",
        "@cf/mistralai/mistral-small-3.1-24b-instruct" to "Mistral Small 3.1 — точные правки"
    )
  )

  /**
   * Что точно не модель для разметки и в списке не показываем:
   * озвучка, аудио, эмбеддинги, модерация, генерация картинок и т.п.
   * Единый паттерн на всех провайдеров.
   */
  private val excludePattern = Regex(
    "whisper|tts|speech|audio|guard|moderation|embed|rerank|image|imagen|veo|vision-only|" +
      "stable-diffusion|flux|dream|ocr|transcri|orpheus|playai|aqa|bison|-embedding|learnlm|" +
      "nano-banana|-native-audio|-live|-tts|-realtime"
  )

  /**
   * Грузит живой список моделей провайдера. Кидает [KeyRequiredException],
   * если сервис отверг ключ (401/403), и [IOException] с понятной причиной
   * при прочих ошибках.
   */
  @JvmStatic
  @Throws(IOException::class)
  fun fetchModels(
    providerId: String,
    base: String,
    key: String,
    account: String,
    timeoutMs: Int
  ): List<ModelInfo> {
    // Each branch yields an unsorted, possibly duplicated list. The final ordering and the merging
    // of recommendations happen only in orderModels below.
    val raw = when (providerId) {
      "gemini" -> {
        // Убираем хвосты /v1 и /openai, затем при необходимости дописываем /v1beta.
        val gBase = base.trim()
          .trimEnd('/')
          .removeSuffix("/v1")
          .removeSuffix("/openai")
        val root = if (!gBase.contains("/v1beta") && !gBase.contains("/v1"))
          "$gBase/v1beta" else gBase
        // Asks for up to 200 entries in a single page. No next-page token is followed, so models
        // beyond the first page are not listed.
        val doc = fetchJson(
          "$root/models?pageSize=200",
          mapOf("x-goog-api-key" to key),
          timeoutMs
        )
        // A response without a "models" array gives an empty list rather than an error.
        // orderModels then returns only stubs for the recommendations.
        doc.optJSONArray("models")?.let { arr ->
          val out = ArrayList<ModelInfo>()
          for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            // Gemini names look like "models/<id>". Stripping the prefix makes them match the ids
            // in providerModels, such as "gemini-2.5-flash".
            val id = obj.getTrimmedString("name").removePrefix("models/")
            if (id.isEmpty() || excludePattern.containsMatchIn(id)) continue
            // Берём только модели, умеющие generateContent.
            val methods = obj.optJSONArray("supportedGenerationMethods").toStringList()
            if ("generateContent" !in methods) continue
            val badges = mutableListOf<String>()
            // Both badge checks are plain substring tests. Any id containing "exp" or "preview"
            // gets the preview badge.
            if (obj.optBoolean("thinking") || "thinking" in id) badges += "рассуждает"
            if ("exp" in id || "preview" in id) badges += "превью"
            // The title is left empty when displayName just repeats the id. The price label
            // depends only on whether the lowercased id contains "pro".
            out += ModelInfo(
              id = id,
              title = obj.getTrimmedString("displayName")
                .takeIf { it != id }.orEmpty(),
              description = obj.getTrimmedString("description"),
              contextWindow = obj.opt("inputTokenLimit").toInt(),
              maxOutputTokens = obj.opt("outputTokenLimit").toInt(),
              pricingLabel = if ("pro" in id.lowercase())
                "бесплатный тариф: квота мала или отсутствует"
              else "бесплатный тариф с дневным лимитом",
              pricingFree = true,
              badges = badges,
              owner = "google"
            )
          }
          out
        }.orEmpty()
      }
      "cloudflare" -> {
        // Аккаунт берём из отдельного поля, а если оно пустое — из адреса.
        val accountId = if (account.isBlank())
          base.substringAfter("/accounts/", "").substringBefore("/")
        else account
        // This fails before any request is made when no account id could be found, or when the
        // literal text ACCOUNT_ID is still in the address.
        if (accountId.isBlank() || accountId == "ACCOUNT_ID") {
          throw IOException("в адресе не заполнен ACCOUNT_ID")
        }
        val doc = fetchJson(
          "https://api.cloudflare.com/client/v4/accounts/$accountId/ai/models/search?task=Text%20Generation&per_page=100",
          mapOf("Authorization" to "Bearer $key"),
          timeoutMs
        )
        // Cloudflare can return HTTP 200 with success=false. The first error message, cut to 120
        // characters, becomes the exception text, with a generic message as fallback.
        if (!doc.optBoolean("success")) {
          val msg = doc.optJSONArray("errors")?.optJSONObject(0)
            ?.getTrimmedString("message")?.take(120)?.ifEmpty { null }
            ?: "Cloudflare ответил ошибкой"
          throw IOException(msg)
        }
        doc.optJSONArray("result")?.let { arr ->
          val out = ArrayList<ModelInfo>()
          for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            val id = obj.getTrimmedString("name")
            if (id.isEmpty() || excludePattern.containsMatchIn(id)) continue
            var context = 0
            var maxOut = 0
            var priceIn = ""
            var priceOut = ""
            // A missing properties array is replaced by an empty one. The model is then kept with
            // context 0, maxOut 0 and no prices.
            val props = obj.optJSONArray("properties") ?: org.json.JSONArray()
            val badges = mutableListOf<String>()
            for (p in 0 until props.length()) {
              val pr = props.optJSONObject(p) ?: continue
              val value = pr.opt("value")
              // Properties arrive in any order. If context_window comes first, a later
              // max_input_tokens is ignored. If max_input_tokens comes first, context_window later
              // overwrites it.
              when (pr.getTrimmedString("property_id")) {
                // context_window перезаписывает всегда, max_input_tokens —
                // только если окно ещё не найдено.
                "max_input_tokens" -> if (context == 0) context = value.toInt()
                "context_window" -> context = value.toInt()
                "max_output_tokens" -> maxOut = value.toInt()
                "price" -> (value as? org.json.JSONArray)?.let { priceList ->
                  for (j in 0 until priceList.length()) {
                    val pp = priceList.optJSONObject(j) ?: continue
                    // Formats to three decimals, strips trailing zeros and the dot, then uses a
                    // comma as the decimal mark. Example: 0.11 becomes "0.110", then "0.11", then
                    // "$0,11". A value of 4.0 becomes "$4".
                    val amount = "$" + String.format(
                      Locale.US, "%.3f", pp.optDouble("price", 0.0)
                    ).trimEnd('0').trimEnd('.').replace('.', ',')
                    // Only these two unit strings are recognised. Other units are skipped, and the
                    // matching price field stays empty.
                    when (pp.getTrimmedString("unit")) {
                      "per M input tokens" -> priceIn = amount
                      "per M output tokens" -> priceOut = amount
                    }
                  }
                }
                "beta" -> if (value.toString() == "true") badges += "бета"
                "function_calling" -> if (value.toString() == "true")
                  badges += "инструменты"
              }
            }
            // Every Cloudflare model gets the same free-allowance text. Only the paid suffix
            // varies.
            val freeNote = "10 000 нейронов в день бесплатно"
            // The paid suffix is added only when an input price was found. The output price is
            // inserted as is, even if it stayed empty.
            val paid = if (priceIn.isNotEmpty())
              "; далее $priceIn / $priceOut за 1М"
            else ""
            out += ModelInfo(
              id = id,
              description = obj.getTrimmedString("description"),
              contextWindow = context,
              maxOutputTokens = maxOut,
              pricingLabel = "$freeNote$paid",
              pricingFree = true,
              badges = badges,
              owner = "cloudflare"
            )
          }
          out
        }.orEmpty()
      }
      else -> {
        val root = base.trim().trimEnd('/').removeSuffix("/v1")
        val url = "$root/v1/models"
        // An empty key sends no Authorization header at all. This lets lists that need no key
        // still load.
        val auth = if (key.isNotBlank()) mapOf("Authorization" to "Bearer $key")
        else emptyMap()
        val doc = fetchJson(url, auth, timeoutMs)
        // This branch expects the OpenAI-style {"data": [...]} shape. A missing "data" array gives
        // an empty raw list.
        doc.optJSONArray("data")?.let { arr ->
          val out = ArrayList<ModelInfo>()
          for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            val id = obj.getTrimmedString("id")
            if (id.isEmpty() || excludePattern.containsMatchIn(id)) continue
            val title = obj.getTrimmedString("name").takeIf { it != id }.orEmpty()
            // This is the baseline for each entry. The provider cases below only copy in extra
            // fields, and any provider id not named there keeps pricingFree true.
            var info = ModelInfo(
              id = id,
              title = title,
              description = obj.getTrimmedString("description"),
              pricingFree = true,
              owner = obj.getTrimmedString("owned_by")
            )
            val badges = mutableListOf<String>()
            when (providerId) {
              "openrouter" -> {
                // A missing top_provider object makes the safe-call chain produce null, which
                // toInt maps to 0.
                info = info.copy(
                  contextWindow = obj.opt("context_length").toInt(),
                  maxOutputTokens = obj.optJSONObject("top_provider")
                    ?.opt("max_completion_tokens").toInt()
                )
                obj.optJSONObject("pricing")?.let { pr ->
                  val (inL, inFree) = parsePrice(pr.getTrimmedString("prompt"))
                  val (outL, outFree) = parsePrice(pr.getTrimmedString("completion"))
                  // Prices are per-token strings. A model counts as free when both prices are zero
                  // or its id ends with ":free". If pricing is missing entirely, pricingFree stays
                  // true from the baseline.
                  val free = (inFree && outFree) || id.endsWith(":free")
                  info = info.copy(
                    pricingFree = free,
                    pricingLabel = if (free) "бесплатно"
                    else if (inL.isNotEmpty()) "$inL / $outL за 1М токенов" else ""
                  )
                }
                // A missing architecture object or modality list becomes an empty list, so no
                // badge is added.
                if (obj.optJSONObject("architecture")
                    ?.optJSONArray("input_modalities").toStringList().contains("image")
                ) badges += "картинки"
                val params = obj.optJSONArray("supported_parameters").toStringList()
                if ("tools" in params) badges += "инструменты"
                if ("reasoning" in params || "include_reasoning" in params)
                  badges += "рассуждает"
              }
              "huggingface" -> {
                // Окно — максимум по провайдерам со статусом live (или без
                // статуса); модель без таких провайдеров не показываем.
                val provs = obj.optJSONArray("providers")
                // Without a providers array the model is kept with baseline fields. Only an array
                // that contains no usable provider drops it.
                if (provs != null) {
                  val live = ArrayList<String>()
                  var ctx = 0
                  for (p in 0 until provs.length()) {
                    val pr = provs.optJSONObject(p) ?: continue
                    val st = pr.getTrimmedString("status")
                    // A provider with an empty status counts as live. Any other non-live status is
                    // skipped and adds nothing to the window or the names.
                    if (st.isNotEmpty() && st != "live") continue
                    live += pr.getTrimmedString("provider")
                    ctx = maxOf(ctx, pr.opt("context_length").toInt())
                    // The isEmpty check adds the tools badge at most once, even when several live
                    // providers support tools.
                    if (pr.optBoolean("supports_tools") && badges.isEmpty())
                      badges += "инструменты"
                  }
                  // This continue skips the whole model, including the final append at the end of
                  // the loop.
                  if (live.isEmpty()) continue
                  // The Russian plural is picked from the count. Examples: 1 and 21 give
                  // "провайдер", 3 gives "провайдера", 5 and 12 give "провайдеров". Provider names
                  // are appended only for 1 to 3 live providers, for example "по кредитам HF · 2
                  // провайдера (a, b)".
                  info = info.copy(
                    contextWindow = ctx,
                    pricingLabel = "по кредитам HF · ${live.size} ${
                      when {
                        live.size % 100 in 11..19 -> "провайдеров"
                        live.size % 10 == 1 -> "провайдер"
                        live.size % 10 in 2..4 -> "провайдера"
                        else -> "провайдеров"
                      }
                    }${if (live.size in 1..3) " (${live.joinToString(", ")})" else ""}"
                  )
                }
              }
              "groq" -> {
                // У Groq окно лежит в `context_window`; выключенные модели
                // приходят с `active: false` и пропускаются.
                if (obj.has("active") && !obj.optBoolean("active", true)) continue
                // A model with no "active" field, or a non-boolean one, is treated as active and
                // kept.
                info = info.copy(
                  contextWindow = obj.opt("context_window").toInt(),
                  maxOutputTokens = obj.opt("max_completion_tokens").toInt(),
                  pricingLabel = "бесплатный план с квотами"
                )
              }
              "mistral" -> {
                val cap = obj.optJSONObject("capabilities")
                // A missing capabilities object skips all capability checks. The model is kept
                // with no vision or tools badge.
                if (cap != null) {
                  // Модели без чата (completion_chat: false) пропускаем.
                  if (cap.has("completion_chat") && !cap.optBoolean("completion_chat", true))
                    continue
                  if (cap.optBoolean("vision")) badges += "картинки"
                  if (cap.optBoolean("function_calling")) badges += "инструменты"
                }
                // Any non-empty deprecation value, not only a date, marks the model as deprecated.
                if (obj.getTrimmedString("deprecation").isNotEmpty())
                  badges += "устарела"
                info = info.copy(
                  contextWindow = obj.opt("max_context_length").toInt(),
                  pricingLabel = "режим Free — месячный объём в панели"
                )
              }
              else -> {
                info = info.copy(contextWindow = obj.opt("context_length").toInt())
              }
            }
            // Badges are attached last because the provider cases add to the list but never copy
            // it into info. Models skipped with continue never reach this line.
            out += info.copy(badges = badges)
          }
          out
        }.orEmpty()
      }
    }
    // All three branches share the same ordering and recommendation merge.
    return orderModels(providerId, raw)
  }

  /**
   * Отбрасывает пустые и повторные id, помечает рекомендованные модели
   * заметкой из [providerModels], добавляет заглушки для рекомендованных
   * моделей, которых нет в ответе, и сортирует: рекомендованные — наверху
   * в порядке рекомендаций.
   */
  fun orderModels(providerId: String, raw: List<ModelInfo>): List<ModelInfo> {
    // A provider without curated picks gets an empty map. The result is then the deduplicated raw
    // list sorted by free status and id.
    val picks = providerModels[providerId].orEmpty()
    // Ranks start at 1, so 0 can mean "not recommended". Example: the third gemini pick gets rank
    // 3.
    val pickRank = picks.withIndex().associate { (i, p) -> p.first to i + 1 }
    val seen = HashSet<String>()
    val result = ArrayList<ModelInfo>()
    for (m in raw) {
      // Only the first entry with a given id is kept. Later duplicates are dropped, even if they
      // carry different data.
      if (m.id.isEmpty() || !seen.add(m.id)) continue
      val rank = pickRank[m.id] ?: 0
      result += if (rank > 0) m.copy(
        recommended = true,
        recommendedNote = picks[rank - 1].second
      ) else m
    }
    // Stubs are added in recommendation order. They carry only id, description and note, so their
    // other fields keep ModelInfo's defaults.
    for ((id, note) in picks) {
      if (id !in seen) result += ModelInfo(
        id = id,
        description = "сервис сейчас не показывает эту модель в списке — возможно, её убрали",
        recommended = true,
        recommendedNote = note
      )
    }
    // The sort keys are, in order: recommended before the rest (false sorts before true),
    // recommendation rank, free before paid, then id. Example: picks [a, b] and raw [c, b] sort as
    // a (stub), b, c.
    return result.sortedWith(
      compareBy(
        { (pickRank[it.id] ?: 0) == 0 },
        { pickRank[it.id] ?: 0 },
        { !it.free },
        { it.id }
      )
    )
  }

  /** Последний разобранный каталог моделей для телефона. */
  var cached: List<ModelFile> = emptyList()

  /** Каталог моделей для телефона: JSON-массив объектов с полями [ModelFile]. */
  fun parse(json: String): List<ModelFile> {
    // Malformed text or a non-array top level throws from the JSONArray constructor. This method
    // does not catch it.
    val arr = JSONArray(json)
    return (0 until arr.length()).mapNotNull { i ->
      arr.optJSONObject(i)?.let {
        // Non-object array items are dropped by mapNotNull. Missing text fields become "" and
        // missing sizes become 0.0.
        ModelFile(
          it.getTrimmedString("id"), it.getTrimmedString("title"), it.getTrimmedString("fileName"),
          it.getTrimmedString("url"), it.optDouble("sizeGb", 0.0), it.optDouble("ramGb", 0.0),
          it.getTrimmedString("note")
        )
      }
    }
  }

  /**
   * GET с заголовками: 401/403 — [KeyRequiredException], любой другой код,
   * кроме 200, таймаут или не-JSON ответ — [IOException].
   */
  @Throws(IOException::class)
  private fun fetchJson(
    url: String,
    headers: Map<String, String>,
    timeoutMs: Int
  ): JSONObject {
    val connection = URL(url).openConnection() as HttpURLConnection
    // The connect timeout is capped at 10 seconds, while reads use the full value. Example:
    // timeoutMs 30000 gives a 10 s connect and a 30 s read.
    connection.connectTimeout = minOf(timeoutMs, 10_000)
    connection.readTimeout = timeoutMs
    headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
    return try {
      // Reading responseCode performs the request. A 401 or 403 is not caught by the timeout
      // handler below, so it reaches the caller as KeyRequiredException.
      when (val code = connection.responseCode) {
        401, 403 -> throw KeyRequiredException()
        200 -> {}
        else -> throw IOException("ответил $code")
      }
      // Любой сбой чтения или разбора (например, HTML вместо JSON) —
      // одна понятная ошибка.
      runCatching { JSONObject(connection.inputStream.bufferedReader().readText()) }
        .getOrElse { throw IOException("непонятный ответ сервиса") }
    } catch (e: SocketTimeoutException) {
      // Only socket timeouts are rewritten here, using whole seconds: 30000 ms shows as 30. Other
      // IOExceptions from the connection pass through unchanged.
      throw IOException("сервис не ответил за ${timeoutMs / 1000} с")
    } finally {
      // The finally block disconnects on every path: success, a status error, a parse failure or a
      // timeout.
      connection.disconnect()
    }
  }

  /**
   * The member Number.toInt takes precedence inside the Number case, so this does not recurse.
   * Doubles truncate, so 1.9 becomes 1. JSON null, booleans and unparseable strings give 0.
   */
  private fun Any?.toInt(): Int = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: 0
    else -> 0
  }

  /** "0.000002" ($/токен) -> ("$2", false); ноль -> ("0", true); не число -> ("", false). */
  private fun parsePrice(raw: String): Pair<String, Boolean> {
    // Blank or non-numeric input such as "-" returns an empty label that is not free. The
    // openrouter branch then leaves the price label empty.
    val price = raw.trim().toDoubleOrNull() ?: return "" to false
    if (price == 0.0) return "0" to true
    // Converts the per-token price to a per-million-token price. Example: "0.0000015" gives 1.5,
    // formatted "1.50", then trimmed to "1.5", and returned as "$1,5".
    val perMillion = String.format(Locale.US, "%.2f", price * 1_000_000)
      .trimEnd('0').trimEnd('.')
    return "$${perMillion.replace('.', ',')}" to false
  }

  /**
   * Also maps the literal text "null" to empty. This covers JSON nulls converted to a string, and
   * also a real value spelled null.
   */
  private fun JSONObject.getTrimmedString(name: String): String =
    optString(name, "").trim().let { if (it == "null") "" else it }

  /**
   * A null array gives an empty list, so callers can test membership without null checks.
   */
  private fun org.json.JSONArray?.toStringList(): List<String> =
    this?.let { arr -> (0 until arr.length()).map { arr.optString(it) } } ?: emptyList()
}
