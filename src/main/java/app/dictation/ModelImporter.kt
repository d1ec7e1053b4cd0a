package app.dictation

import android.app.Application
import android.net.Uri
import app.chat.ChatViewModel
import app.download.Downloader.describeError as errorText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

// Импортирует модель в IO, затем обновляет состояние, при успехе передаёт файл модели, а ошибку пишет в лог.
class ModelImporter(
    private val vm: ChatViewModel, private val appContext: Application,
    private val uri: Uri?, private val dest: File, private val name: String,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val downloadResult = withContext(Dispatchers.IO) { ModelDownloader(vm, appContext, uri, dest, name).invoke() }
        val failed = downloadResult.exceptionOrNull()
        vm.uiState.update { it.copy(importing = false, progress = null, localModels = vm.localModels()) }
        downloadResult.onSuccess { vm.onModelImported(dest) }
        if (failed != null) vm.log("Импорт $name: ${errorText(failed)}", LogLevel.ERROR)
    }
}

private fun ModelDownloader(vm: ChatViewModel, app: Application, uri: Uri?, dest: File, name: String): suspend () -> Result<Unit> = { runJava(ModelDownloader(vm, app, uri, dest, name, null)) }
