/*
 * Draws one of two composables through the same invoke, chosen by variant. Variant 0 emits an icon
 * button that runs onClick. Any other variant emits a top bar whose action slot holds a remembered
 * variant-0 instance built from the same onClick, so the bar's button and the plain icon button
 * share one click handler.
 */
package app.chat;

import kotlin.Unit;

/** Кнопка-иконка (variant 0) и верхняя панель с этой кнопкой (остальные variant). */
public final class ActionButtonContent implements functions.Function2 {
    public final int variant;
    public final functions.Function0 onClick;

    public ActionButtonContent(functions.Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        switch (this.variant) {
            case 0:
                // Recomposes unless the low two changed bits equal 2 and the composer is skipping.
                // For example, a flag of 6 gives 6 & 3 = 2, so a skipping composer keeps the
                // previous output through skipGroup.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    lambdas.ComposableBlock icon = StringResources.backAlt;
                    material.Controls.iconButton(this.onClick, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipGroup();
                }
                break;
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The action content is remembered under its own key, so the nested variant-0
                    // instance is reused across recompositions instead of being rebuilt each time.
                    material.AppBars.topBar(StringResources.settingsMenu, null, lambdas.ComposableBlocks.remember(550327832, new ActionButtonContent(this.onClick, 0), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
