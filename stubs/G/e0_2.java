// Stand-in for androidx.compose.material3.ColorSchemeKt under its minified name: a LocalColorScheme (read as G.c0_2), c darkColorScheme, f lightColorScheme (the thirteen roles the code passes, and the default mask).
package G;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class e0_2 {
    public static final J.X0_2 a = new J.X0_2(ColorSchemeKt.getLocalColorScheme(), s -> new c0_2((ColorScheme) s));

    /**
     * Mask bits outside the thirteen roles are ignored here, unlike the library, which defaults
     * every role by its own bit. A set bit keeps that role's scheme default, and its value
     * argument goes unused.
     */
    public static c0_2 c(long primary, long onPrimary, long secondary, long tertiary, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
                         long onSurfaceVariant, long error, long outline, long outlineVariant, int mask) {
        return Defaults.colorScheme(true, new long[]{primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outline, outlineVariant}, mask);
    }

    /**
     * This builds the light scheme with the same thirteen roles and mask bits as c. A role whose
     * bit is clear takes the passed value.
     */
    public static c0_2 f(long primary, long onPrimary, long secondary, long tertiary, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
                         long onSurfaceVariant, long error, long outline, long outlineVariant, int mask) {
        return Defaults.colorScheme(false, new long[]{primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outline, outlineVariant}, mask);
    }
}
