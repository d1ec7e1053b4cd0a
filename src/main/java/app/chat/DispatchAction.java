/*
 * One click action class with two behaviours, chosen by the constructor that ran. Variant 0 treats
 * stateValue as the entered text. Variant 1 treats stateValue as a Boolean confirmation flag.
 */
package app.chat;

import J.W0_2;
import app.download.Downloader;
import app.dictation.ChatViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DispatchAction implements C1.a_2 {
    // 0: submits the entered text, 1: asks for confirmation before finishing
    public final int variant;
    public final J.c0_2 stateValue;
    public final ChatViewModel viewModel;
    public final C1.a_2 onDone;

    public DispatchAction(J.c0_2 stateValue, ChatViewModel chatViewModel, C1.a_2 function0) {
        this.variant = 0;
        this.stateValue = stateValue;
        this.viewModel = chatViewModel;
        this.onDone = function0;
    }

    /**
     * In this variant stateValue must hold a Boolean flag, because b only ever writes Boolean.TRUE
     * into it.
     */
    public DispatchAction(ChatViewModel chatViewModel, C1.a_2 function0, J.c0_2 stateValue) {
        this.variant = 1;
        this.viewModel = chatViewModel;
        this.onDone = function0;
        this.stateValue = stateValue;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                W0_2 mutableState = this.stateValue;
                // Submission is skipped when the text is blank. The state is read again
                // for the call.
                if (!StringsKt.isBlank((String) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    Downloader.submitText(this.viewModel, this.onDone, str, true);
                }
                return Unit.INSTANCE;
            default:
                // When confirmation is needed, only the flag is raised and onDone is not called
                // here. Otherwise onDone runs at once.
                if (this.viewModel.needsConfirmation()) {
                    this.stateValue.setValue(Boolean.TRUE);
                } else {
                    this.onDone.b();
                }
                return Unit.INSTANCE;
        }
    }
}
