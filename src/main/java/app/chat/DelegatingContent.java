/*
 * Captures every argument of one k0.c_2.f call in final fields and replays that call when f is
 * invoked. f takes a composer as its first argument and ignores its second, so each replay uses
 * the stored values unchanged.
 */
package app.chat;

import kotlin.Unit;

public final class DelegatingContent implements C1.e_2 {

    public final H0.B_2 value;

    public final C1.c_2 onValueChange;

    public final boolean enabled;
    public final boolean readOnly;

    public final String label;

    public final int count;

    public final C1.e_2 content;

    public final int mode;

    public final V.q_2 modifier;

    public final int changed;

    public DelegatingContent(H0.B_2 value, C1.c_2 onValueChange, boolean enabled, boolean readOnly, String label, int count, C1.e_2 content, int mode, V.q_2 modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.count = count;
        this.content = content;
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The stored changed flags are ORed with 1 before J.d_2.U, so bit 1 is set on every
        // replay, whatever the original value was.
        k0.c_2.f(this.value, this.onValueChange, this.enabled, this.readOnly, this.label, this.count, this.content, this.mode, this.modifier, (J.p_2) obj, J.d_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
