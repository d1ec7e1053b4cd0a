/*
 * Runs one of two chat actions on a ChatViewModel, chosen by kind, and then calls onFinished.b()
 * on every path. Kind 0 puts back the field value saved in undoSnapshot and refreshes the word
 * count in the UI state. Any other kind checks that the last reply can still be continued, saves
 * the current field value into undoSnapshot, updates the state and starts an InsertTextJob. The
 * two kinds share undoSnapshot, so a continue followed by kind 0 restores the text from just
 * before that continue.
 */
package app.chat;

import C1.a_2;
import H0.B_2;
import L1.l_2;
import P1.E;
import app.dictation.ChatViewModel;
import app.dictation.InsertTextJob;
import app.dictation.LogLevel;
import app.dictation.UiState;
import app.screen.ScreenUtilsKt;
import app.dictation.ReplyEvent;
import kotlin.Unit;

public final class PromptActions implements functions.Function0 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final a_2 onFinished;

    public PromptActions(ChatViewModel viewModel, a_2 onFinished, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Restores the field value saved before the last continuation.
                ChatViewModel viewModel = this.viewModel;
                // A null snapshot means there is nothing to restore, and only onFinished runs.
                B_2 snapshot = viewModel.undoSnapshot;
                if (snapshot != null) {
                    viewModel.setFieldValue(snapshot);
                    // Cleared after use, so a second undo in a row changes nothing.
                    viewModel.undoSnapshot = null;
                    E state;
                    Object value;
                    // Reads the state and builds a copy carrying the word count of the restored
                    // text. It retries with a fresh read until state.i accepts the pair.
                    do {
                        state = viewModel.state;
                    } while (!state.i(value = state.getValue(),
                            UiState.copy((UiState) value, null, null, false, false, null, false, false, false, false,
                            ScreenUtilsKt.countWords(snapshot.a.a), null, false, 0.0, false, 0, null, null, null, false, 523743)));
                    viewModel.postStatus("\u0412\u0435\u0440\u043d\u0443\u043b \u043a\u0430\u043a \u0431\u044b\u043b\u043e", LogLevel.OK);
                }
                this.onFinished.b();
                return Unit.INSTANCE;
            }
            default: {
                // Continues the last reply if the field still contains it.
                ChatViewModel viewModel = this.viewModel;
                ReplyEvent reply = viewModel.lastReply;
                if (reply != null) {
                    E state = viewModel.state;
                    // Nothing happens while the state is busy or recording, and lastReply is kept
                    // for a later try.
                    if (!((UiState) state.getValue()).busy && !((UiState) state.getValue()).recording) {
                        B_2 current = viewModel.currentFieldValue();
                        // A negative result from l_2.q0 on the field text and the saved answer
                        // posts a warning and drops lastReply. Later presses then stop at the null
                        // check above.
                        if (l_2.q0(current.a.a, reply.answer, 6) < 0) {
                            viewModel.postStatus("\u041f\u0440\u0435\u0436\u043d\u0438\u0439 \u043e\u0442\u0432\u0435\u0442 \u0432 \u043f\u043e\u043b\u0435 \u0443\u0436\u0435 \u0438\u0437\u043c\u0435\u043d\u0451\u043d \u2014 \u00ab\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0439\u00bb \u043d\u0435 \u043a \u0447\u0435\u043c\u0443 \u043f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c", LogLevel.WARN);
                            viewModel.setLastReply(null);
                        } else {
                            // Saved before the state change and the job launch, so kind 0 can
                            // return the field to exactly this value.
                            viewModel.undoSnapshot = current;
                            Object value;
                            // Uses the same read-and-retry loop as the undo branch, with different
                            // copy arguments.
                            while (!state.i(value = state.getValue(),
                                    UiState.copy((UiState) value, null, null, false, true, null, false, false, false,
                                    false, 0, null, false, 0.0, false, 0, null, null, null, false, 524279))) {}
                            viewModel.postStatus("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u044e\u2026", LogLevel.INFO);
                            // The job receives the view model and this reply. It is started
                            // through M1.D.q using the value that androidx.lifecycle.I_2.g returns
                            // for the view model.
                            M1.D.q(androidx.lifecycle.I_2.g(viewModel), null, null, new InsertTextJob(viewModel, reply, null), 3);
                        }
                    }
                }
                // Called even when nothing changed, including every early exit above.
                this.onFinished.b();
                return Unit.INSTANCE;
            }
        }
    }
}
