// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name (h0.e_2 is one).
package vector;

public class VectorIcon {
    public final androidx.compose.ui.graphics.vector.ImageVector vector;

    public VectorIcon(androidx.compose.ui.graphics.vector.ImageVector vector) { this.vector = vector; }
}
