/*
 * Holds the arguments of one ScreenUtilsKt.progressRow call and repeats that call when invoked
 * with two arguments. The first argument is cast to J.p_2, the second is only read as a Number,
 * and mask has its lowest bit set before it goes through J.d_2.U.
 */
package app.chat;

import app.screen.ScreenUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Function2 that re-invokes the progress row composable. */
public final class ScreenInvoker implements Function2 {
    public final String text;
    public final int lines;
    public final I1.d_2 style;
    public final Function1 onClick;
    public final int mask;

    public ScreenInvoker(String string, int lines, I1.d_2 style, Function1 function1, int mask) {
        this.text = string;
        this.lines = lines;
        this.style = style;
        this.onClick = function1;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        J.p_2 composer = (J.p_2) object;
        ((Number) object2).intValue();
        int flags = J.d_2.U(this.mask | 1);
        ScreenUtilsKt.progressRow(this.text, this.lines, this.style, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
