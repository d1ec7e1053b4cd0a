package app.dictation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import helpers.ComposeHelpers;

/**
 * Shows a transcription failure in the status line at ERROR level.
 */
public final class ReportError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Exception error;

    public ReportError(ChatViewModel viewModel, Exception exc, Continuation values) {
        super(2, values);
        this.viewModel = viewModel;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object code, Object completion) {
        return ((ReportError) create((CoroutineScope) code, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object code, Continuation values) {
        return new ReportError(this.viewModel, this.error, values);
    }

    @Override
    public final Object invokeSuspend(Object captured) {
        ResultKt.throwOnFailure(captured);
        // The status is the fixed prefix followed by the exception's message.
        this.viewModel.setStatus(ComposeHelpers.concat("Не расшифровал: ", this.error.getMessage()), LogLevel.ERROR);
        return Unit.INSTANCE;
    }
}
