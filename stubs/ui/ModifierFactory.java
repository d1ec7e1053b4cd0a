// Stand-in for androidx.compose.ui.ComposedModifierKt under an invented name.
package ui;

public final class ModifierFactory {
    public static V.q_2 composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) { return V.a_2.b(modifier, factory); }

    public static V.q_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return V.a_2.d(composer, modifier); }
}
