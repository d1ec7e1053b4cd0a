/*
 * Coroutine body that fills the view model's diarizer directory with the speaker-diarization model
 * files. Progress is measured in declared bytes across the whole set. create builds a fresh job
 * for the same view model and stores the progress callback, which invokeSuspend then reads. On
 * success it sets the diarizer-ready flag and calls updateModelsReady(true). Any download failure,
 * or a final file check that fails, propagates out of the job unchanged.
 */
package app.dictation;

import app.download.Downloader;
import C1.Function2;
import dortalia.DortaliaUtils;
import dortalia.SpeakerDiarizer;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import q1.ResultKt;
import t1.Continuation;
import v1.SuspendLambda;

/**
 * Fetches every dortalia model file not yet on disk, reports overall progress, and marks the
 * models ready only after they are all present.
 */
public final class ModelDownloadJob extends SuspendLambda implements Function2 {
    /**
     * Set by create to the Function2 progress callback before invokeSuspend runs.
     */
    public Object progressCallback;
    public final ChatViewModel viewModel;

    public ModelDownloadJob(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    /**
     * Builds a new job and runs it at once, discarding its result and returning the same fixed
     * success message that invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object onProgress, Object continuation) {
        ((ModelDownloadJob) create((Function2) onProgress, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return "Разметка по говорящим включена — «В текст» и импорт подпишут, кто говорит";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelDownloadJob job = new ModelDownloadJob(viewModel, continuation);
        job.progressCallback = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows when the value the coroutine resumed with is a failure result.
            ResultKt.throwOnFailure(obj);
            Function2 onProgress = (Function2) progressCallback;
            AtomicBoolean cancel = viewModel.stopRequested;
            File modelDir = viewModel.paths.diarizerDir;
            // Creates the directory so that downloads into new File(modelDir, name) have a parent;
            // the boolean result is not checked.
            modelDir.mkdirs();
            // The total is the sum of every declared size in MODEL_SIZES; for example, sizes 100
            // and 300 give a total of 400.
            Iterable sizes = (Iterable) ((Map) SpeakerDiarizer.MODEL_SIZES).values();
            long total = 0L;
            for (Number number : (Iterable<Number>) sizes) {
                total += number.longValue();
            }
            long done = 0L;
            for (String name : (List<String>) SpeakerDiarizer.MODEL_FILES) {
                // A file with no declared size adds 0 to done, so it moves the overall progress by
                // nothing.
                Long size = (Long) ((Map) SpeakerDiarizer.MODEL_SIZES).get(name);
                long length;
                if (size != null) {
                    length = size;
                } else {
                    length = 0L;
                }
                File file = new File(modelDir, name);
                // Files already on disk count as downloaded
                if (file.length() > 0L) {
                    done += length;
                    continue;
                }
                // Progress gets the bytes finished before this file plus the overall total, so it
                // reports across all files. The view model's cancel flag is passed through.
                Downloader.download("https://files.example/models/diar/" + name, file, cancel, new DortaliaProgress(onProgress, done, total));
                // done grows by the declared size, not the bytes actually received. With sizes 100
                // and 300, the second file's progress starts at 100 of 400.
                done += length;
            }
            // Checked after the loop, so a download that left a file missing or incomplete stops
            // the job with an IOException before the ready flags change.
            if (!DortaliaUtils.hasAllModelFiles(modelDir)) {
                throw new IOException("не все файлы модели разметки скачались");
            }
            // The diarizer flag is set before updateModelsReady is called.
            viewModel.diarizerReady.setValue(Boolean.TRUE);
            viewModel.updateModelsReady(true);
            return "Разметка по говорящим включена — «В текст» и импорт подпишут, кто говорит";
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
