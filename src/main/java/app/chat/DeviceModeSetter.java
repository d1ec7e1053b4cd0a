/*
 * Sets the device mode when invoked: b() copies the Settings captured at construction with a new
 * mode string chosen by the stored code, then hands the copy to ChatViewModel.updateSettings.
 * Codes 0 to 3 pick "off", "phone", "pc" and "server"; any other code picks "cloud".
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.Settings;
import kotlin.Unit;

public final class DeviceModeSetter implements C1.a_2 {
    public final int mode;
    public final ChatViewModel viewModel;
    /**
     * The copy is built from this object, not from whatever settings the view model holds when b()
     * runs, so repeated calls produce the same settings.
     */
    public final Settings settings;

    public DeviceModeSetter(ChatViewModel viewModel, Settings settings, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    /**
     * All five branches pass the same defaults and mask 4194302 to copy$default and differ only in
     * the mode string; each returns Unit.INSTANCE.
     */
    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                this.viewModel.updateSettings(Settings.copy$default(settings, "off", null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194302));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.updateSettings(Settings.copy$default(settings, "phone", null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194302));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.updateSettings(Settings.copy$default(settings, "pc", null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194302));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.updateSettings(Settings.copy$default(settings, "server", null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194302));
                return Unit.INSTANCE;
            default:
                this.viewModel.updateSettings(Settings.copy$default(settings, "cloud", null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194302));
                return Unit.INSTANCE;
        }
    }
}
