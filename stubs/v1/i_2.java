// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: i is create, k invokeSuspend.
package v1;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements t1.c_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public t1.c_2 i(Object value, t1.c_2 completion) {
        throw new UnsupportedOperationException();
    }

    public Object k(Object result) {
        throw new UnsupportedOperationException();
    }

    /** The scope reaches i under its minified name. */
    static Object scope(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope ? M1.B_2.of((kotlinx.coroutines.CoroutineScope) value) : value;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return i(scope(value), t1.c_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }
}
