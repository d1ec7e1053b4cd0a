// Stand-in for kotlinx.coroutines.BuildersKt under an invented name: launch is launch$default.
package app.coroutines;

public final class Coroutines {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return M1.D.q(scope, context, start, block, mask);
    }
}
