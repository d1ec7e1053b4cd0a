// Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    /** composed(modifier, factory) */
    public static q_2 b(Modifier modifier, Function3 factory) {
        return new q_2(ComposedModifierKt.composed(q_2.real(modifier), InspectableValueKt.getNoInspectorInfo(), factory));
    }

    /** materializeModifier(composer, modifier) */
    public static q_2 d(Composer composer, Modifier modifier) { return new q_2(ComposedModifierKt.materializeModifier(composer, q_2.real(modifier))); }
}
