// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its minified name: holds the real (final) vector.
package h0;

import androidx.compose.ui.graphics.vector.ImageVector;

public class e_2 {
    public final ImageVector vector;

    public e_2(ImageVector vector) { this.vector = vector; }
}
