/*
 * Lays out one screen as a Compose content block. Method e reads a fresh UiState from state for
 * each field it needs. The ChatViewModel supplies the text, document font, zoom and speaker-split
 * flags, and it is the target of most button callbacks. The mode field picks the chat panel when
 * it is "chat" and the document editor otherwise, and later picks Send or Dispatch for the last
 * button. Each callback is stored with composer.a0 and read back with composer.G, and is rebuilt
 * only when a watched captured object is reported changed.
 */
package app.chat;

import G.O1_2;
import G.j3;
import G.n2;
import G.r3;
import G.s3;

import J.X0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.material3.SwitchKt;

import app.download.Downloader;
import app.dictation.ActionDispatcher;
import app.dictation.AppearanceSettings;
import app.dictation.ChatViewModel;
import app.dictation.Progress;
import app.dictation.UiState;
import app.util.MiscUtilsKt;
import helpers.ComposeHelpers;
import references.MethodReference;

/**
 * Content block that receives a padding value, a composer and an int change mask. It lays out, in
 * one column, either the chat panel or the document editor, then an optional progress row, the
 * status line, the «Мозг» button, optional live controls and a bottom button row.
 */
public final class ChatScreen implements C1.f_2 {
    /**
     * Supplies current text, document font name and size, appearance zoom and the speaker-split
     * flags, and is captured by the ActionDispatcher, FontSizeSaver, SpeechImportHandler,
     * RecorderAction and DispatchAction callbacks built in e.
     */
    public final ChatViewModel viewModel;
    /**
     * Passed straight to the full-width button below the status line, and also captured by
     * DispatchAction; a change to it rebuilds that action.
     */
    public final C1.a_2 onOpenBrain;
    /**
     * Captured by ShareAction for the segment list and by RecorderAction for the record button; a
     * change rebuilds whichever of them is in use.
     */
    public final Context context;
    /**
     * Read through getValue() and cast to UiState each time a field is needed. confirmShown
     * has the same type and is passed only to DispatchAction.
     */
    public final J.c0_2 state;
    /**
     * Used only by the import button in the speaker row, wrapped in MimeTypeLauncher with code 0
     * and rebuilt when this launcher changes.
     */
    public final c.e_2 mediaLauncher;
    /**
     * Captured only by RecorderAction, together with micLauncher; a change to either rebuilds that
     * action.
     */
    public final c.e_2 notificationLauncher;
    /**
     * Like notificationLauncher, handed on only to RecorderAction and watched for changes there.
     */
    public final c.e_2 micLauncher;
    public final J.c0_2 confirmShown;

    /**
     * Stores the arguments as given; nothing is read from them until e runs.
     */
    public ChatScreen(ChatViewModel chatViewModel, C1.a_2 onOpenBrain, Context context, J.c0_2 uiState, c.e_2 mediaLauncher, c.e_2 notificationLauncher, c.e_2 micLauncher, J.c0_2 confirmShown) {
        this.viewModel = chatViewModel;
        this.onOpenBrain = onOpenBrain;
        this.context = context;
        this.state = uiState;
        this.mediaLauncher = mediaLauncher;
        this.notificationLauncher = notificationLauncher;
        this.micLauncher = micLauncher;
        this.confirmShown = confirmShown;
    }

