package app.dictation

import app.chat.ModelsResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchListCoroutine(handler: ModelsResponseHandler, userId: String, token: String, viewModel: ChatViewModel
) {
    val result = withContext(Dispatchers.IO) { listRecordCoroutine(userId, token) }
    // Items change only on success, but the handler receives failures too.
    if (result.isSuccess) viewModel.items.value = result.getOrThrow()
    handler.handle(result)
}
