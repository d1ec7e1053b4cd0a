// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name.
package lambdas;

public final class ComposableBlocks {
    /** rememberComposableLambda(key, true, block, composer) */
    public static R.a_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) { return R.f_2.b(key, block, composer); }
}
