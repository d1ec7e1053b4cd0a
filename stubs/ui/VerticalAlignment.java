// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name (V.h_2 is one).
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
