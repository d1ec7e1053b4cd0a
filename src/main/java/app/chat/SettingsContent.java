/*
 * Binds a section number to a view model and one settings snapshot, and f draws that section
 * through SettingsSectionsKt.settingsSection. The snapshot is fixed at construction, so f always
 * draws from the settings given then.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.Settings;
import kotlin.Unit;

/**
 * One settings section drawn from one settings snapshot (SettingsSectionsKt.settingsSection): 0 button
 * commands, 1 prompts, 2 where the brain runs, 3 PC, 4 server, 5 cloud service.
 */
public final class SettingsContent implements C1.e_2 {
    public final ChatViewModel viewModel;
    public final Settings settings;
    public final int variant;

    public SettingsContent(Settings settings, ChatViewModel viewModel, int variant) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    /**
     * This is the same object with the view model first. Both constructor orders fill the fields
     * identically.
     */
    public SettingsContent(ChatViewModel viewModel, Settings settings, int variant) {
        this(settings, viewModel, variant);
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // This is the two-argument form of the flag test. Flags of 2 with composer.x() true call
        // composer.L(); flags 0, 1 or 3 draw the section.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            SettingsSectionsKt.settingsSection(this.variant, this.viewModel, this.settings, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
