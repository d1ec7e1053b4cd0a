/*
 * Adapts stored screen arguments to a two-argument callback. f casts its arguments to a J.p_2 and
 * an Integer and calls invoke. invoke passes the view model and the four strings to
 * ScreenUtilsKt.askQuestionCard.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

public final class ChatScreenContent implements C1.e_2 {
    public final ChatViewModel viewModel;
    public final String convName;
    public final String convTemp;
    public final String replyText;
    public final String suggestions;
    public final int changed;

    public ChatScreenContent(ChatViewModel chatViewModel, String str, String str2, String str3, String str4, int i) {
        this.viewModel = chatViewModel;
        this.convName = str;
        this.convTemp = str2;
        this.replyText = str3;
        this.suggestions = str4;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        invoke((J.p_2) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(J.p_2 composer, int i) {
        // The stored changed value always has its lowest bit set before it goes through J.d_2.U.
        // The Integer received by f is ignored.
        ScreenUtilsKt.askQuestionCard(this.viewModel, this.convName, this.convTemp, this.replyText, this.suggestions, composer, J.d_2.U(this.changed | 1));
    }
}
