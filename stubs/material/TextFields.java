// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under an invented name: outlinedField is OutlinedTextField(String).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

import static G.Slot.s2;

public final class TextFields {
    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder,
                                     Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, VisualTransformation transformation,
                                     input.KeyboardSettings keyboardOptions, input.KeyboardCallbacks keyboardActions, boolean singleLine, int maxLines, int minLines,
                                     MutableInteractionSource interaction, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int dflt) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, G.Slot.textStyle(textStyle), s2(label), s2(placeholder),
                s2(leadingIcon), s2(trailingIcon), s2(prefix), s2(suffix), s2(supportingText), isError, transformation, keyboardOptions == null ? null : keyboardOptions.options,
                keyboardActions == null ? null : keyboardActions.actions, singleLine,
                maxLines, minLines, interaction, shape, colors, composer, changed, changed1, changed2, dflt);
    }
}
