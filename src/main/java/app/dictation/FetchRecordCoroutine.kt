/*
 * Sends a prompt to a model using the provider's release info. The answer or a readable error goes
 * to a callback together with the elapsed time.
 */
package app.dictation

import app.markup.ReleaseRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRecordCoroutine(providerId: String, listener: ResultCallback, base: String, key: String, prompt: String, model: String, viewModel: ChatViewModel
) {
    // The release is looked up by provider id before timing starts, so the lookup is not counted
    // in the elapsed time.
    val release = ReleaseRepository.find(providerId)
    val start = System.currentTimeMillis()
    val response =
        withContext(Dispatchers.IO) { releaseRequestCoroutine(base, release, key, prompt, model) }
    // A failure is passed on as an IOException carrying the readable error text
    val result = response.recoverCatching { throw IOException(viewModel.formatError(it)) }
    // The elapsed milliseconds cover only the IO request: for example, a start of 1000 and an end
    // of 1450 give 450.
    listener( result, System.currentTimeMillis() - start )
}

private suspend fun releaseRequestCoroutine(base: String, release: app.markup.ReleaseInfo?, key: String, prompt: String, model: String): Result<String> = runJava(AskModel(base, release, key, prompt, model, null))

// Под этим именем вопрос модели запускает Java.
class FetchRecordCoroutine(private val id: String, private val listener: (Result<String>, Long) -> Any?, private val base: String, private val key: String, private val prompt: String, private val model: String, private val vm: ChatViewModel, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The listener is wrapped in a lambda so that it can serve as the callback.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchRecordCoroutine(id, { r, ms -> listener(r, ms) }, base, key, prompt, model, vm)
}
