// Stand-in for kotlin.jvm.functions.Function1 under a minified name: h and invoke are one call; implementers write either.
package C1;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    default Object h(Object value) { return invoke(value); }

    @Override
    default Object invoke(Object value) { return h(value); }
}
