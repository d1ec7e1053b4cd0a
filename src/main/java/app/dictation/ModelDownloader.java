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

public final class ModelDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final File destinationFile;
    public final String logLabel;
    public Object scope;
    public final Uri uri;
    public final ChatViewModel viewModel;

    public ModelDownloader(ChatViewModel chatViewModel, Application application, Uri uri, File file, String str, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.uri = uri;
        this.destinationFile = file;
        this.viewModel = chatViewModel;
        this.logLabel = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ModelDownloader modelDownloader = new ModelDownloader(this.viewModel, this.application, this.uri, this.destinationFile, this.logLabel, continuation);
        // The scope passed to create is kept, because invokeSuspend reads it from this field.
        modelDownloader.scope = obj;
        return modelDownloader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objCreateFailure;
        // Rethrows if the coroutine was resumed with a failure, before any copying starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // Errors are reported through ErrorAction with id 2 and the log label. The
            // ActionDispatcher with id 0 supplies the stop flag to the copy.
            MiscUtilsKt.decodeAudioToWav(this.application, this.uri, this.destinationFile, new ErrorAction(this.viewModel, 2, this.logLabel), new ActionDispatcher(this.viewModel, 0));
            objCreateFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        return new Result(objCreateFailure);
    }
}
