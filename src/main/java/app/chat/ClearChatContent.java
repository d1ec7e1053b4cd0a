package app.chat;

import app.compose.ComposerEmpty;
import app.compose.MutableValue;
import app.compose.UiComposer;
import app.dictation.FlagToggle;
import app.dictation.UiState;
import app.theme.ButtonComposables;
import app.theme.TextComposables;
import app.util.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders the confirm button. Any other kind renders the question label.
 */
public final class ClearChatContent implements Function2 {
    // Selects which of the composable parts this instance renders.
    public final int kind;
    public final MutableValue state;

    public ClearChatContent(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // Skips when the caller reports no changed inputs and the composer allows
                // skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1654137465);
                    // The click handler is created once and remembered, so recomposition reuses
                    // the same instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new FlagToggle((J.c0_2) this.state, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endGroup(false);
                    ButtonComposables.Button(onClick, null, false, null, null, null, null, null, null, ChatBubbleKt.buttonContent, composer, 805306374, 510);
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label follows the same "chat" mode test that chooses what case 0 of
                    // ChatCommandAction clears.
                    boolean chatMode = Checks.areEqual(((UiState) this.state.getValue()).mode, "chat");
                    TextComposables.Text(chatMode ? "Очистить беседу?" : "Очистить поле?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
