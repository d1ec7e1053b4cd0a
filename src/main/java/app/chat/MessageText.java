/*
 * Renders a fixed string as a composable Text, in one of two styles chosen by kind. Kind 0 reads
 * the color and text style from composition locals, so the text follows the surrounding theme. Any
 * other kind renders the text with the library defaults.
 */
package app.chat;

import app.compose.UiComposer;
import app.theme.ColorHolder;
import app.theme.LocalColors;
import app.theme.LocalTypography;
import app.theme.TextComposables;
import app.theme.ThemeHolder;
import app.typography.TextAppearance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageText implements Function2 {
    // Selects which text variant this instance renders.
    public final int kind;
    public final String text;

    public MessageText(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // Skips re-rendering when the composer reports the inputs unchanged and skipping
                // is allowed.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both the typography style and the color are read through composer.consume,
                    // so a change in either provided value recomposes this text.
                    TextAppearance textStyle = ((ThemeHolder) composer.consume(LocalTypography.INSTANCE)).style;
                    TextComposables.Text(this.text, null, ((ColorHolder) composer.consume(LocalColors.INSTANCE)).color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes only the text, leaving color and style at their defaults.
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
