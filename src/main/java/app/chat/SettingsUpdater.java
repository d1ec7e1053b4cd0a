/*
 * Turns a value from a settings control into a new Settings object and pushes it to the view
 * model. invoke casts the incoming value to the type its variant expects, passes it to
 * Settings.copy in that variant's argument slot together with the stored settings and the final
 * constant, and hands the result to updateSettings. The copy is always built from the settings
 * captured at construction, so two calls on one updater both start from that same base rather than
 * from each other's result.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Меняет одно поле настроек (какое — задаёт variant) и передаёт обновлённую копию во view model. */
public final class SettingsUpdater implements functions.Function1 {
    /**
     * Picks the argument slot and the expected type: 0 takes a List, variants 1, 3 and 4 take
     * Booleans, and 2 and every other value take Integers.
     */
    public final int variant;
    public final app.dictation.ChatViewModel viewModel;
    public final app.dictation.Settings settings;

    public SettingsUpdater(app.dictation.ChatViewModel viewModel, app.dictation.Settings settings, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        app.dictation.Settings updated;
        switch (this.variant) {
            case 0:
                List list = (List) value;
                // A null list throws here, so updateSettings is not reached with a null list.
                Intrinsics.checkNotNullParameter(list, "it");
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, list, null, null, null, null, false, 4128767);
                this.viewModel.updateSettings(updated);
                break;
            case 1:
                boolean booleanValue = ((Boolean) value).booleanValue();
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, booleanValue, 2097151);
                this.viewModel.updateSettings(updated);
                break;
            case 2:
                int intValue = (Integer) value;
                // For variant 2 the Integer goes into the first int slot; the default branch below
                // uses the second int slot instead.
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, intValue, 0, false, false, null, null, null, null, null, false, 4190207);
                this.viewModel.updateSettings(updated);
                break;
            case 3:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                // Variants 3 and 4 both take Booleans but place them in different slots; variant 1
                // uses the last Boolean slot.
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, booleanValue2, false, null, null, null, null, null, false, 4177919);
                this.viewModel.updateSettings(updated);
                break;
            case 4:
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, booleanValue3, null, null, null, null, null, false, 4161535);
                this.viewModel.updateSettings(updated);
                break;
            // Every variant above 4, and any negative one, lands here and writes an Integer.
            default:
                int intValue2 = (Integer) value;
                updated = app.dictation.Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, 0, intValue2, false, false, null, null, null, null, null, false, 4186111);
                this.viewModel.updateSettings(updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
