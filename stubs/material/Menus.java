// Stand-in for androidx.compose.material3 DropdownMenuItem under an invented name; its default mask was pruned, so null arguments and enabled take the library defaults.
package material;

public final class Menus {
    public static void menuItem(Object text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
                                androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues padding,
                                androidx.compose.foundation.interaction.MutableInteractionSource interaction, androidx.compose.runtime.Composer composer, int changed) {
        int dflt = 32 | (modifier == null ? 4 : 0) | (leadingIcon == null ? 8 : 0) | (trailingIcon == null ? 16 : 0) | (colors == null ? 64 : 0) | (padding == null ? 128 : 0) | (interaction == null ? 256 : 0);
        androidx.compose.material3.SkikoMenu_skikoKt.DropdownMenuItem(G.Slot.s2(text), onClick, modifier, G.Slot.s2(leadingIcon), G.Slot.s2(trailingIcon), enabled, colors, padding, interaction,
                composer, changed, dflt);
    }
}
