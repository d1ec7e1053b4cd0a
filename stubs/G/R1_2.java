// Stand-in for androidx.compose.material3.RadioButtonKt under its minified name.
package G;

public final class R1_2 {
    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.RadioButtonColors colors,
                         androidx.compose.foundation.interaction.MutableInteractionSource interaction, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        androidx.compose.material3.RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interaction, composer, changed, dflt);
    }
}
