/*
 * Looks up an item by position for any kind: each branch unboxes the position, calls items.get on
 * it and returns null. The kind therefore makes no difference to the result. The lookup still
 * fails for a position outside the list, since List.get throws IndexOutOfBoundsException.
 */
package app.chat;

import java.util.List;

public final class ListItemGetter extends D1.k_2 implements C1.c_2 {
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object position) {
        // All four branches are identical: position 3 in a two-item list throws, while a valid
        // position yields null.
        switch (this.kind) {
            case 0: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
