// Stand-in for androidx.compose.ui.Modifier under an invented name (V.q_2 is one).
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
