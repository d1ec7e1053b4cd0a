/*
 * Copies a user-picked content URI into the models directory on the IO dispatcher, reports copied
 * bytes through the progress callback, then selects the file as the phone model and returns a
 * status message. The name comes from the provider's display name, or else the URI's last path
 * segment.
 */
package app.dictation

import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** «Свой файл .gguf»: копирует выбранный файл в каталог моделей и делает его моделью телефона. */
class GgufImportJob(private val vm: ChatViewModel, private val uri: Uri, c: kotlin.coroutines.Continuation<*>?) : suspend ((Long, Long) -> Unit) -> String {
    override suspend fun invoke(progress: (Long, Long) -> Unit): String = withContext(Dispatchers.IO) {
        val resolver = vm.appContext().contentResolver
        val name = resolver.query(uri, null, null, null, null)?.use { c -> if (c.moveToFirst()) c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null }
            ?: uri.lastPathSegment.orEmpty()
        // A wrong extension throws before the models directory or destination file is touched.
        if (!name.endsWith(".gguf")) throw IOException("нужен файл .gguf, а выбран «$name»")
        // Opening the output stream truncates any existing model with the same name.
        val dest = File(vm.paths.modelsDir.apply { mkdirs() }, name)
        resolver.openInputStream(uri)!!.use { input ->
            dest.outputStream().use { out ->
                val buf = ByteArray(1 shl 16)
                var done = 0L
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    done += n
                    // Total is passed as 0 because the size is not known in advance; after two
                    // full 64 KiB reads, done is 131072.
                    progress(done, 0)
                }
            }
        }
        // Selection runs only after both streams have closed, so the copied file is complete.
        vm.selectModel(name)
        "Модель $name добавлена и выбрана"
    }
}
