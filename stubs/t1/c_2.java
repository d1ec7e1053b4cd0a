// Stand-in for kotlin.coroutines.Continuation under its minified name; of() hands a real continuation on under this name.
package t1;

import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation {
    static c_2 of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof c_2) return (c_2) c;
        return new c_2() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
