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
    /**
     * Coroutine body that fetches and parses the latest version info.
     */
    public Object scope;
    public final ChatViewModel ui;

    public CheckUpdate(ChatViewModel viewModel, Continuation values) {
        super(2, values);
        this.ui = viewModel;
    }

    @Override
    public final Object invoke(Object code, Object completion) {
        return ((CheckUpdate) create((CoroutineScope) code, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object code, Continuation values) {
        CheckUpdate checkUpdate = new CheckUpdate(this.ui, values);
        checkUpdate.scope = code;
        return checkUpdate;
    }

    @Override
    public final Object invokeSuspend(Object captured) {
        ResultKt.throwOnFailure(captured);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ChatViewModel viewModel = this.ui;
        Object abs;
        try {
            // Fetching and parsing share one try, so a network error and a parse error both come
            // back as a failed Result.
            abs = Downloader.parse(ChatViewModel.fetchText(viewModel, "https://updates.example/app/downloads/version.json"));
        } catch (Throwable e) {
            abs = ResultKt.createFailure(e);
        }
        return new Result(abs);
    }
}
