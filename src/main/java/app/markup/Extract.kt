package app.markup

import java.io.File
import java.io.InputStream
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream

/**
 * Распаковывает из .tar.gz в [dir] только файлы с именами из [names]; в архиве они могут лежать
 * в подпапке — сравнивается лишь имя файла.
 */
fun extract(input: InputStream, dir: File, names: Set<String>) {
    dir.mkdirs()
    val tar = TarArchiveInputStream(GzipCompressorInputStream(input))
    while (true) {
        val entry = tar.nextEntry ?: break
        val name = File(entry.name).name
        if (entry.isFile && name in names) File(dir, name).outputStream().use { tar.copyTo(it) }
    }
}
