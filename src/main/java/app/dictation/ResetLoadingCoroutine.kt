/*
 * Runs the cloud check for every request in parallel and clears the view model's running flag once
 * all of them have finished. A class exposes this run to Java.
 */
package app.dictation

import app.markup.ModelInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun resetLoadingCoroutine(list: ArrayList<SyncRequest>, viewModel: ChatViewModel, items: List<ModelInfo>, limit: Int
) = coroutineScope {
    list.map {
        async {
            loadAllReleasesCoroutine(it, viewModel, items, limit)
        }
    }.awaitAll()
    // This line is reached only after every load returns without throwing, because awaitAll
    // rethrows the first failure.
    viewModel.cloudTestRunning.value = false
}

// Под этим именем проверку облачных моделей запускает Java.
class ResetLoadingCoroutine(private val list: ArrayList<SyncRequest>, private val vm: ChatViewModel, private val items: List<*>, private val limit: Int, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Вопрос (сообщения) идёт туда, где функция ждёт список моделей.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { resetLoadingCoroutine(list, vm, items as List<ModelInfo>, limit) }
}
