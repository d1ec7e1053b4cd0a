// Stand-in for kotlin.jvm.functions.Function1 (a DrawScope block) under an invented name: call is invoke.
package callback;

public interface Callback extends kotlin.jvm.functions.Function1 {
    default Object call(Object scope) { return invoke(scope); }
}
