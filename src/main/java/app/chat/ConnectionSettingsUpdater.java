/*
 * Receives three strings and passes them, as one group of connection fields of Settings, to
 * ChatViewModel.updateSettings. The variant picks the group. Each case checks the three strings
 * for null, builds Settings.copy from the stored settings with only those three arguments filled
 * in, and returns Unit.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.Settings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsUpdater implements C1.f_2 {
    // selects whose base, key and model get replaced: 0 the PC, 1 the server, otherwise the cloud service
    public final int variant;
    public final Settings settings;
    public final ChatViewModel viewModel;

    public ConnectionSettingsUpdater(ChatViewModel chatViewModel, Settings settings, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
        this.settings = settings;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The last argument of each copy is 2^22 − 1 with the filled positions cleared, counting
        // the arguments after this.settings from zero. 4194275 clears bits 2 to 4, 4194079 bits 5
        // to 7 and 4190719 bits 9 to 11, matching where str, str4 and str7 sit.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                // A null in any of the three throws before the view model is touched.
                Intrinsics.checkNotNullParameter(str, "b");
                Intrinsics.checkNotNullParameter(str2, "k");
                Intrinsics.checkNotNullParameter(str3, "m");
                // The copy starts from this.settings as given to the constructor, not from a new
                // read of the view model.
                this.viewModel.updateSettings(Settings.copy(this.settings, null, null, str, str2, str3, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194275));
                return Unit.INSTANCE;
            case 1:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                Intrinsics.checkNotNullParameter(str4, "b");
                Intrinsics.checkNotNullParameter(str5, "k");
                Intrinsics.checkNotNullParameter(str6, "m");
                this.viewModel.updateSettings(Settings.copy(this.settings, null, null, null, null, null, str4, str5, str6, null, null, null, null, 0, 0, false, false, null, null, null, null, null, false, 4194079));
                return Unit.INSTANCE;
            default:
                String str7 = (String) obj;
                String str8 = (String) obj2;
                String str9 = (String) obj3;
                Intrinsics.checkNotNullParameter(str7, "b");
                Intrinsics.checkNotNullParameter(str8, "k");
                Intrinsics.checkNotNullParameter(str9, "m");
                this.viewModel.updateSettings(Settings.copy(this.settings, null, null, null, null, null, null, null, null, null, str7, str8, str9, 0, 0, false, false, null, null, null, null, null, false, 4190719));
                return Unit.INSTANCE;
        }
    }
}
