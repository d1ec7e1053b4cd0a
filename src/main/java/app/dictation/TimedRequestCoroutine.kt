/*
 * Times one probe and treats a blank reply as an IOException. It then replaces the matching row in
 * brainTestResults with either the answer or the described error, plus the elapsed milliseconds.
 */
package app.dictation

import app.download.Downloader
import java.io.IOException

internal suspend fun ChatViewModel.TimedRequestCoroutine(block: suspend () -> String, query: String) {
        val start = System.currentTimeMillis()
        val result = runCatching { block().trim().ifBlank { throw IOException("нейронка ничего не ответила") } }
        val ms = System.currentTimeMillis() - start
        // Only the row whose rowId equals query changes; all other rows are kept as they are.
        brainTestResults.value = brainTestResults.value.map {
            if (it.rowId != query) it else if (result.isSuccess)
                it.copy(ok = true, answer = result.getOrNull(), ms = ms)
            else it.copy(err = Downloader.describeError(result.exceptionOrNull()), ms = ms)
        }
    }
