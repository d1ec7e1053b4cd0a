// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name.
package ui;

public final class ModifierRoot extends V.q_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() { super(androidx.compose.ui.Modifier.Companion); }
}
