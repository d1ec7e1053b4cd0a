package app.dictation;

// Ход загрузки одного файла разметки → общий ход по всем файлам:
// к байтам файла прибавляются уже скачанные, делитель — сумма известных размеров.
public final class DortaliaProgress implements C1.e_2 {
    public final kotlin.jvm.functions.Function2 onProgress;
    public final long done;
    public final long total;

    public DortaliaProgress(kotlin.jvm.functions.Function2 onProgress, long done, long total) {
        this.onProgress = onProgress;
        this.done = done;
        this.total = total;
    }

    @Override
    public final Object f(Object bytes, Object fileTotal) {
        return onProgress.invoke(done + (Long) bytes, total);
    }
}
