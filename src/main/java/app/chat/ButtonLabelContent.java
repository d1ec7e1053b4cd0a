/*
 * Composes the label text for a button-name input field, numbering buttons from one. The stored
 * index is zero-based and is shifted by one, so index 0 passes 1 to withNumber together with the
 * fixed prefix.
 */
package app.chat;

import kotlin.Unit;
import material.TextViews;

/** Подпись поля ввода названия кнопки с её порядковым номером. */
public final class ButtonLabelContent implements functions.Function2 {
    public final int index;

    public ButtonLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        // Nothing is redrawn when the changed flags' low two bits equal 2 and the composer is
        // allowed to skip.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            TextViews.text(util.ComposeHelpers.withNumber(this.index + 1, "Название кнопки "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
