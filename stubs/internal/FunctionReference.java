// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name.
package internal;

public abstract class FunctionReference extends D1.h_2 {
    protected FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    /** (arity, flags, owner, receiver, name, signature): the order the code passes them in. */
    protected FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
