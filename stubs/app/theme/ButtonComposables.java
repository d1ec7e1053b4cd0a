// Stand-in for androidx.compose.material3.ButtonKt under an invented name.
package app.theme;

public final class ButtonComposables {
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, G.C colors,
                              androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues padding,
                              androidx.compose.foundation.interaction.MutableInteractionSource interaction, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        G.K0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, dflt);
    }
}
