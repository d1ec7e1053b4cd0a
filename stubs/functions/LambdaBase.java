// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package functions;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) { super(arity); }
}
