/*
 * Renders one of two muted text lines from the chat view model, chosen by variant. Variant 0 is a
 * list item showing a hint that depends on whether the brain is enabled; any other variant is the
 * label inside a text button, naming the brain and its details. Both branches query the view model
 * on each composition instead of caching its answers, and both take their text style and muted
 * color from the composition locals.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import material.TextViews;
import material.TypeLocals;
import material.TypeStyles;

/** Подсказка в списке сообщений (variant 0) и подпись кнопки с названием мозга (остальные variant). */
public final class StatusContent implements functions.Function3 {
    public final int variant;
    public final app.dictation.ChatViewModel viewModel;

    public StatusContent(app.dictation.ChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                listitems.ItemReceiver itemScope = (listitems.ItemReceiver) receiver;
                runtime.UiComposer composer = (runtime.UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws on a null receiver, reported under the item lambda's receiver name.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Recomposes unless the changed flags masked with 17 equal 16 and the composer
                // allows skipping.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    app.dictation.ChatViewModel model = this.viewModel;
                    // When the brain is enabled, its name is placed between the two fixed
                    // sentences; otherwise a fixed hint points to the settings screen.
                    String hint = model.isBrainEnabled()
                            ? util.ComposeHelpers.concat("Спросите что угодно или попросите написать текст. Нейронка: ",
                            model.brainName(),
                            ". Беседа никуда не сохраняется.")
                            : "Для общения включите мозг в настройках (⚙ → Мозг).";
                    style.TextAppearance bodyStyle = ((TypeStyles) composer.consume(TypeLocals.LOCAL_STYLES)).body;
                    long mutedColor = ((material.ColorPalette) composer.consume(material.ColorLocals.LOCAL_PALETTE)).muted;
                    TextViews.text(hint, androidx.compose.foundation.layout.b_2.h(ui.ModifierRoot.INSTANCE, 8), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            default: {
                layout.RowReceiver rowScope = (layout.RowReceiver) receiver;
                runtime.UiComposer composer = (runtime.UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws on a null receiver, reported under the text-button lambda's receiver
                // name.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    app.dictation.ChatViewModel model = this.viewModel;
                    String label;
                    // The label depends on the enabled flag. With name "X" and details "fast" it
                    // is "Мозг: X · fast", blank details give "Мозг: X", and a disabled brain
                    // gives "Мозг: выключен" without calling brainName or brainDetails.
                    if (model.isBrainEnabled()) {
                        String name = model.brainName();
                        String details = model.brainDetails();
                        label = "Мозг: " + name
                                + String.valueOf(strings.StringChecks.isBlank(details) ? "" : " · ".concat(details));
                    } else {
                        label = "Мозг: выключен";
                    }
                    // The caption style and muted color are read from the locals, so they follow
                    // the current theme.
                    style.TextAppearance captionStyle = ((TypeStyles) composer.consume(TypeLocals.LOCAL_STYLES)).caption;
                    long mutedColor = ((material.ColorPalette) composer.consume(material.ColorLocals.LOCAL_PALETTE)).muted;
                    TextViews.text(label, androidx.compose.foundation.layout.c_2.c(ui.ModifierRoot.INSTANCE, 1.0F), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 48, 3120, 55288);
                } else {
                    composer.skipGroup();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
