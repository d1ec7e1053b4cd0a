// Stand-in for kotlin.jvm.internal.FunctionReference under its minified name.
package D1;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReference {
    protected h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
