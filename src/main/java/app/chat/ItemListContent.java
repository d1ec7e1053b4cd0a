/*
 * Composes one history row for the entry at index i. The row holds the entry's text, a take
 * button, a pin button and a delete button. Each button's click handler is kept in the composer's
 * slots and reused across passes. It is rebuilt only when its inputs are reported as changed or
 * the slot holds the J.l_2.a marker. c unboxes the four generic arguments and forwards them to
 * invoke.
 */
package app.chat;

import G.j3;
import G.r3;
import G.s3;
import app.dictation.ChatViewModel;
import app.dictation.HistoryItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent extends D1.k_2 implements C1.g_2 {
    public final List items;
    public final ChatViewModel viewModel;
    public final J.c0_2 selected;

    public ItemListContent(List list, ChatViewModel chatViewModel, J.c0_2 selected) {
        super(4);
        this.items = list;
        this.viewModel = chatViewModel;
        this.selected = selected;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((s.c_2) obj, ((Number) obj2).intValue(), (J.p_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(s.c_2 itemScope, int i, J.p_2 composer, int i2) {
        int i3;
        // When the caller's flags leave these bits unset, they are filled in from composer checks
        // on itemScope and on the index.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.f(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.d(i) ? 32 : 16;
        }
        if ((i3 & 147) == 146 && composer.x()) {
            composer.L();
            return;
        }
        // i must be a valid index into items, or List.get throws IndexOutOfBoundsException.
        HistoryItem historyItem = (HistoryItem) this.items.get(i);
        composer.Q(-866787428);
        V.h_2 arrangement = V.b_2.n;
        V.n_2 layout2 = V.n_2.a;
        r.f0_2 scrollStateB = r.e0_2.b(r.k_2.a, arrangement, composer, 48);
        int i4 = composer.P;
        J.n0_2 modifierM = composer.m();
        V.q_2 measurerD = V.a_2.d(composer, layout2);
        s0.k_2.c.getClass();
        s0.i_2 instanceFn = s0.j_2.b;
        composer.U();
        if (composer.O) {
            composer.l(instanceFn);
        } else {
            composer.d0();
        }
        J.d_2.Q(s0.j_2.f, composer, scrollStateB);
        J.d_2.Q(s0.j_2.e, composer, modifierM);
        s0.h_2 composeBlock = s0.j_2.g;
        // A.q_2.p is called when composer.O is true or when the stored value differs from i4, the
        // composer.P value read before the row started.
        if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(i4))) {
            A.q_2.p(i4, composer, i4, composeBlock);
        }
        J.d_2.Q(s0.j_2.d, composer, measurerD);
        r.h0_2 rowScope = r.h0_2.a;
        j3.b(historyItem.text, androidx.compose.foundation.layout.b_2.j(rowScope.a(layout2, true), 0.0f, 4, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((r3) composer.k(s3.a)).k, composer, 0, 3120, 55292);
        composer.Q(188320153);
        boolean zF = composer.f(historyItem);
        J.c0_2 selected = this.selected;
        Object objG = composer.G();
        // The ValueSetter is built with variant 1 and the selected state. It is recreated only
        // when f reports the item as changed or the slot holds J.l_2.a.
        if (zF || objG == J.l_2.a) {
            objG = new ValueSetter(historyItem, 1, selected);
            composer.a0(objG);
        }
        C1.a_2 function0 = (C1.a_2) objG;
        composer.p(false);
        G.K0_2.h(function0, null, false, null, null, null, null, null, null, ComposableLambdas.takeButtonLambda, composer, 805306368, 510);
        composer.Q(188322975);
        ChatViewModel chatViewModel = this.viewModel;
        // The non-short-circuit | makes both the view model check and the item check run on every
        // pass.
        boolean zH = composer.h(chatViewModel) | composer.f(historyItem);
        Object objG2 = composer.G();
        if (zH || objG2 == J.l_2.a) {
            // With variant 0, MessageEditAction flips the pinned flag of every history entry whose
            // text matches this item.
            objG2 = new MessageEditAction(chatViewModel, historyItem, 0);
            composer.a0(objG2);
        }
        C1.a_2 function02 = (C1.a_2) objG2;
        composer.p(false);
        G.K0_2.e(function02, null, false, null, null, R.f_2.b(-1015823374, new PinIconContent(1, historyItem), composer), composer, 196608, 30);
        composer.Q(188329154);
        boolean zH2 = composer.h(chatViewModel) | composer.f(historyItem);
        Object objG3 = composer.G();
        if (zH2 || objG3 == J.l_2.a) {
            // With variant 1, MessageEditAction removes every history entry whose text matches
            // this item.
            objG3 = new MessageEditAction(chatViewModel, historyItem, 1);
            composer.a0(objG3);
        }
        C1.a_2 function03 = (C1.a_2) objG3;
        composer.p(false);
        G.K0_2.e(function03, null, false, null, null, ComposableLambdas.deleteHistoryLambda, composer, 196608, 30);
        composer.p(true);
        composer.p(false);
    }
}
