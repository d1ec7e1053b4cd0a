// Stand-in for kotlin.jvm.internal.Lambda under its minified name.
package D1;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    protected k_2(int arity) { super(arity); }
}
