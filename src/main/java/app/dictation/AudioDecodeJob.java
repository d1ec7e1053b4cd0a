/*
 * Decodes an audio Uri into a WAV file as one coroutine body and returns the outcome wrapped in a
 * Result. Errors are reported through ErrorAction id 2, labelled with logLabel. Cancellation is
 * checked through an ActionDispatcher with id 0, which returns the view model's stop flag. invoke
 * calls create to make a fresh instance bound to the given scope, then runs invokeSuspend on it
 * directly.
 */
package app.dictation;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import app.dictation.ErrorAction;
import app.util.MiscUtilsKt;
import p1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioDecodeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final File destinationFile;
    public final String logLabel;
    /**
     * Set by create from the scope argument. The constructor leaves it null.
     */
    public Object scope;
    public final Uri uri;
    public final ChatViewModel viewModel;

    public AudioDecodeJob(ChatViewModel viewModel, Application application, Uri uri, File destinationFile, String logLabel, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.uri = uri;
        this.destinationFile = destinationFile;
        this.viewModel = viewModel;
        this.logLabel = logLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((AudioDecodeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        AudioDecodeJob job = new AudioDecodeJob(this.viewModel, this.application, this.uri, this.destinationFile, this.logLabel, continuation);
        job.scope = scope;
        return job;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object outcome;
        // If the coroutine was resumed with a failure, it is rethrown here before any decoding
        // starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            MiscUtilsKt.decodeAudioToWav(this.application, this.uri, this.destinationFile, new ErrorAction(this.viewModel, 2, this.logLabel), new ActionDispatcher(this.viewModel, 0));
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable from the decode becomes a failure value, so the caller receives it
            // inside the Result rather than as an exception.
            outcome = ResultKt.createFailure(th);
        }
        return new Result(outcome);
    }
}
