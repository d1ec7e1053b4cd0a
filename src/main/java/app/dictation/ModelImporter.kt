package app.dictation

import android.app.Application
import android.net.Uri
import app.chat.ChatViewModel
import app.util.errorText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

// Импортирует модель в IO, затем обновляет состояние, при успехе передаёт файл модели, а ошибку пишет в лог.
class ModelImporter(
    private val vm: ChatViewModel, private val appContext: Application,
    private val uri: Uri?, private val dest: File, private val name: String,
) {
    suspend fun run() {
        val downloadResult = withContext(Dispatchers.IO) { ModelDownloader(vm, appContext, uri, dest, name).invoke() }
        val failed = downloadResult.exceptionOrNull()
        vm.uiState.update { it.copy(importing = false, localModels = vm.localModels()) }
        downloadResult.onSuccess { vm.onModelImported(dest) }
        if (failed != null) vm.log("Импорт $name: ${errorText(failed)}", LogLevel.ERROR)
    }
}
