// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name.
package ui;

public final class ModifierCompanion extends V.q_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() { super(androidx.compose.ui.Modifier.Companion); }
}
