// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name; the screens also hand it on as C1.c_2, whose h is invoke.
package internal;

public abstract class FunctionReference extends D1.h_2 implements C1.c_2 {
    protected FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    /** (arity, flags, owner, receiver, name, signature): the order the code passes them in. */
    protected FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object h(Object value) { return invoke(value); }
}
