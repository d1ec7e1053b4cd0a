package app.dictation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Ключ сортировки записи словаря — её значение: entry -> entry.value.
 */
public final class FileOrderComparator implements Function1 {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
