// Stand-in for androidx.compose.material3.IconButtonKt under an invented name.
package material;

public final class ButtonComposables {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
                                  androidx.compose.foundation.interaction.MutableInteractionSource interaction, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        G.K0_2.e(onClick, modifier, enabled, colors, interaction, content, composer, changed, dflt);
    }
}
