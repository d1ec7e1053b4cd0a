// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its minified name.
package R;

import androidx.compose.runtime.Composer;

public final class f_2 {
    /** rememberComposableLambda(key, tracked = true, block, composer) */
    public static a_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof a_2) {
            ((a_2) remembered).update(block);
            return (a_2) remembered;
        }
        a_2 lambda = new a_2(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
