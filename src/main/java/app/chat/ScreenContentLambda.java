/*
 * Composes two chat-screen pieces selected by variant: variant 0 lays out a debug dialog for one
 * HttpLogEntry, and variant 1 an execute button bound to a DispatchAction. Each constructor fixes
 * the variant from its argument types, and subject is cast per case. Either body is skipped
 * through composer.L() when the flags' low two bits are 2 and composer.x() is true.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.UiState;
import app.markup.HttpLogEntry;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ScreenContentLambda implements C1.e_2 {
    public final int variant;

    public final Object subject;

    public final C1.a_2 action;

    public final J.c0_2 firstState;

    public final J.c0_2 secondState;

    public ScreenContentLambda(ChatViewModel subject, C1.a_2 action, J.c0_2 firstState, J.c0_2 secondState) {
        this.variant = 1;
        this.subject = subject;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public ScreenContentLambda(HttpLogEntry subject, J.c0_2 firstState, C1.a_2 action, J.c0_2 secondState) {
        this.variant = 0;
        this.subject = subject;
        this.firstState = firstState;
        this.action = action;
        this.secondState = secondState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    J.c0_2 logState = this.firstState;
                    HttpLogEntry entry = (HttpLogEntry) this.subject;
                    // DebugPanelContent variant 0 receives the entry as first and the log state as
                    // second, so the title shows the entry's number, or derives from the log list
                    // size when the entry is null.
                    R.a_2 title = R.f_2.b(352458113, new DebugPanelContent(entry, 0, logState), composer);
                    C1.a_2 onDismiss = this.action;
                    J.c0_2 selectedState = this.secondState;
                    // The argument types select DialogLambda variant 0, whose button runs
                    // ActionLambda2 case 0 against selectedState.
                    G.x_2.b(title, null, R.f_2.b(715924611, new DialogLambda(entry, onDismiss, selectedState), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(-953356195);
                    ChatViewModel chatViewModel = (ChatViewModel) this.subject;
                    boolean modelChanged = composer2.h(chatViewModel);
                    C1.a_2 onDone = this.action;
                    boolean changed = modelChanged | composer2.f(onDone);
                    Object submit = composer2.G();
                    // textState feeds both the action and the enabled check below; text such as "
                    // " is blank, so the button stays disabled even when the UI is not busy.
                    J.c0_2 textState = this.firstState;
                    if (changed || submit == J.l_2.a) {
                        // The action is rebuilt only when the view model or onDone changes;
                        // textState is captured as given.
                        submit = new DispatchAction(textState, chatViewModel, onDone);
                        composer2.a0(submit);
                    }
                    composer2.p(false);
                    // Enabled only when the text is not blank and the UI state is not
                    // busy.
                    G.K0_2.h((C1.a_2) submit, null, !StringsKt.isBlank((String) textState.getValue()) && !((UiState) this.secondState.getValue()).busy, null, null, null, null, null, null, ComposableLambdas.executeButtonLambda, composer2, 805306368, 506);
                } else {
                    composer2.L();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
