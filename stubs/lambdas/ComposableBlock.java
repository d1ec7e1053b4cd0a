// Stand-in for a composable (Composer, Int) -> Unit lambda type under an invented name (R.a_2 is one).
package lambdas;

public interface ComposableBlock extends kotlin.jvm.functions.Function2 {
}
