/*
 * Starts a connection check when run. It sets the status to a fixed in-progress text, hands the
 * base, key and token inputs to the checker callback, then launches a TimedFetch through M1.D.q
 * with the release id, base and key. TimedFetch is given a StateCallback of kind 2 over the same
 * status state that holds the in-progress text.
 */
package app.chat;

import app.callbacks.StateCallback;
import app.dictation.ChatViewModel;
import app.dictation.TimedFetch;
import app.markup.ReleaseInfo;
import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Function0 that saves the entered connection values and starts a connection check. */
public final class SyncAction implements Function0 {
    public final Function3 checker;
    public final ChatViewModel viewModel;
    public final ReleaseInfo release;
    public final J.c0_2 status;
    public final J.c0_2 baseInput;
    public final J.c0_2 keyInput;
    public final J.c0_2 tokenInput;

    public SyncAction(Function3 checkerLambda, ChatViewModel chatViewModel, ReleaseInfo releaseInfo, J.c0_2 statusState, J.c0_2 baseState, J.c0_2 keyState, J.c0_2 tokenState) {
        this.checker = checkerLambda;
        this.viewModel = chatViewModel;
        this.release = releaseInfo;
        this.status = statusState;
        this.baseInput = baseState;
        this.keyInput = keyState;
        this.tokenInput = tokenState;
    }

    @Override
    public final Object invoke() {
        // The status is written first, so the in-progress text is already set before the checker
        // or the fetch starts.
        this.status.setValue("Проверяю…");
        this.checker.invoke((String) this.baseInput.getValue(), (String) this.keyInput.getValue(), (String) this.tokenInput.getValue());
        String str = this.release.id;
        // Base and key are read again after the checker call, so a checker that changes those
        // states also changes what TimedFetch receives.
        String str2 = (String) this.baseInput.getValue();
        String str3 = (String) this.keyInput.getValue();
        StateCallback onResult = new StateCallback(2, this.status);
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getClass();
        // A null base or key throws here, after the checker has already run and the status was
        // set, and before anything is launched.
        Intrinsics.checkNotNullParameter(str2, "base");
        Intrinsics.checkNotNullParameter(str3, "key");
        M1.D.q(androidx.lifecycle.I_2.g(chatViewModel), null, null, new TimedFetch(onResult, chatViewModel, str, str2, str3, null), 3);
        return Unit.INSTANCE;
    }
}
