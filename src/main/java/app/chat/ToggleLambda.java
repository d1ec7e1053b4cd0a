/*
 * Replays a settings call on invoke. Kind 0 calls ScreenUtilsKt.microphoneSettings and any other
 * kind calls ScreenUtilsKt.brainTestSection, both with the stored view model. The first argument
 * is cast to J.p_2 and the second is read as a Number before the switch. Each branch passes mask
 * with its lowest bit set through J.d_2.U.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Thin Function2 wrapper for settings composable calls, selected by {@code kind}. */
public final class ToggleLambda implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final int mask;

    public ToggleLambda(ChatViewModel chatViewModel, int mask, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        J.p_2 composer = (J.p_2) object;
        ((Number) object2).intValue();
        switch (this.kind) {
            case 0 -> {
                int flags = J.d_2.U(this.mask | 1);
                ScreenUtilsKt.microphoneSettings(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default -> {
                int flags = J.d_2.U(this.mask | 1);
                ScreenUtilsKt.brainTestSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
