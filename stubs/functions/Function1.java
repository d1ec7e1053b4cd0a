// Stand-in for kotlin.jvm.functions.Function1 under an invented name; the same type as C1.c_2, whose h is invoke.
package functions;

public interface Function1 extends C1.c_2 {
    @Override
    default Object h(Object value) { return invoke(value); }
}
