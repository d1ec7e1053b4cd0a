// Stand-in for androidx.compose.material3.ChipKt under its minified name: a is AssistChip; its default mask was pruned, so null arguments take the library defaults.
package G;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class b0_2 {
    public static void a(Function0 onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Shape shape, ChipColors colors,
                         ChipElevation elevation, BorderStroke border, MutableInteractionSource interaction, Composer composer, int changed, int changed1) {
        Object[] args = {modifier, null, leadingIcon, trailingIcon, shape, colors, elevation, border, interaction};
        int dflt = 0;
        // Element i stands for parameter i + 2, hence bit 4 << i: a null shape (i = 4) sets 64.
        // Enabled (i = 1) is never defaulted.
        for (int i = 0; i < args.length; i++) if (i != 1 && args[i] == null) dflt |= 4 << i;
        ChipKt.AssistChip(onClick, Slot.s2(label), modifier, enabled, Slot.s2(leadingIcon), Slot.s2(trailingIcon), shape, colors, elevation, border, interaction, composer, changed, changed1, dflt);
    }
}
