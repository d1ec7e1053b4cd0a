/*
 * Requests one provider's model list on the IO dispatcher and reports the result plus elapsed
 * milliseconds to the callback. A successful list is first passed to onModelsFetched.
 */
package app.dictation

import app.markup.ModelInfo
import app.markup.ModelPresets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Отдаёт (результат, время в мс) в колбэк.
class TimedFetch(private val callback: (Result<List<ModelInfo>>, Long) -> Unit, private val viewModel: ChatViewModel, private val provider: String, private val url: String, private val token: String, c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Any parse failure or missing provider entry falls back to an empty account.
        val account = runCatching {
            val presets = ModelPresets.parse(viewModel.client.get()).second
            presets[provider]?.account
        }.getOrNull() ?: ""
        val startedAt = System.currentTimeMillis()
        val fetched = withContext(Dispatchers.IO) { HttpRequest(provider, url, token, account).invoke() }
        fetched.onSuccess { viewModel.onModelsFetched(provider, it) }
        val failure = fetched.exceptionOrNull()
        // Failures are rewrapped as IOException carrying the formatError message, so on failure
        // the callback always gets that type. Success passes through unchanged.
        val timedResult = if (failure != null) runCatching { throw IOException(viewModel.formatError(failure)) } else fetched
        // This is measured after onModelsFetched and error formatting, so their time is included
        // in the reported figure.
        val responseTimeMs = System.currentTimeMillis() - startedAt
        callback.set(timedResult, responseTimeMs)
    }
}

private fun HttpRequest(provider: String, base: String, key: String, account: String): suspend () -> Result<List<ModelInfo>> = { runJava(HttpRequest(provider, base, key, account, null)) }
private fun <A, B> ((A, B) -> Unit).set(a: A, b: B) = invoke(a, b)
