// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name: an h0.e_2 (the icons the code builds are both).
package vector;

public class VectorIcon extends h0.e_2 {
    public VectorIcon(androidx.compose.ui.graphics.vector.ImageVector vector) { super(vector); }
}
