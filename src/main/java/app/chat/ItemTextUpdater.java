/*
 * Replaces the Preset at a fixed index of the list in items with a copy of item that carries the
 * received string, then writes the list back through setValue. kind picks which copy argument the
 * string fills: kind 0 passes it as the first value argument of Preset.copy, and any other kind
 * passes it as the second.
 */
package app.chat;

import app.markup.Preset;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTextUpdater implements C1.c_2 {
    public final int kind;
    public final J.c0_2 items;
    public final int index;
    public final Preset item;

    public ItemTextUpdater(J.c0_2 items, int index,
            Preset item, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        String text = (String) obj;
        switch (kind) {
            case 0:
                // A null string fails here before the list is read, so items stays unchanged.
                Intrinsics.checkNotNullParameter(text, "t");
                ArrayList list = q1.l_2.n0((List) items.getValue());
                // The copy is built from item as captured at construction, not from the element
                // currently at index, so any earlier edit at that index is overwritten.
                Preset preset = Preset.copy(item, text, null, 2);
                list.set(index, preset);
                items.setValue(list);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(text, "t");
                ArrayList list2 = q1.l_2.n0((List) items.getValue());
                Preset preset2 = Preset.copy(item, null, text, 1);
                list2.set(index, preset2);
                items.setValue(list2);
                return Unit.INSTANCE;
        }
    }
}
