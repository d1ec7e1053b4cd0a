// Stand-in for R8's merged holder of Compose runtime top-level functions (SnapshotState, Updater, ComposerKt, CompositionLocal, Effects).
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    /** mutableStateOf(value, policy) */
    public static j0_2 J(Object value, W_2 policy) {
        return new j0_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy.value));
    }

    /** Updater.set(composer, value, block), inline in the library. */
    public static void Q(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** composeImmediateRuntimeError */
    public static void T(String message) { ComposerKt.composeImmediateRuntimeError(message); }

    /** updateChangedFlags */
    public static int U(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** DisposableEffect(key, effect); the effect gets a J.I_2 as its scope. */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, scope -> (DisposableEffectResult) effect.invoke(new I_2()), composer, 0);
    }
}
