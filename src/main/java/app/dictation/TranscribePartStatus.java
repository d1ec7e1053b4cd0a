/*
 * Runs between transcription chunks: first it hands any pending text to the view model, then it
 * shows a progress line. The Ref holders are shared with the code that launched this body. Their
 * text, flag and part number are therefore read when this runs, not when it was created.
 */
package app.dictation;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Показывает в статусе, какой файл и какая его часть сейчас расшифровывается.
public final class TranscribePartStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef textRef;
    public final ChatViewModel viewModel;
    public final Ref.BooleanRef flagRef;
    public final File file;
    public final Ref.IntRef partRef;
    public final List parts;

    public TranscribePartStatus(Ref.ObjectRef textRef, ChatViewModel viewModel, Ref.BooleanRef flagRef, File file, Ref.IntRef partRef, List parts, Continuation completion) {
        super(2, completion);
        this.textRef = textRef;
        this.viewModel = viewModel;
        this.flagRef = flagRef;
        this.file = file;
        this.partRef = partRef;
        this.parts = parts;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TranscribePartStatus) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new TranscribePartStatus(this.textRef, this.viewModel, this.flagRef, this.file, this.partRef, this.parts, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Empty pending text is skipped, so appendText is called only when there is something to
        // add. The flag value is passed through as it is.
        if (((CharSequence) this.textRef.element).length() > 0) {
            ChatViewModel.appendText(this.viewModel, (String) this.textRef.element, this.flagRef.element);
        }
        // For example, part 2 with a five-element list for file rec.wav gives "Расшифровываю
        // rec.wav: часть 2 из 5". The part number is shown exactly as stored in the Ref.
        StringBuilder sb = new StringBuilder("Расшифровываю ");
        sb.append(this.file.getName());
        sb.append(": часть ");
        sb.append(this.partRef.element);
        sb.append(" из ");
        sb.append(this.parts.size());
        ChatViewModel.showProgress(this.viewModel, sb.toString());
        return Unit.INSTANCE;
    }
}
