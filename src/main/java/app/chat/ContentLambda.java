/*
 * Adapts stored switch-row arguments to the e_2 callback shape. When f is called with a composer,
 * it passes the label, text, enabled flag and change handler to ScreenUtilsKt.labeledSwitchRow and
 * returns Unit.
 */
package app.chat;

import C1.c_2;
import C1.e_2;
import J.d_2;
import J.p_2;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;

public final class ContentLambda implements e_2 {
    public final String label;
    public final String text;
    public final boolean enabled;
    public final c_2 onChange;
    public final int changed;

    public ContentLambda(String label, String text, boolean enabled, c_2 onChange, int changed) {
        this.label = label;
        this.text = text;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        p_2 composer = (p_2) rawComposer;
        ((Integer) rawChanged).intValue();
        // The stored changed value reaches d_2.U with its lowest bit forced on, so 4 becomes 5 and
        // 5 stays 5.
        int flags = d_2.U(this.changed | 1);
        ScreenUtilsKt.labeledSwitchRow(this.label, this.text, this.enabled, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
