/*
 * Holds the arguments of one AppTheme.applyTheme call, which stores this object in its restart
 * scope. f repeats that call with the saved values, the composer it receives and J.d_2.U(changed |
 * 1). fontScale carries the zoom value that applyTheme scales the density by.
 */
package app.chat;

import kotlin.Unit;

public final class ThemedContentLambda implements C1.e_2 {
    public final int changed;
    public final R.a_2 content;
    public final int fontScale;
    public final boolean highContrast;
    public final String theme;

    public ThemedContentLambda(String str, boolean z, int i, R.a_2 contentFunction, int i2) {
        this.theme = str;
        this.highContrast = z;
        this.fontScale = i;
        this.content = contentFunction;
        this.changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Number) obj2).intValue();
        AppTheme.applyTheme(this.theme, this.highContrast, this.fontScale, this.content, composer, J.d_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
