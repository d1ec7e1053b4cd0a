/*
 * Builds one of three dialog bodies, chosen by the mode fixed at construction, each time the
 * composer invokes f with a change bitmask. Mode 0 emits a confirmation message about clearing
 * either the conversation or the field text. Mode 1 shows version and build, a button row whose
 * second button appears only when update info exists, and any non-empty draft. Other modes
 * describe speaker labelling and offer controls that depend on whether it is available. Button and
 * switch callbacks are ActionDispatcher or SpeechImportHandler instances remembered in composer
 * slots and rebuilt only when the view model changes.
 */
package app.chat;

import G.j3;
import G.r3;
import G.s3;

import J.W0_2;

import app.dictation.ActionDispatcher;
import app.dictation.ChatViewModel;
import app.dictation.UiState;
import app.markup.BuildInfo;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A function object over (composer, changed flags) that returns Unit.INSTANCE from every branch,
 * so it can be passed wherever C1.e_2 content is expected.
 */
public final class ChatDialogContent implements C1.e_2 {

    /**
     * 0 and 1 select the first two bodies; any other value, negative ones included, falls to the
     * default body.
     */
    public final int mode;
    public final ChatViewModel viewModel;
    /**
     * Read through W0_2.getValue and cast to UiState, which supplies the mode string and the busy
     * flag used below.
     */
    public final J.c0_2 stateHolder;

