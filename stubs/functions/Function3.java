// Stand-in for kotlin.jvm.functions.Function3 under an invented name: render is invoke; implementers write either.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3 {
    default Object render(Object a, Object b, Object c) { return invoke(a, b, c); }

    @Override
    default Object invoke(Object a, Object b, Object c) { return render(a, b, c); }
}
