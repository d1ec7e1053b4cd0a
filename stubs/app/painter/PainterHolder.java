// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams under an invented name: source() is its density.
package app.painter;

import units.SizeSource;

public interface PainterHolder {
    SizeSource source();
}
