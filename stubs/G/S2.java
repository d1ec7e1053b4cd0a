// Stand-in for androidx.compose.material3.SliderKt under its minified name: b is Slider; its default mask was pruned, so null arguments and enabled take the library defaults.
package G;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class S2 {
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled, I1.a_2 range, int steps, Function0 onValueChangeFinished,
                         SliderColors colors, MutableInteractionSource interaction, Composer composer, int changed) {
        int dflt = 8 | (modifier == null ? 4 : 0) | (colors == null ? 128 : 0) | (interaction == null ? 256 : 0);
        SliderKt.Slider(value, onValueChange, modifier, enabled, range.range, steps, onValueChangeFinished, colors, interaction, composer, changed, dflt);
    }
}
