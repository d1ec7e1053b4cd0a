/*
 * Checks one cloud model under a shared semaphore permit. It times the request, turns the outcome
 * into an UpdateStatus and emits that status for the request's service.
 */
package app.dictation

import app.markup.ModelInfo
import app.util.isMostlyLetters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

suspend fun fetchWithLimitCoroutine(limiter: Semaphore, entry: ModelInfo, viewModel: ChatViewModel, request: SyncRequest, items: List<ModelInfo>, limit: Int
) {
    // Timing starts after the permit is taken, so time spent waiting for a free slot is not
    // counted.
    limiter.withPermit {
        val start = System.currentTimeMillis()
        val result =
            withContext(Dispatchers.IO) { listLoadCoroutine(request, items, entry, limit) }
        val elapsed = System.currentTimeMillis() - start
        val status = if (result.isSuccess) {
            val answer = result.getOrDefault("")
            // A successful answer still counts as failed when isMostlyLetters rejects it, and only
            // its first 80 characters go into the message.
            if ( !isMostlyLetters(answer)) {
                UpdateStatus( entry.id, false, "", "невнятный ответ: ${answer.take(80)}", elapsed, entry.recommended, entry.free, )
            } else {
                UpdateStatus( entry.id, true, answer, "", elapsed, entry.recommended, entry.free )
            }
        } else {
            // The failure's exception is formatted into the error text, and the answer is left
            // empty.
            UpdateStatus( entry.id, false, "", viewModel.formatError(result.exceptionOrNull()!!), elapsed, entry.recommended, entry.free )
        }
        viewModel.emit(request.service.id, UiUpdateAction(1, status))
    }
}

private suspend fun listLoadCoroutine(cred: CloudCred, messages: List<ModelInfo>, model: ModelInfo, maxTokens: Int): Result<String> = runJava(CloudCredCheck(cred, messages, model, maxTokens, null))
