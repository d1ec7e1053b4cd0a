/*
 * Bundles three zero-argument click actions, selected by kind, which each constructor fixes: 0
 * stops or starts recording with permission checks, 1 starts a home-network scan that reports
 * through Compose state, and any other kind stores a chosen value and hands it with two inputs to
 * a callback. The five reference fields hold different types per kind, and execute casts them back
 * to what the matching constructor stored.
 */
package app.chat;

import android.content.Context;
import android.os.Build;
import androidx.lifecycle.I_2;
import app.dictation.ChatViewModel;
import app.dictation.ScanAndReport;
import app.dictation.UiState;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;
import coroutines.Builders;
import functions.Function0;
import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import launcher.PermissionLauncher;
import runtime.MutableState;
import runtime.State;

public final class RecorderAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Object target;
    public final Object source;
    public final Object first;
    public final Object second;

    public RecorderAction(ChatViewModel chatViewModel, Context context, PermissionLauncher notificationLauncher, PermissionLauncher audioLauncher, MutableState uiState) {
        this.kind = 0;
        this.target = chatViewModel;
        this.source = context;
        this.first = notificationLauncher;
        this.second = audioLauncher;
        this.state = uiState;
    }

    /**
     * Kind 1: state is the scanning flag, source the status text, first the search key and second
     * the found state handed to the result handler.
     */
    public RecorderAction(ChatViewModel chatViewModel, MutableState scanning, MutableState status, MutableState key, MutableState found) {
        this.kind = 1;
        this.target = chatViewModel;
        this.state = scanning;
        this.source = status;
        this.first = key;
        this.second = found;
    }

    /**
     * Kind 2: target is the chosen value, source the callback, state the selection, and first and
     * second the inputs read at click time.
     */
    public RecorderAction(String value, Function3 onSelect, MutableState selection, MutableState firstInput, MutableState secondInput) {
        this.kind = 2;
        this.target = value;
        this.source = onSelect;
        this.state = selection;
        this.first = firstInput;
        this.second = secondInput;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                State uiState = this.state;
                boolean recording = ((UiState) uiState.getValue()).recording;
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                // Stopping needs no permission check; only starting goes through the checks below.
                if (recording) {
                    chatViewModel.stopRecording();
                } else {
                    Context context = (Context) this.source;
                    // Notification permission is only requested in dictaphone mode on API 33 or
                    // later, and the click does not wait for the answer before the microphone
                    // check.
                    if (((UiState) uiState.getValue()).dictaphone && Build.VERSION.SDK_INT >= 33) {
                        if (ScreenUtilsKt.checkPermissionStatus(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                            ((PermissionLauncher) this.first).launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    // Status 0 counts as granted and recording starts at once; otherwise only the
                    // microphone permission request is launched.
                    if (ScreenUtilsKt.checkPermissionStatus(context, "android.permission.RECORD_AUDIO") == 0) {
                        chatViewModel.startRecording();
                    } else {
                        ((PermissionLauncher) this.second).launch("android.permission.RECORD_AUDIO");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                ((MutableState) this.source).setValue("Ищу в домашней сети…");
                MutableState keyState = (MutableState) this.first;
                String key = (String) keyState.getValue();
                ScreenEventHandler updateStatus = new ScreenEventHandler((J.c0_2) this.state, (MutableState) this.source, (MutableState) this.second, 2);
                ChatViewModel viewModel = (ChatViewModel) this.target;
                viewModel.getClass();
                // A null key throws here, after scanning is already true and the status text is
                // shown.
                Intrinsics.checkNotNullParameter(key, "key");
                // the scan runs in the view model's scope and reports through updateStatus
                Builders.launch(I_2.g(viewModel), null, null, new ScanAndReport(updateStatus, viewModel, key, null), 3);
                return Unit.INSTANCE;
            default:
                String value = (String) this.target;
                this.state.setValue(value);
                // The callback gets both inputs' current values first and the chosen value last,
                // after the selection state already holds it.
                String firstValue = (String) ((MutableState) this.first).getValue();
                String secondValue = (String) ((MutableState) this.second).getValue();
                ((Function3) this.source).render(firstValue, secondValue, value);
                return Unit.INSTANCE;
        }
    }
}
