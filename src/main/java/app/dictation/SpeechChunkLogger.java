/*
 * Handles one recognized speech chunk. It passes the chunk text to ChatViewModel.handleChunkText
 * together with a loudness flag, then adds one to the parts counter in uiState. It then writes a
 * progress log line when recording outside dictaphone mode. create builds a fresh copy of the
 * fields and does not keep the scope, and invoke runs that copy's invokeSuspend at once.
 */
package app.dictation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeechChunkLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The duration, in milliseconds, that is reported in the progress log alongside the
     * sample-based length.
     */
    public final long durationMs;
    public final String text;
    public final ChatViewModel viewModel;
    /**
     * The chunk's audio samples. They are used for the level check and, divided by 16000, for the
     * whole seconds shown in the log.
     */
    public final float[] speechSamples;

    public SpeechChunkLogger(ChatViewModel viewModel, float[] speechSamples, String text, long durationMs, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.speechSamples = speechSamples;
        this.text = text;
        this.durationMs = durationMs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((SpeechChunkLogger) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new SpeechChunkLogger(this.viewModel, this.speechSamples, this.text, this.durationMs, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        UiState current;
        ResultKt.throwOnFailure(result);
        ChatViewModel chatViewModel = this.viewModel;
        // The level is only measured in dictaphone mode
        boolean loud = ((UiState) chatViewModel.uiState.getValue()).dictaphone && ChatViewModel.speechLevel(chatViewModel, this.speechSamples) >= 40000;
        // The text is handled before the counter changes, so handleChunkText still sees the old
        // parts value in the state.
        ChatViewModel.handleChunkText(chatViewModel, this.text, loud);
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
            current = (UiState) value;
        } while (!mutableStateFlow.compareAndSet(value, UiState.copyWith(current, null, null, false, false, null, false, false, false, false, 0, null, false, 0.0, false, current.parts + 1, null, null, null, false, 507903)));
        // The state is read after the increment. If recording stopped meanwhile, no line is
        // logged.
        if (((UiState) mutableStateFlow.getValue()).recording && !((UiState) mutableStateFlow.getValue()).dictaphone) {
            // The seconds are found by integer division, so 23999 samples show as 1 and anything
            // under 16000 shows as 0.
            this.viewModel.log("Слушаю… (" + (this.speechSamples.length / 16000) + " с → " + this.durationMs + " мс)", LogLevel.INFO);
        }
        return Unit.INSTANCE;
    }
}
