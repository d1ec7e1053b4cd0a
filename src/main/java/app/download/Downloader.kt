package app.download

import app.markup.BuildInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import org.json.JSONObject

// Скачивание файлов с докачкой, разбор version.json и понятный текст ошибок.
object Downloader {
    /**
     * Качает [url] в [file] через `<file>.part`: если .part уже есть, просит у сервера остаток
     * (Range). [progress] получает (скачано, всего), всего = -1, если сервер не назвал размер.
     * Флаг [cancel] прерывает загрузку с IOException("отменено"), .part остаётся для докачки.
     */
    @JvmStatic
    fun download(url: String, file: File, cancel: AtomicBoolean, progress: (Long, Long) -> Any?) {
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        var done = part.length()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
        try {
            val code = connection.responseCode
            if (code != 200 && code != 206) throw IOException("сервер ответил $code")
            // 200 на запрос с Range — сервер отдаёт файл целиком, начинаем заново.
            if (code == 200) done = 0
            val length = connection.contentLengthLong
            val total = if (length < 0) -1 else done + length
            FileOutputStream(part, done > 0).use { out ->
                connection.inputStream.use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        if (cancel.get()) throw IOException("отменено")
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        progress(done, total)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        // Старый файл убираем, иначе renameTo его не заменит.
        file.delete()
        if (!part.renameTo(file)) throw IOException("не удалось сохранить ${file.name}")
    }

    /** Текст ошибки для человека: таймаут, нет сети, отказ в соединении — по-русски. */
    @JvmStatic
    fun describeError(error: Throwable?): String = when (error) {
        null -> "неизвестная ошибка"
        is SocketTimeoutException -> "сервис не ответил вовремя"
        is UnknownHostException -> "нет сети или адрес не найден"
        is ConnectException -> "сервис недоступен"
        is SSLException -> "не удалось установить защищённое соединение"
        else -> error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
    }

    /** version.json: {"version", "code", "sha256", "size", "notes": [..]} → [BuildInfo]. */
    @JvmStatic
    fun parse(json: String): BuildInfo {
        val o = JSONObject(json)
        val notes = o.optJSONArray("notes")
        return BuildInfo(
            o.getString("version"),
            o.getInt("code"),
            o.optString("sha256"),
            o.optLong("size"),
            List(notes?.length() ?: 0) { notes!!.getString(it) }
        )
    }
}