    @Override
    public final Object e(Object padArg, Object composerArg, Object changedArg) {
        r.Z_2 pad = (r.Z_2) padArg;
        J.p_2 composer = (J.p_2) composerArg;
        int i8 = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pad, "pad");
        // Mask bits 4 and 2 describe pad. When the caller set neither, they are filled from
        // composer.f(pad): 4 if it reports a change, 2 if not. Example: changedArg 0 with f false
        // gives i8 = 2.
        if ((i8 & 6) == 0) {
            i8 |= composer.f(pad) ? 4 : 2;
        }
        // Under mask 19 the body is skipped only when bits 16 and 2 are set, bit 1 is clear and
        // composer.x() is true. Example: 18 & 19 == 18 can skip, but 2 & 19 == 2 cannot, so a call
        // with no change bits always lays out.
        if ((i8 & 19) == 18 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // Base modifier from which every child modifier below is built.
        V.n_2 modifier = V.n_2.a;
        V.q_2 insetModifier = V.a_2.b(PaddingKt.g(modifier, pad).f(SizeKt.b), new r.J_2(3, 3));
        // Shared 12-unit spacing: the column padding, the gap between bottom buttons and one
        // padding of the bottom row.
        float padding = 12;
        V.q_2 columnModifier = PaddingKt.j(insetModifier, padding, 0.0F, 2);
        r.d_2 columnArrangement = r.k_2.c;
        r.s_2 columnPolicy = r.q_2.a(columnArrangement, composer, 0);
        int columnKey = composer.P;
        J.n0_2 columnLocals = composer.m();
        V.q_2 columnMaterialized = V.a_2.d(composer, columnModifier);
        s0.k_2.c.getClass();
        s0.i_2 nodeFactory = s0.j_2.b;
        // outer column node
        composer.U();
        // The node comes from nodeFactory when composer.O is set; otherwise d0 is called. Policy,
        // locals, key hash and modifier are then applied in this order, and the progress row, its
        // inner column, the speaker row and the button row repeat the same sequence.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        s0.h_2 setPolicy = s0.j_2.f;
        J.d_2.Q(setPolicy, composer, columnPolicy);
        s0.h_2 setLocals = s0.j_2.e;
        J.d_2.Q(setLocals, composer, columnLocals);
        s0.h_2 setKeyHash = s0.j_2.g;
        // The compound key is rewritten only when composer.O is set or the stored value differs
        // from columnKey.
        if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
            ComposeHelpers.updateCompoundKey(columnKey, composer, columnKey, setKeyHash);
        }
        s0.h_2 setModifier = s0.j_2.d;
        J.d_2.Q(setModifier, composer, columnMaterialized);
        V.q_2 fullWidth = SizeKt.c(modifier, 1.0F);
        float smallGap = 6;
        ChatViewModel viewModel = this.viewModel;
        J.c0_2 state = this.state;
        // Top block, full width with smallGap padding, draws DictationContent over viewModel and
        // state.
        n2.b(PaddingKt.l(fullWidth, 0.0F, 0.0F, 0.0F, smallGap, 7), 0.0F,
                R.f_2.b(1569240138, new DictationContent(viewModel, 0, state), composer), composer, 390);
        // Mode must equal the exact string "chat"; any other value, including another letter case,
        // selects the editor.
        boolean chatMode = Intrinsics.areEqual(((UiState) state.getValue()).mode, "chat");
        J.W_2 empty = J.l_2.a;
        if (chatMode) {
            composer.Q(-1125509086);
            // The chat panel and the editor both get the same full-width modifier wrapped by
            // r.t_2.b.
            Downloader.ChatPanel(viewModel, r.t_2.b(SizeKt.c(modifier, 1.0F)), composer, 0);
            composer.p(false);
        } else {
            composer.Q(-1125506533);
            // The shown text comes from currentText(), and edits are routed to onTextChange
            // through the method reference below.
            H0.B_2 chatMessage = viewModel.currentText();
            composer.Q(-1125504702);
            boolean changed = composer.h(viewModel);
            Object rememberedValue = composer.G();
            // The reference is built again only when composer.h(viewModel) reports a change or the
            // stored value is still J.l_2.a. Otherwise the stored one is reused. Every remembered
            // callback below applies the same test to its own captured objects.
            if (changed || rememberedValue == empty) {
                rememberedValue = new MethodReference(1, viewModel, ChatViewModel.class, "onTextChange",
                        "onTextChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 4);
                composer.a0(rememberedValue);
            }
            D1.h_2 textChangeRef = (D1.h_2) rememberedValue;
            composer.p(false);
            C1.c_2 onTextChange = (C1.c_2) textChangeRef;
            boolean busy = ((UiState) state.getValue()).busy;
            // Editing is blocked while recording or whenever transcribing holds any value; busy is
            // passed to the editor separately.
            boolean readOnly = ((UiState) state.getValue()).recording || ((UiState) state.getValue()).transcribing != null;
            String fontName = (String) viewModel.docFontName.getValue();
            int fontSize = ((Number) viewModel.docFontSize.getValue()).intValue();
            composer.Q(-1125494976);
            boolean changed2 = composer.h(viewModel);
            Object rememberedValue2 = composer.G();
            if (changed2 || rememberedValue2 == empty) {
                // Wraps setDocFont(String, int), so the editor can report a font name and a size
                // in one call.
                rememberedValue2 = new FontSizeSaver(2, viewModel, ChatViewModel.class, "setDocFont", "setDocFont(Ljava/lang/String;I)V", 0, 0);
                composer.a0(rememberedValue2);
            }
            D1.h_2 docFontRef = (D1.h_2) rememberedValue2;
            composer.p(false);
            MiscUtilsKt.DocumentEditor(chatMessage, onTextChange, busy, readOnly, fontName, fontSize, (FontSizeSaver) docFontRef,
                    ((AppearanceSettings) viewModel.appearance.getValue()).zoom,
                    r.t_2.b(SizeKt.c(modifier, 1.0F)), composer, 24576);
            composer.p(false);
        }
        // Spacer of smallGap height between the main area and the lines below it.
        r.c_2.a(composer, SizeKt.d(modifier, smallGap));
        Progress progress = ((UiState) state.getValue()).progress;
        composer.Q(-1125488555);
        V.h_2 rowAlignment = V.b_2.n;
        r.h0_2 rowScope = r.h0_2.a;
        String emptyText = "";
        // The progress row exists only while progress is non-null. The Q group opened just before
        // this check is closed after it, so it stays balanced either way.
        if (progress != null) {
            // progress row: label with bar, then action button
            r.f0_2 rowPolicy = r.e0_2.b(r.k_2.a, rowAlignment, composer, 48);
            int rowKey = composer.P;
            J.n0_2 rowLocals = composer.m();
            V.q_2 rowMaterialized = V.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            J.d_2.Q(setPolicy, composer, rowPolicy);
            J.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ComposeHelpers.updateCompoundKey(rowKey, composer, rowKey, setKeyHash);
            }
            J.d_2.Q(setModifier, composer, rowMaterialized);
            // The label-and-bar column takes the weighted modifier from rowScope.a(modifier,
            // true); the cancel button after it gets no weight.
            V.q_2 weighted = rowScope.a(modifier, true);
            r.s_2 innerPolicy = r.q_2.a(columnArrangement, composer, 0);
            int innerKey = composer.P;
            J.n0_2 innerLocals = composer.m();
            V.q_2 innerMaterialized = V.a_2.d(composer, weighted);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            J.d_2.Q(setPolicy, composer, innerPolicy);
            J.d_2.Q(setLocals, composer, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), innerKey)) {
                ComposeHelpers.updateCompoundKey(innerKey, composer, innerKey, setKeyHash);
            }
            J.d_2.Q(setModifier, composer, innerMaterialized);
            long total = progress.total;
            String str;
            // Sizes use decimal megabytes and integer division, so fractions are dropped. Example:
            // done 2500000 and total 10000000 give "  2 / 10 МБ". A total of 0 or less adds no
            // suffix.
            if (total > 0L) {
                long megabyte = 1000000;
                str = "  " + progress.done / megabyte + " / " + total / megabyte + " МБ";
            } else {
                str = "";
            }
            j3.b(progress.label + str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((r3) composer.k(s3.a)).l, composer, 0, 0, 65534);
            // A known total gets a bar driven by ProgressFraction, rebuilt whenever
            // composer.f(progress) reports a different progress. Otherwise O1_2.b is used, which
            // takes no fraction.
            if (total > 0L) {
                composer.Q(1367286154);
                composer.Q(1367287213);
                boolean changed3 = composer.f(progress);
                Object rememberedValue3 = composer.G();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ProgressFraction(progress, 0);
                    composer.a0(rememberedValue3);
                }
                C1.a_2 fraction = (C1.a_2) rememberedValue3;
                composer.p(false);
                V.q_2 barModifier = SizeKt.c(modifier, 1.0F);
                O1_2.a(fraction, barModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                composer.p(false);
            } else {
                composer.Q(1367289983);
                O1_2.b(SizeKt.c(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.p(false);
            }
            composer.p(true);
            composer.Q(689050727);
            boolean changed4 = composer.h(viewModel);
            Object rememberedValue4 = composer.G();
            if (changed4 || rememberedValue4 == empty) {
                // The button after the bar runs ActionDispatcher with code 6; the same class with
                // codes 7 and 8 backs the live and Send buttons.
                rememberedValue4 = new ActionDispatcher(viewModel, 6);
                composer.a0(rememberedValue4);
            }
            C1.a_2 onProgressAction = (C1.a_2) rememberedValue4;
            composer.p(false);
            G.K0_2.h(onProgressAction, null, false, null, null, null, null, null, null, ComposableLambdas.cancelButtonLambda, composer, 805306368, 510);
            composer.p(true);
        }
        composer.p(false);
        // Status line is the status plus a suffix of the separator, the word count and " сл.". The
        // suffix is added only when words > 0 and not recording; otherwise emptyText is appended.
        String strV = ComposeHelpers.concat(((UiState) state.getValue()).status,
                ((UiState) state.getValue()).words > 0 && !((UiState) state.getValue()).recording
                ? ComposeHelpers.concatCount("   \u00b7   ", ((UiState) state.getValue()).words, " сл.") : emptyText);
        X0_2 typographyLocal = s3.a;
        B0.K_2 bodyStyle = ((r3) composer.k(typographyLocal)).k;
        // Colour is chosen by the ordinal of kind: 1 and 2 use fixed ARGB values converted by
        // c0.H_2.d, 3 uses theme field w, and 0 or any other ordinal uses theme field s. Each
        // branch opens and closes its own Q group.
        int ordinal = ((UiState) state.getValue()).kind.ordinal();
        long statusColor;
        long argb;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    composer.Q(-1125455806);
                    statusColor = ((G.c0_2) composer.k(G.e0_2.a)).s;
                    composer.p(false);
                } else {
                    composer.Q(-1125457737);
                    statusColor = ((G.c0_2) composer.k(G.e0_2.a)).w;
                    composer.p(false);
                }
            } else {
                composer.Q(-1125459613);
                composer.p(false);
                argb = 4293880832L;
                statusColor = c0.H_2.d(argb);
            }
        } else {
            composer.Q(-1125460637);
            composer.p(false);
            argb = 4281236786L;
            statusColor = c0.H_2.d(argb);
        }
        j3.b(strV, SizeKt.f(SizeKt.c(modifier, 1.0F), 40, 0.0F, 2), statusColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, bodyStyle, composer, 48, 3120, 55288);
        V.q_2 brainModifier = SizeKt.c(modifier, 1.0F);
        float zero = 0;
        // The full-width button below the status has zero padding on all four sides, and
        // StatusContent over viewModel as its content.
        r.a0_2 paddings = new r.a0_2(zero, zero, zero, zero);
        R.a_2 brainContent = R.f_2.b(52351970, new StatusContent(viewModel, 1), composer);
        C1.a_2 onOpenBrain = this.onOpenBrain;
        G.K0_2.h(onOpenBrain, brainModifier, false, null, null, null, null, paddings, null, brainContent, composer, 817889328, 380);
        composer.Q(-1125428063);
        // The speaker row appears only in dictaphone mode while not recording.
        if (((UiState) state.getValue()).dictaphone && !((UiState) state.getValue()).recording) {
            r.f0_2 rowPolicy = r.e0_2.b(r.k_2.a, rowAlignment, composer, 48);
            int rowKey = composer.P;
            J.n0_2 rowLocals = composer.m();
            V.q_2 rowMaterialized = V.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            J.d_2.Q(setPolicy, composer, rowPolicy);
            J.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ComposeHelpers.updateCompoundKey(rowKey, composer, rowKey, setKeyHash);
            }
            J.d_2.Q(setModifier, composer, rowMaterialized);
            // The import button and the switch are both disabled while busy.
            boolean launchEnabled = !((UiState) state.getValue()).busy;
            V.q_2 weighted = rowScope.a(modifier, true);
            composer.Q(-876750748);
            c.e_2 mediaLauncher = this.mediaLauncher;
            boolean changed5 = composer.h(mediaLauncher);
            Object rememberedValue5 = composer.G();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new MimeTypeLauncher(mediaLauncher, 0);
                composer.a0(rememberedValue5);
            }
            C1.a_2 onLaunch = (C1.a_2) rememberedValue5;
            composer.p(false);
            G.K0_2.h(onLaunch, weighted, launchEnabled, null, null, null, null, null, null, ComposableLambdas.importMediaButtonLambda, composer, 805306368, 504);
            j3.b("По говорящим", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r3) composer.k(typographyLocal)).k, composer, 6, 0, 65534);
            // The switch shows on only when the split is both requested and available, so it shows
            // off when speakerSplitAvailable is false even if splitBySpeakers is true.
            boolean zBooleanValue = (Boolean) viewModel.splitBySpeakers.getValue() && (Boolean) viewModel.speakerSplitAvailable.getValue();
            boolean switchEnabled = !((UiState) state.getValue()).busy;
            V.q_2 switchModifier = PaddingKt.l(modifier, smallGap, 0.0F, 0.0F, 0.0F, 14);
            composer.Q(-876730657);
            boolean changed6 = composer.h(viewModel);
            Object rememberedValue6 = composer.G();
            if (changed6 || rememberedValue6 == empty) {
                // Toggles go to SpeechImportHandler with code 2, rebuilt when viewModel changes.
                rememberedValue6 = new SpeechImportHandler(viewModel, 2);
                composer.a0(rememberedValue6);
            }
            C1.c_2 onSplitChange = (C1.c_2) rememberedValue6;
            composer.p(false);
            SwitchKt.Switch(zBooleanValue, onSplitChange, switchModifier, null, switchEnabled, null, null, composer, 384, 104);
            composer.p(true);
        }
        composer.p(false);
        composer.Q(-1125401293);
        boolean liveEnabled = ((UiState) state.getValue()).dictaphone;
        Context context = this.context;
        // The segment list needs dictaphone mode, no recording and at least one record; shares go
        // through a ShareAction built over context.
        if (liveEnabled && !((UiState) state.getValue()).recording && !((UiState) state.getValue()).records.isEmpty()) {
            composer.Q(-1125398535);
            boolean changed7 = composer.h(context);
            Object rememberedValue7 = composer.G();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new ShareAction(context);
                composer.a0(rememberedValue7);
            }
            D1.h_2 shareRef = (D1.h_2) rememberedValue7;
            composer.p(false);
            Downloader.SegmentList(viewModel, (C1.c_2) shareRef, composer, 0);
        }
        composer.p(false);
        // bottom button row
        V.q_2 buttonRowModifier = PaddingKt.l(SizeKt.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, padding, 7);
        // Buttons are spaced by padding (12) and placed with V.b_2.m alignment.
        r.f0_2 buttonRowPolicy = r.e0_2.b(new r.h_2(padding), V.b_2.m, composer, 6);
        int buttonRowKey = composer.P;
        J.n0_2 buttonRowLocals = composer.m();
        V.q_2 buttonRowMaterialized = V.a_2.d(composer, buttonRowModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        J.d_2.Q(setPolicy, composer, buttonRowPolicy);
        J.d_2.Q(setLocals, composer, buttonRowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowKey)) {
            ComposeHelpers.updateCompoundKey(buttonRowKey, composer, buttonRowKey, setKeyHash);
        }
        J.d_2.Q(setModifier, composer, buttonRowMaterialized);
        composer.Q(-876719391);
        // The live button appears only while recording in dictaphone mode. In that state it shares
        // the row's weight with the record button and the last button.
        if (((UiState) state.getValue()).dictaphone && ((UiState) state.getValue()).recording) {
            composer.Q(-876717243);
            boolean changed8 = composer.h(viewModel);
            Object rememberedValue8 = composer.G();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionDispatcher(viewModel, 7);
                composer.a0(rememberedValue8);
            }
            C1.a_2 onLiveAction = (C1.a_2) rememberedValue8;
            composer.p(false);
            G.K0_2.g(onLiveAction, SizeKt.d(rowScope.a(modifier, true), 60), false, null, null, null,
                    null, null, null, R.f_2.b(577450158, new RecorderButtons(state, 0), composer), composer, 805306368, 508);
        }
        composer.p(false);
        // Record is shown in every mode and is disabled only while busy. While recording its
        // colours come from G.D.a with theme field j; otherwise they come from G.D.b.
        boolean recordEnabled = !((UiState) state.getValue()).busy;
        V.q_2 recordWeighted = rowScope.a(modifier, true);
        float buttonHeight = 60;
        V.q_2 recordModifier = SizeKt.d(recordWeighted, buttonHeight);
        G.C recordColors;
        // Each branch opens its own Q group, and the single p(false) after the if/else closes
        // whichever one was opened.
        if (((UiState) state.getValue()).recording) {
            composer.Q(-876697358);
            r.a0_2 defaultPadding = G.D.a;
            recordColors = G.D.a(((G.c0_2) composer.k(G.e0_2.a)).j, composer);
        } else {
            composer.Q(-876694657);
            r.a0_2 defaultPadding = G.D.a;
            recordColors = G.D.b((G.c0_2) composer.k(G.e0_2.a));
        }
        composer.p(false);
        composer.Q(-876703235);
        // The non-short-circuit | runs every check, so all five captured objects are tested on
        // each pass, and a change in any of them rebuilds RecorderAction.
        boolean zChanged = composer.f(state) | composer.h(viewModel) | composer.h(context);
        c.e_2 notificationLauncher = this.notificationLauncher;
        boolean zChanged2 = zChanged | composer.h(notificationLauncher);
        c.e_2 micLauncher = this.micLauncher;
        boolean zChanged3 = zChanged2 | composer.h(micLauncher);
        Object rememberedValue9 = composer.G();
        if (zChanged3 || rememberedValue9 == empty) {
            rememberedValue9 = new RecorderAction(viewModel, context, notificationLauncher, micLauncher, state);
            composer.a0(rememberedValue9);
        }
        C1.a_2 onRecord = (C1.a_2) rememberedValue9;
        composer.p(false);
        G.K0_2.b(onRecord, recordModifier, recordEnabled, null, recordColors, null, null, null, null, R.f_2.b(1012518379, new RecorderButtons(state, 1), composer), composer,
                805306368, 488);
        // Same mode test as above, read again from state: "chat" gives Send, anything else gives
        // Dispatch.
        if (Intrinsics.areEqual(((UiState) state.getValue()).mode, "chat")) {
            composer.Q(-1407151106);
            // Send is enabled only when not recording, not sending, and the current text is not
            // blank.
            boolean z6 = (((UiState) state.getValue()).recording || ((UiState) state.getValue()).thinking
                    || StringsKt.isBlank(((H0.B_2) viewModel.textState.getValue()).a.a)) ? false : true;
            V.q_2 sendModifier = SizeKt.d(rowScope.a(modifier, true), buttonHeight);
            // Send colours come from G.D.a with theme field f, while its enabled flag is computed
            // separately above.
            G.C sendColors = G.D.a(((G.c0_2) composer.k(G.e0_2.a)).f, composer);
            composer.Q(-876675326);
            boolean changed9 = composer.h(viewModel);
            Object rememberedValue10 = composer.G();
            if (changed9 || rememberedValue10 == empty) {
                rememberedValue10 = new ActionDispatcher(viewModel, 8);
                composer.a0(rememberedValue10);
            }
            C1.a_2 onSend = (C1.a_2) rememberedValue10;
            composer.p(false);
            G.K0_2.b(onSend, sendModifier, z6, null, sendColors, null, null, null, null, R.f_2.b(-1227581095, new RecorderButtons(state, 2), composer), composer,
                    805306368, 488);
            composer.p(false);
        } else {
            composer.Q(-1406558138);
            // Dispatch is enabled whenever not recording, busy or not. Its action is rebuilt when
            // viewModel or onOpenBrain changes.
            boolean z7 = !((UiState) state.getValue()).recording;
            V.q_2 dispatchModifier = SizeKt.d(rowScope.a(modifier, true), buttonHeight);
            composer.Q(-876655796);
            boolean zChanged4 = composer.h(viewModel) | composer.f(onOpenBrain);
            Object rememberedValue11 = composer.G();
            if (zChanged4 || rememberedValue11 == empty) {
                // confirmShown is passed in but is not among the watched objects, so a new holder
                // alone does not rebuild this action.
                rememberedValue11 = new DispatchAction(viewModel, onOpenBrain, this.confirmShown);
                composer.a0(rememberedValue11);
            }
            C1.a_2 onDispatch = (C1.a_2) rememberedValue11;
            composer.p(false);
            G.K0_2.g(onDispatch, dispatchModifier, z7, null, null, null, null, null, null, R.f_2.b(-179028690, new RecorderButtons(state, 3), composer), composer,
                    805306368, 504);
            composer.p(false);
        }
        // Closes the bottom button row and then the outer column, pairing with the two U calls
        // that opened them.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
