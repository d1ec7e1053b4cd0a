/*
 * Runs AudioDecodeJob on the IO dispatcher to write the sound of the picked media into dest, then
 * continues in the caller's context. There it clears busy and progress and refreshes the
 * recordings list. It then hands dest to importFile on success, or puts the error text in the
 * status line.
 */
package app.dictation

import android.app.Application
import android.net.Uri
import app.download.Downloader.describeError as errorText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

// Достаёт звук из файла в IO, затем обновляет состояние, при успехе отдаёт WAV на расшифровку, а ошибку пишет в лог.
class AudioImporter(
    private val vm: ChatViewModel, private val appContext: Application,
    private val uri: Uri?, private val dest: File, private val name: String,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val decodeResult = withContext(Dispatchers.IO) { AudioDecodeJob(vm, appContext, uri, dest, name).invoke() }
        val failed = decodeResult.exceptionOrNull()
        // This must run before importFile, which returns at once while busy is true; swapping the
        // two lines would drop the transcription.
        vm.uiState.update { it.copy(busy = false, progress = null, records = vm.listRecords()) }
        decodeResult.onSuccess { vm.importFile(dest) }
        if (failed != null) vm.log("Импорт $name: ${errorText(failed)}", LogLevel.ERROR)
    }
}

/**
 * This function shadows the Java class name with a suspend lambda. run calls the Java coroutine
 * body through runJava and gets a kotlin Result back.
 */
private fun AudioDecodeJob(vm: ChatViewModel, app: Application, uri: Uri?, dest: File, name: String): suspend () -> Result<Unit> = { runJava(AudioDecodeJob(vm, app, uri, dest, name, null)) }
