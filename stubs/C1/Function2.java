// Stand-in for kotlin.jvm.functions.Function2 under an author-given name (as C1.e_2): f is invoke; implementers write either.
package C1;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object f(Object a, Object b) { return invoke(a, b); }

    @Override
    default Object invoke(Object a, Object b) { return f(a, b); }
}
