/*
 * Captures every argument of one ScreenUtilsKt.providerFieldsSection call so that f can repeat
 * that call with a composer supplied later. The six strings, the enabled flag and the callback are
 * passed through unchanged.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

public final class ChatScreenCall implements C1.e_2 {
    public final ChatViewModel viewModel;
    public final String textA;
    public final String textB;
    public final String textC;
    public final String textD;
    public final String textE;
    public final String textF;
    public final boolean enabled;
    public final C1.f_2 callback;
    public final int flags;

    public ChatScreenCall(ChatViewModel viewModel, String textA, String textB, String textC, String textD, String textE, String textF, boolean enabled, C1.f_2 callback, int flags) {
        this.viewModel = viewModel;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        // The incoming changed value is used only for its null check; the stored flags with bit 1
        // forced on are passed through J.d_2.U and used instead.
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changed).getClass();
        int updatedFlags = J.d_2.U(this.flags | 1);
        ScreenUtilsKt.providerFieldsSection(this.viewModel, this.textA, this.textB, this.textC, this.textD, this.textE, this.textF, this.enabled, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
