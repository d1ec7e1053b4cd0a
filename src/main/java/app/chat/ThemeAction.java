package app.chat;

import app.dictation.AppearanceSettings;
import app.dictation.ChatViewModel;
import kotlin.Unit;
import functions.Function0;

/**
 * Переключает тему оформления: kind 0 — системная, 1 — светлая, иначе — тёмная.
 */
public final class ThemeAction implements Function0 {
    public final AppearanceSettings state;
    public final ChatViewModel viewModel;
    public final int kind;

    public ThemeAction(ChatViewModel viewModel, AppearanceSettings state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    /**
     * Each branch copies state with only the theme string set and the same arguments false, 0 and
     * 6. The copy is passed to applyAppearance, and the state reference held here is not
     * replaced.
     */
    @Override
    public final Object invoke() {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                // Any kind other than 0 or 1, including negative values, gives "dark".
                AppearanceSettings copy = AppearanceSettings.copy(this.state, "dark", false, 0, 6);
                this.viewModel.applyAppearance(copy);
            } else {
                AppearanceSettings copy2 = AppearanceSettings.copy(this.state, "light", false, 0, 6);
                this.viewModel.applyAppearance(copy2);
            }
        } else {
            AppearanceSettings copy3 = AppearanceSettings.copy(this.state, "system", false, 0, 6);
            this.viewModel.applyAppearance(copy3);
        }
        return Unit.INSTANCE;
    }
}
