// Stand-in for kotlin.jvm.functions.Function3 under its minified name: e is invoke.
package C1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object e(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) { return e(a, b, c); }
}
