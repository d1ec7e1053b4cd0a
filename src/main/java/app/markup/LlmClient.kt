package app.markup

import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Клиент OpenAI-совместимого API: `POST {base}/chat/completions` и `GET {base}/models`.
 * Каждый запрос, удачный или нет, пишется в [HttpLogger].
 */
object LlmClient {
  /**
   * [local] — свой сервер (компьютер или сервер, а не облачный провайдер): его адрес может быть
   * без версии (как его находит поиск в сети, `http://host:8091`), тогда дописываем /v1.
   * [mask] — маска умолчаний Kotlin, как её передают вызовы из Java: бит 128 — local по умолчанию
   * (true: так зовут компьютер и сервер, облако передаёт false явно).
   */
  @JvmStatic
  fun chat(
    base: String,
    messages: List<ChatMessage>,
    key: String,
    model: String,
    maxTokens: Int,
    timeoutMs: Int,
    local: Boolean,
    headers: Map<String, String>?,
    mask: Int
  ): ChatResponse {
    val msgs = JSONArray()
    messages.forEach { msgs.put(JSONObject().put("role", it.role).put("content", it.content)) }
    val body = JSONObject().put("model", model).put("messages", msgs).put("max_tokens", maxTokens)
    val url = endpoint(base, mask and 128 != 0 || local, "chat/completions")
    val reply = call("POST", url, key, headers, body.toString(), timeoutMs, model)
    val message = runCatching { reply.getJSONArray("choices").getJSONObject(0).getJSONObject("message") }
      .getOrElse { throw IOException("непонятный ответ сервиса") }
    var content = message.text("content")
    var thinking = message.text("reasoning_content").ifEmpty { message.text("reasoning") }
    // Рассуждение в начале ответа: <think>…</think>.
    if (content.trimStart().startsWith("<think>") && content.contains("</think>")) {
      thinking = content.substringAfter("<think>").substringBefore("</think>").trim()
      content = content.substringAfter("</think>")
    }
    return ChatResponse(thinking, content.trim())
  }

  /** JSON null и отсутствующее поле — пустая строка. */
  private fun JSONObject.text(name: String): String = if (isNull(name)) "" else optString(name)

  /** Список id моделей своего сервера. */
  @Throws(IOException::class)
  fun request(base: String, key: String): List<String> {
    val data = call("GET", endpoint(base, true, "models"), key, null, "", 12000, "").optJSONArray("data") ?: JSONArray()
    return (0 until data.length()).mapNotNull { data.optJSONObject(it)?.optString("id")?.ifBlank { null } }
  }

  private fun endpoint(base: String, local: Boolean, path: String): String {
    val root = base.trim().trimEnd('/')
    return if (local) "${root.removeSuffix("/v1")}/v1/$path" else "$root/$path"
  }

  /** 401/403 — [KeyRequiredException]; другой код, кроме 200, таймаут или не-JSON — [IOException]. */
  private fun call(
    method: String, url: String, key: String, extra: Map<String, String>?, body: String, timeoutMs: Int, label: String
  ): JSONObject {
    val started = System.currentTimeMillis()
    val headers = r1.e_2()
    if (body.isNotEmpty()) headers["Content-Type"] = "application/json"
    if (key.isNotBlank()) headers["Authorization"] = "Bearer $key"
    extra?.forEach { (k, v) -> headers[k] = v }
    var status = 0
    var text = ""
    try {
      val connection = URL(url).openConnection() as HttpURLConnection
      connection.connectTimeout = minOf(timeoutMs, 10_000)
      connection.readTimeout = timeoutMs
      connection.requestMethod = method
      headers.forEach { (k, v) -> connection.setRequestProperty(k as String, v as String) }
      try {
        if (body.isNotEmpty()) {
          connection.doOutput = true
          connection.outputStream.use { it.write(body.toByteArray()) }
        }
        status = connection.responseCode
        text = (if (status < 400) connection.inputStream else connection.errorStream)
          ?.bufferedReader()?.use { it.readText() }.orEmpty()
      } catch (e: SocketTimeoutException) {
        throw IOException("сервис не ответил за ${timeoutMs / 1000} с")
      } finally {
        connection.disconnect()
      }
      when (status) {
        401, 403 -> throw KeyRequiredException()
        200 -> {}
        else -> throw IOException("ответил $status")
      }
      val doc = runCatching { JSONObject(text) }.getOrElse { throw IOException("непонятный ответ сервиса") }
      HttpLogger.log(started, method, url, headers, body, status, text, "", label, key)
      return doc
    } catch (e: IOException) {
      HttpLogger.log(started, method, url, headers, body, status, text, e.message.orEmpty(), label, key)
      throw e
    }
  }
}
