package app.dictation;

import app.download.Downloader;
import android.app.Application;
import app.markup.ModelFile;
import C1.Function2;
import L1.StringsKt;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import p1.Unit;
import q1.ResultKt;
import t1.Continuation;
import v1.SuspendLambda;

/**
 * Downloads one model file only when enough free space exists. If no phone model is selected yet,
 * it selects this one.
 */
public final class SpaceCheckedDownloadJob extends SuspendLambda implements Function2 {
    public final ChatViewModel $controller;
    public final ModelFile $model;
    public Object L$0;

    public SpaceCheckedDownloadJob(ChatViewModel chatViewModel, ModelFile modelFile, Continuation continuation) {
        super(2, continuation);
        $controller = chatViewModel;
        $model = modelFile;
    }

    @Override
    public final Object invoke(Object onProgress, Object continuation) {
        return ((SpaceCheckedDownloadJob) create((Function2) onProgress, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceCheckedDownloadJob spaceCheckedDownloadJob = new SpaceCheckedDownloadJob($controller, $model, continuation);
        spaceCheckedDownloadJob.L$0 = obj;
        return spaceCheckedDownloadJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Function2 function2 = (Function2) L$0;
            ChatViewModel chatViewModel = $controller;
            Application application = (Application) chatViewModel.strings.appContext;
            long usableSpace = application.getFilesDir().getUsableSpace();
            ModelFile modelFile = $model;
            double sizeGb = modelFile.sizeGb;
            // Requires 1.1 × sizeGb × 10^9 free bytes, a 10% margin. A 2.0 GB model needs 2.2e9
            // bytes on the files directory's filesystem.
            if (usableSpace >= (long) (1.1E9d * sizeGb)) {
                StringResources stringResources = chatViewModel.strings;
                AtomicBoolean atomicBoolean = chatViewModel.cancelFlag;
                Downloader.download(modelFile.url, new File((File) stringResources.modelsDir, modelFile.fileName), atomicBoolean, new ModelDownloadProgress(function2, 0, modelFile));
                // The first downloaded model becomes the selected one
                if (StringsKt.isBlank(chatViewModel.settings().phoneModel)) {
                    Settings settings = chatViewModel.settings();
                    String id = modelFile.id;
                    // The mask 4194301 leaves bit 1 clear, so only the second field, the model id,
                    // is taken from the arguments. The other fields keep their current values.
                    chatViewModel.updateSettings(Settings.copy$default(settings, null, id, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194301));
                    return modelFile.title + " скачана";
                }
                return modelFile.title + " скачана";
            }
            // With too little space nothing is downloaded. An IOException reports the model's size
            // in GB.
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
