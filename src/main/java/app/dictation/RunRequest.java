/*
 * Packages one request call as a coroutine body. invoke asks create for a fresh instance holding
 * the same base and key plus the new completion. create stores the scope on that instance, and
 * invoke then runs its invokeSuspend once with Unit.
 */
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
 * Coroutine body that calls LlmClient.INSTANCE.request with base and key. Both the return value
 * and any thrown Throwable come back inside Result, so the caller must unwrap it.
 */
public final class RunRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String base;
    public final String key;

    public RunRequest(String base, String key, Continuation completion) {
        super(2, completion);
        this.base = base;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunRequest) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        RunRequest runRequest = new RunRequest(this.base, this.key, completion);
        runRequest.scope = scope;
        return runRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the coroutine was resumed with a failure. The Unit that invoke passes
        // is not a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        String base = this.base;
        String key = this.key;
        Object outcome;
        try {
            outcome = LlmClient.INSTANCE.request(base, key);
        } catch (Throwable e) {
            // Because Throwable is caught rather than Exception, JVM errors also come back as
            // failure values instead of propagating.
            outcome = ResultKt.createFailure(e);
        }
        return new Result(outcome);
    }
}
