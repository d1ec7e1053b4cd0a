/*
 * Removes the element at a fixed index from the list held in items and stores the result back
 * through setValue.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ItemRemover implements C1.a_2 {
    public final J.c0_2 items;
    public final int index;


    public ItemRemover(J.c0_2 items,
            int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object b() {
        J.c0_2 state = items;
        ArrayList list = q1.l_2.n0((List) state.getValue());
        // This removes by position because index is an int; an index outside the list throws
        // IndexOutOfBoundsException before setValue runs.
        list.remove(index);
        state.setValue(list);
        return Unit.INSTANCE;
    }
}
