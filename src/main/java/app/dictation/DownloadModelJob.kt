/*
 * Downloads the recognition archive into the app cache, passing byte progress to the caller's
 * callback, then extracts only the recognizer's model files into the model directory. After
 * extraction it deletes the archive and validates the model directory. If validation passes, it
 * sets modelReady, loads the recognizer and returns a status message; any failure surfaces as an
 * exception.
 */
package app.dictation

import android.app.Application
import app.download.Downloader
import app.markup.RnntRecognizer
import app.markup.extract
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.update

// Скачивает пакет распознавания GigaAM v3, распаковывает в каталог модели.
// Бросает исключение при ошибке.
class DownloadModelJob(private val owner: ChatViewModel) : suspend ((Long, Long) -> Unit) -> String {
    /**
     * Delegating to run lets the job be passed wherever a suspend function taking a progress
     * callback and returning a String is expected.
     */
    override suspend fun invoke(progress: (Long, Long) -> Unit) = run(progress)

    suspend fun run(progressCallback: (downloaded: Long, total: Long) -> Unit): String {
        val store = owner.paths
        val dest = File((store.application as Application).cacheDir, "gigaam.tar.gz")
        Downloader.download(
            "https://downloads.example/releases/v1.0/gigaam-v3-onnx-int8.tar.gz",
            dest,
            owner.stopRequested
        ) { done, allBytes ->
            progressCallback(done, allBytes)
        }
        // Reports zero of zero once the download ends, since extraction reports no byte progress
        // of its own.
        progressCallback(0, 0)
        // The MODEL_FILES names are turned into a set that filters what extract writes.
        dest.inputStream().use { extract(it, store.modelDir as File, RnntRecognizer.MODEL_FILES.toSet()) }
        // The archive is deleted before validation, so a failed check leaves no cached archive
        // behind.
        dest.delete()
        if (!store.hasAllModelFiles()) {
            throw IOException("в архиве не оказалось файлов модели")
        }
        // modelReady is set only after validation passes, and the recognizer is loaded after that.
        owner.uiState.update { it.copy(modelReady = true) }
        owner.loadRecognizer()
        return "Пакет распознавания готов — нажмите «Запись»"
    }
}
