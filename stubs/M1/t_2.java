// Stand-in for kotlinx.coroutines.CompletedExceptionally under its minified name: a is the cause.
package M1;

import kotlinx.coroutines.CompletedExceptionally;

public class t_2 extends CompletedExceptionally {
    public final Throwable a;

    public t_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
