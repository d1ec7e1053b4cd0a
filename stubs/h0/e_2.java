// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its minified name.
package h0;

public final class e_2 extends vector.VectorIcon {
    public e_2(androidx.compose.ui.graphics.vector.ImageVector vector) { super(vector); }
}
