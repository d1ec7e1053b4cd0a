/*
 * Fetches text through ChatViewModel.fetchText and turns it into a parsed value with
 * Downloader.parse. The parsed value or the thrown error comes back inside Result. invoke gets a
 * new instance from create and runs it once with Unit.
 */
package app.dictation;

import app.download.Downloader;
import p1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Загружает сведения о последней версии приложения.
public final class CheckUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel ui;

    public CheckUpdate(ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.ui = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The new instance holds the same ChatViewModel reference, so both instances act on one
        // view model.
        CheckUpdate checkUpdate = new CheckUpdate(this.ui, completion);
        checkUpdate.scope = scope;
        return checkUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ChatViewModel viewModel = this.ui;
        Object outcome;
        try {
            // The fetch and the parse both run inside the try. An exception from either one
            // becomes a failure value and does not escape the coroutine.
            outcome = Downloader.parse(ChatViewModel.fetchText(viewModel, "https://updates.example/app/downloads/version.json"));
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        return new Result(outcome);
    }
}
