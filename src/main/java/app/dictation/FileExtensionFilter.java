package app.dictation;

import java.io.File;
import java.io.FileFilter;

/**
 * Вид 0 — файлы моделей для телефона (.gguf) в каталоге моделей.
 */
public final class FileExtensionFilter implements FileFilter {
    public final int kind;

    public FileExtensionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".gguf");
    }
}
