package app.dictation;

import app.markup.ModelFile;

// Ход загрузки модели для телефона: если сервер не назвал размер, делитель — размер из каталога.
public final class ModelDownloadProgress implements C1.e_2 {
    public final kotlin.jvm.functions.Function2 onProgress;
    public final long done;
    public final ModelFile model;

    public ModelDownloadProgress(kotlin.jvm.functions.Function2 onProgress, long done, ModelFile model) {
        this.onProgress = onProgress;
        this.done = done;
        this.model = model;
    }

    @Override
    public final Object f(Object bytes, Object fileTotal) {
        long total = (Long) fileTotal;
        return onProgress.invoke(done + (Long) bytes, total > 0 ? done + total : (long) (model.sizeGb * 1e9));
    }
}
