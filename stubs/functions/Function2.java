// Stand-in for kotlin.jvm.functions.Function2 under an invented name; the same type as C1.e_2, whose f is invoke.
package functions;

public interface Function2 extends C1.e_2 {
    @Override
    default Object f(Object a, Object b) { return invoke(a, b); }
}
