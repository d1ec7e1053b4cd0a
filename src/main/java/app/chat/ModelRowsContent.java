/*
 * Content block for a FlowRow. invoke reads the chips list from chatViewModel.currentSettings()
 * and emits one G.b0_2.a element per Preset. Each element's click handler is an ActionLambda2
 * built from the preset, the view model and onItemClick. Its label is PinIconContent with variant
 * 0. e unboxes its three arguments and forwards them to invoke.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.UiState;
import app.markup.Preset;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModelRowsContent implements C1.f_2 {
    public final ChatViewModel viewModel;
    public final C1.a_2 onItemClick;
    public final J.c0_2 uiState;

    public ModelRowsContent(ChatViewModel chatViewModel, C1.a_2 function0, J.c0_2 uiState) {
        this.viewModel = chatViewModel;
        this.onItemClick = function0;
        this.uiState = uiState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        invoke((r.M_2) obj, (J.p_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r.M_2 FlowRow, J.p_2 composer, int i) {
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // The loop below is skipped when the flag test passes and composer.x() returns true; in
        // that case L is called instead.
        if ((i & 17) == 16 && composer.x()) {
            composer.L();
            return;
        }
        ChatViewModel chatViewModel = this.viewModel;
        // One chip per preset; chips are disabled while the screen is busy
        for (Preset preset : (List<Preset>) chatViewModel.currentSettings().chips) {
            composer.Q(-953375906);
            boolean zH = composer.h(chatViewModel);
            C1.a_2 function0 = this.onItemClick;
            // The handler is recreated when any of the three checks reports a change, or when the
            // slot holds J.l_2.a.
            boolean zF = zH | composer.f(function0) | composer.h(preset);
            Object objG = composer.G();
            if (zF || objG == J.l_2.a) {
                objG = new ActionLambda2(preset, chatViewModel, function0);
                composer.a0(objG);
            }
            C1.a_2 function03 = (C1.a_2) objG;
            composer.p(false);
            // busy is read from uiState separately for each chip during the pass.
            G.b0_2.a(function03, R.f_2.b(1519136011, new PinIconContent(0, preset), composer), null, !((UiState) this.uiState.getValue()).busy, null, null, null, null, null, null, null, composer, 48, 0);
        }
    }
}
