// Stand-in for androidx.compose.ui.layout.Placeable under an invented name: holds the real one and its size.
package layout;

import androidx.compose.ui.layout.Placeable;

public final class PlacedChild {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public PlacedChild(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
