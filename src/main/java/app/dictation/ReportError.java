/*
 * Logs an ERROR-level line on the view model. The line is a fixed prefix followed by the captured
 * exception's message.
 */
package app.dictation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Exception error;

    public ReportError(ChatViewModel viewModel, Exception exc, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportError) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The new instance reuses the same view model and exception. Nothing else is captured.
        return new ReportError(this.viewModel, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If getMessage returns null, string concatenation writes the word null after the prefix.
        // The exception's type and stack trace are not part of the line.
        this.viewModel.log("Не расшифровал: " + this.error.getMessage(), LogLevel.ERROR);
        return Unit.INSTANCE;
    }
}
