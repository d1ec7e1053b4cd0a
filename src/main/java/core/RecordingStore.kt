package core

import app.markup.HttpLogEntry
import app.markup.HttpLogger

/** Журнал обмена с нейронками (HttpLogger) под именами экрана «Отладчик ИИ»: новые записи первыми. */
object RecordingStore {
    val lock: Any get() = HttpLogger.lock

    @Suppress("UNCHECKED_CAST")
    val entries: List<HttpLogEntry> get() = HttpLogger.logBuffer as List<HttpLogEntry>
}
