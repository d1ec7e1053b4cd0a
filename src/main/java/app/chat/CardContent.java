/*
 * Adapts the three-argument content call to SettingsSectionsKt.progressCard. e ignores the scope
 * argument and passes the stored progress and view model on.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.Progress;
import kotlin.Unit;

/**
 * Content of the download card on the settings screen (SettingsSectionsKt.progressCard).
 */
public final class CardContent implements C1.f_2 {
    public final Progress progress;
    public final ChatViewModel viewModel;

    public CardContent(int kind, Progress progress, ChatViewModel viewModel, boolean flag) {
        this.progress = progress;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // This is the same test as in ButtonContent: flags of 16 with composer.x() true call
        // composer.L(), and any other value, such as 0 or 17, draws the card.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            SettingsSectionsKt.progressCard(this.progress, this.viewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
