package app.dictation;

import p1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.markup.LlmClient;

/**
 * Coroutine body that calls LlmClient.INSTANCE.request with key and value. Both the return value
 * and any thrown Throwable come back inside Result, so the caller must unwrap it.
 */
public final class RunRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String key;
    public final String value;

    public RunRequest(String key, String value, Continuation values) {
        super(2, values);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object code, Object completion) {
        return ((RunRequest) create((CoroutineScope) code, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object code, Continuation values) {
        RunRequest runRequest = new RunRequest(this.key, this.value, values);
        runRequest.scope = code;
        return runRequest;
    }

    @Override
    public final Object invokeSuspend(Object captured) {
        ResultKt.throwOnFailure(captured);
        CoroutineScope scope = (CoroutineScope) this.scope;
        String key = this.key;
        String value = this.value;
        Object abs;
        try {
            abs = LlmClient.INSTANCE.request(key, value);
        } catch (Throwable e) {
            // Cancellation is also caught here and turned into a failed Result.
            abs = ResultKt.createFailure(e);
        }
        return new Result(abs);
    }
}
