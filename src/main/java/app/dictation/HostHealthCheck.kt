package app.dictation

import java.net.HttpURLConnection
import java.net.URL

// Короткий таймаут (400 мс) на проверку одного адреса.
class HostHealthCheck(private val prefix: String, private val host: Int, private val viewModel: ChatViewModel, private val token: String) {
    fun check(): String? {
        val base = "http://$prefix.$host:8091"
        return try {
            val conn = URL(base + "/health").openConnection() as HttpURLConnection
            conn.connectTimeout = 400
            conn.readTimeout = 400
            if (token.isNotBlank()) conn.setRequestProperty("Authorization", "Bearer $token")
            val code = conn.responseCode
            conn.disconnect()
            // 401 тоже считаем найденным сервером: он отвечает, но требует другой токен.
            if (code == 200 || code == 401) base else null
        } catch (e: Exception) {
            null   // не ответил — адрес не подходит
        }
    }
}
