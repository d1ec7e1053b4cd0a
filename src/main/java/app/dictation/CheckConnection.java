package app.dictation;

import p1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.markup.ModelCatalog;

/**
 * Coroutine body that fetches the model catalog for the given credential. It returns the outcome
 * wrapped in Result, so a failure reaches the caller as a value instead of an exception.
 */
public final class CheckConnection extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CloudCred cred;

    public CheckConnection(CloudCred cred, Continuation continuation) {
        super(2, continuation);
        this.cred = cred;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckConnection) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CheckConnection lambda = new CheckConnection(cred, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Object outcome;
        try {
            outcome = ModelCatalog.fetchModels(cred.service.id, cred.base, cred.key, cred.account, 15000);
        } catch (Throwable e) {
            // Any Throwable, including cancellation, becomes a failed Result.
            outcome = ResultKt.createFailure(e);
        }
        return new Result(outcome);
    }
}
