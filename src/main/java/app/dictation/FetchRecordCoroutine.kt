package app.dictation

import app.markup.ReleaseRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRecordCoroutine(baseUrl: String, listener: ResultCallback, token: String, path: String, name: String, version: String, viewModel: ChatViewModel
) {
    val release = ReleaseRepository.find(baseUrl)
    // Timing starts after the release lookup, so the listener's duration covers only the request
    // and the error mapping.
    val start = System.currentTimeMillis()
    val response =
        withContext(Dispatchers.IO) { releaseRequestCoroutine(token, release, path, name, version) }
    // A failure is passed on as an IOException carrying the readable error text
    val result = response.recoverCatching { throw IOException(viewModel.errorText(it)) }
    listener( result, System.currentTimeMillis() - start )
}
