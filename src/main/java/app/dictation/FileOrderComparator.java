package app.dictation;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Ключ сортировки записи словаря — её значение: entry -> entry.value; вид 0 — ещё и порядок файлов
 * моделей (по имени).
 */
public final class FileOrderComparator implements Function1, Comparator<File> {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
