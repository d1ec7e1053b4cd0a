// Stand-in for R8's merged foundation DarkThemeKt and activity-compose ActivityResultRegistryKt under a minified name: v isSystemInDarkTheme, D rememberLauncherForActivityResult.
package Z0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static boolean v(Composer composer) { return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0); }

    /** The launcher is remembered; later passes only update its callback. */
    public static c.e_2 D(f.b_2 contract, Function1 onResult, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof c.e_2) {
            ((c.e_2) remembered).callback = onResult;
            return (c.e_2) remembered;
        }
        c.e_2 launcher = new c.e_2(contract, onResult);
        composer.updateRememberedValue(launcher);
        return launcher;
    }
}
