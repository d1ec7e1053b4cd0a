// Stand-in for kotlin.jvm.functions.Function1 under a minified name: h is invoke.
package C1;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) { return h(value); }
}
