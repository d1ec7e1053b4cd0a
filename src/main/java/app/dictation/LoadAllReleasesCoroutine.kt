/*
 * Loads a service's model list, publishes it, then checks every model concurrently, at most four
 * at a time. If the run cannot start, it emits a notice or error action instead.
 */
package app.dictation

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.markup.ModelInfo

suspend fun loadAllReleasesCoroutine(request: SyncRequest, viewModel: ChatViewModel, items: List<ModelInfo>, limit: Int) = coroutineScope {
    // A key that still contains ACCOUNT_ID ends the run before any network request is made.
    if (request.key.contains("ACCOUNT_ID")) {
        viewModel.emit(request.service.id, UiNotifyAction(5))
        return@coroutineScope
    }
    val models = withContext(Dispatchers.IO) { checkConnection(request) }
    models.onFailure { error ->
        viewModel.emit(request.service.id, ErrorAction(viewModel, 3, error))
        // This return leaves the whole coroutineScope, so the getOrThrow below runs only on
        // success.
        return@coroutineScope
    }
    val list = models.getOrThrow()
    viewModel.onModelsFetched(request.service.id, list)
    viewModel.emit(request.service.id, UiUpdateAction(0, list))
    // With ten models, four run at once and six wait for permits.
    val limiter = Semaphore(4)
    list.map { info ->
        async {
            fetchWithLimitCoroutine(limiter, info, viewModel, request, items, limit)
        }
    }.awaitAll()
}

private suspend fun checkConnection(cred: CloudCred): Result<List<ModelInfo>> = runJava(CheckConnection(cred, null))
