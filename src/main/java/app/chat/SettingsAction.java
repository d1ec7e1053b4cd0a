/*
 * Performs one of two settings actions, fixed by which constructor was used. Kind 0 shows a
 * checking status, reads base and key from their states and starts CheckProviderCoroutine in the
 * view model's scope, which reports back through a ModelsResponseHandler built from the callback
 * and all four states. Kind 1 copies the held Settings with the current values of the four states
 * and saves the result. The states are read when b runs, not at construction.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.CheckProviderCoroutine;
import app.dictation.Settings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAction implements C1.a_2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final J.c0_2 statusState;
    public final J.c0_2 baseState;
    public final J.c0_2 keyState;
    /**
     * Holds a C1.f_2 for kind 0 but a Settings for kind 1; each branch casts it accordingly.
     */
    public final Object callback;
    public final J.c0_2 valueState;

    public SettingsAction(ChatViewModel viewModel, J.c0_2 statusState, J.c0_2 baseState, J.c0_2 keyState, C1.f_2 callback, J.c0_2 valueState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.baseState = baseState;
        this.keyState = keyState;
        this.callback = callback;
        this.valueState = valueState;
    }

    public SettingsAction(ChatViewModel viewModel, Settings settings, J.c0_2 statusState, J.c0_2 baseState, J.c0_2 keyState, J.c0_2 valueState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.callback = settings;
        this.statusState = statusState;
        this.baseState = baseState;
        this.keyState = keyState;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                this.statusState.setValue("Проверяю…");
                J.c0_2 base = this.baseState;
                String baseValue = (String) base.getValue();
                J.c0_2 key = this.keyState;
                String keyValue = (String) key.getValue();
                ModelsResponseHandler handler = new ModelsResponseHandler((C1.f_2) this.callback, this.statusState, this.valueState, base, key);
                ChatViewModel model = this.viewModel;
                model.getClass();
                // Both values must be non-null strings; a null in either state throws here, before
                // any coroutine starts.
                Intrinsics.checkNotNullParameter(baseValue, "base");
                Intrinsics.checkNotNullParameter(keyValue, "key");
                M1.D.q(androidx.lifecycle.I_2.g(model), null, null, new CheckProviderCoroutine(handler, baseValue, keyValue, model, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) this.statusState.getValue();
                String second = (String) this.baseState.getValue();
                String third = (String) this.keyState.getValue();
                String fourth = (String) this.valueState.getValue();
                // The four state values replace the matching fields of the copy, in constructor
                // order; the other fields stay as they are, following the copy's mask 2228223.
                Settings updated = Settings.copy((Settings) this.callback, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, first, second, third, fourth, false, 2228223);
                this.viewModel.saveSettings(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
