// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an author-given name; create takes t1.Continuation.
package v1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public t1.Continuation create(Object value, t1.Continuation completion) {
        return i(value, t1.c_2.of(completion));
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(scope(value), t1.c_2.of(completion));
    }
}
