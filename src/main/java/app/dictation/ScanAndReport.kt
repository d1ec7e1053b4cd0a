/*
 * Scans the local subnets with LocalHostScanner on the IO dispatcher and hands the list of
 * responding base addresses to the ScreenEventHandler. invoke ignores its scope and just calls
 * run.
 */
package app.dictation

import app.chat.ScreenEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Сканирует сеть в IO и отдаёт найденные адреса обработчику.
class ScanAndReport(private val handler: ScreenEventHandler, private val viewModel: ChatViewModel, private val token: String, c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val found = withContext(Dispatchers.IO) { LocalHostScanner(viewModel, token).scan() }
        handler.handle(found)
    }
}

private fun ScreenEventHandler.handle(found: List<String>) = invoke(found)
