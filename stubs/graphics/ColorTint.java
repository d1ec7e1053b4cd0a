// Stand-in for androidx.compose.ui.graphics.ColorFilter under an invented name: holds the real filter.
package graphics;

import androidx.compose.ui.graphics.ColorFilter;

public final class ColorTint {
    public final ColorFilter filter;

    public ColorTint(ColorFilter filter) { this.filter = filter; }
}
