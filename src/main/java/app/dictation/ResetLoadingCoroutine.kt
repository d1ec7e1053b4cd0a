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
    // This runs only after every load finishes; a thrown exception cancels the others and skips
    // it.
    viewModel.loading.value = false
}
