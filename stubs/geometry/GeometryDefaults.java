// Stand-in for androidx.compose.ui.geometry.Rect.Zero under an invented name.
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class GeometryDefaults {
    public static final GeometryDefaults DEFAULT = new GeometryDefaults(Rect.Companion.getZero());
    public final Rect rect;

    private GeometryDefaults(Rect rect) { this.rect = rect; }
}
