/*
 * Callback implementing C1.e_2 that forwards its stored argument to one of two calls chosen by
 * index. Index 0 passes the argument as a C1.a_2 to k0.c_2.a, and any other index passes it as a
 * String to a.a_2.i.
 */
package app.chat;

import kotlin.Unit;

public final class ActionLambda implements C1.e_2 {

    public final Object argument;

    public final int changedFlags;

    public final int index;

    public ActionLambda(final int changedFlags, final int index, final Object argument) {
        super();
        this.index = index;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(final Object composerArg, final Object changedArg) {
        // Both branches pass changedFlags with its lowest bit set and return Unit. For example, 4
        // becomes 5 and 5 stays 5.
        switch (this.index) {
            default: {
                final J.p_2 composer = (J.p_2)composerArg;
                ((Integer)changedArg).intValue();
                a.a_2.i((String)this.argument, composer, J.d_2.U(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final J.p_2 composer = (J.p_2)composerArg;
                ((Integer)changedArg).intValue();
                k0.c_2.a((C1.a_2)this.argument, composer, J.d_2.U(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
