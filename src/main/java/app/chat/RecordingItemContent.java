/*
 * Draws one row of a list of recorded WAV files: the file name, a length and size line, and three
 * action buttons. c is called with an item scope, the row index, a composer and change flags. It
 * looks the file up by index, nests a column inside a row, and ends each composer group it opened
 * in reverse order. The button callbacks are stored in the composer, so they are rebuilt only when
 * the view model, the callback or the file changes. The first and delete buttons get false while
 * the shared UiState reports busy.
 */
package app.chat;

import G.j3;
import G.r3;
import G.s3;

import J.W0_2;

import app.dictation.ChatViewModel;
import app.dictation.UiState;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingItemContent extends D1.k_2 implements C1.g_2 {
    public final List<File> files;
    public final ChatViewModel viewModel;
    public final C1.c_2 onAction;
    public final J.c0_2 stateHolder;

    public RecordingItemContent(List<File> files, ChatViewModel viewModel, C1.c_2 onAction, J.c0_2 stateHolder) {
        // The 4 matches the four parameters that c takes.
        super(4);
        this.files = files;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
    }

    @Override public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        s.c_2 itemScope = (s.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // Bits 6 hold the scope's flags: when the caller set none, composer.f decides between 4
        // and 2; bits 48 do the same for the index with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(itemScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The row is skipped only when the flags are exactly 146 (2 for the scope, 16 for the
        // index, 128 from the caller) and composer.x() is true; then L is called and nothing is
        // emitted.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // List.get throws IndexOutOfBoundsException if the index is outside files.
        final File file = this.files.get(index);
        composer.Q(1721978919);
        Intrinsics.checkNotNullParameter(file, "f");
        // Seconds of audio: bytes after the 44-byte WAV header, two bytes per sample at 16000 per second
        double seconds = Math.max(0L, file.length() - 44) / 2.0 / 16000.0d;
        V.h_2 alignment = V.b_2.n;
        V.n_2 modifier = V.n_2.a;
        r.f0_2 rowPolicy = r.e0_2.b(r.k_2.a, alignment, composer, 48);
        int rowKey = composer.P;
        J.n0_2 rowLocals = composer.m();
        V.q_2 rowModifier = V.a_2.d(composer, modifier);
        s0.k_2.c.getClass();
        final s0.i_2 constructor = s0.j_2.b;
        // When composer.O is true a new node is built through constructor, otherwise d0 is called;
        // after that the policy, locals, key and modifier setters are applied in that order.
        composer.U();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.d0();
        }
        s0.h_2 setPolicy = s0.j_2.f;
        J.d_2.Q(setPolicy, composer, rowPolicy);
        s0.h_2 setLocals = s0.j_2.e;
        J.d_2.Q(setLocals, composer, rowLocals);
        final s0.h_2 setKey = s0.j_2.g;
        // The key setter runs only for a new node or when the value read back by G() differs from
        // rowKey.
        if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
            A.q_2.p(rowKey, composer, rowKey, setKey);
        }
        s0.h_2 setModifier = s0.j_2.d;
        J.d_2.Q(setModifier, composer, rowModifier);
        // The column repeats the row's node steps with its own policy, locals, key and modifier,
        // so it sits inside the row until the first p(true).
        V.q_2 columnModifier = r.h0_2.a.a(modifier, true);
        r.s_2 columnPolicy = r.q_2.a(r.k_2.c, composer, 0);
        int columnKey = composer.P;
        J.n0_2 columnLocals = composer.m();
        V.q_2 columnMaterialized = V.a_2.d(composer, columnModifier);
        composer.U();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.d0();
        }
        J.d_2.Q(setPolicy, composer, columnPolicy);
        J.d_2.Q(setLocals, composer, columnLocals);
        if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
            A.q_2.p(columnKey, composer, columnKey, setKey);
        }
        J.d_2.Q(setModifier, composer, columnMaterialized);
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        j3.b(L1.l_2.u0(name, ".wav"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((r3) composer.k(s3.a)).k, composer, 0, 3120, 55294);

        // Minutes and seconds are truncated and the size uses integer division: 75.5 s and
        // 2,900,000 bytes show as 1:15 · 2 МБ, and any file under 1,000,000 bytes shows 0 МБ.
        j3.b(((int) (seconds / ((double) 60))) + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (seconds % ((double) 60)))}, 1)) + " · " + (file.length() / 1000000) + " МБ", null, ((G.c0_2) composer.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r3) composer.k(s3.a)).l, composer, 0, 0, 65530);
        // Closes the column, so the buttons below are placed in the row beside the texts.
        composer.p(true);
        final ChatViewModel chatViewModel = this.viewModel;
        composer.Q(-235104398);
        // The single | makes both h calls run every time; the cached action is replaced when
        // either reports a change or G() returns the J.l_2.a empty marker.
        boolean invalid = composer.h(chatViewModel) | composer.h(file);
        Object cached = composer.G();
        J.W_2 empty = J.l_2.a;
        if (invalid || cached == empty) {
            cached = new FileCleanupAction(chatViewModel, file, 0);
            composer.a0(cached);
        }
        C1.a_2 firstAction = (C1.a_2) cached;
        composer.p(false);
        final W0_2 mutableState = this.stateHolder;
        // The flag for this button is the negation of UiState.busy, read from the shared state
        // holder on each call; its content is a DictationContent for the same file.
        G.K0_2.h(firstAction, null, !((UiState) mutableState.getValue()).busy, null, null, null, null, null, null, R.f_2.b(1471657312, new DictationContent(file, 2, mutableState), composer), composer, 805306368, 506);
        composer.Q(-235099802);
        final C1.c_2 callback = this.onAction;
        boolean callbackInvalid = composer.f(callback) | composer.h(file);
        Object cachedCallback = composer.G();
        if (callbackInvalid || cachedCallback == empty) {
            // The send action captures the callback and the file, so pressing it hands this row's
            // file to onAction.
            cachedCallback = new ValueSetter(callback, 2, file);
            composer.a0(cachedCallback);
        }
        C1.a_2 sendAction = (C1.a_2) cachedCallback;
        composer.p(false);
        G.K0_2.e(sendAction, null, false, null, null, ComposableLambdas.sendRecordLambda, composer, 196608, 30);
        composer.Q(-235096370);
        boolean deleteInvalid = composer.h(chatViewModel) | composer.h(file);
        Object cachedDelete = composer.G();
        if (deleteInvalid || cachedDelete == empty) {
            // Kind 1 of FileCleanupAction is stored for the delete button, while kind 0 went to
            // the first button.
            cachedDelete = new FileCleanupAction(chatViewModel, file, 1);
            composer.a0(cachedDelete);
        }
        C1.a_2 deleteAction = (C1.a_2) cachedDelete;
        composer.p(false);
        G.K0_2.e(deleteAction, null, !((UiState) mutableState.getValue()).busy, null, null, ComposableLambdas.deleteRecordLambda, composer, 196608, 26);
        // Closes the row, then the group opened with Q(1721978919) at the start of the item.
        composer.p(true);
        composer.p(false);
        return Unit.INSTANCE;
    }
}