    public ChatDialogContent(ChatViewModel viewModel, J.c0_2 stateHolder, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    /**
     * composerArg must be a J.p_2 and changedArg a Number; other types fail the casts with
     * ClassCastException.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ChatViewModel viewModel = this.viewModel;
        W0_2 stateHolder = this.stateHolder;
        switch (mode) {
            case 0: {
                // When the low two bits of the flags equal 2 and composer.x() returns true,
                // composer.L() skips the body so the content already emitted stays as it was.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The character count comes from the selection when there is one, otherwise
                    // from the whole field value, passed through StringsKt.trim before taking its
                    // length.
                    String message = Intrinsics.areEqual(((UiState) stateHolder.getValue()).mode, "chat") ? "Вся беседа будет удалена. Отменить это нельзя." : "Весь текст (" + StringsKt.trim(viewModel.hasSelection() ? viewModel.selectedText() : viewModel.fieldValue().a.a).toString().length() + " зн.) будет удалён из поля. Передумаете — «Вернуть как было» в панели «Мозг» вернёт его.";
                    // Example: with no selection and a field holding "  abc  ", the message
                    // reports 3 characters; when UiState.mode is "chat" no count is computed at
                    // all.
                    j3.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String versionText = "Установлена версия " + viewModel.version + " (сборка " + viewModel.build + "). Писарь сам проверяет сайт downloads.example/app при запуске и предлагает обновиться; файл сверяется по SHA-256.";
                    // The text style comes from the composition local s3.a, and the text colour
                    // from field s of the local G.e0_2.a.
                    B0.K_2 bodyStyle = ((r3) composer.k(s3.a)).l;
                    j3.b(versionText, null, ((G.c0_2) composer.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // Row holding the clear and update buttons
                    r.b_2 defaultArrangement = r.k_2.a;
                    r.h_2 spacing = new r.h_2(8);
                    V.h_2 verticalAlignment = V.b_2.n;
                    V.n_2 modifier = V.n_2.a;
                    // The row policy combines 8 units of spacing between children with vertical
                    // alignment V.b_2.n.
                    r.f0_2 rowMeasurePolicy = r.e0_2.b(spacing, verticalAlignment, composer, 54);
                    int compoundKey = composer.P;
                    J.n0_2 localMap = composer.m();
                    V.q_2 materializedModifier = V.a_2.d(composer, modifier);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeFactory = s0.j_2.b;
                    composer.U();
                    // When composer.O is true a new node is created from the factory; otherwise d0
                    // reuses the existing one, and the Q calls that follow set its policy, locals,
                    // key and modifier.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    J.d_2.Q(s0.j_2.f, composer, rowMeasurePolicy);
                    J.d_2.Q(s0.j_2.e, composer, localMap);
                    s0.h_2 setCompoundKey = s0.j_2.g;
                    // The compound key is written only on insertion or when the stored slot
                    // differs, which avoids rewriting it on every recomposition.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                        A.q_2.p(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    J.d_2.Q(s0.j_2.d, composer, materializedModifier);
                    composer.Q(-413000849);
                    boolean clearChanged = composer.h(viewModel);
                    Object clearRemembered = composer.G();
                    // A new ActionDispatcher (code 15) is built only if composer.h reports the
                    // view model changed or the slot still holds the empty marker J.l_2.a; a0
                    // stores it so later passes reuse the same instance.
                    if (clearChanged || clearRemembered == J.l_2.a) {
                        clearRemembered = new ActionDispatcher(viewModel, 15);
                        composer.a0(clearRemembered);
                    }
                    C1.a_2 onClear = (C1.a_2) clearRemembered;
                    composer.p(false);
                    G.K0_2.g(onClear, null, false, null, null, null, null, null, null, StringResources.checkUpdatesButton, composer, 805306368, 510);
                    composer.Q(-412997962);
                    // The second button, dispatching code 16, exists only while updateInfo is
                    // non-null, and is disabled while UiState.busy is true.
                    if ((BuildInfo) viewModel.updateInfo.getValue() != null) {
                        composer.Q(-412996764);
                        boolean updateChanged = composer.h(viewModel);
                        Object updateRemembered = composer.G();
                        if (updateChanged || updateRemembered == J.l_2.a) {
                            updateRemembered = new ActionDispatcher(viewModel, 16);
                            composer.a0(updateRemembered);
                        }
                        C1.a_2 onUpdate = (C1.a_2) updateRemembered;
                        composer.p(false);
                        G.K0_2.b(onUpdate, null, !((UiState) stateHolder.getValue()).busy, null, null, null, null, null, null, StringResources.updateFilledButton, composer, 805306368, 506);
                    }
                    // p(false) closes the group opened by Q(-412997962); p(true) then ends the row
                    // node begun at U, so the draft text below lands outside the row.
                    composer.p(false);
                    composer.p(true);
                    J.j0_2 draftState = viewModel.draft;
                    // An empty draft emits nothing; a non-empty one is shown in the same body
                    // style as the version text.
                    if (((String) draftState.getValue()).length() > 0) {
                        j3.b((String) draftState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r3) composer.k(s3.a)).l, composer, 0, 0, 65534);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    B0.K_2 bodyStyle = ((r3) composer.k(s3.a)).l;
                    j3.b("«В текст» у записи диктофона подписывает абзацы: «Говорящий 1:», «Говорящий 2:»… Модель community-1 (pyannote) работает на телефоне, звук никуда не уходит. Долгая запись размечается заметное время — ход виден в строке статуса.", null, ((G.c0_2) composer.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    // With dortalia available the switch and the sign-speakers button are
                    // shown. Otherwise only the sign-all button is shown, with its own dispatcher
                    // code.
                    if ((Boolean) viewModel.diarizeAvailable.getValue()) {
                        composer.Q(-1642262981);
                        boolean diarizeEnabled = (Boolean) viewModel.diarizeEnabled.getValue();
                        composer.Q(224121895);
                        boolean toggleChanged = composer.h(viewModel);
                        Object toggleRemembered = composer.G();
                        if (toggleChanged || toggleRemembered == J.l_2.a) {
                            // The switch reflects diarizeEnabled, and its change callback is
                            // SpeechImportHandler with code 3, remembered under the same rule as
                            // the buttons.
                            toggleRemembered = new SpeechImportHandler(viewModel, 3);
                            composer.a0(toggleRemembered);
                        }
                        C1.c_2 onToggle = (C1.c_2) toggleRemembered;
                        composer.p(false);
                        ScreenUtilsKt.labeledSwitchRow("Подписывать говорящих", "Если в записи один голос, подписей не будет", diarizeEnabled, onToggle, composer, 54);
                        composer.Q(224124130);
                        boolean signChanged = composer.h(viewModel);
                        Object signRemembered = composer.G();
                        if (signChanged || signRemembered == J.l_2.a) {
                            signRemembered = new ActionDispatcher(viewModel, 19);
                            composer.a0(signRemembered);
                        }
                        C1.a_2 onSignSpeakers = (C1.a_2) signRemembered;
                        composer.p(false);
                        // Enabled only while UiState.busy is false, dispatching code 19.
                        G.K0_2.g(onSignSpeakers, null, !((UiState) stateHolder.getValue()).busy, null, null, null, null, null, null, StringResources.deleteMarkupModelButton, composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        // Each branch opens its own outer group key, so switching availability
                        // replaces the whole block rather than mixing slots from both layouts; the
                        // matching p(false) is the last call of the branch.
                        composer.Q(224127405);
                        composer.Q(224127876);
                        boolean signChanged = composer.h(viewModel);
                        Object signRemembered = composer.G();
                        if (signChanged || signRemembered == J.l_2.a) {
                            signRemembered = new ActionDispatcher(viewModel, 20);
                            composer.a0(signRemembered);
                        }
                        C1.a_2 onSignAll = (C1.a_2) signRemembered;
                        composer.p(false);
                        // Same busy rule as above, but dispatching code 20 through a different
                        // button kind.
                        G.K0_2.b(onSignAll, null, !((UiState) stateHolder.getValue()).busy, null, null, null, null, null, null, StringResources.downloadModelButton, composer, 805306368, 506);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
