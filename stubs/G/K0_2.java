// Stand-in for R8's merged material3 ButtonKt, CardKt, DividerKt and IconButtonKt under a minified name: b Button, c Card, d HorizontalDivider, e IconButton, g OutlinedButton, h TextButton.
package G;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class K0_2 {
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, C colors, ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource interaction, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : colors.c, elevation, border, padding, interaction, Slot.row(content), composer, changed, dflt);
    }

    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Object content, Composer composer, int changed, int dflt) {
        CardKt.Card(modifier, shape, colors, elevation, border, Slot.column(content), composer, changed, dflt);
    }

    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int dflt) {
        material.Controls.divider(modifier, thickness, color, composer, changed, dflt);
    }

    /**
     * This stub has no shape parameter. It always passes null for the shape and sets default bit
     * 32, so every IconButton drawn here gets the library's default shape, while the public
     * IconButton lets the caller choose one.
     */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interaction, Object content, Composer composer, int changed, int dflt) {
        // The real IconButton has a shape before its content: the content's change bits move up one place.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interaction, null, Slot.s2(content), composer, changed & ~(7 << 16) | (changed & 7 << 16) << 3, dflt | 32);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, C colors, ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource interaction, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors == null ? null : colors.c, elevation, border, padding, interaction, Slot.row(content), composer, changed, dflt);
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, C colors, ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource interaction, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors == null ? null : colors.c, elevation, border, padding, interaction, Slot.row(content), composer, changed, dflt);
    }
}
