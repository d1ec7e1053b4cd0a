/*
 * Holds the arguments for one option row. When f is invoked with a composer, it draws the row
 * through one of two ScreenUtilsKt helpers, chosen by kind.
 */
package app.chat;

import C1.a_2;
import C1.e_2;
import J.d_2;
import J.p_2;
import app.markup.ModelInfo;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

public final class OptionContent implements e_2 {
    public final int kind;
    public final Object item;
    public final boolean selected;
    public final a_2 onClick;
    public final int changed;

    public OptionContent(Object item, boolean selected, a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        p_2 composer = (p_2) rawComposer;
        ((Integer) rawChanged).intValue();
        // Kind 0 treats item as a String label for radioOption. Every other kind treats item as a
        // ModelInfo for modelRow, so an item of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                // Both branches set the lowest bit of changed before d_2.U, so 2 becomes 3.
                int flags = d_2.U(this.changed | 1);
                ScreenUtilsKt.radioOption((String) this.item, this.selected, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = d_2.U(this.changed | 1);
                ScreenUtilsKt.modelRow((ModelInfo) this.item, this.selected, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
