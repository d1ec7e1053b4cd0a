/*
 * Writes one OK-level log entry on the view model. The entry names the file and gives the word
 * count of the transcript.
 */
package app.dictation;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.screen.ScreenUtilsKt;

public final class ReportDone extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final File file;

    public ReportDone(ChatViewModel viewModel, File file, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportDone) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReportDone(this.viewModel, this.file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The pieces are joined in order: prefix, file name, comma, word count, unit suffix. For
        // example, a file a.wav and a 120-word transcript give "Готово: a.wav, 120 сл.".
        StringBuilder sb = new StringBuilder("Готово: ");
        sb.append(this.file.getName());
        sb.append(", ");
        ChatViewModel viewModel = this.viewModel;
        // transcript is read when this body runs, not when the instance was created. Any change
        // made in between is counted.
        sb.append(ScreenUtilsKt.countWords(viewModel.transcript));
        sb.append(" сл.");
        viewModel.log(sb.toString(), LogLevel.OK);
        return Unit.INSTANCE;
    }
}
