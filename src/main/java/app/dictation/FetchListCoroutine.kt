/*
 * Fetches a model list on the IO dispatcher, stores it in the view model's items on success and
 * passes the result to the handler either way. Two classes expose suspend lambdas for Java: one
 * runs this fetch, and the other runs a catalog refresher's refresh.
 */
package app.dictation

import app.chat.ModelsResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchListCoroutine(handler: ModelsResponseHandler, base: String, key: String, viewModel: ChatViewModel
) {
    val result = withContext(Dispatchers.IO) { listRecordCoroutine(base, key) }
    // On failure the items keep their old value, but the handler is still called below.
    if (result.isSuccess) viewModel.items.value = result.getOrThrow()
    handler.handle(result)
}

private suspend fun listRecordCoroutine(base: String, key: String): Result<List<String>> = runJava(RunRequest(base, key, null))
/**
 * Both outcomes are folded into one value, either the list itself or the failure's converted form,
 * before it reaches the handler.
 */
private fun ModelsResponseHandler.handle(r: Result<List<String>>) = h(p1.j_2(r.fold({ it }, { q1.x_2.q(it) })))

// Под этим именем список моделей компьютера или сервера запускает Java.
class CheckProviderCoroutine(private val handler: ModelsResponseHandler, private val base: String, private val key: String, private val vm: ChatViewModel, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchListCoroutine(handler, base, key, vm)
}

// Под этим именем обновление каталога моделей запускает Java.
class FetchListCoroutine(private val refresher: CatalogRefresher, private val vm: ChatViewModel, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(pending: app.chat.StateSetter, vm: ChatViewModel, c: kotlin.coroutines.Continuation<*>?) : this(CatalogRefresher(pending, vm), vm, c)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresher.refresh()
}
