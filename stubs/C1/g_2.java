// Stand-in for kotlin.jvm.functions.Function4 under its minified name: c is invoke.
package C1;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object c(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) { return c(a, b, c, d); }
}
