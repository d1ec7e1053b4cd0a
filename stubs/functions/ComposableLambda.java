// Stand-in for kotlin.jvm.functions.Function3 (a composable content lambda) under an invented name.
package functions;

public interface ComposableLambda extends kotlin.jvm.functions.Function3 {
}
