/*
 * Coroutine body that downloads one chosen model file into the models directory, but only after
 * checking for free space. It makes that model the selected phone model if none is set yet. create
 * builds a fresh job carrying the same view model and model plus the progress callback. invoke
 * runs it straight away and returns its status message. Cancellation goes through the view model's
 * shared stopRequested flag.
 */
package app.dictation;

import app.download.Downloader;
import android.app.Application;
import app.markup.ModelFile;
import C1.Function2;
import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import q1.ResultKt;
import t1.Continuation;
import v1.SuspendLambda;
import kotlin.text.StringsKt;

public final class SpaceCheckedDownloadJob extends SuspendLambda implements Function2 {
    public final ChatViewModel viewModel;
    public final ModelFile model;
    public Object progressCallback;

    public SpaceCheckedDownloadJob(ChatViewModel chatViewModel, ModelFile modelFile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.model = modelFile;
    }

    @Override
    public final Object invoke(Object onProgress, Object continuation) {
        return ((SpaceCheckedDownloadJob) create((Function2) onProgress, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceCheckedDownloadJob spaceCheckedDownloadJob = new SpaceCheckedDownloadJob(viewModel, model, continuation);
        spaceCheckedDownloadJob.progressCallback = obj;
        return spaceCheckedDownloadJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Function2 onProgress = (Function2) progressCallback;
            Application application = viewModel.paths.application;
            // Free space is read for the partition of the application's files directory.
            long usableSpace = application.getFilesDir().getUsableSpace();
            ModelFile modelFile = model;
            double sizeGb = modelFile.sizeGb;
            // The job needs 1.1e9 bytes per gigabyte of the declared size. For example, sizeGb 2.0
            // needs 2,200,000,000 bytes, so 2,100,000,000 free bytes leads to the IOException
            // below.
            if (usableSpace >= (long) (1.1E9d * sizeGb)) {
                // The progress adapter starts at offset 0 because this job downloads a single
                // file.
                Downloader.download(modelFile.url, new File(viewModel.paths.modelsDir, modelFile.fileName), viewModel.stopRequested, new ModelDownloadProgress(onProgress, 0, modelFile));
                // The first downloaded model becomes the selected one
                if (StringsKt.isBlank(viewModel.settings().phoneModel)) {
                    Settings settings = viewModel.settings();
                    String id = modelFile.id;
                    // Writes a settings copy carrying this model's id through updateSettings; both
                    // branches then return the same message.
                    viewModel.updateSettings(Settings.copy$default(settings, null, id, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194301));
                    return modelFile.title + " скачана";
                }
                return modelFile.title + " скачана";
            }
            // sizeGb is appended as a double, so 2.0 appears as "2.0 ГБ" in the message.
            StringBuilder builder = new StringBuilder();
            builder.append(sizeGb);
            builder.append(" ГБ");
            throw new IOException("мало места: нужно ".concat(builder.toString()));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
