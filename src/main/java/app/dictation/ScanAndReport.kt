package app.dictation

import app.chat.ChatViewModel
import app.chat.ScreenEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Сканирует сеть в IO и отдаёт найденные адреса обработчику.
class ScanAndReport(private val state: ScreenEventHandler, private val client: ChatViewModel, private val tag: String) {
    suspend fun run() {
        val found = withContext(Dispatchers.IO) { LocalHostScanner(client, tag).scan() }
        state.handle(found)
    }
}
