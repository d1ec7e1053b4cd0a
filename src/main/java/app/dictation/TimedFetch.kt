package app.dictation

import app.chat.ChatViewModel
import app.markup.ModelPresets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Отдаёт (результат, время в мс) в колбэк.
class TimedFetch(private val callback: SetListState, private val state: ChatViewModel, private val modelName: String, private val url: String, private val token: String) {
    suspend fun run() {
        val modelContent = runCatching {
            val modelRepository = ModelPresets.parse(state.client.get()).second
            modelRepository[modelName]?.value
        }.getOrNull() ?: ""
        val startedAt = System.currentTimeMillis()
        val fetched = withContext(Dispatchers.IO) { HttpRequest(modelName, url, token, modelContent).invoke() }
        fetched.onSuccess { state.onModelsFetched(modelName, it) }
        val failure = fetched.exceptionOrNull()
        val timedResult = if (failure != null) runCatching { throw IOException(state.errorMessage(failure)) } else fetched
        val responseTimeMs = System.currentTimeMillis() - startedAt
        callback.set(timedResult, responseTimeMs)
    }
}
